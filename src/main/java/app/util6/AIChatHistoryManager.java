package app.util6;

import android.text.TextUtils;

import com.altatro.dict.model.AiChatModel;
import com.altatro.dict.model.ChatHistoryModel;

/** Finds a saved AI chat again, by the topic id it was saved under, in the chat history. */
public class AIChatHistoryManager {

    public AiChatModel loadChatModel(String topicId) {
        if (TextUtils.isEmpty(topicId)) {
            return null;
        }
        for (ChatHistoryModel.HistoryItem item : ChatHistoryModel.Companion.getInstance().getHistoryList()) {
            AiChatModel model = item.getModel();
            if (model != null && topicId.equals(model.getTopicid())) {
                return model;
            }
        }
        return null;
    }

    /** The saved chats of the history. */
    public java.util.List<ChatHistoryModel.HistoryItem> getItems() {
        return ChatHistoryModel.Companion.getInstance().getHistoryList();
    }

    public int getCount() {
        return getItems().size();
    }
}
