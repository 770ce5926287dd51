package com.altatro.fragment;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Parcelable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.altatro.R;

import java.util.ArrayList;

import app.util2.ToastUtil;

import loadassist.FailReason;
import loadassist.ImageScaleType;

import imageloader.ImageLoader;
import com.nostra13.universalimageloader.core.DisplayImageOptions;

import codec.StringDecoder;

import app.util6.AvatarManager;

import listener.ImageLoadingListener;

import displayer.FadeInDisplayer;

public class ImagePagerFragment extends Fragment {
    protected int getLayoutRes() {
        return R.layout.fragment_image_pager;
    }
    private ImagePagerAdapter adapter;
    private String baseUrl;
    private ViewPager viewPager;
    private DisplayImageOptions displayOptions;
    private ArrayList<String> images = new ArrayList<String>();
    private boolean hasFullUrls;
    private boolean useExactStretch;
    private boolean noImages;

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        displayOptions = new DisplayImageOptions.Builder().showImageOnLoading(R.drawable.image_placeholder)
                .showImageOnFail(R.drawable.image_error)
                .resetViewBeforeLoading(true)
                .cacheOnDisk(true)
                .bitmapConfig(Bitmap.Config.RGB_565)
                .considerExifParams(true)
                .displayer(new FadeInDisplayer(300))
                .build();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        final View view = inflater.inflate(getLayoutRes(), container, false);
        viewPager = (ViewPager) view.findViewById(R.id.pager);
        adapter = new ImagePagerAdapter();
        viewPager.setAdapter(adapter);
        return view;
    }

    public void applyArguments(final Bundle arguments, ViewPager.OnPageChangeListener listener) {
        hasFullUrls = arguments.getBoolean(StringDecoder.decode(new byte[]{}, new byte[]{}), false);
        useExactStretch = arguments.getBoolean(StringDecoder.decode(new byte[]{},new byte[]{}), false);
        noImages = arguments.getBoolean(StringDecoder.decode(new byte[]{}, new byte[]{}), false);
        if (useExactStretch) {
            displayOptions = new DisplayImageOptions.Builder().showImageOnLoading(R.drawable.image_placeholder)
                    .showImageOnFail(R.drawable.image_error)
                    .resetViewBeforeLoading(true)
                    .cacheOnDisk(true)
                    .imageScaleType(ImageScaleType.EXACTLY_STRETCHED)
                    .bitmapConfig(Bitmap.Config.RGB_565)
                    .considerExifParams(true)
                    .displayer(new FadeInDisplayer(300))
                    .build();
        }
        if (!hasFullUrls) {
            baseUrl = arguments.getString(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        images = arguments.getStringArrayList(StringDecoder.decode(new byte[]{}, new byte[]{}));
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }

        if (viewPager != null) {
            viewPager.setCurrentItem(arguments.getInt(StringDecoder.decode(new byte[]{}, new byte[]{}), 0));
            viewPager.setOnPageChangeListener(listener);
        }
    }

    private class ImagePagerAdapter extends PagerAdapter {
        private LayoutInflater inflater;
        ImagePagerAdapter() {
            inflater = LayoutInflater.from(getActivity());
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((View) object);
        }
        @Override
        public int getCount() {
            return images.size();
        }
        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            View imageLayout = inflater.inflate(R.layout.item_pager_image, container, false);
            final ImageView imageView = (ImageView) imageLayout.findViewById(R.id.image);
            if (noImages) {
                AvatarManager.loadAvatar(imageView,false);
            } else {
                final ProgressBar progressBar = (ProgressBar) imageLayout.findViewById(R.id.loading);
                // Entries are either full URIs or relative paths joined to the base URL
                ImageLoader.getInstance().displayImage(
                        hasFullUrls ? images.get(position) : TextUtils.isEmpty(baseUrl) ? StringDecoder.decode(new byte[]{}, new byte[]{}) + images.get(position) :
                                StringDecoder.decode(new byte[]{}, new byte[]{}) + baseUrl + StringDecoder.decode(new byte[]{}, new byte[]{}) + images.get(position),
                        imageView, displayOptions, new ImageLoadingListener() {
                            @Override
                            public void onLoadingStarted(String url,View view) {
                                progressBar.setVisibility(View.VISIBLE);
                            }
                            @Override
                            public void onLoadingFailed(String uri, View view, FailReason failReason) {
                                try {
                                    ToastUtil.showText(getActivity(), getActivity().getString(R.string.image_load_failed),
                                            Toast.LENGTH_SHORT);
                                    progressBar.setVisibility(View.GONE);
                                } catch (Exception e) {
                                }
                            }
                            @Override
                            public void onLoadingComplete(String uri, View view, Bitmap loadedImage) {
                                progressBar.setVisibility(View.GONE);
                            }
                        });
            }
            container.addView(imageLayout, 0);
            imageLayout.setOnClickListener(view -> {
                if (getOuterFragment().getActivity()!= null) {
                    getOuterFragment().getActivity().finish();
                }
            });
            return imageLayout;
        }

        @Override
        public void restoreState(Parcelable state, ClassLoader loader) {
        }

        @Override
        public Parcelable saveState() {
            return null;
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view.equals(object);
        }

        private ImagePagerFragment getOuterFragment() {
            return ImagePagerFragment.this;
        }
    }
}
