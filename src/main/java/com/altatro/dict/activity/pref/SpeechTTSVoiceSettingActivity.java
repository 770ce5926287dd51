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

import u1e0.OooOo;
import u1e0.Oooo000;

import kotlin.jvm.JvmField;

import kotlin.jvm.internal.SourceDebugExtension;
import kotlin.jvm.internal.DefaultConstructorMarker;

@SourceDebugExtension("SMAP\nSpeechTTSVoiceSettingActivity.kt\nKotlin\n*S Kotlin\n*F\n+ 1 SpeechTTSVoiceSettingActivity.kt\ncom/altatro/dict/activity/pref/SpeechTTSVoiceSettingActivity\n+ 2 fake.kt\nkotlin/jvm/internal/FakeKt\n+ 3 _Collections.kt\nkotlin/collections/CollectionsKt___CollectionsKt\n*L\n1#1,86:1\n1#2:87\n1915#3,2:88\n*S KotlinDebug\n*F\n+ 1 SpeechTTSVoiceSettingActivity.kt\ncom/altatro/dict/activity/pref/SpeechTTSVoiceSettingActivity\n*L\n38#1:88,2\n*E\n")
public final class SpeechTTSVoiceSettingActivity extends BaseDictActivity implements u10b7.OooO0O0 {
    @OooOo
    private final Lazy viewModelLazy = LazyKt.lazy(new DicInfoLoader(this));
    @OooOo
    private final List<TtsVoice> voiceList = new ArrayList<>();

    @OooOo
    private final TTSVoiceAdapter voiceAdapter = new TTSVoiceAdapter(voiceList);
    public String selectedVoiceName;
    @OooOo
    public static final Companion Companion;
    @OooOo
    @JvmField
    public static final String PREF_KEY;
    @OooOo
    private u10b7.OooOOO0 viewCache = new u10b7.OooOOO0();

    static {
        NativeUtil.classes3Ini0(2456);
        Companion = new Companion(null);
        PREF_KEY = StringDecryptorHolder.decrypt(new byte[]{}, new byte[]{});
    }

    public static DicInfo loadDicInfo(SpeechTTSVoiceSettingActivity activity) {
        return ʿᵔ(activity);
    }

    public static void onVoiceItemClick(SpeechTTSVoiceSettingActivity activity, TTSVoiceAdapter adapter,
            BaseQuickAdapter baseAdapter, View view, int position) {
        ʿᵢ(activity, adapter, baseAdapter, view, position);
    }

    private static final native DicInfo ʿᵔ(SpeechTTSVoiceSettingActivity activity);

    private static final native void ʿᵢ(SpeechTTSVoiceSettingActivity activity, TTSVoiceAdapter adapter,
            BaseQuickAdapter baseAdapter, View view, int position);

    @Override
    @Oooo000
    public final native <T extends View> T findViewByIdCached(u10b7.OooO0OO owner, int id, Class<T> type);

    @Override
    protected native void onCreate(Bundle savedInstanceState);

    @OooOo
    public final native String ʿٴ();

    @OooOo
    public final native DicInfo ʿᐧ();

    @OooOo
    public final native TTSVoiceAdapter ʿᴵ();

    @OooOo
    public final native List<TtsVoice> ʿᵎ();

    public final native void ʿⁱ(String name);

    public final native void ʿﹳ(TtsVoice voice);

    public static final class Companion {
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
            super(R.layout.item_tts_voice, data);
        }

        @Override
        protected native void convert(BaseViewHolder holder, TtsVoice item);
    }

    public static final class TtsVoice {
        @OooOo
        private final String voiceId;
        @OooOo
        private final String displayName;
        @OooOo
        private final String language;

        private final boolean isDefault;

        static {
            NativeUtil.classes3Ini0(772);
        }

        public TtsVoice(@OooOo String voiceId, @OooOo String displayName, @OooOo String language,
                boolean isDefault) {
            this.voiceId = voiceId;
            this.displayName = displayName;
            this.language = language;
            this.isDefault = isDefault;
        }

        // Kotlin default-arguments constructor: bit 8 of the mask selects the default for isDefault
        public TtsVoice(String voiceId, String displayName, String language, boolean isDefault, int mask,
                DefaultConstructorMarker marker) {
            this(voiceId, displayName, language, (mask & 8) != 0 ? false : isDefault);
        }

        public final native boolean ʻ();

        @OooOo
        public final native String ʼ();

        @OooOo
        public final native String ʽ();

        @OooOo
        public final native String ʾ();
    }
}
