/*
 * Base page for one daily item: a subclass supplies the layout through getLayoutRes and fills it
 * in setContent, while this class keeps the item's model across recreation. The model arrives
 * through setData before the view is built. onSaveInstanceState stores it under MODEL_KEY, and
 * onCreateView reads it back from the restored bundle. It then hands the model, which may still be
 * null, to setContent together with the inflated root.
 */
package com.altatro.daily;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.altatro.daily.io.model.DailyPagersModel;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import decoder.ByteStrings;
import app.util.CrashLogger;

public abstract class DailyItemFragment extends Fragment {

    /**
     * Bundle key shared by onSaveInstanceState and onCreateView, so the saved and restored model
     * meet under the same entry.
     */
    private static final String MODEL_KEY = ByteStrings.toText(
            new byte[]{}
            , new byte[]{});
    private DailyPagersModel dailyPagersModel;

    abstract int getLayoutRes();

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(getLayoutRes(), container, false);
        // A restored model replaces whatever setData supplied, so after recreation the saved copy
        // wins.
        if (savedInstanceState != null)
            dailyPagersModel = (DailyPagersModel) savedInstanceState.getSerializable(MODEL_KEY);
        // An empty image field is filled with fixed fallback text before setContent sees it, so
        // subclasses get a non-empty img whenever a model is present.
        if (dailyPagersModel != null && TextUtils.isEmpty(dailyPagersModel.img)) {
            dailyPagersModel.img = ByteStrings.toText(
                    new byte[]{}
                    , new byte[]{});
        }
        setContent((ViewGroup) view, dailyPagersModel);
        return view;
    }


    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        if (dailyPagersModel != null) {
            outState.putSerializable(MODEL_KEY, dailyPagersModel);
        }
    }

    abstract void setContent(ViewGroup viewGroup, DailyPagersModel model);

    public void setData(DailyPagersModel model) {
        // A null model is logged and rejected with an exception rather than stored.
        if (model == null) {
            CrashLogger.log(ByteStrings.toText(
                    new byte[]{}
                    , new byte[]{}));
            throw new NullPointerException(ByteStrings.toText(
                    new byte[]{}
                    , new byte[]{}));
        }
        dailyPagersModel = model;
    }
}
