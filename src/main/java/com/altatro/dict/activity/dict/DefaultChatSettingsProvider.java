/*
 * Supplies a ChatSettingModel as a no-argument Kotlin Function0; a single shared INSTANCE is
 * created in the static initializer, and invoke is native.
 */
package com.altatro.dict.activity.dict;

import androidx.core.app.NativeUtil;

import com.altatro.dict.model.ChatSettingModel;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import org.jetbrains.annotations.NotNull;

/**
 * 聊天设置Provider
 */
final class DefaultChatSettingsProvider extends Lambda<ChatSettingModel> implements Function0<ChatSettingModel> {
    public static final DefaultChatSettingsProvider INSTANCE;

    static {
        NativeUtil.classes3Ini0(635);
        INSTANCE = new DefaultChatSettingsProvider();
    }
    
    DefaultChatSettingsProvider() {
        // The 0 passed to Lambda is the function's arity, matching Function0's no-argument invoke.
        super(0);
    }
    
    @NotNull
    @Override
    public final native ChatSettingModel invoke();
}
