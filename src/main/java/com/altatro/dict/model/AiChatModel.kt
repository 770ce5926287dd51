/*
 * Holds one AI chat session in three parallel lists: typed messages for storage, display sessions,
 * and chat data that only recall trims here. add tags and counts each incoming session, and recall
 * and setBan undo entries while keeping the user and robot counters in step. startUploadAudioList
 * gathers messages whose voice file exists on disk, uploads them in one batch, and swaps each
 * local path for the returned URL. deleteLocalAudio removes only files recorded by
 * startUploadAudioList, so it has an effect only after that call.
 */
package com.altatro.dict.model

import app.dict.adapter.TranslateSession
import app.callback.ProgressCallback
import app.common2.TargetMarker
import codec.StringDecoder
import com.altatro.dict.AiWriterBuilder
import com.altatro.dict.DictNativeApi2
import com.altatro.dict.activity.dict.AIChatActivity
import com.altatro.topics.io.entities.CornerAttachment
import java.io.File
import java.util.UUID
import device.info.JsonUtil

// Ai聊话题本地会话数据管理
@TargetMarker
class AiChatModel {
    interface UploadVoiceListener {
        fun onSuccess()
        fun onFailure(msg: String)
    }

    var chatType: Int = 0             //聊天类型
    var agent: String = ""
    var topicid: String = ""
    var dayIndex: Int? = -1
    /**
     * Takes dayIndex's value at construction (-1) and does not follow later changes to dayIndex.
     */
    var periodsIndex: Int? = dayIndex
    var speech_engine = ""  //语音引擎
    var speech_speed = 0    //语音速度
    var bookId: String? = ""
    var fileName: String? = null
    var duration = 0        //聊天时长
    var userChatCount = 0   //用户发送消息数量
    var systemChatCount = 0  //机器人回答消息数量
    val chatDataList = java.util.ArrayList<AiWriterBuilder.ChatMessage>() //聊天数据
    val messages = ArrayList<AIChatMessage>()             //聊天数据，本地使用序列化
    val chatMsgList = ArrayList<TranslateSession>()       //展示聊天数据
    var topicModel = PromptDataModel.TopicModel()

    /**
     * Local voice paths gathered by startUploadAudioList for later deletion by deleteLocalAudio.
     */
    private var localAudio = ArrayList<String>()
    /**
     * Messages being uploaded, in the same order as their attachments, so upload results can be
     * matched by index.
     */
    private val audioList = ArrayList<AIChatMessage>()

    fun add(chatSession: TranslateSession) {
        // Every session gets a fresh id, including types that are not stored in messages.
        chatSession.message.id = UUID.randomUUID().toString()
        // Runs only when exactly one message is stored and no engine is set yet, so the engine
        // comes from the first message's content when the second one arrives.
        if (messages.size == 1 && speech_engine.length == 0) {
            val message = messages[0]
            speech_engine = AIChatActivity.speechEngineFor(message.content)
        }

        // 0 为机器人消息，2 和 8 为用户消息
        when (chatSession.messageType) {
            8 -> {
                userChatCount += 1
                chatSession.message.type = AIChatMessage.AiChatMessageType.User.ordinal
                messages.add(chatSession.message)
            }

            0 -> {
                systemChatCount += 1
                chatSession.message.type = AIChatMessage.AiChatMessageType.System.ordinal
                messages.add(chatSession.message)
            }

            2 -> {
                userChatCount += 1
                chatSession.message.type = AIChatMessage.AiChatMessageType.User.ordinal
                messages.add(chatSession.message)
            }
        }

        // Every session is shown, but a session of any type other than 0, 2 or 8 does not reach
        // messages or the counters.
        this.chatMsgList.add(chatSession)
    }

    fun deleteLocalAudio() {
        localAudio.map { file ->
            val soundFile = File(file)
            if (soundFile.exists()) {
                soundFile.delete()
            }

            // Each recorded file also has a companion file whose path is built by swapping one
            // decoded substring for another, and it is removed too if present.
            val audioFile = File(
                file.replace(
                    StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                    StringDecoder.decode(byteArrayOf(), byteArrayOf())
                )
            )
            if (audioFile.exists()) {
                audioFile.delete()
            }
        }
    }

    /**
     * Returns an index into chatMsgList, not into messages. For example, with types [0, 8, 0] and
     * at least two stored messages, it returns 1. It returns -1 when fewer than two messages are
     * stored or no user session exists.
     */
    fun getLastSendMessageIndex(): Int {
        if (messages.size < 2) {
            return -1
        }

        for (i in chatMsgList.size - 1 downTo 0) {
            if (chatMsgList[i].messageType == 8 || chatMsgList[i].messageType == 2) {
                return i
            }
        }

        return -1
    }

    /**
     * Drops the last two stored messages and chat data entries as one exchange, lowers both
     * counters, and cuts chatMsgList from recallIndex on. If a list holds fewer than two entries,
     * subList throws and the error is only printed, but steps already done stay applied.
     */
    fun recall(recallIndex: Int) {
        kotlin.runCatching {
            messages.subList(messages.size - 2, messages.size).clear()
            chatDataList.subList(chatDataList.size - 2, chatDataList.size).clear()
            userChatCount -= 1
            systemChatCount -= 1
            chatMsgList.subList(recallIndex, chatMsgList.size).clear()
        }.onFailure {
            it.printStackTrace()
        }
    }

    fun setBan(position: Int) {
        val chatSession = chatMsgList[position]
        // The session is flagged even when its message is no longer stored, and it stays in
        // chatMsgList for display.
        chatSession.message.isBan = true

        if (messages.contains(chatSession.message)) {
            messages.removeAt(messages.indexOf(chatSession.message))

            // Only type 0 counts as the robot, so every other type lowers the user count.
            if (chatSession.messageType == 0) {
                systemChatCount -= 1
            } else {
                userChatCount -= 1
            }
        }
    }

    fun startUploadAudioList(listener: UploadVoiceListener) {
        // audioList is reset on each call, but localAudio keeps adding paths across calls.
        audioList.clear()
        val uploadAttachmentList = java.util.ArrayList<CornerAttachment>()
        messages.map {
            if (it.voice != null && File(it.voice).exists()) {
                localAudio.add(it.voice)
                uploadAttachmentList.add(
                    CornerAttachment(
                        StringDecoder.decode(byteArrayOf(), byteArrayOf()) + it.voice,
                        0,
                        CornerAttachment.AttachmentType.CHAT_VOICE
                    )
                )
                audioList.add(it)
            }
        }

        // With no existing local voice files, success is reported without any upload.
        if (audioList.size == 0) {
            listener.onSuccess()
            return
        }

        uploadAudio(uploadAttachmentList, listener)
    }

    private fun uploadAudio(
        attachmentList: MutableList<CornerAttachment>,
        listener: UploadVoiceListener
    ) {
        DictNativeApi2.uploadAttachments(
            attachmentList,
            object : ProgressCallback<ArrayList<CornerAttachment>> {
                override fun onProgress(bytesDone: Long, bytesTotal: Long) {

                }

                // The listener hears of a failure only when the exception carries a message, so a
                // null exception or one without a message leaves it uncalled.
                override fun onFailure(code: Int, e: Exception?) {
                    e?.message?.let { listener.onFailure(it) }
                    e?.printStackTrace()
                }

                override fun onResult(result: ArrayList<CornerAttachment>?) {
                    if (result != null) {
                        // A count mismatch fails the whole batch before any voice path is changed.
                        if (audioList.size != result.size) {
                            listener.onFailure(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                            return
                        }
                        // 分别把上传后得到的网络地址赋值给对应上传的对象
                        for (index in result.indices) {
                            audioList[index].voice = result[index].url
                        }

                        listener.onSuccess()
                    } else {
                        listener.onFailure(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                    }
                }
            })
    }

    /**
     * Counts complete exchanges. For example, 3 user and 2 robot messages give 2.
     */
    fun getMinChatCount(): Int {
        return Math.min(userChatCount, systemChatCount)
    }

    /**
     * Serializes the whole object through JsonUtil. ChatHistoryModel stores these objects inside
     * its own JSON.
     */
    fun toJson(): String {
        return JsonUtil.toJson(this)
    }
}
