/*
 * Hosts the share screen. The launch helpers pack share content into a Bundle and put it, with a
 * page-type int, on an Intent; onCreate reads them back to build a ViewPager of share fragments
 * chosen by that type and a card flag in the bundle. Picture-only and text-only types show one
 * page with the tab strip hidden. The combined type shows two tabs and remembers the last tab in
 * app preferences. The share button asks the pager's current primary fragment to share, so it
 * depends on the adapter having recorded that fragment.
 */
package com.altatro.activity;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Pair;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.appcompat.app.ActionBar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.o000oOoO;
import androidx.viewpager.widget.ViewPager;

import com.altatro.R;
import com.altatro.dict.model.JingTingShareInfoModel;
import com.altatro.fragment.PictureShareFragment;
import com.altatro.fragment.ShareBaseFragment;
import com.altatro.utils.EuUtil;
import com.google.android.material.tabs.TabLayout;
import com.umeng.socialize.UMShareAPI;

import java.util.Map;

import com.bumptech.glide.Glide;

import app.core.DictApplication;
import app.core.EnvironmentUtil;
import app.ui2.BaseActivity;
import app.share.card.ShareCardFragment;
import app.share.card.PhotoCardFragment;
import androidx.core.content.ContextCompat;

public class ShareActivity extends BaseActivity {

    /**
     * Page-type values read from the launch intent: 1 builds only the picture page, 2 only the
     * text page, and 3 both with the picture page first. A missing extra falls back to 1.
     */
    private static int PAGE_TYPE_PICTURE = 1;
    private static int PAGE_TYPE_TEXT = 2;
    private static int PAGE_TYPE_BOTH = 3;
    private ViewPager viewPager;
    /**
     * Kept so onCreate can attach it to viewPager; doShare reads the adapter back from the pager
     * itself.
     */
    private o000oOoO pagerAdapter;
    /**
     * Must be set from the intent before createPagerAdapter runs, because both the page titles and
     * the fragment choice depend on it.
     */
    private int pageType = PAGE_TYPE_PICTURE;

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Forwards every result to the UMShareAPI share library after the base handling, so share
        // flows it started from this activity receive their results.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ʼˆ);
        setStatusBarTranslucent(this);
        // The title string read under this key is handed to the base class's action bar setup.
        String extraKey = ue40.OooO0OO.ʻ(new byte[]{}, new byte[]{});
        setupStandardActionbar(getIntent().getStringExtra(extraKey));
        pageType = getIntent().getIntExtra(ue40.OooO0OO.ʻ(new byte[]{}, new byte[]{}), PAGE_TYPE_PICTURE);
        // Locks the screen to portrait, following the sensor between normal and reverse portrait.
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT);
        findViewById(R.id.ul).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                doShare();
            }
        });
        viewPager = findViewById(R.id.Tx);

        // The adapter is built before it is attached, and the tab strip is wired only afterwards,
        // because setupWithViewPager takes its tabs from the adapter's page titles.
        pagerAdapter = createPagerAdapter();
        TabLayout tabStrip = findViewById(R.id.kp);
        viewPager.setAdapter(pagerAdapter);
        if (PAGE_TYPE_BOTH == pageType) {
            tabStrip.setVisibility(View.VISIBLE);

            // restore the last selected page
            viewPager.setCurrentItem(DictApplication.prefs.getInt(ue40.OooO0OO.ʻ(new byte[]{}, new byte[]{}), 0));
            tabStrip.addTab(tabStrip.newTab());
            tabStrip.addTab(tabStrip.newTab());
            // Binds the tabs to the pager so swiping and tapping stay in step; the position saved
            // by the listener below is what the restore step above reads on the next launch.
            tabStrip.setupWithViewPager(viewPager);

            // The tab strip's first child holds the tab views, and its first two children are the
            // two tabs. Both exist here because the combined type always has two titles.
            ViewGroup slidingTabStrip = (ViewGroup) tabStrip.getChildAt(0);
            // Half of a third of the screen width, using integer division: a 1080-pixel screen
            // gives 1080/3/2 = 180. This becomes the first tab's right margin and the second tab's
            // left margin, pushing the pair toward the middle.
            int padding = EuUtil.getScreenWidth(this) / 3 / 2;
            ViewGroup.MarginLayoutParams params;
            params = (ViewGroup.MarginLayoutParams) slidingTabStrip.getChildAt(0).getLayoutParams();
            params.rightMargin = padding;
            params = (ViewGroup.MarginLayoutParams) slidingTabStrip.getChildAt(1).getLayoutParams();
            params.leftMargin = padding;
            // Stores each newly selected position under a preference key; unselect and reselect
            // need no action.
            tabStrip.setOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
                @Override
                public void onTabSelected(TabLayout.Tab tab) {
                    int id = tab.getPosition();
                    DictApplication.prefs.edit().putInt(ue40.OooO0OO.ʻ(new byte[]{}, new byte[]{}), id).apply();
                }

                @Override
                public void onTabUnselected(TabLayout.Tab tab) {

                }

                @Override
                public void onTabReselected(TabLayout.Tab tab) {

                }
            });

        } else {
            // With a single page there is nothing to switch, so the strip takes no space in the
            // layout.
            tabStrip.setVisibility(View.GONE);
        }
        // Runs last in onCreate; the sizes themselves are applied later, in posted tasks.
        adjustLayoutSizes();
    }

    @Override
    public void setStatusBarTranslucent(Activity activity) {
        super.setStatusBarTranslucent(activity);
        // In day mode the light-status-bar flag gives dark status bar icons over the translucent
        // bar; in night mode the flag is not set.
        if (!EuUtil.isNightMode()) {
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }
    }

    @Override
    protected void setToolBar() {
        // Replaces the base toolbar setup with this layout's toolbar and a back button tinted from
        // a theme attribute color.
        toolbar = findViewById(R.id.mr);
        // Zero content insets let the custom toolbar content reach both edges.
        toolbar.setContentInsetsAbsolute(0, 0);
        setSupportActionBar(toolbar);
        ImageButton backButton = toolbar.findViewById(R.id.pr);
        Drawable drawable = null;
        // Picks the back icon by app variant; either drawable then gets the same tint.
        if (EnvironmentUtil.isPrimaryVariant(this)) {
            drawable = ContextCompat.getDrawable(this, R.drawable.ad);
        } else {
            drawable = ContextCompat.getDrawable(this, R.drawable.ʽʾ);
        }
        int colorId = EuUtil.getAttrColor(this, R.attr.ʿˊ);
        EuUtil.tintDrawable(drawable, colorId);
        backButton.setImageDrawable(drawable);
        backButton.setOnClickListener((v) -> {
            onBackPressed();
        });
        ActionBar actionBar = getSupportActionBar();

        // setStatusColor is reached only when an action bar exists.
        if (actionBar != null) {
            actionBar.setDisplayShowTitleEnabled(false);
            actionBar.setShowHideAnimationEnabled(false);
            actionBar.setDisplayUseLogoEnabled(false);
            actionBar.setDisplayShowCustomEnabled(true);
            actionBar.setHomeButtonEnabled(true);
            setStatusColor();
        }
    }

    private o000oOoO createPagerAdapter() {
        // Precondition: the intent must carry this bundle, as all three launchers in this class
        // provide; it is read below without a null check.
        Bundle bundle = getIntent().getBundleExtra(ue40.OooO0OO.ʻ(new byte[]{}, new byte[]{}));

        String[] titles;
        // Title order matches the page order in getItem, with the picture title at index 0 and the
        // text title at index 1. getCount uses the array length, so this choice decides between
        // one and two pages.
        if (pageType == PAGE_TYPE_BOTH) {
            titles = new String[]{getString(R.string.fd), getString(R.string.o8)};
        } else if (pageType == PAGE_TYPE_PICTURE) {
            titles = new String[]{getString(R.string.fd)};
        } else {
            titles = new String[]{getString(R.string.o8)};
        }
        boolean isCardShare = bundle.getBoolean(ue40.OooO0OO.ʻ(new byte[]{}, new byte[]{}), false);
        // For card shares with a non-empty image URL, Glide starts loading the image now, before
        // any page exists. The ImageView target is created only for this load and is never added
        // to a layout.
        if (isCardShare) {
            String imageUrl = bundle.getString(ue40.OooO0OO.ʻ(new byte[]{}, new byte[]{}), "");
            if (!TextUtils.isEmpty(imageUrl)) {
                // preload the image into a throwaway view
                Glide.with(this).load(imageUrl).into(new ImageView(this));
            }
        }

        // The same bundle goes to the adapter and becomes the arguments of every page.
        return new SharePagerAdapter(getSupportFragmentManager(), titles, pageType, bundle);
    }

    /**
     * Returns false only when the type is combined and the pager is past the first page.
     * Single-page types and a null pager count as being on the first page.
     */
    public boolean isOnFirstPage() {
        if (PAGE_TYPE_BOTH == pageType && viewPager != null) {
            return viewPager.getCurrentItem() == 0;
        } else {
            return true;
        }
    }

    /**
     * Returns the first child of the preview container, or null when it has no children.
     */
    public View getPreviewView() {
        ViewGroup container = findViewById(R.id.z1);
        return container.getChildAt(0);
    }

    public View getContentView() {
        return findViewById(R.id.Si);
    }

    /**
     * Shares through whichever fragment the adapter last marked as primary. If none is marked yet,
     * or it is not a ShareBaseFragment, the tap does nothing.
     */
    private void doShare() {
        if (viewPager == null || viewPager.getAdapter() == null)
            return;
        SharePagerAdapter adapter = (SharePagerAdapter) viewPager.getAdapter();
        Fragment currentFragment = adapter.getCurrentFragment();
        if (currentFragment instanceof ShareBaseFragment) {
            ((ShareBaseFragment) currentFragment).shareWebPage();
        }
    }

    /**
     * Sizes two share containers: the first gets fixed dimensions, and the second gets a 9:16 box
     * scaled from its own measured width.
     */
    private void adjustLayoutSizes() {
        RelativeLayout mShareContent = ((RelativeLayout) findViewById(R.id.zh));
        adjustLayoutSize(mShareContent, true);
        mShareContent = ((RelativeLayout) findViewById(R.id.xl));
        adjustLayoutSize(mShareContent, false);
    }

    private void adjustLayoutSize(RelativeLayout mShareContent, Boolean isFullScreen) {

        // Posted so it runs after the view has been measured; during onCreate getMeasuredWidth
        // would still return 0.
        mShareContent.post(() -> {
            int measuredWidth = mShareContent.getMeasuredWidth();
            // Height is 16/9 of the width in integer arithmetic: 1080 wide gives 1080*16/9 = 1920,
            // and 1000 wide gives 16000/9 = 1777 after truncation.
            int measuredHeight = measuredWidth * 16 / 9;
            FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) mShareContent.getLayoutParams();
            params.width = measuredWidth;
            // For the first container both computed values are replaced by the fixed 1125 by 2118
            // pixels, so only the second container follows its measured width.
            if (isFullScreen) {

                params.width = 1125;
            }
            params.height = measuredHeight;
            if (isFullScreen) {
                params.height = 2118;
            }
            // The cast to FrameLayout.LayoutParams requires each container's parent to be a
            // FrameLayout.
            mShareContent.setLayoutParams(params);
        });

    }

    /**
     * Builds pages from the page type and the shared arguments, and records the current primary
     * page for doShare.
     */
    private static class SharePagerAdapter extends o000oOoO {
        String[] titles;
        int pageType;
        Bundle arguments;
        /**
         * Null until the pager first calls setPrimaryItem.
         */
        Fragment currentFragment;

        public SharePagerAdapter(FragmentManager fm, String[] titles, int pageType, Bundle arguments) {
            super(fm);
            this.pageType = pageType;
            this.arguments = arguments;
            this.titles = titles;
        }

        @Override
        public int getCount() {
            return this.titles.length;
        }

        @Override
        public Fragment getItem(int i) {
            Fragment fragment = null;
            // The card flag is read from the arguments on each call and picks between the card
            // fragment and the regular picture fragment for the picture page.
            boolean isCardShare = this.arguments.getBoolean(ue40.OooO0OO.ʻ(new byte[]{}, new byte[]{}), false);
            // For single-page types the position is ignored. The combined type maps position 0 to
            // the picture page and position 1 to PhotoCardFragment.
            if (pageType == PAGE_TYPE_PICTURE) {
                if (isCardShare) {
                    fragment = new ShareCardFragment();
                } else {
                    fragment = new PictureShareFragment();
                }
            } else if (pageType == PAGE_TYPE_TEXT) {
                fragment = new PhotoCardFragment();
            } else {
                //先处理图片在处理文字, 滑动页面，先显示海报
                if (i == 0) {
                    if (isCardShare) {
                        fragment = new ShareCardFragment();
                    } else {
                        fragment = new PictureShareFragment();
                    }
                } else {
                    fragment = new PhotoCardFragment();
                }
            }

            // Every page receives the same arguments Bundle object.
            fragment.setArguments(this.arguments);
            return fragment;
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return this.titles[position];
        }

        @Override
        public void setPrimaryItem(ViewGroup container, int position, Object object) {
            super.setPrimaryItem(container, position, object);
            // The pager calls this with the page it currently shows, so the field follows swipes
            // and is the fragment doShare acts on.
            currentFragment = (Fragment) object;
        }

        public Fragment getCurrentFragment() {
            return currentFragment;
        }
    }


    /**
     * view直接转图片
     */
    public static Bitmap captureView(View view) {
        // For a ScrollView the bitmap height is the sum of its children's heights, so content
        // scrolled out of sight is included; any other view uses its measured size. The width and
        // height must both be nonzero, or createBitmap throws IllegalArgumentException.
        Bitmap screenshot;
        boolean isScrollView = view instanceof ScrollView;
        if (isScrollView) {
            ScrollView scrollView = (ScrollView) view;
            int h = 0;
            for (int i = 0; i < scrollView.getChildCount(); i++) {
                h += scrollView.getChildAt(i).getHeight();
            }
            screenshot = Bitmap.createBitmap(view.getMeasuredWidth(), h, Bitmap.Config.ARGB_8888);
        } else {
            screenshot = Bitmap.createBitmap(view.getMeasuredWidth(),
                    view.getMeasuredHeight(), Bitmap.Config.ARGB_8888);
        }
        // Drawing onto a canvas backed by the bitmap renders the view tree into it; ARGB_8888
        // keeps alpha at four bytes per pixel.
        Canvas canvas = new Canvas(screenshot);
        if (isScrollView) {
            ScrollView scrollView = (ScrollView) view;
            scrollView.draw(canvas);
        } else {
            view.draw(canvas);
        }

        return screenshot;
    }

    /**
     * 精听单句分享
     */
    public static Intent createShareIntent(Activity mActivity, final Map<String, String> bundle, final JingTingShareInfoModel jingTingShareInfoModel) {

        // Only builds the intent for the combined page type; the caller must start it. The model
        // and its attachs array must be non-null.
        Intent intent = new Intent(mActivity, ShareActivity.class);

        Bundle b = new Bundle();

        b.putString(ue40.OooO0OO.ʻ(new byte[]{}, new byte[]{}), EuUtil.safeString(jingTingShareInfoModel.desc));
        b.putString(ue40.OooO0OO.ʻ(new byte[]{}, new byte[]{}), EuUtil.safeString(jingTingShareInfoModel.sentence));
        // Three image slots, each a pair of values read from an attachment map under two keys. An
        // unused slot holds two empty strings.
        Pair<String, String>[] pairs = new Pair[3];
        //处理多张图片。三张
        if (jingTingShareInfoModel.attachs.length == 1) {
            pairs[0] = new Pair<String, String>(
                    "",
                    "");
            pairs[1] = new Pair<String, String>(
                    EuUtil.safeString(jingTingShareInfoModel.attachs[0].get(ue40.OooO0OO.ʻ(new byte[]{}, new byte[]{}))),
                    EuUtil.safeString(jingTingShareInfoModel.attachs[0].get(ue40.OooO0OO.ʻ(new byte[]{}, new byte[]{})))
            );
            pairs[2] = new Pair<String, String>(
                    "",
                    "");
        } else {
            // Otherwise slots fill in order up to the attachment count. With two attachments,
            // slots 0 and 1 take attachs[0] and attachs[1] and slot 2 stays empty. With none,
            // length minus 1 is -1, so every slot is empty. Attachments past the third are
            // ignored.
            for (int i = 0; i < 3; i++) {
                pairs[i] = new Pair<String, String>(
                        i > jingTingShareInfoModel.attachs.length - 1 ? "" : EuUtil.safeString(jingTingShareInfoModel.attachs[i].get(ue40.OooO0OO.ʻ(new byte[]{}, new byte[]{}))),
                        i > jingTingShareInfoModel.attachs.length - 1 ? "" : EuUtil.safeString(jingTingShareInfoModel.attachs[i].get(ue40.OooO0OO.ʻ(new byte[]{}, new byte[]{})))
                );
            }
        }
        // Each slot's two values go in under their own keys, so receivers always find all six
        // entries, empty or not.
        b.putString(ue40.OooO0OO.ʻ(new byte[]{}, new byte[]{}), pairs[0].first);
        b.putString(ue40.OooO0OO.ʻ(new byte[]{}, new byte[]{}), pairs[0].second);

        b.putString(ue40.OooO0OO.ʻ(new byte[]{}, new byte[]{}), pairs[1].first);
        b.putString(ue40.OooO0OO.ʻ(new byte[]{}, new byte[]{}), pairs[1].second);

        b.putString(ue40.OooO0OO.ʻ(new byte[]{}, new byte[]{}), pairs[2].first);
        b.putString(ue40.OooO0OO.ʻ(new byte[]{}, new byte[]{}), pairs[2].second);
        b.putString(ue40.OooO0OO.ʻ(new byte[]{}, new byte[]{}), jingTingShareInfoModel.bottom_left_corner);
        b.putString(ue40.OooO0OO.ʻ(new byte[]{}, new byte[]{}), jingTingShareInfoModel.image_url);
        b.putString(ue40.OooO0OO.ʻ(new byte[]{}, new byte[]{}), jingTingShareInfoModel.book_url);
        // These first two values from the map are copied as given and may be null; the next two
        // pass through EuUtil.safeString.
        b.putString(ue40.OooO0OO.ʻ(new byte[]{}, new byte[]{}), bundle.get(ue40.OooO0OO.ʻ(new byte[]{}, new byte[]{})));
        b.putString(ue40.OooO0OO.ʻ(new byte[]{}, new byte[]{}), bundle.get(ue40.OooO0OO.ʻ(new byte[]{}, new byte[]{})));
        b.putString(ue40.OooO0OO.ʻ(new byte[]{}, new byte[]{}), EuUtil.safeString(bundle.get(ue40.OooO0OO.ʻ(new byte[]{}, new byte[]{}))));
        b.putString(ue40.OooO0OO.ʻ(new byte[]{}, new byte[]{}), EuUtil.safeString(bundle.get(ue40.OooO0OO.ʻ(new byte[]{}, new byte[]{}))));

        b.putInt(ue40.OooO0OO.ʻ(new byte[]{}, new byte[]{}), 1);

        b.putBoolean(ue40.OooO0OO.ʻ(new byte[]{}, new byte[]{}), true);
        b.putString(ue40.OooO0OO.ʻ(new byte[]{}, new byte[]{}), jingTingShareInfoModel.thumbnail_url);
        b.putString(ue40.OooO0OO.ʻ(new byte[]{}, new byte[]{}), jingTingShareInfoModel.bg_image_url);

        b.putString(ue40.OooO0OO.ʻ(new byte[]{}, new byte[]{}), EuUtil.safeString(jingTingShareInfoModel.excerpt));
        b.putString(ue40.OooO0OO.ʻ(new byte[]{}, new byte[]{}), EuUtil.safeString(jingTingShareInfoModel.sentence_cn));

        // The intent carries the bundle, the combined page type and a title from R.string.C6,
        // matching the bundle, int and string extras read in onCreate.
        intent.putExtra(ue40.OooO0OO.ʻ(new byte[]{}, new byte[]{}), b);
        intent.putExtra(ue40.OooO0OO.ʻ(new byte[]{}, new byte[]{}), PAGE_TYPE_BOTH);
        intent.putExtra(ue40.OooO0OO.ʻ(new byte[]{}, new byte[]{}), mActivity.getString(R.string.C6));
        return intent;
    }

    public static void launchPictureShareSimple(Activity mActivity, String thumbnail_url, int signature_color_value,
                                                int bg_color_value, int foreground_color_value,
                                                String bottom_left_corner, String signature, String share_url) {
        // Delegates with a text color of 0 and empty strings for both bottom-right texts. The
        // signature becomes the name and the share URL becomes the description.
        launchPictureShare(mActivity, thumbnail_url, signature_color_value,
                bg_color_value, foreground_color_value, 0,
                "", "", bottom_left_corner, signature, share_url);
    }

    /**
     * 启动图片分享
     */
    public static void launchPictureShare(Activity mActivity, String thumbnail_url, int signature_color_value,
                                          int bg_color_value, int foreground_color_value,
                                          int text_color_value,
                                          String bottom_right_corner, String bottom_right_corner_bottom,
                                          String bottom_left_corner, String name, String description) {
        Intent intent = new Intent(mActivity, ShareActivity.class);
        Bundle bundle = new Bundle();
        // The R.string.tq template is formatted with the abbreviation text, and R.string.uq is
        // formatted with the app name as both of its arguments.
        String abbr = mActivity.getString(R.string.ـˊ);
        String template = mActivity.getString(R.string.tq);
        String tempName = String.format(template, abbr);

        String appName = mActivity.getString(R.string.ʼ);
        String share_info = mActivity.getString(R.string.uq, appName, appName);
        // Color ints are stored as decimal strings, so -1 becomes "-1"; readers of these keys get
        // strings, not ints.
        bundle.putString(ue40.OooO0OO.ʻ(new byte[]{}, new byte[]{}), String.valueOf(signature_color_value));
        bundle.putString(ue40.OooO0OO.ʻ(new byte[]{}, new byte[]{}), String.valueOf(bg_color_value));
        bundle.putString(ue40.OooO0OO.ʻ(new byte[]{}, new byte[]{}), String.valueOf(foreground_color_value));
        bundle.putString(ue40.OooO0OO.ʻ(new byte[]{}, new byte[]{}), bottom_right_corner);
        bundle.putString(ue40.OooO0OO.ʻ(new byte[]{}, new byte[]{}), bottom_right_corner_bottom);
        bundle.putString(ue40.OooO0OO.ʻ(new byte[]{}, new byte[]{}), String.valueOf(text_color_value));
        // String.valueOf turns a null name or description into the text "null". bottom_left_corner
        // and the thumbnail URL are stored as given.
        bundle.putString(ue40.OooO0OO.ʻ(new byte[]{}, new byte[]{}), String.valueOf(name));
        bundle.putString(ue40.OooO0OO.ʻ(new byte[]{}, new byte[]{}), String.valueOf(description));
        bundle.putString(ue40.OooO0OO.ʻ(new byte[]{}, new byte[]{}), bottom_left_corner);
        bundle.putString(ue40.OooO0OO.ʻ(new byte[]{}, new byte[]{}), mActivity.getString(R.string.wq));
        bundle.putString(ue40.OooO0OO.ʻ(new byte[]{}, new byte[]{}), mActivity.getString(R.string.vq));
        bundle.putString(ue40.OooO0OO.ʻ(new byte[]{}, new byte[]{}), mActivity.getString(R.string.xq));
        bundle.putString(ue40.OooO0OO.ʻ(new byte[]{}, new byte[]{}), EuUtil.safeString(share_info));
        bundle.putString(ue40.OooO0OO.ʻ(new byte[]{}, new byte[]{}), EuUtil.safeString(tempName));
        bundle.putString(ue40.OooO0OO.ʻ(new byte[]{}, new byte[]{}), thumbnail_url);
        // This bundle holds no booleans, so the card flag read in createPagerAdapter and getItem
        // takes its false default. PictureShareFragment is then the only page.
        intent.putExtra(ue40.OooO0OO.ʻ(new byte[]{}, new byte[]{}), bundle);
        intent.putExtra(ue40.OooO0OO.ʻ(new byte[]{}, new byte[]{}), PAGE_TYPE_PICTURE);
        intent.putExtra(ue40.OooO0OO.ʻ(new byte[]{}, new byte[]{}), mActivity.getString(R.string.C6));
        mActivity.startActivity(intent);
    }

    public static void launchTextShare(Activity mActivity, String topic, String title,
                                       String content, String citation,
                                       String urlCourse, String[] info,
                                       String signature, String share_url,
                                       String image_url) {
        // info must have at least four elements, and its first four are stored under separate
        // keys.
        Intent intent = new Intent(mActivity, ShareActivity.class);
        Bundle bundle = new Bundle();
        // Two booleans are stored, true here and false further down, under separately produced
        // keys. Whichever one holds the card flag decides between ShareCardFragment and
        // PictureShareFragment for the first page.
        bundle.putBoolean(ue40.OooO0OO.ʻ(new byte[]{}, new byte[]{}), true);
        bundle.putString(ue40.OooO0OO.ʻ(new byte[]{}, new byte[]{}), EuUtil.safeString(title));
        bundle.putString(ue40.OooO0OO.ʻ(new byte[]{}, new byte[]{}), EuUtil.safeString(content));
        bundle.putString(ue40.OooO0OO.ʻ(new byte[]{}, new byte[]{}), mActivity.getString(R.string.zq));
        bundle.putString(ue40.OooO0OO.ʻ(new byte[]{}, new byte[]{}), mActivity.getString(R.string.yq));
        bundle.putString(ue40.OooO0OO.ʻ(new byte[]{}, new byte[]{}), mActivity.getString(R.string.Aq));
        bundle.putString(ue40.OooO0OO.ʻ(new byte[]{}, new byte[]{}), info[0]);
        bundle.putString(ue40.OooO0OO.ʻ(new byte[]{}, new byte[]{}), info[1]);
        bundle.putString(ue40.OooO0OO.ʻ(new byte[]{}, new byte[]{}), info[2]);
        bundle.putString(ue40.OooO0OO.ʻ(new byte[]{}, new byte[]{}), info[3]);
        bundle.putString(ue40.OooO0OO.ʻ(new byte[]{}, new byte[]{}), topic);
        // The course URL is stored under two keys, as an empty string when null through
        // EuUtil.safeString.
        bundle.putString(ue40.OooO0OO.ʻ(new byte[]{}, new byte[]{}), EuUtil.safeString(urlCourse));
        bundle.putString(ue40.OooO0OO.ʻ(new byte[]{}, new byte[]{}), EuUtil.safeString(urlCourse));
        bundle.putBoolean(ue40.OooO0OO.ʻ(new byte[]{}, new byte[]{}), false);
        bundle.putString(ue40.OooO0OO.ʻ(new byte[]{}, new byte[]{}), signature);
        bundle.putString(ue40.OooO0OO.ʻ(new byte[]{}, new byte[]{}), share_url);
        bundle.putString(ue40.OooO0OO.ʻ(new byte[]{}, new byte[]{}), image_url);

        intent.putExtra(ue40.OooO0OO.ʻ(new byte[]{}, new byte[]{}), bundle);
        // Unlike createShareIntent, this starts the activity directly, using the combined type so
        // both pages and the tab strip appear.
        intent.putExtra(ue40.OooO0OO.ʻ(new byte[]{}, new byte[]{}), PAGE_TYPE_BOTH);
        intent.putExtra(ue40.OooO0OO.ʻ(new byte[]{}, new byte[]{}), mActivity.getString(R.string.C6));
        mActivity.startActivity(intent);
    }
}
