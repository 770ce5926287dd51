/*
 * Click listener whose onClick is native. Each instance stays tied to the word adapter, ImageView,
 * DBIndex and BaseViewHolder it was built with, because all four are final fields set in the
 * constructor. The static block calls NativeUtil.classes3Ini0 once, when the class is first
 * initialized.
 */
package com.altatro.recite.ui;

import android.view.View;
import android.widget.ImageView;

import androidx.core.app.NativeUtil;

import com.chad.library.adapter.base.BaseViewHolder;
import com.altatro.dict.DBIndex;

public final class SpecialListImageClickListener implements View.OnClickListener {
    public final ReciteSpecialListCompleteActivity$WordAdapter owner;
    public final ImageView image;
    public final DBIndex index;
    public final BaseViewHolder holder;

    static {
        NativeUtil.classes3Ini0(377);
    }

    public SpecialListImageClickListener(ReciteSpecialListCompleteActivity$WordAdapter owner, ImageView image, DBIndex index, BaseViewHolder holder) {
        this.owner = owner;
        this.image = image;
        this.index = index;
        this.holder = holder;
    }

    @Override
    public final native void onClick(View view);
}
