/*
 * Activity that pages through a list of CornerAttachment entries using a nested PagerAdapter. The
 * adapter keeps the context and list it is given and reads the display size once, in its
 * constructor.
 */
package com.altatro.dict.activity.dict;

import android.content.Context;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.app.NativeUtil;
import androidx.viewpager.widget.PagerAdapter;

import app.ui2.BaseActivity;

import com.altatro.topics.io.entities.CornerAttachment;

import java.util.List;

public class ImagePreviewActivity extends BaseActivity {

    static {
        NativeUtil.classes3Ini0(1116);
    }

    @Override
    protected native void onCreate(Bundle savedInstanceState);

    /**
     * Because this class is static nested, its only link to the activity is the Context passed in.
     */
    private static class PreviewPagerAdapter extends PagerAdapter {
        private Context context;
        private List<CornerAttachment> attachments;
        private int screenWidth;
        private int screenHeight;

        static {
            NativeUtil.classes3Ini0(1217);
        }

        public PreviewPagerAdapter(Context context, List<CornerAttachment> attachments) {
            this.context = context;
            // The list is stored by reference, so later changes to the caller's list show through
            // here. Under the PagerAdapter contract, such changes need notifyDataSetChanged before
            // getCount is trusted again.
            this.attachments = attachments;
            // widthPixels and heightPixels are absolute pixels in the orientation current at
            // construction. They are read only here, so the stored pair keeps those values
            // afterwards.
            DisplayMetrics dm = context.getResources().getDisplayMetrics();
            screenWidth = dm.widthPixels;
            screenHeight = dm.heightPixels;
        }

        @Override
        public native Object instantiateItem(ViewGroup container, int position);

        @Override
        public native void destroyItem(ViewGroup container, int position, Object object);

        @Override
        public native int getCount();

        @Override
        public native boolean isViewFromObject(View view, Object object);
    }

    @Override
    public native boolean onCreateOptionsMenu(Menu menu);

    @Override
    public native boolean onOptionsItemSelected(MenuItem item);
}
