/*
 * Shows a horizontally scrolling carousel of picture cards for sharing and turns the chosen card
 * into a bitmap plus share text. onViewCreated wires up the recycler view and, outside
 * direct-share mode, fetches a share config whose image list feeds rebuildItems. rebuildItems adds
 * those images and the ones listed in the homepage config or preferences, then requests more
 * through fetchShareImages; ShareContentCallback appends the results as remote items, refreshes
 * the adapter and calls scrollToTarget. SharePictureAdapter sizes each card and fills it through
 * fillShareCard or bindShareView, where most sizes scale from a 1125-pixel width through
 * sizeBySlot. shareWebPage proceeds only for a card whose image Glide has reported as loaded,
 * prepares a view, captures it after a short delay and remembers the chosen image path.
 */
package com.altatro.fragment;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentActivity;
import androidx.preference.PreferenceManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.o0ooOOo;

import app.ui2.BaseActivity;
import app.util2.AppUtils;
import kotlin.jvm.internal.Intrinsics;
import app.util6.AvatarManager;
import app.util6.DateUtil;
import app.util6.Marker;
import app.core.DictApplication;
import app.core.EnvironmentUtil;
import app.strings.ResultCallback;
import device.info.JsonUtil;
import androidx.core.content.ContextCompat;
import com.bumptech.glide.load.DataSource;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.altatro.R;
import com.altatro.activity.ShareActivity;
import com.altatro.dict.AppSettings;
import com.altatro.dict.DictNetworkApi;
import com.altatro.utils.EuUtil;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

import com.bumptech.glide.request.RequestListener;

import com.bumptech.glide.load.engine.GlideException;

import com.bumptech.glide.request.target.Target;

import annotation.Nullable2;
import androidx.annotation.NonNull;

public class PictureShareFragment extends ShareBaseFragment {

    RecyclerView recyclerView;
    LinearLayoutManager layoutManager;

    /**
     * Package-private so ShareContentCallback can call notifyDataSetChanged on it; it is created
     * in initShareBitmapAndAdapter before being set on the recycler view.
     */
    RecyclerView.Adapter adapter;
    o0ooOOo snapHelper;

    /**
     * Shared item list: rebuildItems clears and refills it, ShareContentCallback appends remote
     * items to it, and shareWebPage and getCenteredItemView index it with adapter positions.
     */
    final List<PictureItem> items = new ArrayList<>();
    /**
     * Keys into sizeBySlot for scaleDimen; SIZE_SLOT_6 and SIZE_SLOT_6_ALT are both key 6, which
     * maps to 75.
     */
    private static final int SIZE_SLOT_0 = 0;
    private static final int SIZE_SLOT_1 = 1;
    private static final int SIZE_SLOT_2 = 2;
    private static final int SIZE_SLOT_3 = 3;
    private static final int SIZE_SLOT_4 = 4;
    private static final int SIZE_SLOT_5 = 5;
    private static final int SIZE_SLOT_6 = 6;
    private static final int SIZE_SLOT_7 = 7;
    private static final int SIZE_SLOT_6_ALT = 6;
    private static final int SIZE_SLOT_8 = 8;
    private static final int SIZE_SLOT_9 = 9;
    private static final int SIZE_SLOT_10 = 10;
    private static final int SIZE_SLOT_11 = 11;

    // sizes in pixels for a 1125px wide card, scaled by the actual card width
    private final HashMap<Integer, Integer> sizeBySlot = new HashMap<Integer, Integer>() {
        {
            put(SIZE_SLOT_0, 42);
            put(SIZE_SLOT_1, 102);
            put(SIZE_SLOT_2, 60);
            put(SIZE_SLOT_3, 42);
            put(SIZE_SLOT_4, 66);
            put(SIZE_SLOT_5, 36);
            put(SIZE_SLOT_6_ALT, 75);
            put(SIZE_SLOT_7, 84);
            put(SIZE_SLOT_8, 60);
            put(SIZE_SLOT_9, 66);
            put(SIZE_SLOT_10, 606);
            put(SIZE_SLOT_11, 30);
        }
    };
    /**
     * Captured in onViewCreated; the text builders read it without a null check, so they must not
     * run before the view exists.
     */
    private Bundle arguments;
    /**
     * Decoded once in initShareBitmapAndAdapter; stays null when the avatar file is missing or
     * cannot be decoded, and then AvatarManager loads the avatar instead.
     */
    private Bitmap shareBitmap;
    /**
     * Null until fetchShareConfig parses a response; while null, buildShareText and getShareTitle
     * fall back to the arguments and a string resource.
     */
    private ShareConfig shareConfig;
    /**
     * URLs split from the config; null until the config arrives, and scrollToTarget does nothing
     * while it is null.
     */
    private String[] shareImages;
    /**
     * URLs that Glide reported ready through loadImageInto; shareWebPage refuses to share a card
     * whose imagePath is not in this list.
     */
    private ArrayList<String> loadedImages = new ArrayList<>();
    /**
     * Set by shareWebPage to the view getCenteredItemView filled, and captured instead of the
     * preview view for non-default items.
     */
    private View shareView = null;

    /**
     * DEFAULT cards are filled by fillShareCard, LOCAL and REMOTE cards by bindShareView, and each
     * type has its own layout in SharePictureAdapter.
     */
    final static public int ITEM_TYPE_DEFAULT = 0;
    final static public int ITEM_TYPE_LOCAL = 1;
    final static public int ITEM_TYPE_REMOTE = 2;

    @Override
    public boolean isLinkShare() {
        return false;
    }

    /**
     * Target of JsonUtil.fromJson in fetchShareConfig; share_images holds several URLs in one
     * string that fetchShareConfig splits.
     */
    @Marker
    class ShareConfig {
        private String share_title;
        private String share_images;
        private String share_config;

        /**
         * Prefers the configured template and falls back to the launch arguments, so arguments
         * must already be set.
         */
        public String getShareContent() {
            if( this.share_config != null ){
                return this.share_config;
            }
            return getArgShareContent();
        }
    }

    /**
     * One carousel entry: itemType selects the layout and the binding path, and imagePath is the
     * URL compared by loadedImages, saveLastSharePath and scrollToTarget.
     */
    public class PictureItem implements MultiItemEntity{
        public final int itemType;
        public final String imagePath;

        PictureItem(int itemType, String imagePath) {
            this.itemType = itemType;
            this.imagePath = imagePath;
        }

        @Override
        public int getItemType() { return itemType; }
    }

    /**
     * Runs from onViewCreated before the adapter is attached; caches the avatar bitmap and creates
     * the adapter over items.
     */
    private void initShareBitmapAndAdapter() {
        FragmentActivity activity = getActivity();
        LayoutInflater layoutInflater = activity.getLayoutInflater();

        Bundle arguments = getArguments();

        // Only an existing file is decoded; decodeFile returns null for an unreadable image,
        // leaving shareBitmap null just as for a missing file.
        File f = new File(AppSettings.getAvatarPath());
        if (f.exists()) {
            try {
                shareBitmap = BitmapFactory.decodeFile(f.getAbsolutePath());
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        adapter = new SharePictureAdapter(items, getContext());
    }

    /**
     * Keeps the current card centered with a gap on both sides so the neighbouring cards stay visible.
     */
    private RecyclerView.ItemDecoration createItemDecoration() {
        Paint p = new Paint();
        p.setColor(Color.GREEN);

        RecyclerView.ItemDecoration decor = new RecyclerView.ItemDecoration() {
            // Gap widths, -1 until the first getItemOffsets call and then cached for every later
            // item.
            int mLeft = -1;
            int mRight = -1;
            @Override
            public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) { }

            @Override
            public void onDrawOver(Canvas c, RecyclerView parent, RecyclerView.State state) { }

            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) view.getLayoutParams();

                int position = layoutParams.getViewLayoutPosition();

                // Computed once, when the parent already has a size. Example: a parent 1080 wide
                // and 1000 high gives a 625-pixel card width, mLeft (1080 - 625) / 2 = 227 and
                // mRight 227 / 4 = 56.
                if (mLeft == -1) {
                    int width = (int) (parent.getHeight() * 0.625f);
                    mLeft = (parent.getWidth() - width) / 2;
                    mRight = mLeft / 4;

                    // When isWideScreen is true the decoration adds no gap, because convert sets
                    // the margins itself in that case.
                    if (isWideScreen()) {
                        mLeft = 0;
                        mRight = 0;
                    }
                }

                // The first item gets the wide gap on its left and the last on its right, so
                // either end can sit in the middle; with a single item only the first branch
                // applies.
                if (position == 0) {
                    outRect.set(mLeft, 0, mRight, 0);
                } else if (position == state.getItemCount() - 1) {
                    outRect.set(mRight, 0, mLeft, 0);
                } else {
                    outRect.set(mRight, 0, mRight, 0);
                }
            }
        };
        return decor;
    }

    @Nullable2
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable2 ViewGroup container, @Nullable2 Bundle savedInstanceState) {
        return inflater.inflate(R.layout.ⁱʽ, container, false);
    }

    @Override
    public void onCreate(@Nullable2 Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onViewCreated(View view, @Nullable2 Bundle savedInstanceState) {
        // Stored first because the adapter, the text helpers and bindShareView all read this
        // field.
        arguments = getArguments();

        recyclerView = view.findViewById(R.id.Wh);
        // Shows the progress dialog only on ShareActivity's first page; fetchShareConfig and
        // ShareContentCallback dismiss it.
        showProgressIfShareActivity();

        layoutManager = new LinearLayoutManager(view.getContext(), LinearLayoutManager.HORIZONTAL, false);
        // Attached to the recycler view before the layout manager and adapter are set.
        snapHelper = new o0ooOOo();
        snapHelper.attachToRecyclerView(recyclerView);

        initShareBitmapAndAdapter();

        recyclerView.setLayoutManager(layoutManager);
        recyclerView.addItemDecoration(createItemDecoration());
        recyclerView.setAdapter(adapter);

        // fetch shareConfig
        if (!isDirectShare()) {
            // Direct-share mode skips the request, so rebuildItems and ShareContentCallback never
            // run and items stay as they are. On first creation shareImages is still null, so the
            // scrollToTarget call below returns at once; ShareContentCallback calls it again after
            // the remote items arrive.
            fetchShareConfig();
        }

        // scroll target
        scrollToTarget();
    }


    /**
     * On success the JSON becomes shareConfig, its image string becomes shareImages and
     * rebuildItems refills items.
     */
    private void fetchShareConfig() {
        DictNetworkApi.nativeGetInstance().nativeFetchCount(new ResultCallback<String>() {
            @Override
            public void onResult(String obj) {
                // The callback may arrive after the activity is gone; nothing is touched then.
                if( !AppUtils.isActivityAlive(getActivity()) ) return;
                // Any exception here, such as a missing share_images field or unparsable JSON,
                // shows the error toast and dismisses the progress dialog, the same as onFailure.
                try {
                    shareConfig = JsonUtil.fromJson(obj, ShareConfig.class);
                    shareImages = shareConfig.share_images.split(ue40.OooO0OO.ʻ(new byte[]{}, new byte[]{}));

                    rebuildItems();
                } catch (Exception e) {
                    EuUtil.showToast(getContext(), R.string.ub);
                    ((BaseActivity) getActivity()).dismissBaseProgressDialog();
                }

            }

            @Override
            public void onFailure(int errCode, Exception e) {
                if( !AppUtils.isActivityAlive(getActivity()) ) return;
                EuUtil.showToast(getContext(), R.string.ub);
                ((BaseActivity) getActivity()).dismissBaseProgressDialog();
            }
        });
    }


    /**
     * Returns the first completely visible position, capped at the last adapter index; it is -1
     * (RecyclerView.NO_POSITION) when nothing is fully visible or the adapter is empty, so callers
     * must range-check it.
     */
    private int getCenterPosition() {
        LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
        int visiblePos = layoutManager.findFirstCompletelyVisibleItemPosition();
        if (adapter != null) {
            return Math.min(adapter.getItemCount() - 1, visiblePos);
        } else {
            return visiblePos;
        }
    }

    // ///////////////////////////////////////////////////////
    // BuildContent ///////////////
    // ///////////////////////////////////////////////////////

    private String getArgShareContent() {
        String text = arguments.getString(ue40.OooO0OO.ʻ(new byte[]{}, new byte[]{}));
        return text;
    }

    /**
     * The template is the config's share_config once a config was fetched, else the argument text.
     * Five argument strings, with null read as empty, are substituted for placeholder tokens, and
     * one token is replaced by the app string R.string.ـˊ.
     */
    private String buildShareText() {
        String template = shareConfig == null ? getArgShareContent() : shareConfig.getShareContent();
        String userName = arguments.getString(ue40.OooO0OO.ʻ(new byte[]{}, new byte[]{})) == null ? "" : arguments.getString(ue40.OooO0OO.ʻ(new byte[]{}, new byte[]{}));
        String articleName = arguments.getString(ue40.OooO0OO.ʻ(new byte[]{}, new byte[]{})) == null ? "" : arguments.getString(ue40.OooO0OO.ʻ(new byte[]{}, new byte[]{}));
        String articleText = arguments.getString(ue40.OooO0OO.ʻ(new byte[]{}, new byte[]{})) == null ? "" : arguments.getString(ue40.OooO0OO.ʻ(new byte[]{}, new byte[]{}));
        String tagName = arguments.getString(ue40.OooO0OO.ʻ(new byte[]{}, new byte[]{})) == null ? "" : arguments.getString(ue40.OooO0OO.ʻ(new byte[]{}, new byte[]{}));
        String tagNames = arguments.getString(ue40.OooO0OO.ʻ(new byte[]{}, new byte[]{})) == null ? "" : arguments.getString(ue40.OooO0OO.ʻ(new byte[]{}, new byte[]{}));

        // Replacements run in this order and each works on the previous result, so a value that
        // itself contains a later token is substituted again.
        template = template.replace(ue40.OooO0OO.ʻ(new byte[]{}, new byte[]{}), userName);
        template = template.replace(ue40.OooO0OO.ʻ(new byte[]{}, new byte[]{}), articleName);
        template = template.replace(ue40.OooO0OO.ʻ(new byte[]{}, new byte[]{}), tagName);
        template = template.replace(ue40.OooO0OO.ʻ(new byte[]{}, new byte[]{}), articleText);
        template = template.replace(ue40.OooO0OO.ʻ(new byte[]{}, new byte[]{}), tagNames);
        template = template.replace(ue40.OooO0OO.ʻ(new byte[]{}, new byte[]{}), articleName);
        template = template.replace(ue40.OooO0OO.ʻ(new byte[]{}, new byte[]{}), userName);
        template = template.replace(ue40.OooO0OO.ʻ(new byte[]{}, new byte[]{}), articleText);
        template = template.replace(ue40.OooO0OO.ʻ(new byte[]{}, new byte[]{}), getString(R.string.ـˊ));
        return template;
    }

    /**
     * Uses the config title once a config is fetched, which is null if the JSON lacks it,
     * otherwise the app string.
     */
    private String getShareTitle() {
        if( shareConfig != null ){
            return shareConfig.share_title;
        }
        return getString(R.string.ـˊ);
    }

    /**
     * Takes the application's homepage config share_images when it is non-empty, otherwise a
     * string from the default preferences, and splits it into URLs.
     */
    private String[] getShareImages() {
        String urlStr = null;
        DictApplication dictApplication = (DictApplication) getActivity().getApplication();
        if (dictApplication != null
                && DictApplication.homepageConfig != null
                && !TextUtils.isEmpty(DictApplication.homepageConfig.share_images)) {
            urlStr = DictApplication.homepageConfig.share_images;
        } else {
            SharedPreferences preference = PreferenceManager.getDefaultSharedPreferences(getContext());
            urlStr = preference.getString(ue40.OooO0OO.ʻ(new byte[]{}, new byte[]{}), null);
        }

        // An empty or missing source, or any exception while splitting, yields an empty array,
        // which bindShareImage treats as having no image.
        try {
            if (!TextUtils.isEmpty(urlStr)) {
                return urlStr.split(ue40.OooO0OO.ʻ(new byte[]{}, new byte[]{}));
            }
        } catch (Exception e) {
        }
        return new String[0];
    }

    // ///////////////////////////////////////////////////////
    // View tools ///////////////
    // ///////////////////////////////////////////////////////

    private boolean isWideScreen() {
        // True only when the screen is more than 1.778 times taller than wide: 1080 x 2400 gives
        // 2.22 and true, 1080 x 1920 gives 1.777 and false; without an activity or with zero sizes
        // it is false.
        FragmentActivity activity = getActivity();
        int width = activity != null ? EuUtil.getScreenWidth(activity) : 0;
        int height = activity != null ? EuUtil.getScreenHeight(activity) : 0;

        if (width > 0 && height > 0)
            return (double) height / width > 1.778;
        else
            return false;
    }

    /**
     * Posts to the view so measured sizes are known. With fixRatio and a FrameLayout parent the
     * card is forced to a 9:16 shape: width 900 gives height 900 * 16 / 9 = 1600. The inner block
     * then gets a bottom margin of 0.42728 of the card's current height, e.g. 683 for a 1600-pixel
     * card.
     */
    private void setupCardSize(ViewGroup shareView, boolean fixRatio) {
        if (shareView == null) {
            return;
        }

        RelativeLayout inner = shareView.findViewById(R.id.vl);
        shareView.post(new Runnable() {
            @Override
            public void run() {
                if (fixRatio) {
                    if (shareView.getLayoutParams() instanceof FrameLayout.LayoutParams) {
                        int height = (int) (shareView.getMeasuredWidth() * 16 / 9);
                        FrameLayout.LayoutParams lp = (FrameLayout.LayoutParams) shareView.getLayoutParams();
                        lp.width = shareView.getMeasuredWidth();
                        lp.height = height;
                        shareView.setLayoutParams(lp);
                    }
                }

                if (inner != null) {
                    RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) inner.getLayoutParams();
                    lp.setMargins(0, 0, 0, (int) (shareView.getHeight() * 0.42728));
                    inner.setLayoutParams(lp);
                }
            }
        });
    }

    /**
     * Appends a page label when the arguments carry this key; the value must parse as an int
     * (parseInt throws otherwise), and only values of 3 or more add text, formatted with
     * R.string.Nl.
     */
    private void appendPageCount(TextView textView) {
        if( arguments.containsKey(ue40.OooO0OO.ʻ(new byte[]{}, new byte[]{})) ){
            String paragraphString = arguments.getString(ue40.OooO0OO.ʻ(new byte[]{}, new byte[]{}));
            int paragraphIndex = Integer.parseInt(paragraphString);
            if( paragraphIndex >= 3){
                textView.append(String.format(getString(R.string.Nl), paragraphIndex));
            }

        }
    }

    /**
     * Fills a share card from a bundle of strings. An itemIndex of -1 skips the share image, any
     * other value picks an image through bindShareImage; fixRatio is passed on to setupCardSize.
     */
    private void fillShareCard( Bundle bundle, View container, int itemIndex, boolean fixRatio) {
        String user = bundle.getString(ue40.OooO0OO.ʻ(new byte[]{}, new byte[]{}));
        String sentence = bundle.getString(ue40.OooO0OO.ʻ(new byte[]{}, new byte[]{}));
        String title = bundle.getString(ue40.OooO0OO.ʻ(new byte[]{}, new byte[]{}));
        String articleNumber = bundle.getString(ue40.OooO0OO.ʻ(new byte[]{}, new byte[]{}));
        String author = bundle.getString(ue40.OooO0OO.ʻ(new byte[]{}, new byte[]{}));
        String introduce = bundle.getString(ue40.OooO0OO.ʻ(new byte[]{}, new byte[]{}));
        String paragraphTag = bundle.getString(ue40.OooO0OO.ʻ(new byte[]{}, new byte[]{}));
        String tagsText = bundle.getString(ue40.OooO0OO.ʻ(new byte[]{}, new byte[]{}));

        boolean showSentence = bundle.getBoolean(ue40.OooO0OO.ʻ(new byte[]{}, new byte[]{}), false);
        // The date label joins the R.string.ʻ prefix with DateUtil.formatLogicalDate for today;
        // Intrinsics.stringPlus writes a null part as the text null instead of throwing.
        String dateFormat = Intrinsics.stringPlus(getString(R.string.ʻ), DateUtil.formatLogicalDate(new Date()));
        Drawable quoteIcon = getResources().getDrawable(R.drawable.ʾˆ);

        setupCardSize((ViewGroup) container, fixRatio);

        // share image
        if (itemIndex > -1)
            bindShareImage(itemIndex, container.findViewById(R.id.G5));

        ((ImageView) container.findViewById(R.id.J4)).setImageDrawable(quoteIcon);
        // The cached avatar bitmap wins; without it AvatarManager loads the avatar into the view.
        ImageView sendFromUserAvatar = container.findViewById(R.id.C4);
        if (shareBitmap != null) {
            sendFromUserAvatar.setImageBitmap(shareBitmap);
        } else {
            AvatarManager.loadAvatar(sendFromUserAvatar, true);
        }

        // Nickname first, falling back to the account user name when the nickname is empty.
        String userNameText = AppSettings.getNickName();
        if (TextUtils.isEmpty(userNameText)) {
            userNameText = AppSettings.getUserName();
        }

        ((TextView) container.findViewById(R.id.Bw)).setText(userNameText);
        ((TextView) container.findViewById(R.id.ww)).setText(user);
        ((TextView) container.findViewById(R.id.xw)).setText(title);
        ((TextView) container.findViewById(R.id.yw)).setText(articleNumber);
        ((TextView) container.findViewById(R.id.uw)).setText(author);
        ((TextView) container.findViewById(R.id.vw)).setText(introduce);
        ((TextView) container.findViewById(R.id.zw)).setText(paragraphTag);
        ((TextView) container.findViewById(R.id.Aw)).setText(tagsText);

        ((TextView) container.findViewById(R.id.nq)).setText(R.string.ـˊ);
        ((TextView) container.findViewById(R.id.dq)).setText(dateFormat);

        // The page label is appended after ww receives the user text, so these two steps must stay
        // in this order.
        appendPageCount((TextView) container.findViewById(R.id.ww));

        // content area
        showSentence = showSentence || !TextUtils.isEmpty(sentence);
        // The sentence block shows when the bundle flag is set or a sentence is present; Z8 shows
        // exactly when it does not.
        container.findViewById(R.id.oq).setVisibility(showSentence ? View.VISIBLE : View.GONE);
        if (showSentence) {
            ((TextView) container.findViewById(R.id.oq)).setText(sentence);
        }
        container.findViewById(R.id.Z8).setVisibility(showSentence ? View.GONE : View.VISIBLE);

        // Without a sentence, locales for which EuUtil.isSimplifiedLocale is true also get a
        // formatted hint in Mv; other locales keep the layout's text.
        if (!showSentence) {
            if( EuUtil.isSimplifiedLocale(getContext())) {
                ((TextView) container.findViewById(R.id.Mv))
                        .setText(String.format(getString(R.string.gd), getString(R.string.ʼ)));
            }
        }
    }

    /**
     * Picks the view for the card at getCenterPosition: LOCAL uses Q2, REMOTE uses P2, and DEFAULT
     * has none and yields null. The search covers the whole activity, so the first view with that
     * id is used, and bindShareView rebinds it in fixed-ratio mode so its container becomes
     * visible for capture.
     */
    private View getCenteredItemView(int targetPos) {
        PictureItem pictureItem = items.get(getCenterPosition());
        View viewByPos = null;

        switch (pictureItem.itemType) {
            case ITEM_TYPE_LOCAL:
                viewByPos = requireActivity().findViewById(R.id.Q2);
                break;

            case ITEM_TYPE_REMOTE:
                viewByPos = requireActivity().findViewById(R.id.P2);
                break;
        }

        if (viewByPos == null) {
            return null;
        }

        this.bindShareView(viewByPos, items.get(getCenterPosition()), targetPos, true);
        return viewByPos;
    }

    /**
     * Scales a 1125-pixel size to the card: slot 1 (102) at scale 0.96, a 1080-pixel card, gives
     * 97.92, truncated to 97. Slots 0 to 11 all have values; any other key would unbox null and
     * throw.
     */
    private int scaleDimen(float scale, int dimenTypeIndex) {
        return (int) (sizeBySlot.get(dimenTypeIndex) * scale);
    }

    /**
     * Loads the image into the view and remembers every URL that loaded successfully.
     */
    private void loadImageInto(ImageView imageView, final String newUrl) {
        // Returning false from both callbacks lets Glide still apply the image or the error
        // drawable; only a successful load records the URL, and only once.
        RequestBuilder<Drawable> glideView = Glide.with(this).load(newUrl).listener(new RequestListener<Drawable>() {
            @Override
            public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                if (!loadedImages.contains(newUrl)) {
                    loadedImages.add(newUrl);
                }
                return false;
            }

            @Override
            public boolean onLoadFailed(@Nullable2 GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                return false;
            }
        }).placeholder(R.drawable.ˑˉ).error(R.drawable.ˑˉ);
        glideView.into(imageView);
    }

    /**
     * Picks the image by position modulo the URL count, so 3 URLs at position 5 give urls[2]; the
     * list is re-read from getShareImages on every call. With no URLs the placeholder becomes the
     * background instead.
     */
    private void bindShareImage(int position, View imageView) {
        String[] urls = getShareImages();
        if (urls.length == 0) {
            imageView.setBackgroundResource(R.drawable.ˑˉ);
            return;
        }

        loadImageInto((ImageView) imageView, urls[position % urls.length]);
    }

    /**
     * 绑定第i个布局。
     */
    private void bindShareView(final View view, PictureItem relItem, final int targetPos, final boolean isFixRatio) {
        // Skipped once the fragment is detached, because the posted work below uses this
        // fragment's resources and Glide.
        if (!isAdded()) {
            return;
        }

        // Posted so the view has been measured; scale is its measured width over 1125, e.g. 0.96
        // for a 1080-pixel card.
        view.post(() -> {

            float scale = view.getMeasuredWidth() / 1125.f;

            View container = view.findViewById(R.id.ˊˋ); //share
            int sharePlaceHolder = R.drawable.ˑˉ;

            // Only the fixed-ratio path from getCenteredItemView forces the container visible;
            // carousel bindings leave it as the layout sets it.
            if (isFixRatio) {
                container.setVisibility(View.VISIBLE);
            }

            ((TextView) view.findViewById(R.id.ˆˎ)).setTextSize(TypedValue.COMPLEX_UNIT_PX, scaleDimen(scale, SIZE_SLOT_5));
            // The logo is square, with slot 4 (66) scaled on both sides.
            View imageView = view.findViewById(R.id.ˆˊ);

            RelativeLayout.LayoutParams logoLayoutParam = (RelativeLayout.LayoutParams) imageView.getLayoutParams();
            logoLayoutParam.width = scaleDimen(scale, SIZE_SLOT_4);
            logoLayoutParam.height = scaleDimen(scale, SIZE_SLOT_4);
            imageView.setLayoutParams(logoLayoutParam);
            View target_cut = view.findViewById(R.id.Mi);
            if (target_cut != null) {
                ConstraintLayout.LayoutParams tagCutParams = (ConstraintLayout.LayoutParams) target_cut.getLayoutParams();
                tagCutParams.setMargins(0, scaleDimen(scale, SIZE_SLOT_9), 0, 0);
                target_cut.setLayoutParams(tagCutParams);
            }

            // Posted again so the bottom block's own params are in place; its height is slot 10
            // (606) scaled, and padding uses slot 6 for left and right, slot 7 for top and slot 8
            // for bottom, e.g. 72, 80 and 57 at scale 0.96.
            View button_layout = view.findViewById(R.id.ᵎʼ);
            if (button_layout != null) {
                button_layout.post(() -> {
                    RelativeLayout.LayoutParams bottom_params = (RelativeLayout.LayoutParams) button_layout.getLayoutParams();
                    bottom_params.height = scaleDimen(scale, SIZE_SLOT_10);
                    button_layout.setLayoutParams(bottom_params);
                    int padding_1 = scaleDimen(scale, 6);
                    int padding_2 = scaleDimen(scale, 8);
                    int padding_3 = scaleDimen(scale, 7);
                    button_layout.setPadding(padding_1, padding_3, padding_1, padding_2);
                });

            }

            // Remote cards only load their own URL and shift the container by slots 6 and 8; the
            // argument-based text below is skipped for them.
            if (relItem.itemType == ITEM_TYPE_REMOTE) {
                loadImageInto((ImageView) view.findViewById(R.id.G5), relItem.imagePath);
                ((ConstraintLayout.LayoutParams) container.getLayoutParams()).leftMargin = scaleDimen(scale, SIZE_SLOT_6);
                ((ConstraintLayout.LayoutParams) container.getLayoutParams()).bottomMargin = scaleDimen(scale, SIZE_SLOT_8);
                return;
            }

            // Local and default cards take user, sentence and title from the launch arguments,
            // each with a default value when absent.
            if (arguments != null) {
                String user = arguments.getString(ue40.OooO0OO.ʻ(new byte[]{}, new byte[]{}), ue40.OooO0OO.ʻ(new byte[]{}, new byte[]{}));
                String sentence = arguments.getString(ue40.OooO0OO.ʻ(new byte[]{}, new byte[]{}), ue40.OooO0OO.ʻ(new byte[]{}, new byte[]{}));
                String title = arguments.getString(ue40.OooO0OO.ʻ(new byte[]{}, new byte[]{}), ue40.OooO0OO.ʻ(new byte[]{}, new byte[]{}));

                ImageView img1 = view.findViewById(R.id.G5);
                TextView tvUserName = (TextView) view.findViewById(R.id.bu);
                TextView tvFromTitle = (TextView) view.findViewById(R.id.Ps);
                TextView shareViewTitle = (TextView) view.findViewById(R.id.Zu);
                ImageView sendFromUserAvatar = view.findViewById(R.id.C4);
                TextView shareViewTime = (TextView) view.findViewById(R.id.Ws);
                // share ui
                shareViewTime.setTextSize(TypedValue.COMPLEX_UNIT_PX, scaleDimen(scale, SIZE_SLOT_0));

                String timeText = new SimpleDateFormat(ue40.OooO0OO.ʻ(new byte[]{}, new byte[]{}), Locale.getDefault()).format(new Date(System.currentTimeMillis()));

                // When EuUtil.isSimplifiedLocale is true and the user is not logged in, a fixed
                // pattern formats nickname and time without a page label; otherwise R.string.Ol is
                // used and appendPageCount may add one.
                if (EuUtil.isSimplifiedLocale(getContext()) && !AppSettings.isLoggedIn()) {
                    shareViewTime.setText(String.format(ue40.OooO0OO.ʻ(new byte[]{}, new byte[]{}), AppSettings.getNickName(), timeText));
                } else {
                    shareViewTime.setText(String.format(getString(R.string.Ol), AppSettings.getNickName(), timeText));
                    appendPageCount(shareViewTime);
                }
                // Without config images the placeholder becomes the background; otherwise this
                // item's own URL is loaded and, once ready, recorded in loadedImages.
                if (img1 != null) {
                    if (shareImages == null || shareImages.length == 0) {
                        img1.setBackgroundResource(sharePlaceHolder);
                    } else {
                        loadImageInto(img1, relItem.imagePath);
                    }
                }
                // The avatar comes from the cached bitmap and is sized to slot 1 (102) with a slot
                // 11 (30) right margin, all scaled.
                if (shareBitmap != null && sendFromUserAvatar!=null) {
                    RequestBuilder<Drawable> glideView = Glide
                            .with(this)
                            .load(shareBitmap)
                            .placeholder(sharePlaceHolder)
                            .error(sharePlaceHolder);
                    glideView.into(sendFromUserAvatar);

                    LinearLayout.LayoutParams avatarParam = (LinearLayout.LayoutParams) sendFromUserAvatar.getLayoutParams();
                    avatarParam.height = scaleDimen(scale, SIZE_SLOT_1);
                    avatarParam.width = scaleDimen(scale, SIZE_SLOT_1);
                    avatarParam.rightMargin = scaleDimen(scale, SIZE_SLOT_11);
                    sendFromUserAvatar.setLayoutParams(avatarParam);
                }

                // Restricted environments get a different format string; highlightText then styles
                // the inserted value.
                if (tvUserName != null) {
                    tvUserName.setText(EnvironmentUtil.isRestricted(getContext()) ? String.format(getString(R.string.kh), user) : String.format(getString(R.string.ot), user));
                    highlightText(tvUserName, user, scale);
                }

                if (tvFromTitle != null) {
                    tvFromTitle.setText(EnvironmentUtil.isRestricted(getContext()) ? String.format(getString(R.string.fh), sentence) : String.format(getString(R.string.nt), sentence));
                    highlightText(tvFromTitle, sentence, scale);
                }

                if (shareViewTitle != null) {
                    shareViewTitle.setText(String.format(getString(R.string.dh), title));
                    highlightText(shareViewTitle, title, scale);
                }
            }
        });

    }

    /**
     * Sets the base size to slot 3, colors the last four characters and the first text.length()
     * characters with u1, and enlarges that first run to slot 2. The displayed text must start
     * with text and have at least four characters, otherwise the spans hit other characters or
     * setSpan throws. Example: text Ann puts characters 0 to 3 at 60 * ratio pixels.
     */
    private void highlightText(TextView textView, String text, float ratio) {
        textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, scaleDimen(ratio, SIZE_SLOT_3));
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(textView.getText());
        spannableStringBuilder.setSpan(new ForegroundColorSpan(ContextCompat.getColor(textView.getContext(), R.color.u1)), spannableStringBuilder.length() - 4,
                spannableStringBuilder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableStringBuilder.setSpan(new ForegroundColorSpan(ContextCompat.getColor(textView.getContext(), R.color.u1)), 0, text.length(),
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableStringBuilder.setSpan(new AbsoluteSizeSpan(scaleDimen(ratio, SIZE_SLOT_2), false), 0, text.length(),
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        textView.setText(spannableStringBuilder);
    }

    @Override
    public void shareWebPage() {
        // Only positions inside items are handled; -1 from getCenterPosition shares nothing.
        final int position = getCenterPosition();
        if (position >= 0 && position < items.size()) {

            // A card is shared only after Glide has reported its imagePath ready; otherwise a
            // toast is shown and the item is rebound, which starts the load again.
            if (loadedImages.contains(items.get(position).imagePath)) {
                // Evaluates as (arguments present and direct share) or default item: those fill
                // the ShareActivity preview view in fixed ratio, while other items rebind an
                // activity view through getCenteredItemView.
                if (getArguments() != null && isDirectShare() || items.get(position).itemType == ITEM_TYPE_DEFAULT) {
                    fillShareCard(getArguments(), ((ShareActivity) getActivity()).getPreviewView(), position, true);
                } else {
                    shareView = getCenteredItemView(position);
                }
            } else {
                EuUtil.showToast(getActivity(), getString(R.string.ﹳᵔ));
                adapter.notifyItemChanged(position);
                return;
            }

            // share image bg
            recyclerView.postDelayed(new Runnable() {
                // Runs 100 ms later, giving the work that bindShareView and setupCardSize post
                // time to run before the view is captured.
                @Override
                public void run() {
                    // show this view
                    View shareVew = requireActivity().findViewById(R.id.P2);
                    shareVew.setVisibility(View.VISIBLE);
                    if (getActivity()== null) {
                        return;
                    }

                    Bitmap bitmap = null;
                    // Direct share sends only the captured preview and returns without saving the
                    // path or building text.
                    if (isDirectShare()) {
                        ShareActivity shareActivity = (ShareActivity) getActivity();
                        bitmap = ShareActivity.captureView(((ShareActivity) getActivity()).getPreviewView());

                        shareImage(bitmap);
                        return;
                    } else {
                        // Non-default items capture the view getCenteredItemView prepared, falling
                        // back to the preview when it returned null.
                        if (shareView != null && items.get(position).itemType != 0) {
                            bitmap = ShareActivity.captureView(shareView);
                        } else {
                            ShareActivity shareActivity = (ShareActivity) getActivity();
                            bitmap = ShareActivity.captureView(((ShareActivity) getActivity()).getPreviewView());
                        }
                    }

                    // The chosen path is stored so scrollToTarget can return to it on a later
                    // visit.
                    saveLastSharePath(items.get(position).imagePath);
                    shareImageWithText(bitmap, getShareTitle(), buildShareText());
                }
            }, 100);
        }
    }


    /**
     * Written to DictApplication.prefs with apply, which writes in the background; scrollToTarget
     * reads it back when the arguments carry no path.
     */
    private void saveLastSharePath(String path) {
        DictApplication.prefs.edit().putString(ue40.OooO0OO.ʻ(new byte[]{}, new byte[]{}), path).apply();
    }

    /**
     * Scrolls to the item whose imagePath matches the last shared path. It needs shareImages, set
     * once the config arrives, plus arguments, and ShareContentCallback calls it again after
     * remote items are added.
     */
    final void scrollToTarget() {
        if (shareImages == null || getArguments() == null) {
            return;
        }

        if (recyclerView != null) {
            // A path in the arguments takes priority over the one saved by saveLastSharePath.
            String lastSharePath = getArguments().getString(ue40.OooO0OO.ʻ(new byte[]{}, new byte[]{}), "");
            if (TextUtils.isEmpty(lastSharePath)) {
                lastSharePath = DictApplication.prefs.getString(ue40.OooO0OO.ʻ(new byte[]{}, new byte[]{}), "");
            }

            if (!TextUtils.isEmpty(lastSharePath)) {
                int targetIndex = 0;
                for (int index = 0; index < items.size(); index++) {
                    // Accepts an exact match or a match after one substring of the saved path is
                    // replaced; the first matching index wins.
                    if (lastSharePath.equals(items.get(index).imagePath) || lastSharePath.replace(ue40.OooO0OO.ʻ(new byte[]{}, new byte[]{}), ue40.OooO0OO.ʻ(new byte[]{}, new byte[]{})).equals(items.get(index).imagePath)) {
                        targetIndex = index;
                        break;
                    }
                }

                // Index 0 needs no scroll, and a search with no match also leaves targetIndex at
                // 0.
                if (targetIndex > 0) {
                    recyclerView.smoothScrollToPosition(targetIndex);
                }
            }
        }
    }

    private void showProgressIfShareActivity(){
        FragmentActivity activity = getActivity();
        if (activity instanceof ShareActivity){
            ShareActivity baseActivity = (ShareActivity) activity;
            if ( baseActivity.isOnFirstPage() ){
                baseActivity.showBaseProgressDialog();
            }
        }
    }

    /**
     * Requests remote share images for the argument text, empty when absent; ShareContentCallback
     * appends them and refreshes the adapter.
     */
    private void shareContent() {
        String text = arguments.getString(ue40.OooO0OO.ʻ(new byte[]{}, new byte[]{}));
        DictNetworkApi.nativeGetInstance()
                .fetchShareImages(text == null ? "" : text, new ShareContentCallback(this));
    }

    /**
     * Config images become DEFAULT items in direct-share mode and LOCAL items otherwise, followed
     * by the getShareImages URLs as DEFAULT items. Example: 2 config URLs and 3 extra give
     * positions 0 to 4, and remote items from shareContent are appended from position 5. The
     * adapter is notified later, by ShareContentCallback.
     */
    private void rebuildItems() {
        items.clear();
        for (String url : shareImages) {
            if (isDirectShare()) {
                items.add(new PictureItem(ITEM_TYPE_DEFAULT, url));
            } else {
                items.add(new PictureItem(ITEM_TYPE_LOCAL, url));
            }
        }

        for (String url : getShareImages()) {
            items.add(new PictureItem(ITEM_TYPE_DEFAULT, url));
        }

        shareContent();

    }

    /**
     * Reads a boolean flag from the arguments, false when there are no arguments or no flag;
     * callers rely on auto-unboxing of the returned Boolean.
     */
    private Boolean isDirectShare() {
        Bundle bundle = getArguments();
        if( bundle != null ){
            return bundle.getBoolean(ue40.OooO0OO.ʻ(new byte[]{}, new byte[]{}), false);
        }
        return Boolean.FALSE;
    }

    /**
     * Maps each itemType to its own layout and sizes every card before filling it.
     */
    public class SharePictureAdapter extends BaseMultiItemQuickAdapter<PictureItem, BaseViewHolder> {
        private final Context context;

        public SharePictureAdapter(List<PictureItem> data, Context context) {
            super(data);
            this.context = context;
            addItemType(ITEM_TYPE_DEFAULT, R.layout.ⁱʾ);
            addItemType(ITEM_TYPE_LOCAL, R.layout.ⁱʿ);
            addItemType(ITEM_TYPE_REMOTE, R.layout.ⁱʼ);
        }

        @Override
        protected void convert(@NonNull BaseViewHolder helper, PictureItem item) {
            View contentView = helper.itemView;
            View recyclerView = PictureShareFragment.this.recyclerView;

            int visioLayoutPosition = helper.getLayoutPosition();
            RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) contentView.getLayoutParams();
            // Normal screens: the card fills the recycler height and its width is 0.5311615 of
            // that (1000 gives 531), with 8 dp margins. When isWideScreen is true: width is 0.8 of
            // the recycler (1080 gives 864) and height 1.8826666 times that (1626); if that
            // exceeds a known recycler height, height is clamped and width recomputed, e.g. 1500
            // and 796. The two factors are reciprocals, so both branches keep one aspect ratio.
            if (!isWideScreen()) {
                contentView.getLayoutParams().height = recyclerView.getHeight();
                contentView.getLayoutParams().width = (int) ((recyclerView.getHeight() * 0.5311615f));

                int mar = EuUtil.dp2px(PictureShareFragment.this.getContext(), 8.0);
                layoutParams.setMargins(mar, 0, mar, 0);
            } else {
                contentView.getLayoutParams().width = (int) (recyclerView.getWidth() * 0.8);
                contentView.getLayoutParams().height = (int) (contentView.getLayoutParams().width * 1.8826666f);
                if( contentView.getLayoutParams().height > recyclerView.getHeight() && recyclerView.getHeight() > 0){
                    contentView.getLayoutParams().height = recyclerView.getHeight();
                    contentView.getLayoutParams().width = (int) (contentView.getLayoutParams().height * 0.5311615f);
                }
            }

            if (getActivity() != null) {
                // Here margins are a sixth of 20% of the screen width, e.g. 36 for 1080; the end
                // items get three times that (108) on their outer side so they can sit in the
                // middle.
                if (isWideScreen() ) {
                    int guideLineNum;
                    guideLineNum = 6;
                    int mar = (int) (EuUtil.getScreenWidth(getActivity()) * 0.2) / guideLineNum;
                    if (visioLayoutPosition == 0) {
                        layoutParams.setMargins(mar * (guideLineNum / 2), 0, mar, 0);
                    } else if (visioLayoutPosition == getItemCount() - 1) {
                        layoutParams.setMargins(mar, 0, mar * (guideLineNum / 2), 0);
                    } else {
                        layoutParams.setMargins(mar, 0, mar, 0);
                    }
                }
            }

            // DEFAULT cards get their text from fillShareCard without an image (index -1) and then
            // their image by adapter position; the other types go through bindShareView without
            // fixed ratio.
            switch (item.itemType) {
                case ITEM_TYPE_DEFAULT:
                    fillShareCard(arguments, contentView, -1, false);
                    View img = helper.itemView.findViewById(R.id.G5);
                    setupCardSize((ViewGroup) helper.itemView.findViewById(R.id.xl), false);
                    bindShareImage(visioLayoutPosition, img);
                    ImageView sendFromUserAvatar = helper.itemView.findViewById(R.id.C4);
                    if (shareBitmap == null) {
                        AvatarManager.loadAvatar(sendFromUserAvatar, true);
                    }
                    break;
                default:
                    bindShareView(helper.itemView, item, helper.getLayoutPosition(), false);
            }
        }
    }
}
