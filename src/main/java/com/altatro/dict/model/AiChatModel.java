/*
 * Holds the state of one AI chat session: file name, duration, chat type, speech speed, book and
 * day/period position, speech engine, agent, topic, three message lists with different element
 * types, local audio strings, a separate audio message list and two chat counters. Every method is
 * native, including add, recall, toJson and the audio upload. The outcome of an upload reaches the
 * caller through UploadVoiceListener.
 */
package com.altatro.dict.model;

import androidx.core.app.NativeUtil;

import com.altatro.dict.AiWriterBuilder;
import com.altatro.dict.adapter.MsgItem;
import com.altatro.topics.io.entities.CornerAttachment;

import java.util.ArrayList;
import java.util.List;

import androidx.annotation.NonNull;
import annotation.Nullable2;

import app.util6.Marker;

@Marker
public final class AiChatModel {

    @Nullable2
    private String fileName;

    private int duration;

    private int chatType;

    private int speech_speed;

    @Nullable2
    private String bookId = "";

    /**
     * dayIndex and periodsIndex start at -1 rather than null, although their setters accept null.
     */
    @Nullable2
    private Integer dayIndex = -1;

    @Nullable2
    private Integer periodsIndex = -1;

    @NonNull
    private String speech_engine = "";

    @NonNull
    private String agent = "";

    @NonNull
    private String topicid = "";

    /**
     * These three lists are final, so each field keeps the same list object for the model's
     * lifetime and only the contents can change.
     */
    @NonNull
    private final ArrayList<AIChatMessage> messages = new ArrayList<>();

    @NonNull
    private final ArrayList<AiWriterBuilder.ChatItem> chatDataList = new ArrayList<>();

    @NonNull
    private final ArrayList<MsgItem> chatMsgList = new ArrayList<>();

    /**
     * 32767 has fifteen bits set, one for each null argument, which matches the mask pattern
     * AIChatReportModel uses with 127 for its seven arguments.
     */
    @NonNull
    private PromptDataModel.TopicModel topicModel = new PromptDataModel.TopicModel(null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, 32767, null);
    /**
     * Unlike the message lists, localAudio is not final, so the field can be pointed at a
     * different list.
     */
    @NonNull
    private ArrayList<String> localAudio = new ArrayList<>();
    @NonNull
    private final ArrayList<AIChatMessage> audioList = new ArrayList<>();

    /**
     * Both counters start at 0. Because the fields are private and every method here is native,
     * they change only through native code such as their setters.
     */
    private int systemChatCount;
    private int userChatCount;

    static {
        NativeUtil.classes3Ini0(1430);
    }

    @Nullable2
    public final native String getFileName();

    public final native void setFileName(@Nullable2 String fileName);

    public final native int getDuration();

    public final native void setDuration(int duration);

    public final native int getChatType();

    public final native void setChatType(int chatType);

    public final native int getSpeech_speed();

    public final native void setSpeech_speed(int speech_speed);

    @Nullable2
    public final native String getBookId();

    public final native void setBookId(@Nullable2 String bookId);

    @Nullable2
    public final native Integer getDayIndex();

    public final native void setDayIndex(@Nullable2 Integer dayIndex);

    @Nullable2
    public final native Integer getPeriodsIndex();

    public final native void setPeriodsIndex(@Nullable2 Integer periodsIndex);

    @NonNull
    public final native String getSpeech_engine();

    public final native void setSpeech_engine(@NonNull String speech_engine);

    @NonNull
    public final native String getAgent();

    public final native void setAgent(@NonNull String agent);

    @NonNull
    public final native String getTopicid();

    public final native void setTopicid(@NonNull String topicid);

    @NonNull
    public final native ArrayList<AIChatMessage> getMessages();

    @NonNull
    public final native ArrayList<AiWriterBuilder.ChatItem> getChatDataList();

    @NonNull
    public final native ArrayList<MsgItem> getChatMsgList();

    @NonNull
    public final native PromptDataModel.TopicModel getTopicModel();

    public final native void setTopicModel(@NonNull PromptDataModel.TopicModel topicModel);

    public final native int getLastSendMessageIndex();

    public final native int getMinChatCount();

    public final native void add(@NonNull MsgItem msgItem);

    public final native void recall(int index);

    public final native void deleteLocalAudio();

    public final native void setBan(int ban);

    @NonNull
    public final native String toJson();

    /**
     * Callback for startUploadAudioList: onSuccess carries no data, and onFailure receives a
     * non-null message.
     */
    public static interface UploadVoiceListener {

        public abstract void onSuccess();

        public abstract void onFailure(@NonNull String msg);
    }

    /**
     * Private, so in Java only this class can call it. It takes CornerAttachment entries and the
     * same listener type as startUploadAudioList.
     */
    private final native void uploadAudio(List<CornerAttachment> localAudio, UploadVoiceListener listener);

    public final native void startUploadAudioList(@NonNull UploadVoiceListener listener);

    public final native int getSystemChatCount();

    public final native void setSystemChatCount(int systemChatCount);

    public final native int getUserChatCount();

    public final native void setUserChatCount(int userChatCount);
}
