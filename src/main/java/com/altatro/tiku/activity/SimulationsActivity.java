/*
 * Exam simulations screen. start launches it with no extras, and onCreate applies a white theme
 * and sets the header after the base class has set the layout and exam switcher.
 */
package com.altatro.tiku.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;

import com.altatro.dict.R;
import com.altatro.utils.EuUtil;

public class SimulationsActivity extends BaseExamActivity {

    public static void start(Context context) {
        Intent intent = new Intent(context, SimulationsActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EuUtil.applyTheme(this, Color.WHITE);
        getHeaderView().setText(getString(R.string.Sr));
    }

    @Override
    public int getLayoutResId() {
        return R.layout.ʾʻ;
    }
}
