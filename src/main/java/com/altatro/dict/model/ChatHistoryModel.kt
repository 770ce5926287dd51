/*
 * Persists past AI chats and one interrupted chat as a single JSON string in app preferences.
 * instance loads this once, on first use. save writes the whole object back, so changes to
 * historyList or interruptModel last only after save is called.
 */
package com.altatro.dict.model

import app.core.DictApplication
import codec.StringDecoder
import device.info.JsonUtil

class ChatHistoryModel {
    class HistoryItem(
        var type: Int = TYPE_HISTORY_CHAT,
        var model: AiChatModel = AiChatModel()
    )

    /**
     * Clears only the in-memory state; nothing is stored until save is called.
     */
    fun clear() {
        historyList.clear()
        deleteInterruptModel()
    }

    fun save() {
        DictApplication.prefs.edit()
            .putString(StringDecoder.decode(byteArrayOf(), byteArrayOf()), JsonUtil.toJson(this)).apply()
    }

    fun deleteInterruptModel() {
        interruptModel = AiChatModel()
    }

    companion object {
        const val TYPE_HISTORY_CHAT = 0
        const val TYPE_INTERRUPT_CHAT = 1

        /**
         * Before parsing, each message type name followed by a quote, with a decoded prefix, is
         * rewritten to that type's ordinal, so the integer type field can parse it. An empty or
         * unparseable string yields a fresh empty model, and the error is only printed.
         */
        val instance: ChatHistoryModel by lazy {
            var historyModel: ChatHistoryModel
            var historyStr =
                DictApplication.prefs.getString(StringDecoder.decode(byteArrayOf(), byteArrayOf()), "")!!
            if (historyStr.isNotEmpty()) {
                try {
                    historyStr = historyStr
                        .replace(
                            StringDecoder.decode(byteArrayOf(), byteArrayOf()) + AIChatMessage.AiChatMessageType.System + "\"",
                            StringDecoder.decode(byteArrayOf(), byteArrayOf()) + AIChatMessage.AiChatMessageType.System.ordinal
                        )
                        .replace(
                            StringDecoder.decode(byteArrayOf(), byteArrayOf()) + AIChatMessage.AiChatMessageType.User + "\"",
                            StringDecoder.decode(byteArrayOf(), byteArrayOf()) + AIChatMessage.AiChatMessageType.User.ordinal
                        )
                    historyModel = JsonUtil.fromJson(historyStr, ChatHistoryModel::class.java)
                } catch (e: Throwable) {
                    e.printStackTrace()
                    historyModel = ChatHistoryModel()
                }
            } else {
                historyModel = ChatHistoryModel()
            }

            historyModel
        }
    }

    var historyList: ArrayList<HistoryItem> = ArrayList()
    /**
     * A blank AiChatModel marks that no chat is interrupted; deleteInterruptModel resets to one.
     */
    var interruptModel: AiChatModel = AiChatModel()
}
