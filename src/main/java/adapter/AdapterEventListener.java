package adapter;

import android.view.View;

import com.chad.library.adapter.base.BaseViewHolder;
import com.altatro.dict.model.AIChatMessage;

/**
 * What the AI chat's message list (AIChatMsgAdapter) tells its screen: a tap on a message's action, with the message's
 * position and the message. The chat fragment's ChatAdapterListener implements it.
 */
public interface AdapterEventListener {
    /** "Use Chinese" of a reply. */
    void ʻ(int pos, AIChatMessage msg);

    /** The action of the topic list. */
    void ʼ();

    /** Translate a message. */
    void ʽ(int pos, AIChatMessage msg);

    /** Continue a sentence reply. */
    void ʾ(int pos, AIChatMessage msg);

    /** Add a sentence reply to the sentences, or take it off. */
    void ʿ(int pos, AIChatMessage msg);

    /** The more button of a message, under the view tapped. */
    void ˆ(int pos, AIChatMessage msg, View view);

    /** Stop generating a reply. */
    void ˈ(int pos, AIChatMessage msg);

    /** Check the grammar of the user's message. */
    void ˉ(int pos, AIChatMessage msg);

    /** Polish the user's message. */
    void ˊ(int pos, AIChatMessage msg);

    /** Stop the voice being played. */
    void ˋ();

    /** The action on the polished text. */
    void ˎ(int pos, AIChatMessage msg);

    /** Show or hide a reply's reasoning. */
    void ˏ(int pos, AIChatMessage msg);

    void ˑ();

    /** Play a message's voice. */
    void י(int pos, AIChatMessage msg);

    /** Switch a reply between English and Chinese. */
    void ـ(int pos, AIChatMessage msg, BaseViewHolder holder);

    /** Retry a message that failed. */
    void ٴ(int pos, AIChatMessage msg);
}
