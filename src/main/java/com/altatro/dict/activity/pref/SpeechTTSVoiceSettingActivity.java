/*
 * Lists TtsVoice records through a TTSVoiceAdapter and keeps the chosen name in selectedVoiceName.
 * It also holds a lazily created value built from a DicInfoLoader. Item clicks reach native code
 * through the static bridge onVoiceItemClick, and loadDicInfo similarly exposes a native DicInfo
 * lookup. Screen setup, row binding and cached view lookup run natively.
 */
package com.altatro.dict.activity.pref;

import android.os.Bundle;
import android.view.View;

import androidx.core.app.NativeUtil;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.altatro.dict.DicInfo;
import com.altatro.dict.R;
import com.altatro.dict.activity.BaseDictActivity;

import app.strings.StringDecryptorHolder;

import initializers.DicInfoLoader;

import java.util.ArrayList;
import java.util.List;

import kotlin.Lazy;
import kotlin.LazyKt;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.jvm.JvmField;

import kotlin.jvm.internal.SourceDebugExtension;
import kotlin.jvm.internal.DefaultConstructorMarker;

@SourceDebugExtension("SMAP\nSpeechTTSVoiceSettingActivity.kt\nKotlin\n*S Kotlin\n*F\n+ 1 SpeechTTSVoiceSettingActivity.kt\ncom/altatro/dict/activity/pref/SpeechTTSVoiceSettingActivity\n+ 2 fake.kt\nkotlin/jvm/internal/FakeKt\n+ 3 _Collections.kt\nkotlin/collections/CollectionsKt___CollectionsKt\n*L\n1#1,86:1\n1#2:87\n1915#3,2:88\n*S KotlinDebug\n*F\n+ 1 SpeechTTSVoiceSettingActivity.kt\ncom/altatro/dict/activity/pref/SpeechTTSVoiceSettingActivity\n*L\n38#1:88,2\n*E\n")
public final class SpeechTTSVoiceSettingActivity extends BaseDictActivity implements u10b7.OooO0O0 {
    @NotNull
    private final Lazy viewModelLazy = LazyKt.lazy(new DicInfoLoader(this));
    @NotNull
    private final List<TtsVoice> voiceList = new ArrayList<>();

    /**
     * Field initializers run in declaration order, so voiceList is already set when the adapter is
     * built from it. Moving this field above voiceList would pass null.
     */
    @NotNull
    private final TTSVoiceAdapter voiceAdapter = new TTSVoiceAdapter(voiceList);
    public String selectedVoiceName;
    @NotNull
    public static final Companion Companion;
    @NotNull
    @JvmField
    public static final String PREF_KEY;
    @NotNull
    private u10b7.OooOOO0 viewCache = new u10b7.OooOOO0();

    static {
        NativeUtil.classes3Ini0(2456);
        // Companion and PREF_KEY are assigned after the NativeUtil call. Because PREF_KEY is
        // final, its decoded value is fixed for the life of the class.
        Companion = new Companion(null);
        PREF_KEY = StringDecryptorHolder.decrypt(new byte[]{}, new byte[]{});
    }

    /**
     * Public static bridge to the private native ʿᵔ, letting other code fetch the DicInfo for a
     * given activity.
     */
    public static DicInfo loadDicInfo(SpeechTTSVoiceSettingActivity activity) {
        return ʿᵔ(activity);
    }

    /**
     * Forwards all five arguments unchanged to the private native ʿᵢ; the typed TTSVoiceAdapter
     * and the generic BaseQuickAdapter are passed separately.
     */
    public static void onVoiceItemClick(SpeechTTSVoiceSettingActivity activity, TTSVoiceAdapter adapter,
            BaseQuickAdapter baseAdapter, View view, int position) {
        ʿᵢ(activity, adapter, baseAdapter, view, position);
    }

    private static final native DicInfo ʿᵔ(SpeechTTSVoiceSettingActivity activity);

    private static final native void ʿᵢ(SpeechTTSVoiceSettingActivity activity, TTSVoiceAdapter adapter,
            BaseQuickAdapter baseAdapter, View view, int position);

    @Override
    @Nullable
    public final native <T extends View> T findViewByIdCached(u10b7.OooO0OO owner, int id, Class<T> type);

    @Override
    protected native void onCreate(Bundle savedInstanceState);

    @NotNull
    public final native String ʿٴ();

    @NotNull
    public final native DicInfo ʿᐧ();

    @NotNull
    public final native TTSVoiceAdapter ʿᴵ();

    @NotNull
    public final native List<TtsVoice> ʿᵎ();

    public final native void ʿⁱ(String name);

    public final native void ʿﹳ(TtsVoice voice);

    public static final class Companion {
        /**
         * Marker-taking constructor that delegates to the private one; Companion holds no state.
         */
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        private Companion() {
        }
    }

    public final class TTSVoiceAdapter extends BaseQuickAdapter<TtsVoice, BaseViewHolder> {
        static {
            NativeUtil.classes3Ini0(1302);
        }

        public TTSVoiceAdapter(List<TtsVoice> data) {
            // Every row uses the item_tts_voice layout; binding a TtsVoice to its row happens in
            // the native convert.
            super(R.layout.item_tts_voice, data);
        }

        @Override
        protected native void convert(BaseViewHolder holder, TtsVoice item);
    }

    /**
     * Value holder with four final fields that are set only through the constructors, so an
     * instance cannot change after creation.
     */
    public static final class TtsVoice {
        @NotNull
        private final String voiceId;
        @NotNull
        private final String displayName;
        @NotNull
        private final String language;

        private final boolean isDefault;

        static {
            NativeUtil.classes3Ini0(772);
        }

        public TtsVoice(@NotNull String voiceId, @NotNull String displayName, @NotNull String language,
                boolean isDefault) {
            this.voiceId = voiceId;
            this.displayName = displayName;
            this.language = language;
            this.isDefault = isDefault;
        }

        // Kotlin default-arguments constructor: bit 8 of the mask selects the default for isDefault
        public TtsVoice(String voiceId, String displayName, String language, boolean isDefault, int mask,
                DefaultConstructorMarker marker) {
            // Example: with mask 8, the result is false whatever isDefault was; with mask 0, the
            // passed value is kept.
            this(voiceId, displayName, language, (mask & 8) != 0 ? false : isDefault);
        }

        public final native boolean ʻ();

        @NotNull
        public final native String ʼ();

        @NotNull
        public final native String ʽ();

        @NotNull
        public final native String ʾ();
    }
}
