/*
 * Describes one translation engine and resolves the settings a request needs. An engine comes from
 * a bridge dictionary, from an online AiTransModel, from one of the two built-in ids, or from
 * prepareEmptyCustomEngine as a blank custom engine. User overrides such as customApiUrl and
 * modelName take priority over onlineInfo defaults when the final URL and model are chosen.
 * checkError and the two routing methods read onlineInfo's support flags to decide whether a
 * request can be made and along which path. Instances round-trip through JsonUtil.
 */
package com.altatro.dict.model;

import android.text.TextUtils;

import com.altatro.R;
import com.altatro.dict.DicInfo;
import com.altatro.dict.util.JniApi;

import java.util.ArrayList;
import java.util.List;

import strings.ByteStringLoader;

import com.altatro.utils.EuUtil;
import androidx.annotation.Keep;

import device.info.JsonUtil;

import app.util2.AppUtils;

@Keep
public class TransEngineModel {

    public static final int TRANSLATE_ENGINE_REQUEST_TYPE_NORMAL = 0;
    public static final int TRANSLATE_ENGINE_REQUEST_TYPE_LLM = 1;
    public static final int TRANSLATE_ENGINE_REQUEST_TYPE_BRIDGE = 2;
    public static final float DEFAULT_TEMP = 0.3f;
    /**
     * Compared with onlineInfo.id to single out one free engine: useZhipuEngineAPI is true only
     * for it, and shouldUseAltatroAiRequest leaves it out of its free-user case.
     */
    static final String CONFIG_APIKEY_GLM_FREE_API_ID = ByteStringLoader.load(new byte[]{}, new byte[]{});
    /**
     * Placed in front of the URL-encoded name to form custom engine ids, and used alone as the id
     * of the blank custom engine.
     */
    private static final String CUSTOM_ENGINE_ID_SUFFIX = ByteStringLoader.load(new byte[]{}, new byte[]{});

    public int id;
    public String name;
    public String desc;
    public String version;
    public String customApiUrl;
    public String customApiKey;
    public String modelName;
    public List<String> user_define_model_names;
    public boolean visible;
    public String style;
    public float temperature = DEFAULT_TEMP;
    public String engineId;
    public AiTransModel onlineInfo;
    public int requestType;
    public boolean useTransVip = true;
    public DicInfo bridgeInfo;
    public boolean showReasonerDetail = true;
    public boolean enableReasoning;
    public ReasoningRequestType reasoningRequestType = ReasoningRequestType.NONE;

    /** How the model is asked to think before it answers, if at all. */
    public enum ReasoningRequestType {
        NONE, THINKING_TYPE, ENABLE_THINKING, INCLUDE_REASONING
    }

    public TransEngineModel() {}

    public static TransEngineModel fromJson(String bridgeJson) {
        return JsonUtil.fromJson(bridgeJson, TransEngineModel.class);
    }

    /**
     * Returns null when the engine is usable, otherwise a localized message. Engines allowing the
     * VIP service while useTransVip is set, or allowing free users, skip the key and URL checks.
     * If a user key is required but empty, that message comes first; otherwise an empty final URL
     * is reported.
     */
    public String checkError() {
        if (TextUtils.isEmpty(name) || onlineInfo == null) {
            return JniApi.getAppContext().getString(R.string.ry);
        }
        if (onlineInfo.support_trans_vip && useTransVip) return null;

        if (onlineInfo.support_free_user) return null;

        if (onlineInfo.support_user_define_api_key && TextUtils.isEmpty(customApiKey)) {
            return JniApi.getAppContext().getString(R.string.ty);
        } else if (TextUtils.isEmpty(finalApiUrl())) {
            return JniApi.getAppContext().getString(R.string.sy);
        }
        return null;
    }

    // Completes the custom URL in place when it lacks the expected ending.
    public String finalApiUrl() {
        // A custom URL is used only if it starts with the loaded prefix; otherwise onlineInfo's
        // URL, then an empty string, is returned.
        if (!TextUtils.isEmpty(customApiUrl) && customApiUrl.startsWith(ByteStringLoader.load(new byte[]{}, new byte[]{}))) {
            if (customApiUrl.endsWith(ByteStringLoader.load(new byte[]{}, new byte[]{}))
                    || customApiUrl.endsWith(ByteStringLoader.load(new byte[]{}, new byte[]{}))) {
                return customApiUrl;
            }
            // The completed URL is written back to the field, so later calls and toJson see it.
            customApiUrl = customApiUrl + ByteStringLoader.load(new byte[]{}, new byte[]{});
            return customApiUrl;
        }
        if (onlineInfo != null) {
            if (!TextUtils.isEmpty(onlineInfo.user_define_api_url)) {
                return onlineInfo.user_define_api_url;
            }
        }
        return "";
    }

    /**
     * Priority is the user's modelName, then the first name in onlineInfo's list, then an empty
     * string.
     */
    public String finalModelName() {
        if (!TextUtils.isEmpty(modelName)) return modelName;

        if (onlineInfo != null) {
            if (onlineInfo.user_define_model_names != null && onlineInfo.user_define_model_names.size() > 0) {
                return onlineInfo.user_define_model_names.get(0);
            }
        }
        return "";
    }

    /**
     * onlineInfo stays null here, so checkError returns its first message and
     * shouldUseAltatroAiRequest returns true.
     */
    public TransEngineModel(DicInfo bridgeInfo) {
        this.id = bridgeInfo.dictID;
        this.name = bridgeInfo.DicName;
        this.requestType = TRANSLATE_ENGINE_REQUEST_TYPE_BRIDGE;
        this.bridgeInfo = bridgeInfo;
    }

    public TransEngineModel(AiTransModel aiTransModel) {
        this.onlineInfo = aiTransModel;
        this.id = aiTransModel.dictId();
        this.engineId = aiTransModel.id;
        this.name = aiTransModel.name;
        this.desc = aiTransModel.desc;
        this.user_define_model_names = aiTransModel.user_define_model_names;
        this.version = "" + aiTransModel.version;
        this.requestType = TRANSLATE_ENGINE_REQUEST_TYPE_NORMAL;
        // The id is tested against the first marker before the second, so an id containing both
        // becomes BRIDGE; one containing neither stays NORMAL.
        if (aiTransModel.id.contains(ByteStringLoader.load(new byte[]{}, new byte[]{}))) {
            this.requestType = TRANSLATE_ENGINE_REQUEST_TYPE_BRIDGE;
        } else if (aiTransModel.id.contains(ByteStringLoader.load(new byte[]{}, new byte[]{}))) {
            this.requestType = TRANSLATE_ENGINE_REQUEST_TYPE_LLM;
        }
    }

    /**
     * Only ids 0 and 1 are filled in. For id 1, support_trans_vip is set, so with the default
     * useTransVip checkError passes at once.
     */
    public TransEngineModel(int id) {
        if (id == 0) {
            this.id = id;
            this.name = JniApi.getAppContext().getString(R.string.oy);
            this.desc = JniApi.getAppContext().getString(R.string.py);
            this.version = EuUtil.getAppVersion(JniApi.getAppContext());
            this.requestType = TRANSLATE_ENGINE_REQUEST_TYPE_NORMAL;
            this.onlineInfo = new AiTransModel();
        } else if (id == 1) {
            this.id = id;
            this.name = JniApi.getAppContext().getString(R.string.xy);
            this.desc = JniApi.getAppContext().getString(R.string.yy);
            this.version = EuUtil.getAppVersion(JniApi.getAppContext());
            this.requestType = TRANSLATE_ENGINE_REQUEST_TYPE_LLM;
            this.onlineInfo = new AiTransModel();
            this.onlineInfo.support_trans_vip = true;
        }
    }

    public String generateCustomEngineId() {
        return CUSTOM_ENGINE_ID_SUFFIX + AppUtils.urlEncode(name);
    }

    public String getEngineNameTitle() {
        if (onlineInfo != null && onlineInfo.isCustomizedEngine()) {
            return JniApi.getAppContext().getString(R.string.ly);
        }
        return name;
    }

    public boolean isBuiltInEngine() {
        // Matches exactly the two ids that the int constructor fills in.
        return id == 0 || id == 1;
    }

    /**
     * Expects onlineInfo to be set. Gives true while the id is still the bare prefix of a blank
     * engine, or when it no longer equals the id built from the current name, as after a rename.
     */
    public boolean needUpdateEngineId() {
        if (onlineInfo.id.equals(CUSTOM_ENGINE_ID_SUFFIX)) {
            return true;
        }
        return !onlineInfo.id.equals(generateCustomEngineId());
    }

    /**
     * Overwrites this instance in place and returns it. The id becomes -1, the model list holds
     * just the default model name, and the user may set both key and URL.
     */
    public TransEngineModel prepareEmptyCustomEngine() {
        id = -1;
        name = JniApi.getAppContext().getString(R.string.ly);
        desc = JniApi.getAppContext().getString(R.string.my);
        modelName = JniApi.getAppContext().getString(R.string.By);
        user_define_model_names = new ArrayList<>();
        user_define_model_names.add(modelName);
        AiTransModel aiTransModel = new AiTransModel();
        aiTransModel.id = CUSTOM_ENGINE_ID_SUFFIX;
        aiTransModel.name = name;
        aiTransModel.desc = desc;
        aiTransModel.type = ByteStringLoader.load(new byte[]{}, new byte[]{});

        this.version = EuUtil.getAppVersion(JniApi.getAppContext());
        this.requestType = TRANSLATE_ENGINE_REQUEST_TYPE_LLM;
        this.onlineInfo = aiTransModel;
        this.onlineInfo.support_user_define = true;
        this.onlineInfo.support_user_define_api_key = true;
        this.onlineInfo.support_user_define_api_url = true;
        return this;
    }

    /**
     * True when there is no onlineInfo, for free-user engines other than the single special one,
     * for VIP-only engines, or when the VIP service is both allowed and chosen.
     */
    public boolean shouldUseAltatroAiRequest() {
        if (onlineInfo == null) return true;
        if (onlineInfo.support_free_user && !CONFIG_APIKEY_GLM_FREE_API_ID.equals(onlineInfo.id)) {
            return true;
        }
        if (onlineInfo.isTransVipOnly()) {
            return true;
        }
        return useTransVip && onlineInfo.support_trans_vip;
    }

    public String toJson() {
        return JsonUtil.toJson(this);
    }

    /**
     * True only for the single special free engine; with neither VIP-only nor the VIP service in
     * use, shouldUseAltatroAiRequest is false for that engine.
     */
    public boolean useZhipuEngineAPI() {
        if (onlineInfo == null) return false;
        return onlineInfo.support_free_user && CONFIG_APIKEY_GLM_FREE_API_ID.equals(onlineInfo.id);
    }
}
