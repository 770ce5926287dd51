package com.altatro.common.ui;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.bm.library.PhotoView;
import com.altatro.dict.R;
import com.altatro.dict.activity.BaseDictActivity;
import com.altatro.dict.model.WikiModel;
import com.altatro.utils.EuUtil;

import java.util.List;

import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;

import annotation.Nullable2;
import androidx.annotation.NonNull;

import app.strings.StringDecryptorHolder;
import app.core.EnvironmentUtil;

public class BrowsePictureActivity extends BaseDictActivity {

    private String[] imageUrls;

    private String[] captions;

    private ViewPager viewPager;
    int startIndex;
    SparseArray<View> cachedViews;
    private LayoutInflater inflater;
    private void setupViewPager() {
        inflater = LayoutInflater.from(getApplicationContext());
        viewPager = (ViewPager) this.findViewById(R.id.picture_pager);
        viewPager.setPageMargin((int)(getResources().getDisplayMetrics()
                .density*15));
        viewPager.setVisibility(View.VISIBLE);
        viewPager.setPageMargin((int)(getResources().getDisplayMetrics()
                .density*15));
        viewPager.setAdapter(new PagerAdapter() {
            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                container.removeView((View) object);
            }

            @Override
            public int getCount() {
                return imageUrls.length;
            }

            @Override
            public Object instantiateItem(ViewGroup container, final int position) {
                View view = cachedViews.get(position);
                if (view == null) {
                    view = inflater.inflate(R.layout.item_browse_picture, container, false);
                    cachedViews.put(position, view);
                    final PhotoView photoView = (PhotoView) view.findViewById(R.id.photo_view);
                    final TextView caption = (TextView) view.findViewById(R.id.picture_caption);
                    TextView topNav = (TextView) view.findViewById(R.id.picture_index);
                    if (EnvironmentUtil.isIndexVisible(BrowsePictureActivity.this.getApplicationContext())) {
                        topNav.setVisibility(View.VISIBLE);
                        topNav.setText(position + 1
                                + StringDecryptorHolder.decrypt(new byte[]{}, new byte[]{})
                                + (imageUrls.length));
                        EuUtil.setTextShadow(topNav,
                                -0x1000000, 0.3f);
                    } else {
                        topNav.setVisibility(View.GONE);
                    }
                    if (captions == null || TextUtils.isEmpty(captions[position])) {
                        caption.setVisibility(View.GONE);
                    } else {
                        caption.setVisibility(View.VISIBLE);
                        caption.setText(captions[position]);
                    }
                    photoView.setOnClickListener(new View.OnClickListener() {

                        @Override
                        public void onClick(View v) {
                            onBackPressed();
                        }
                    });
                    String imageUrl;
                    if (imageUrls[position].startsWith(StringDecryptorHolder.decrypt(new byte[]{}, new byte[]{}))) {
                        imageUrl = imageUrls[position];
                    } else {
                        imageUrl = StringDecryptorHolder.decrypt(new byte[]{}, new byte[]{})+imageUrls[position];
                    }
                    final String fullImageUrl = imageUrl;
                    com.bumptech.glide.Glide.with(BrowsePictureActivity.this).asBitmap().load(imageUrl)
                            .into(new SimpleTarget<Bitmap>() {
                                @Override
                                public void onResourceReady(@NonNull Bitmap resource, @Nullable2 Transition<? super Bitmap> transition) {
                                    Bitmap nBitmap = Bitmap.createBitmap(resource.getWidth(),
                                            resource.getHeight(), Bitmap.Config.ARGB_8888);
                                    Canvas canvas = new Canvas(nBitmap);
                                    canvas.drawRGB(255, 255, 255);
                                    canvas.drawBitmap(resource, 0, 0, null);
                                    BitmapDrawable tdb = new BitmapDrawable(nBitmap);
                                    photoView.setImageDrawable(tdb);
                                    photoView.setScaleType(ImageView.ScaleType.FIT_CENTER);
                                    photoView.ʻˈ();
                                    try {
                                        if (imageUrls[position].startsWith(StringDecryptorHolder.decrypt(new byte[]{}, new byte[]{}))) {
                                            String url = WikiModel
                                                    .getOriginImageUrl(imageUrls[position]);
                                            com.bumptech.glide.RequestBuilder<android.graphics.drawable.Drawable> req = com.bumptech.glide.Glide
                                                    .with(getApplicationContext())
                                                    .load(url)
                                                    .placeholder(tdb);
                                            req.into(photoView);
                                        } else {
                                            com.bumptech.glide.RequestBuilder<android.graphics.drawable.Drawable> req = com.bumptech.glide.Glide
                                                    .with(getApplicationContext())
                                                    .load(fullImageUrl)
                                                    .placeholder(tdb);
                                                req.into(photoView);
                                        }
                                    } catch (final Exception e) {
                                        // the white-backed preview stays shown
                                    }
                                }
                            });
                }
                container.addView(view);
                return view;
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
                return view == object;
            }
        });
        viewPager.setCurrentItem(startIndex);
    }

    public static void startPictures(Activity activity, List<String> imageUrls, List<String> captions, int startIndex, View view) {
        startPictureBrowser(activity, imageUrls.toArray(new String[imageUrls.size()]),
                captions != null ? captions.toArray(new String[captions.size()]) : null, startIndex, view);
    }

    public static void startPictureBrowser(Activity activity, String imageUrls[], String captions[], int startIndex, View view) {
        Intent intent = new Intent(activity, BrowsePictureActivity.class);
        intent.putExtra(StringDecryptorHolder.decrypt(new byte[]{}, new byte[]{}), startIndex);
        intent.putExtra(StringDecryptorHolder.decrypt(new byte[]{}, new byte[]{}), imageUrls);
        intent.putExtra(StringDecryptorHolder.decrypt(new byte[]{}, new byte[]{}), captions);
        activity.startActivity(intent);
    }

    @Override
    public void onBackPressed() {
        finish();
        overridePendingTransition(0, android.R.anim.fade_out);
    }

    /**
     * 设置全屏
     */
    private void setFullScreen(boolean fullscreen) {
        Window win = getWindow();
        WindowManager.LayoutParams params = win.getAttributes();
        if (fullscreen) {
            params.flags |= WindowManager.LayoutParams.FLAG_FULLSCREEN;
        } else {
            params.flags &= ~WindowManager.LayoutParams.FLAG_FULLSCREEN;
        }
        win.setAttributes(params);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_browse_picture);
        Intent intent = getIntent();
        startIndex = intent.getIntExtra(StringDecryptorHolder.decrypt(new byte[]{}, new byte[]{}), 0);
        imageUrls = intent.getStringArrayExtra(StringDecryptorHolder.decrypt(new byte[]{}, new byte[]{}));
        captions = intent.getStringArrayExtra(StringDecryptorHolder.decrypt(new byte[]{}, new byte[]{}));
        cachedViews = new SparseArray<>();
        setFullScreen(true);
        setupViewPager();
    }

}
