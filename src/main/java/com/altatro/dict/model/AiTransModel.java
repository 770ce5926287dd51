/*
 * Describes one translation engine entry: type, ids, display text and icon, options for
 * user-defined model names, API url and API key, a sampling temperature, feature flags and a
 * version. Native methods classify the entry as an LLM, bridge, online customized or local
 * customized engine and check trans-VIP-only use. They also return dictionary info, a numeric id,
 * a promotion number and engine id helpers.
 */
package com.altatro.dict.model;

import androidx.core.app.NativeUtil;

import com.altatro.dict.DicInfo;

import java.util.List;

import codec.StringDecoder;

import app.util6.Marker;

@Marker
public class AiTransModel {

    static {
        NativeUtil.classes3Ini0(1717);
    }

    /**
     * Static, public and fixed at class load, so every instance and caller shares the same four
     * values.
     */
    public static final String TYPE_OPENAI = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String TYPE_BRIDGE = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String CUSTOM_ENGINE_ONLINE_ID = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String CUSTOM_ENGINE_LOCAL_ID_SUFFIX = StringDecoder.decode(new byte[]{}, new byte[]{});

    public String type;
    public String id;
    public String name;
    public String icon;
    public String promotion = StringDecoder.decode(new byte[]{}, new byte[]{});
    public String desc;
    public List<String> user_define_model_names;
    public boolean support_user_define;
    public boolean support_user_define_api_url;
    public boolean support_user_define_api_key;
    public String user_define_api_url;
    public boolean support_reasoner_engine;
    /**
     * Every new instance starts at 0.3. disable_use_temperature is a separate flag and does not
     * reset this value.
     */
    public float temperature = 0.3F;
    public boolean disable_use_temperature;
    public boolean disable_use_styles;
    public boolean support_trans_vip;
    public boolean support_free_user;
    public int version;

    public native int getPromotionInt();

    public native DicInfo getDicInfo();

    public native int dictId();

    public native boolean isLLMEngine();
    public native boolean isBridgeEngine();

    public native boolean isOnlineCustomizedEngine();

    public native boolean isLocalCustomizedEngine();

    public native boolean isCustomizedEngine();
    public native boolean isTransVipOnly();
    public native String getZhipuApiUrl();

    public native String generateCustomAiTransEngineId();
    public native boolean needUpdateEngineId();
}
