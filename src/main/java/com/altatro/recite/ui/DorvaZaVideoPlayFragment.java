/*
 * Plays word videos in a paged RecyclerView and reacts to page events from ViewPagerLayoutManager
 * through onPageAttached, onPageDetached and onPageSettled. The popup window, the video adapter,
 * the group id and several word lists are built lazily by initializers set up in the constructor,
 * each computed once on first access of its Lazy. The public static get, set and forward methods
 * expose private fields and methods to other classes in this package, such as the listener and
 * callback classes that hold a fragment reference. Playback modes are six int constants from 0 to
 * 5, and the string keys are decrypted when the class initializes.
 */
package com.altatro.recite.ui;

import android.content.res.Configuration;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.PopupWindow;

import androidx.core.app.NativeUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.altatro.dict.model.WordVideoModel;
import com.altatro.recite.adapter.DorvaZaVideoAdapter;
import com.altatro.recite.widget.ViewPagerLayoutManager;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.SourceDebugExtension;

import u3d2.o00O0;

/**
 * 课程词汇视频播放器
 */
@SourceDebugExtension("SMAP\nDorvaZaVideoPlayFragment.kt\nKotlin\n*S Kotlin\n*F\n+ 1 DorvaZaVideoPlayFragment.kt\ncom/altatro/recite/ui/DorvaZaVideoPlayFragment\n+ 2 fake.kt\nkotlin/jvm/internal/FakeKt\n+ 3 FragmentDorvaZaVideoPlay.kt\nkotlinx/android/synthetic/main/fragment_recite_word_video_play/FragmentDorvaZaVideoPlayKt\n*L\n1#1,733:1\n1#2:734\n13#3:735\n9#3:736\n27#3:737\n23#3,5:738\n34#3:743\n30#3:744\n41#3:745\n37#3:746\n41#3:747\n37#3:748\n41#3:749\n37#3:750\n27#3:751\n23#3:752\n13#3:753\n9#3:754\n13#3:755\n9#3:756\n13#3:757\n9#3:758\n*S KotlinDebug\n*F\n+ 1 DorvaZaVideoPlayFragment.kt\ncom/altatro/recite/ui/DorvaZaVideoPlayFragment\n*L\n240#1:735\n240#1:736\n538#1:737\n538#1:738,5\n552#1:743\n552#1:744\n554#1:745\n554#1:746\n555#1:747\n555#1:748\n556#1:749\n556#1:750\n575#1:751\n575#1:752\n577#1:753\n577#1:754\n578#1:755\n578#1:756\n579#1:757\n579#1:758\n*E\n")
public final class DorvaZaVideoPlayFragment extends Fragment implements ViewPagerLayoutManager.PageListener,
        u10b7.OooO00o {
    /**
     * The MODE_ fields are assigned in the static block, not at declaration, so they are not
     * compile-time constants and are read at runtime, which is what getModeNone and its siblings
     * return.
     */
    private static final int MODE_NONE;
    @org.jetbrains.annotations.NotNull
    public static final DorvaZaVideoPlayFragment.Companion Companion;
    private static final int MODE_PLAY;
    private static final int MODE_PAUSE;
    private static final int MODE_STOP;
    private static final int MODE_REPLAY;
    private static final int MODE_LOOP;
    /**
     * Each KEY_ string is set once in the static block from StringDecryptorHolder.decrypt, so its
     * text exists only at runtime and the getKey methods are the way to read it.
     */
    @org.jetbrains.annotations.NotNull
    private static final String KEY_GROUP_ID;
    @org.jetbrains.annotations.NotNull
    private static final String KEY_WORD_LIST;
    @org.jetbrains.annotations.NotNull
    private static final String KEY_SOURCE;
    @org.jetbrains.annotations.NotNull
    private static final String KEY_POSITION;
    @org.jetbrains.annotations.NotNull
    private static final String KEY_PLAN_ID;
    @org.jetbrains.annotations.NotNull
    private static final String KEY_FROM_REVIEW;
    @org.jetbrains.annotations.NotNull
    private static final String KEY_MODE;
    /**
     * The constructor never sets this, so it stays null until assigned and getRecyclerView can
     * return null before then.
     */
    private RecyclerView recyclerView;
    private int currentIndex;
    @org.jetbrains.annotations.Nullable
    private View rootView;
    private int lastIndex;
    /**
     * Writable from outside through setSelectedIndex, which stores any int with no range check.
     */
    private int selectedIndex;
    private int pendingIndex;
    /**
     * Also written through setAnimating, with no further checks.
     */
    private boolean isAnimating;
    private boolean isPaused;
    /**
     * Returned unchanged by the static isPlaying accessor.
     */
    private boolean isResumed2;
    /**
     * Both listeners may be null; ʾי and ʾـ return these same listener types and are Nullable too,
     * so callers must check before invoking.
     */
    @org.jetbrains.annotations.Nullable
    private DorvaZaVideoPlayFragment.OnPlayFinishedListener onPlayFinishedListener;
    @org.jetbrains.annotations.Nullable
    private DorvaZaVideoPlayFragment.OnWordSelectedListener onWordSelectedListener;
    /**
     * Decrypted for each instance at construction and handed out by getKeyPrefix.
     */
    @org.jetbrains.annotations.NotNull
    private final String wordSeparatorKey = app.strings.StringDecryptorHolder.decrypt(new byte[]{}, new byte[]{});
    /**
     * Set to 5 in the constructor and returned by getVisibleCount.
     */
    private final int MAX_WORDS_COUNT;
    private final int MAX_VIDEO_COUNT;
    /**
     * Set to 0.7 in the constructor; like the two counts above it, it never changes after
     * construction.
     */
    private final double scaleRatio;
    /**
     * Created empty in the constructor; getWordVideos returns this same object, so changes made
     * through it show up here.
     */
    @org.jetbrains.annotations.NotNull
    private final List<WordVideoModel> wordVideoModels;
    /**
     * Filled by the constructor's PopupWindowSupplier, so the PopupWindow is created on first
     * access of the value rather than when the fragment is constructed.
     */
    @org.jetbrains.annotations.NotNull
    private final kotlin.Lazy popupWindow;
    /**
     * getWordStrings returns this very list, so callers share it with the fragment.
     */
    @org.jetbrains.annotations.NotNull
    private final List<String> wordStrings;
    @org.jetbrains.annotations.NotNull
    private final kotlin.Lazy wordVideoAdapter;
    @org.jetbrains.annotations.NotNull
    private final List<String> groupWords;
    @org.jetbrains.annotations.NotNull
    private final List<String> studyPlanWords;
    /**
     * Lazies from here to mEmptyViewHolder each run their initializer once, on first read of the
     * value, and keep the result for the fragment's lifetime.
     */
    @org.jetbrains.annotations.NotNull
    private final kotlin.Lazy tempWords;
    @org.jetbrains.annotations.NotNull
    private final kotlin.Lazy mWordListWords;
    @org.jetbrains.annotations.NotNull
    private final kotlin.Lazy mWordListWordsBuffer;
    /**
     * Both initializers are shared singletons with no fields, unlike the constructor's local
     * supplier classes, which as local classes in an instance context keep a reference to this
     * fragment.
     */
    @org.jetbrains.annotations.NotNull
    private final kotlin.Lazy mTingMyStudyPlanWords;
    @org.jetbrains.annotations.NotNull
    private final kotlin.Lazy mTingMyStudyPlanMoreWords;
    /**
     * Holds a boxed Integer computed on first access by IntegerSupplier, whose result is declared
     * NotNull.
     */
    @org.jetbrains.annotations.NotNull
    private final kotlin.Lazy groupId$delegate;
    @org.jetbrains.annotations.NotNull
    private final kotlin.Lazy mWordListHolder;
    @org.jetbrains.annotations.NotNull
    private final kotlin.Lazy mEmptyViewHolder;
    /**
     * Starts at -1, the same value playIndexStatic uses as its default position.
     */
    private int currentPosition;
    @org.jetbrains.annotations.NotNull
    private List<String> wordList;
    @org.jetbrains.annotations.NotNull
    private u10b7.OooOO0 viewFinder;

    static {
        // MODE_NONE is the only field set before the NativeUtil call; Companion, the other modes
        // and the keys are all set after it.
        MODE_NONE = 0;
        NativeUtil.classes3Ini0(902);
        Companion = new DorvaZaVideoPlayFragment.Companion(null);
        MODE_PLAY = 1;
        MODE_PAUSE = 2;
        MODE_STOP = 3;
        MODE_REPLAY = 4;
        MODE_LOOP = 5;
        // A failure in any decrypt call would make class initialization fail, and with it every
        // later use of the class.
        KEY_GROUP_ID = app.strings.StringDecryptorHolder.decrypt(new byte[]{},
                new byte[]{});
        KEY_WORD_LIST = app.strings.StringDecryptorHolder.decrypt(new byte[]{},
                new byte[]{});
        KEY_SOURCE = app.strings.StringDecryptorHolder.decrypt(new byte[]{}, new byte[]{});
        KEY_POSITION = app.strings.StringDecryptorHolder.decrypt(new byte[]{},
                new byte[]{});
        KEY_PLAN_ID = app.strings.StringDecryptorHolder.decrypt(new byte[]{},
                new byte[]{});
        KEY_FROM_REVIEW = app.strings.StringDecryptorHolder.decrypt(new byte[]{},
                new byte[]{});
        KEY_MODE = app.strings.StringDecryptorHolder.decrypt(new byte[]{},
                new byte[]{});
    }

    public DorvaZaVideoPlayFragment() {
        // Final instance fields without initializers must be assigned exactly once in every
        // constructor, which is why these values are set here.
        MAX_WORDS_COUNT = 5;
        MAX_VIDEO_COUNT = 30;
        scaleRatio = 0.7;
        wordVideoModels = new ArrayList<>();
        // Declared inside the constructor, so as a local class in an instance context it carries a
        // reference to this fragment and its invoke can read fragment state.
        final class PopupWindowSupplier extends Lambda<PopupWindow> implements kotlin.jvm.functions.Function0<PopupWindow> {
            static {
                NativeUtil.classes3Ini0(1511);
            }

            PopupWindowSupplier() {
                super(0);
            }

            @Override
            @org.jetbrains.annotations.NotNull
            public final native PopupWindow invoke();
        }
        // LazyKt.lazy with only an initializer uses synchronized mode: the first read runs invoke
        // once and later reads return the cached PopupWindow.
        popupWindow = kotlin.LazyKt.lazy(new PopupWindowSupplier());
        wordStrings = new ArrayList<>();
        // Builds the DorvaZaVideoAdapter on the first read of wordVideoAdapter.
        final class AdapterSupplier extends Lambda<DorvaZaVideoAdapter> implements kotlin.jvm.functions.Function0<DorvaZaVideoAdapter> {
            static {
                NativeUtil.classes3Ini0(1644);
            }

            AdapterSupplier() {
                super(0);
            }

            @Override
            @org.jetbrains.annotations.NotNull
            public final native DorvaZaVideoAdapter invoke();
        }
        wordVideoAdapter = kotlin.LazyKt.lazy(new AdapterSupplier());
        groupWords = new ArrayList<>();
        studyPlanWords = new ArrayList<>();
        // Unlike most suppliers here, its invoke carries no NotNull annotation.
        final class TempWordsSupplier extends Lambda<List<String>> implements kotlin.jvm.functions.Function0<List<String>> {
            static {
                NativeUtil.classes3Ini0(2228);
            }

            TempWordsSupplier() {
                super(0);
            }

            @Override
            public final native List<String> invoke();
        }
        tempWords = kotlin.LazyKt.lazy(new TempWordsSupplier());
        @SourceDebugExtension("SMAP\nDorvaZaVideoPlayFragment.kt\nKotlin\n*S Kotlin\n*F\n+ 1 DorvaZaVideoPlayFragment.kt\ncom/altatro/recite/ui/DorvaZaVideoPlayFragment$mWordListWords$2\n+ 2 _Collections.kt\nkotlin/collections/CollectionsKt___CollectionsKt\n*L\n1#1,733:1\n766#2:734\n857#2,2:735\n1549#2:737\n1620#2,3:738\n1549#2:741\n1620#2,3:742\n*S KotlinDebug\n*F\n+ 1 DorvaZaVideoPlayFragment.kt\ncom/altatro/recite/ui/DorvaZaVideoPlayFragment$mWordListWords$2\n*L\n94#1:734\n94#1:735,2\n94#1:737\n94#1:738,3\n96#1:741\n96#1:742,3\n*E\n")
        final class WordListWordsSupplier extends Lambda<List<String>> implements kotlin.jvm.functions.Function0<List<String>> {
            static {
                NativeUtil.classes3Ini0(2231);
            }

            WordListWordsSupplier() {
                super(0);
            }

            @Override
            @org.jetbrains.annotations.NotNull
            public final native List<String> invoke();
        }
        mWordListWords = kotlin.LazyKt.lazy(new WordListWordsSupplier());
        // Returns the concrete ArrayList type, which mWordListWordsBuffer then holds.
        final class AllWordsSupplier extends Lambda<ArrayList<String>> implements kotlin.jvm.functions.Function0<ArrayList<String>> {
            static {
                NativeUtil.classes3Ini0(78);
            }

            AllWordsSupplier() {
                super(0);
            }

            @Override
            @org.jetbrains.annotations.NotNull
            public final native ArrayList<String> invoke();
        }
        mWordListWordsBuffer = kotlin.LazyKt.lazy(new AllWordsSupplier());
        // These two lazies reuse singleton initializers shared by every fragment, though each Lazy
        // caches its own value.
        mTingMyStudyPlanWords = kotlin.LazyKt.lazy(DorvaZaVideoPlayFragment$WordListSupplier.INSTANCE);
        mTingMyStudyPlanMoreWords = kotlin.LazyKt.lazy(DorvaZaVideoPlayFragment$TingStudyPlanMoreWordsSupplier.INSTANCE);
        final class IntegerSupplier extends Lambda<Integer> implements kotlin.jvm.functions.Function0<Integer> {
            static {
                NativeUtil.classes3Ini0(75);
            }

            IntegerSupplier() {
                super(0);
            }

            @Override
            @org.jetbrains.annotations.NotNull
            public final native Integer invoke();
        }
        groupId$delegate = kotlin.LazyKt.lazy(new IntegerSupplier());
        // Feeds mWordListHolder, whose list getRecentWords reaches through ʾᵢ.
        final class RecentWordsSupplier extends Lambda<List<String>> implements kotlin.jvm.functions.Function0<List<String>> {
            static {
                NativeUtil.classes3Ini0(1094);
            }

            RecentWordsSupplier() {
                super(0);
            }

            @Override
            @org.jetbrains.annotations.NotNull
            public final native List<String> invoke();
        }
        mWordListHolder = kotlin.LazyKt.lazy(new RecentWordsSupplier());
        // Its invoke has no NotNull annotation, so the empty view from mEmptyViewHolder is not
        // declared non-null.
        final class EmptyViewSupplier extends Lambda<View> implements kotlin.jvm.functions.Function0<View> {
            static {
                NativeUtil.classes3Ini0(1160);
            }

            EmptyViewSupplier() {
                super(0);
            }

            @Override
            public final native View invoke();
        }
        mEmptyViewHolder = kotlin.LazyKt.lazy(new EmptyViewSupplier());
        currentPosition = -1;
        wordList = new ArrayList<>();
        viewFinder = new u10b7.OooOO0();
    }

    /**
     * Public static wrappers like this one let other classes call the private static methods,
     * passing arguments in the same order.
     */
    public static void forwardSetCurrentPage(DorvaZaVideoPlayFragment fragment, int position) {
        ʿﹶ(fragment, position);
    }

    public static void forwardOnPlayClick(DorvaZaVideoPlayFragment fragment, View view) {
        ˆˈ(fragment, view);
    }

    /**
     * All six arguments, including the hosting activity and the clicked adapter, pass straight
     * through to ʿˑ.
     */
    public static void forwardOnItemClick(DorvaZaVideoAdapter adapter, androidx.fragment.app.OooO0o activity,
            DorvaZaVideoPlayFragment fragment, BaseQuickAdapter quickAdapter, View view, int position) {
        ʿˑ(adapter, activity, fragment, quickAdapter, view, position);
    }

    public static void forwardRefresh(DorvaZaVideoPlayFragment fragment) {
        ʿי(fragment);
    }

    public static void forwardOnCheckedChanged(DorvaZaVideoPlayFragment fragment, CompoundButton button, boolean checked) {
        ʿˋ(fragment, button, checked);
    }

    public static void forwardShowMessage(boolean flag, String text) {
        ˆˊ(flag, text);
    }

    public static void forwardPlayWord(boolean flag, boolean secondFlag, WordVideoModel model, DorvaZaVideoPlayFragment fragment, int position,
            String text) {
        ʿᵢ(flag, secondFlag, model, fragment, position, text);
    }

    public static void forwardOnBackClick(DorvaZaVideoPlayFragment fragment, View view) {
        ʿˏ(fragment, view);
    }

    public static void forwardLoadVideo(boolean flag, WordVideoModel model, DorvaZaVideoPlayFragment fragment, int position, boolean secondFlag,
            String text) {
        ʿᵔ(flag, model, fragment, position, secondFlag, text);
    }

    /**
     * Computed by ʾʽ, not read from a field.
     */
    public static final int getPageIndex(DorvaZaVideoPlayFragment fragment) {
        return fragment.ʾʽ();
    }

    /**
     * Returns isResumed2 directly.
     */
    public static final boolean isPlaying(DorvaZaVideoPlayFragment fragment) {
        return fragment.isResumed2;
    }

    public static final int getVisibleCount(DorvaZaVideoPlayFragment fragment) {
        return fragment.MAX_WORDS_COUNT;
    }

    /**
     * Returns the live wordList, so a caller that changes it changes the fragment's list.
     */
    public static final List getPlayedWords(DorvaZaVideoPlayFragment fragment) {
        return fragment.wordList;
    }

    public static final int getCurrentPosition(DorvaZaVideoPlayFragment fragment) {
        return fragment.currentPosition;
    }

    public static final int getSelectedIndex(DorvaZaVideoPlayFragment fragment) {
        return fragment.selectedIndex;
    }

    public static final View getEmptyView(DorvaZaVideoPlayFragment fragment) {
        return fragment.ʾˏ();
    }

    public static final List getWordStrings(DorvaZaVideoPlayFragment fragment) {
        return fragment.wordStrings;
    }

    /**
     * Reads through ʾٴ, while getPopup further down reads through ʿˊ; both return a PopupWindow.
     */
    public static final PopupWindow getPopupWindow(DorvaZaVideoPlayFragment fragment) {
        return fragment.ʾٴ();
    }

    public static final List getTempWords(DorvaZaVideoPlayFragment fragment) {
        return fragment.ʾᐧ();
    }

    public static final List getAllWords(DorvaZaVideoPlayFragment fragment) {
        return fragment.ʾᴵ();
    }

    public static final List getWordListWords(DorvaZaVideoPlayFragment fragment) {
        return fragment.ʾᵎ();
    }

    public static final List getStudyPlanMoreWords(DorvaZaVideoPlayFragment fragment) {
        return fragment.ʾᵔ();
    }

    public static final List getRecentWords(DorvaZaVideoPlayFragment fragment) {
        return fragment.ʾᵢ();
    }

    public static final List getWordVideos(DorvaZaVideoPlayFragment fragment) {
        return fragment.wordVideoModels;
    }

    public static final RecyclerView getRecyclerView(DorvaZaVideoPlayFragment fragment) {
        return fragment.recyclerView;
    }

    public static final DorvaZaVideoAdapter getFragmentAdapter(DorvaZaVideoPlayFragment fragment) {
        return fragment.ʾⁱ();
    }

    /**
     * After class initialization the mode getters return, in the order written, 1, 5, 4, 3, 0 and
     * 2.
     */
    public static final int getModePlay() {
        return MODE_PLAY;
    }

    public static final int getModeLoop() {
        return MODE_LOOP;
    }

    public static final int getModeReplay() {
        return MODE_REPLAY;
    }

    public static final int getModeStop() {
        return MODE_STOP;
    }

    public static final int getModeNone() {
        return MODE_NONE;
    }

    public static final int getModePause() {
        return MODE_PAUSE;
    }

    /**
     * Returns the per-instance wordSeparatorKey, not one of the static KEY_ strings.
     */
    public static final String getKeyPrefix(DorvaZaVideoPlayFragment fragment) {
        return fragment.wordSeparatorKey;
    }

    public static final String getKeyMode() {
        return KEY_MODE;
    }

    /**
     * Same target as access$2000, but the loading value is always passed through as given.
     */
    public static final void forwardSetLoading(DorvaZaVideoPlayFragment fragment, boolean loading) {
        fragment.ʿʻ(loading);
    }

    public static final String getKeyWordList() {
        return KEY_WORD_LIST;
    }

    public static final String getKeyGroupId() {
        return KEY_GROUP_ID;
    }

    public static final String getKeyPlanId() {
        return KEY_PLAN_ID;
    }

    public static final String getKeySource() {
        return KEY_SOURCE;
    }

    public static final String getKeyFromReview() {
        return KEY_FROM_REVIEW;
    }

    public static final String getKeyPosition() {
        return KEY_POSITION;
    }

    /**
     * Computed by ʿʾ rather than read from the currentIndex field.
     */
    public static final int getCurrentIndex(DorvaZaVideoPlayFragment fragment) {
        return fragment.ʿʾ();
    }

    public static final PopupWindow getPopup(DorvaZaVideoPlayFragment fragment) {
        return fragment.ʿˊ();
    }

    /**
     * Computed by ʿˎ, not by reading MAX_VIDEO_COUNT.
     */
    public static final int getVideoCount(DorvaZaVideoPlayFragment fragment) {
        return fragment.ʿˎ();
    }

    public static final void forwardSetPosition(DorvaZaVideoPlayFragment fragment, int position) {
        fragment.ʿـ(position);
    }

    public static final void forwardResetState(DorvaZaVideoPlayFragment fragment) {
        fragment.ʿᐧ();
    }

    /**
     * Writes the field directly with no range check.
     */
    public static final void setSelectedIndex(DorvaZaVideoPlayFragment fragment, int index) {
        fragment.selectedIndex = index;
    }

    public static final void setAnimating(DorvaZaVideoPlayFragment fragment, boolean animating) {
        fragment.isAnimating = animating;
    }

    // Default-argument bridge: bit 0 of the mask selects the default value false.
    static void access$2000(DorvaZaVideoPlayFragment fragment, boolean loading, int mask, Object marker) {
        // Example: mask 1 with loading true calls ʿʻ(false); mask 0 passes loading through
        // unchanged.
        fragment.ʿʻ((mask & 1) != 0 ? false : loading);
    }

    // Default-argument bridge: bit 2 of the mask selects the default value true.
    public static void playModelStatic(DorvaZaVideoPlayFragment fragment, WordVideoModel model, int position, boolean flag, int mask,
            Object marker) {
        // Example: mask 4 with flag false calls ʿᴵ(model, position, true); mask 3 leaves bit 2
        // clear, so the given flag is used.
        fragment.ʿᴵ(model, position, (mask & 4) != 0 ? true : flag);
    }

    // Default-argument bridge: bit 0 of the mask selects the default position -1.
    public static void playIndexStatic(DorvaZaVideoPlayFragment fragment, int position, int mask, Object marker) {
        // Example: mask 1 with position 7 calls ʿⁱ(-1); mask 2 leaves bit 0 clear and keeps
        // position 7.
        fragment.ʿⁱ((mask & 1) != 0 ? -1 : position);
    }

    private final native void ʾʻ(int position);

    private final native boolean ʾʼ();

    private final native int ʾʽ();

    private final native List<String> ʾˎ();

    private final native View ʾˏ();

    private final native PopupWindow ʾٴ();

    private final native List<String> ʾᐧ();

    private final native List<String> ʾᴵ();

    private final native List<String> ʾᵎ();

    private final native List<String> ʾᵔ();

    private final native List<String> ʾᵢ();

    private final native DorvaZaVideoAdapter ʾⁱ();

    /**
     * Maps a WordsPostModel to a String; ʿˈ below is the method that returns a WordsPostModel.
     */
    private final native String ʾﹶ(WordsPostModel model);

    /**
     * Reached from outside through forwardSetLoading and access$2000.
     */
    private final native void ʿʻ(boolean loading);

    private final native int ʿʾ();

    private final native WordsPostModel ʿˈ();

    private final native PopupWindow ʿˊ();

    private static final native void ʿˋ(DorvaZaVideoPlayFragment fragment, CompoundButton button, boolean checked);

    private final native int ʿˎ();

    private static final native void ʿˏ(DorvaZaVideoPlayFragment fragment, View view);

    private static final native void ʿˑ(DorvaZaVideoAdapter adapter, androidx.fragment.app.OooO0o activity,
            DorvaZaVideoPlayFragment fragment, BaseQuickAdapter quickAdapter, View view, int position);

    private static final native void ʿי(DorvaZaVideoPlayFragment fragment);

    private final native void ʿـ(int position);

    private final native void ʿᐧ();

    private static final native void ʿᵔ(boolean flag, WordVideoModel model, DorvaZaVideoPlayFragment fragment, int position,
            boolean secondFlag, String text);

    private static final native void ʿᵢ(boolean flag, boolean secondFlag, WordVideoModel model, DorvaZaVideoPlayFragment fragment,
            int position, String text);

    private static final native void ʿﹶ(DorvaZaVideoPlayFragment fragment, int position);

    private final native void ˆʿ();

    private static final native void ˆˈ(DorvaZaVideoPlayFragment fragment, View view);

    private final native void ˆˉ(String word);

    private static final native void ˆˊ(boolean flag, String text);

    /**
     * Generic over the requested view class and Nullable, so callers must handle a null result.
     */
    @Override
    @org.jetbrains.annotations.Nullable
    public final native <T extends View> T findViewByIdCached(u10b7.OooO0O0 container, int id, Class<T> viewClass);

    /**
     * Android calls this when the device configuration changes while the fragment is running.
     */
    @Override
    public native void onConfigurationChanged(Configuration newConfig);

    /**
     * Android calls onViewCreated after this only when the returned view is non-null.
     */
    @Override
    @org.jetbrains.annotations.Nullable
    public native View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState);

    @Override
    public native void onDestroy();

    /**
     * hidden is true after a show/hide transaction hides the fragment and false when it is shown
     * again.
     */
    @Override
    public native void onHiddenChanged(boolean hidden);

    /**
     * Android pairs this with onResume, calling it when the fragment stops being in the
     * foreground.
     */
    @Override
    public native void onPause();

    @Override
    public native void onResume();

    @Override
    public native void onViewCreated(View view, Bundle savedInstanceState);

    /**
     * Public and NotNull; ʾⁱ, reached through getFragmentAdapter, also returns the adapter type.
     */
    @org.jetbrains.annotations.NotNull
    public final native DorvaZaVideoAdapter ʾˆ();

    @org.jetbrains.annotations.NotNull
    public final native List<String> ʾˉ();

    @org.jetbrains.annotations.Nullable
    public final native DorvaZaVideoPlayFragment.OnPlayFinishedListener ʾי();

    @org.jetbrains.annotations.Nullable
    public final native DorvaZaVideoPlayFragment.OnWordSelectedListener ʾـ();

    @org.jetbrains.annotations.NotNull
    public final native List<String> ʿˉ();

    /**
     * Called by playModelStatic, which supplies true for flag when bit 2 of its mask is set.
     */
    public final native void ʿᴵ(WordVideoModel model, int position, boolean flag);

    /**
     * Called by playIndexStatic, which supplies -1 when bit 0 of its mask is set.
     */
    public final native void ʿⁱ(int position);

    public final native void ʿﾞ();

    public final native void ˆʻ(int position);

    /**
     * Takes the same listener type as onPlayFinishedListener; ˆʽ below takes the type of
     * onWordSelectedListener.
     */
    public final native void ˆʼ(DorvaZaVideoPlayFragment.OnPlayFinishedListener listener);

    public final native void ˆʽ(DorvaZaVideoPlayFragment.OnWordSelectedListener listener);

    public final native void ˆʾ();

    /**
     * One of the three ViewPagerLayoutManager.PageListener callbacks, together with onPageDetached
     * and onPageSettled.
     */
    @Override
    public native void onPageAttached(boolean flag, int position);

    @Override
    public native void onPageDetached(View view);

    @Override
    public native void onPageSettled(int position, boolean flag, boolean secondFlag);

    /**
     * Six int methods and seven String methods, the same counts as the MODE_ and KEY_ constants.
     */
    public static final class Companion {
        static {
            NativeUtil.classes3Ini0(471);
        }

        /**
         * The marker argument is ignored; the static block passes null.
         */
        public Companion(kotlin.jvm.internal.DefaultConstructorMarker marker) {
            this();
        }

        private Companion() {}

        public final native int ʻ();

        public final native int ʼ();

        public final native int ʽ();

        public final native int ʾ();

        public final native int ʿ();

        public final native int ˆ();

        @org.jetbrains.annotations.NotNull
        public final native String ˈ();

        @org.jetbrains.annotations.NotNull
        public final native String ˉ();

        @org.jetbrains.annotations.NotNull
        public final native String ˊ();

        @org.jetbrains.annotations.NotNull
        public final native String ˋ();

        @org.jetbrains.annotations.NotNull
        public final native String ˎ();

        @org.jetbrains.annotations.NotNull
        public final native String ˏ();

        @org.jetbrains.annotations.NotNull
        public final native String ˑ();
    }

    public interface OnPlayFinishedListener {
        void onPlayFinished();
    }

    public interface OnWordSelectedListener {
        /**
         * Both arguments are NotNull, so implementations may use them without null checks.
         */
        void onWordSelected(@org.jetbrains.annotations.NotNull String word, @org.jetbrains.annotations.NotNull String detail);
    }

    /**
     * Each instance starts with its own empty words list, which stays the same object for the
     * model's life because the field is final.
     */
    @o00O0
    public static final class WordsPostModel {
        @org.jetbrains.annotations.NotNull
        private final List<String> words = new ArrayList<>();

        static {
            NativeUtil.classes3Ini0(1372);
        }

        /**
         * Declared NotNull, so callers get a list even when no words were added.
         */
        @org.jetbrains.annotations.NotNull
        public final native List<String> getWords();
    }
}
