/*
 * A Kotlin no-argument function whose invoke returns the result of AIChatFragment's static
 * invokeCreateChatSetting.
 */
package aichat;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import com.altatro.dict.activity.dict.AIChatFragment;
import com.altatro.dict.model.ChatSettingModel;

/**
 * The chat screen's lazy maker of its ChatSettingModel.
 */
public final class ChatSettingInitializer extends Lambda<ChatSettingModel> implements Function0<ChatSettingModel> {
    /**
     * Holds no fragment, since the factory it calls takes no argument.
     */
    public ChatSettingInitializer() {
        super(0);
    }

    @Override
    public ChatSettingModel invoke() {
        return AIChatFragment.invokeCreateChatSetting();
    }
}
