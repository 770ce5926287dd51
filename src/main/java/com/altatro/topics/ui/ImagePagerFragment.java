/*
 * Shows a swipeable set of images, one page per path or URL, loaded through Universal Image
 * Loader. onCreate builds the default display options and onCreateView installs an empty adapter.
 * The host must then call loadImages, which reads the image list, source mode, zoom flag and start
 * position from a Bundle, refreshes the adapter and moves the pager. The adapter reads the
 * fragment's images, imagesDir, imagesOnline and displayOptions fields each time it builds a page,
 * so a later loadImages changes what new pages show.
 */
package com.altatro.topics.ui;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Parcelable;
import android.support.v4.view.ViewPager;
import android.support.v4.view.PagerAdapter;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.Toast;

import com.actionbarsherlock.app.SherlockFragment;
import com.altatro.dict.AppResources;

import java.util.ArrayList;

public class ImagePagerFragment extends SherlockFragment {

    private ImagePagerAdapter adapter;
    private ViewPager viewPager;

    private com.nostra13.universalimageloader.core.DisplayImageOptions displayOptions;
    private com.nostra13.universalimageloader.core.DisplayImageOptions defaultOptions;
    /**
     * Starts empty so the adapter reports no pages until loadImages supplies the list.
     */
    private ArrayList<String> images = new ArrayList<String>();

    /**
     * imagesDir is only read when imagesOnline is false; imagesZoom only decides which option set
     * loadImages picks.
     */
    private String imagesDir;
    private boolean imagesOnline, imagesZoom;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Default options: placeholder drawables for an empty URI and a failed load, view reset
        // before each load, disk caching, RGB_565 bitmaps (two bytes per pixel rather than four
        // for ARGB_8888), EXIF orientation honoured, and a 300 ms fade-in.
        displayOptions = new com.nostra13.universalimageloader.core.DisplayImageOptions.Builder()
                .showImageForEmptyUri(AppResources.DrawableRes.ic_empty)
                .showImageOnFail(AppResources.DrawableRes.ic_error)
                .resetViewBeforeLoading(true).cacheOnDisk(true)
                .bitmapConfig(Bitmap.Config.RGB_565)
                .considerExifParams(true)
                .displayer(new com.nostra13.universalimageloader.core.display.FadeInBitmapDisplayer(300))
                .build();
        // Kept so loadImages can return to these options after a zoomed set.
        defaultOptions = displayOptions;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(AppResources.LayoutRes.fr_image_pager, container, false);
        viewPager = (ViewPager) rootView.findViewById(AppResources.IdRes.pager);
        // The adapter and pager are set up here, so loadImages must not be called before
        // onCreateView has run.
        adapter = new ImagePagerAdapter();
        viewPager.setAdapter(adapter);
        return rootView;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    /**
     * Reads IMAGES_ONLINE and IMAGES_ZOOM (both default false), IMAGES_DIR only for local files,
     * IMAGES and IMAGES_POSITION (default 0). The listener is told of the start page by hand
     * because setCurrentItem runs before the listener is attached, so that move would not reach
     * it.
     */
    public void loadImages(Bundle bundle, ViewPager.OnPageChangeListener listener) {
        imagesOnline = bundle.getBoolean("IMAGES_ONLINE", false);
        imagesZoom = bundle.getBoolean("IMAGES_ZOOM", false);

        // Same options as in onCreate plus EXACTLY_STRETCHED. Without IMAGES_ZOOM the options
        // from onCreate are used again.
        if (imagesZoom) {
            displayOptions = new com.nostra13.universalimageloader.core.DisplayImageOptions.Builder()
                    .showImageForEmptyUri(AppResources.DrawableRes.ic_empty)
                    .showImageOnFail(AppResources.DrawableRes.ic_error)
                    .resetViewBeforeLoading(true).cacheOnDisk(true)
                    .imageScaleType(com.nostra13.universalimageloader.core.assist.ImageScaleType.EXACTLY_STRETCHED)
                    .bitmapConfig(Bitmap.Config.RGB_565)
                    .considerExifParams(true)
                    .displayer(new com.nostra13.universalimageloader.core.display.FadeInBitmapDisplayer(300))
                    .build();
        } else {
            displayOptions = defaultOptions;
        }
        // In online mode imagesDir keeps whatever an earlier call left in it.
        if (!imagesOnline) {
            imagesDir = bundle.getString("IMAGES_DIR");
        }
        images = bundle.getStringArrayList("IMAGES");

        // Comes before setCurrentItem so the pager knows the new page count when it moves to the
        // start position.
        adapter.notifyDataSetChanged();

        viewPager.setCurrentItem(bundle.getInt("IMAGES_POSITION", 0));
        listener.onPageSelected(bundle.getInt("IMAGES_POSITION", 0));
        viewPager.setOnPageChangeListener(listener);
    }

    private class ImagePagerAdapter extends PagerAdapter {
        /**
         * The inflater comes from the activity at the time the adapter is built in onCreateView.
         */
        private LayoutInflater inflater = LayoutInflater.from(getActivity());

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((View) object);
        }

        @Override
        public int getCount() {
            return images.size();
        }

        @Override
        public Object instantiateItem(ViewGroup view, int position) {
            View imageLayout = inflater.inflate(AppResources.LayoutRes.item_pager_image, view, false);
            assert imageLayout != null;
            final ImageView imageView = (ImageView) imageLayout.findViewById(AppResources.IdRes.image);
            final ProgressBar progressBar = (ProgressBar) imageLayout.findViewById(AppResources.IdRes.loading);

            com.nostra13.universalimageloader.core.ImageLoader.getInstance().displayImage(imagesOnline
                            ? images.get(position)
                            : (TextUtils.isEmpty(imagesDir)
                            ? "file:///" + images.get(position)
                            : "file:///" + imagesDir + "/" + images.get(position)
                    ),
                    imageView,
                    displayOptions,
                    new com.nostra13.universalimageloader.core.listener.SimpleImageLoadingListener() {
                        @Override
                        public void onLoadingStarted(String s, View view) {
                            progressBar.setVisibility(View.VISIBLE);
                        }

                        @Override
                        public void onLoadingFailed(String s, View view, com.nostra13.universalimageloader.core.assist.FailReason failReason) {
                            // Any exception from building the toast, as when the fragment no
                            // longer has an activity, is swallowed here, and it also skips hiding
                            // the progress bar.
                            try {
                                Toast.makeText(getActivity(), getSherlockActivity()
                                        .getString(AppResources.StringRes.imageloader_error), Toast.LENGTH_SHORT).show();
                                progressBar.setVisibility(View.GONE);
                            } catch (Exception e) {

                            }
                        }

                        @Override
                        public void onLoadingComplete(String s, View view, Bitmap bitmap) {
                            progressBar.setVisibility(View.GONE);
                        }
                    });

            // The inflated layout is the page key: isViewFromObject matches it by equality and
            // destroyItem removes it.
            view.addView(imageLayout, 0);
            return imageLayout;
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view.equals(object);
        }

        @Override
        public void restoreState(Parcelable parcelable, ClassLoader classLoader) {

        }

        /**
         * No state is saved and restoreState does nothing, so the adapter brings no page data back
         * after a restore.
         */
        @Override
        public Parcelable saveState() {
            return null;
        }
    }
}
