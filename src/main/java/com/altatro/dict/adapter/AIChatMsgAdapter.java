/*
 * Binds every row of the AI chat list: it registers one layout per message type in the
 * constructor, and convert then fills each row from its message according to that type. Clicks on
 * rows mostly do one of two things: they change flags on the shared message object and call
 * notifyItemChanged, or they pass the row's layout position and message to the
 * AdapterEventListener. The busy flag and selectedPosition are set by the caller and read on every
 * bind. Together they pick the row that shows a stop button and the extra content suffix, and they
 * block copy, translate, grammar, add-sentence and playback clicks while set. Keyword underlining
 * uses words from the JNI dictionary when the host activity is an AIChatActivity with a chat
 * fragment. Voice playback goes through ListenPlayer for recorded voice rows and through
 * TtsSpeaker for all other rows.
 */
package com.altatro.dict.adapter;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.text.style.ForegroundColorSpan;
import android.text.style.UnderlineSpan;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.altatro.daily.media.ListenPlayer;
import com.altatro.dict.AiWriterBuilder;
import com.altatro.dict.R;
import com.altatro.dict.activity.dict.AIChatActivity;
import com.altatro.dict.activity.dict.AIChatFragment;
import com.altatro.dict.model.AIChatMessage;
import com.altatro.dict.model.LocalVoiceEvaluationResult;
import com.altatro.dict.model.VoiceEvaluation;
import com.altatro.dict.model.VoiceEvaluationResult;
import com.altatro.dict.util.JniApi;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import kotlin.collections.CollectionsKt;

import decoder.ByteStrings;
import app.strings.DictConstants;

import u1b0.o00O00o0;

import com.altatro.utils.EuUtil;

import androidx.core.content.ContextCompat;

import app.tts.TtsSpeaker;

import adapter.AdapterEventListener;

import kotlin.text.StringsKt;

import app.util2.ClipboardHelper;
import app.util2.AppUtils;
import app.tts.TtsSpeaker;

import textformat.UrlUtils;

/**
 * Multi-type adapter whose item type ids must match the cases in convert. Its setters only store
 * values, so after changing busy, selectedPosition or editMode the caller must refresh the rows
 * itself.
 */
public final class AIChatMsgAdapter extends BaseMultiItemQuickAdapter<MsgItem, BaseViewHolder> {
    /**
     * When true, topic rows show their list action button with its click and dim-on-touch
     * handlers.
     */
    private boolean editMode;
    /**
     * Receives row events. Every use is null-checked, so with no listener set the clicks only
     * change local message state.
     */
    private AdapterEventListener listener;
    /**
     * Set through setBusy. While true, most action clicks return early and the row at
     * selectedPosition is drawn as the active one.
     */
    private boolean busy;
    private final Activity activity;
    /**
     * Theme colours read once in the constructor from the aiChatActiveColor and aiChatNormalColor
     * attributes. The play buttons use them to show playing and idle states.
     */
    private final int accentColor;
    private final int normalColor;
    private ListenPlayer listenPlayer;
    /**
     * Layout position of the active row. It starts at -1, which matches no row, so no row shows
     * the stop button until the caller sets it.
     */
    private int selectedPosition;

    public AIChatMsgAdapter(List<MsgItem> list, Activity activity) {
        super(list);
        this.activity = activity;
        accentColor = EuUtil.getAttrColor(activity, R.attr.aiChatActiveColor);
        normalColor = EuUtil.getAttrColor(activity, R.attr.aiChatNormalColor);
        listenPlayer = ListenPlayer.getListenPlayer();
        selectedPosition = -1;
        // Item type ids map to layouts: 0 AI message, 1 topic, 2 user text, 3 prompt, 4 sentence,
        // 5 loading, 6 error, 7 AI Chinese, 8 user voice. convert switches on these same ids.
        addItemType(0, R.layout.item_ai_chat_ai_msg);
        addItemType(1, R.layout.item_ai_chat_topic);
        addItemType(2, R.layout.item_ai_chat_user_msg);
        addItemType(8, R.layout.item_ai_chat_user_voice);
        addItemType(6, R.layout.item_ai_chat_error);
        addItemType(7, R.layout.item_ai_chat_ai_chinese);
        addItemType(5, R.layout.item_ai_chat_loading);
        addItemType(4, R.layout.item_ai_chat_sentence);
        addItemType(3, R.layout.item_ai_chat_prompt);
    }

    /**
     * Static accessor that lets other classes read the inherited protected context.
     */
    public static final Context contextOf(AIChatMsgAdapter adapter) {
        return adapter.mContext;
    }

    /**
     * Static accessor that lets other classes read the inherited protected data list.
     */
    public static final List dataOf(AIChatMsgAdapter adapter) {
        return adapter.mData;
    }

    /** Dims the view while it is pressed. */
    private static final boolean dimOnTouch(View view, MotionEvent event) {
        // Sets alpha to 0.5 on ACTION_DOWN and back to 1.0 on ACTION_UP or ACTION_CANCEL. It
        // returns false so the touch is not consumed and the view's click listener still fires.
        int action = event.getAction();
        if (action != MotionEvent.ACTION_DOWN) {
            if (action != MotionEvent.ACTION_UP) {
                if (action == MotionEvent.ACTION_CANCEL) {
                    view.setAlpha(1.0F);
                }
            } else {
                view.setAlpha(1.0F);
            }
        } else {
            view.setAlpha(0.5F);
        }
        return false;
    }

    private static final void onChineseToggleClick(MsgItem item, AIChatMsgAdapter adapter, BaseViewHolder holder, View view) {
        // Flips between showing the Chinese and the English content on the message itself, then
        // passes the position, message and holder to the listener's ـ callback so it can react.
        item.getMsg().isShowChineseState = !item.getMsg().isShowChineseState;
        AdapterEventListener listener = adapter.listener;
        if (listener != null) {
            listener.ـ(holder.getLayoutPosition(), item.getMsg(), holder);
        }
    }

    private static final void onChineseLayoutClick(BaseViewHolder holder, View view) {
        // Forwards a tap on the whole toggle layout to the toggle icon, but only while the icon is
        // VISIBLE. This way a hidden toggle cannot be triggered through its larger parent.
        if (((ImageView) holder.getView(R.id.iv_chinese_toggle)).getVisibility() == View.VISIBLE) {
            ((ImageView) holder.getView(R.id.iv_chinese_toggle)).performClick();
        }
    }

    private static final void onUseChineseClick(AIChatMsgAdapter adapter, BaseViewHolder holder, MsgItem item, View view) {
        AdapterEventListener listener = adapter.listener;
        if (listener != null) {
            // Passes the row position and message to the listener's ʻ callback with no local state
            // change.
            listener.ʻ(holder.getLayoutPosition(), item.getMsg());
        }
    }

    private static final void onChineseTranslateClick(MsgItem item, AIChatMsgAdapter adapter, TextView view, BaseViewHolder holder,
            View clicked) {
        // Runs only when translation has not been requested yet, the row is not showing Chinese,
        // and the adapter is not busy. The label changes to "translating" at once, before the
        // listener's ʽ callback answers.
        Boolean isClickTrans = item.getMsg().isClickTrans;
        if (!isClickTrans) {
            Boolean isShowChineseState = item.getMsg().isShowChineseState;
            if (!isShowChineseState && !adapter.isBusy()) {
                view.setText(adapter.mContext.getString(R.string.ai_chat_translating));
                AdapterEventListener listener = adapter.listener;
                if (listener != null) {
                    listener.ʽ(holder.getLayoutPosition(), item.getMsg());
                }
            }
        }
    }

    private static final void onContinueClick(AIChatMsgAdapter adapter, BaseViewHolder holder, MsgItem item, View view) {
        AdapterEventListener listener = adapter.listener;
        if (listener != null) {
            // Passes the row to the listener's ʾ callback. No busy check is made here.
            listener.ʾ(holder.getLayoutPosition(), item.getMsg());
        }
    }

    private static final void onCopyClick(AIChatMsgAdapter adapter, BaseViewHolder holder, View view) {
        // Refused while busy. Otherwise it copies the text shown in tv_content. That text is
        // trimmed and, since busy is false, carries no active-row suffix.
        if (!adapter.isBusy()) {
            ClipboardHelper.copyToClipboard(((TextView) holder.getView(R.id.tv_content)).getText().toString());
            EuUtil.showToast(adapter.activity, R.string.copy_success);
        }
    }

    private static final void onAddSentenceClick(AIChatMsgAdapter adapter, MsgItem item, BaseViewHolder holder, View view) {
        // Ignored while busy. Otherwise it toggles addSentence, tells the listener's ʿ callback,
        // and rebinds the row so the label switches between added and not added.
        if (adapter.isBusy()) {
            return;
        }
        item.getMsg().addSentence = !item.getMsg().addSentence;
        AdapterEventListener listener = adapter.listener;
        if (listener != null) {
            listener.ʿ(holder.getLayoutPosition(), item.getMsg());
        }
        adapter.notifyItemChanged(holder.getLayoutPosition());
    }

    private static final void onSentenceStopClick(AIChatMsgAdapter adapter, BaseViewHolder holder, MsgItem item, View view) {
        AdapterEventListener listener = adapter.listener;
        if (listener != null) {
            // Sentence rows stop through the same listener ˈ callback as the stop button on AI
            // message rows.
            listener.ˈ(holder.getLayoutPosition(), item.getMsg());
        }
    }

    private static final void onTranslateClick(MsgItem item, AIChatMsgAdapter adapter, TextView view, BaseViewHolder holder,
            View clicked) {
        Boolean isClickTrans = item.getMsg().isClickTrans;
        // Translates only once per message and only when not busy. It also clears the blur, so a
        // blurred message becomes readable once a translation is requested.
        if (!isClickTrans && !adapter.isBusy()) {
            view.setText(adapter.mContext.getString(R.string.ai_chat_translating));
            item.getMsg().isBlurContent = Boolean.FALSE;
            AdapterEventListener listener = adapter.listener;
            if (listener != null) {
                listener.ʽ(holder.getLayoutPosition(), item.getMsg());
            }
        }
    }

    private static final void onStopClick(AIChatMsgAdapter adapter, BaseViewHolder holder, MsgItem item, View view) {
        AdapterEventListener listener = adapter.listener;
        if (listener != null) {
            // Passes the row to the listener's ˈ callback. There is no busy check, so this stays
            // usable while the row is active.
            listener.ˈ(holder.getLayoutPosition(), item.getMsg());
        }
    }

    private static final void onListActionClick(AIChatMsgAdapter adapter, View view) {
        AdapterEventListener listener = adapter.listener;
        if (listener != null) {
            // The topic row's list action calls the listener's ʼ callback with no position or
            // message.
            listener.ʼ();
        }
    }

    private final String getTopicWords() {
        // Returns the current topic's words through the AIChatActivity's chat fragment. It returns
        // an empty string when the activity is another type or has no chat fragment yet.
        Activity activity = this.activity;
        if (!(activity instanceof AIChatActivity)) {
            return "";
        }
        AIChatFragment fragment = ((AIChatActivity) activity).getChatFragment();
        if (fragment != null) {
            return fragment.getChatModel().getTopicModel().getWords();
        }
        return "";
    }

    private final String getAppString(int resId) {
        // Resolves strings through the application context from JniApi rather than the adapter's
        // activity.
        return JniApi.getAppContext().getString(resId);
    }

    private final void bindTranslateIcon(BaseViewHolder holder) {
        TextView view = (TextView) holder.getView(R.id.tv_stop);
        // Puts a 14dp stop icon on the left of tv_stop on every bind.
        Drawable drawable1 = ContextCompat.getDrawable(mContext, R.drawable.ic_ai_chat_stop);
        if (drawable1 != null) {
            drawable1.setBounds(0, 0, EuUtil.dp2px(14.0), EuUtil.dp2px(14.0));
            view.setCompoundDrawables(drawable1, null, null, null);
        }
        View view1 = (TextView) holder.getView(R.id.tv_stop);
        View view2 = (TextView) holder.getView(R.id.tv_continue);
        // Only the active row (busy and at selectedPosition) shows stop and hides continue. Every
        // other row hides stop and shows continue, except position 0, whose continue visibility is
        // left as it was.
        if (isBusy() && holder.getLayoutPosition() == selectedPosition) {
            if (view1 != null) {
                view1.setVisibility(View.VISIBLE);
            }
            if (view2 != null) {
                view2.setVisibility(View.GONE);
                return;
            }
        } else {
            if (view1 != null) {
                view1.setVisibility(View.GONE);
            }
            if (holder.getLayoutPosition() != 0 && view2 != null) {
                view2.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Underlines the range of the current regex match in the spannable. The TextView argument is
     * not used.
     */
    private final void underlineMatch(Matcher matcher, TextView tv, SpannableString spannable) {
        spannable.setSpan(new UnderlineSpan(), matcher.start(), matcher.end(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
    }

    private final void bindAddSentence(BaseViewHolder holder, MsgItem item) {
        // In sentence rows this runs before bindTranslateIcon. That method also sets tv_continue,
        // so its visibility choice is the one that remains.
        View view = (TextView) holder.getView(R.id.tv_continue);
        TextView view1 = (TextView) holder.getView(R.id.tv_add_sentence);
        view.setVisibility(View.VISIBLE);
        view1.setVisibility(View.VISIBLE);
        // The first item in the data list never shows continue or add-sentence.
        if (getData().indexOf(item) == 0) {
            view.setVisibility(View.GONE);
            view1.setVisibility(View.GONE);
            return;
        }
        // Continue is shown only on the last row, e.g. the row at position 4 when the list holds 5
        // items.
        if (getData().size() - 1 != holder.getLayoutPosition()) {
            view.setVisibility(View.GONE);
        } else {
            view.setVisibility(View.VISIBLE);
        }
        Boolean addSentence = item.getMsg().addSentence;
        if (addSentence) {
            view1.setText(R.string.ai_chat_sentence_added);
            return;
        }
        view1.setText(R.string.ai_chat_add_sentence);
    }

    private final void bindSpeakButton(BaseViewHolder holder, MsgItem item) {
        // Shows the more button only on the last prompt row. Other prompt rows get it INVISIBLE,
        // so they keep its space in the layout.
        holder.setVisible(R.id.iv_more, isLastPromptPosition(holder.getLayoutPosition()));
        AIChatMsgAdapter adapter = this;
        ((ImageView) holder.getView(R.id.iv_more)).setOnClickListener(view -> onPromptMoreClick(adapter, holder, item, view));
    }

    private static final void onPromptMoreClick(AIChatMsgAdapter adapter, BaseViewHolder holder, MsgItem item, View view) {
        AdapterEventListener listener = adapter.listener;
        if (listener != null) {
            int layoutPosition = holder.getLayoutPosition();
            AIChatMessage msg = item.getMsg();
            // Passes the clicked view as well as position and message, so the listener's ˆ
            // callback can anchor a popup or menu to it.
            listener.ˆ(layoutPosition, msg, view);
        }
    }

    private final void bindGrammarState(BaseViewHolder holder, MsgItem item) {
        TextView view = (TextView) holder.getView(R.id.tv_grammar);
        View view1 = holder.getView(R.id.grammar_divider);
        TextView view2 = (TextView) holder.getView(R.id.tv_grammar_result);
        // Without a grammar request the result area is hidden. With one, grammarState picks the
        // display: 0 resets the request flag, 1 shows checking with a loading line, 2 shows
        // checked with no result, and 3 shows the corrections.
        if (!item.getMsg().isClickGrammar) {
            view1.setVisibility(View.GONE);
            view2.setVisibility(View.GONE);
            view.setText(getAppString(R.string.ai_chat_grammar_check));
        } else {
            int grammarState = item.getMsg().grammarState;
            if (grammarState != 0) {
                if (grammarState != 1) {
                    if (grammarState != 2) {
                        if (grammarState == 3) {
                            // Builds the correction text from the response's original text and
                            // object. If the builder returns null, the result area stays hidden,
                            // but the label still reads checked.
                            SpannableStringBuilder builder = AiWriterBuilder.parseCorrections(item.getMsg().getResponse().orgText,
                                    item.getMsg().getResponse().obj);
                            if (builder != null) {
                                view1.setVisibility(View.VISIBLE);
                                view2.setVisibility(View.VISIBLE);
                                ((TextView) holder.getView(R.id.tv_grammar_result)).setText(builder);
                            } else {
                                view1.setVisibility(View.GONE);
                                view2.setVisibility(View.GONE);
                            }
                            view.setText(getAppString(R.string.ai_chat_grammar_checked));
                        }
                    } else {
                        view1.setVisibility(View.GONE);
                        view2.setVisibility(View.GONE);
                        view.setText(getAppString(R.string.ai_chat_grammar_checked));
                    }
                } else {
                    view.setText(getAppString(R.string.ai_chat_grammar_checking));
                    view1.setVisibility(View.VISIBLE);
                    view2.setVisibility(View.VISIBLE);
                    view2.setText(getAppString(R.string.ai_chat_loading));
                }
            } else {
                // State 0 means no check has started. The flag is cleared here so the next click
                // can request a check again.
                item.getMsg().isClickGrammar = Boolean.FALSE;
                view1.setVisibility(View.GONE);
                view2.setVisibility(View.GONE);
                view.setText(getAppString(R.string.ai_chat_grammar_check));
            }
        }
        AIChatMsgAdapter adapter = this;
        // The listener is set again on every bind, so it always acts on the item and holder of the
        // latest bind.
        view.setOnClickListener(v -> onGrammarClick(item, adapter, holder, v));
    }

    private static final void onGrammarClick(MsgItem item, AIChatMsgAdapter adapter, BaseViewHolder holder, View view) {
        // A second click does nothing once isClickGrammar is set, and neither does a click while
        // busy. The state is chosen before rebinding. For example, with grammar still null the
        // state becomes 1, the listener's ˉ callback is asked to check, and the rebind shows
        // "checking".
        if (!item.getMsg().isClickGrammar && !adapter.isBusy()) {
            item.getMsg().isClickGrammar = Boolean.TRUE;
            if (item.getMsg().grammar == null) {
                item.getMsg().grammarState = 1;
                AdapterEventListener listener = adapter.listener;
                if (listener != null) {
                    listener.ˉ(holder.getLayoutPosition(), item.getMsg());
                }
            } else if (AIChatFragment.Companion.isMessageValid(item.getMsg())) {
                item.getMsg().grammarState = 2;
                EuUtil.showToast(JniApi.getAppContext(), R.string.ai_chat_grammar_no_error);
            } else {
                item.getMsg().grammarState = 3;
            }
            // Rebinds the row so that bindGrammarState renders the state just chosen.
            adapter.notifyItemChanged(holder.getLayoutPosition());
        }
    }

    private final void bindPolishState(BaseViewHolder holder, MsgItem item) {
        TextView view = (TextView) holder.getView(R.id.tv_polish);
        View view1 = (TextView) holder.getView(R.id.tv_polish_action);
        CharSequence ai_polish = item.getMsg().ai_polish;
        // With a polish result, the original content is dimmed to half opacity and the polish text
        // and divider are shown. Without one, everything is restored, and the polish button goes
        // back to its default label with no action button.
        if (ai_polish != null && ai_polish.length() != 0) {
            ((TextView) holder.getView(R.id.tv_content)).setAlpha(0.5F);
            holder.setGone(R.id.tv_polish_content, true);
            holder.setGone(R.id.content_divider, true);
            ArrayList<String> list = CollectionsKt.arrayListOf(new String[]{});
            AIChatMessage msg = item.getMsg();
            int size = list.size();
            // Strip any trailing suffix from the list off the polished text
            for (int i = 0; i < size; i++) {
                String ai_polish1 = msg.ai_polish;
                String suffix = list.get(i);
                if (StringsKt.endsWith(ai_polish1, suffix, true)) {
                    String ai_polish2 = msg.ai_polish;
                    String s = ai_polish2.substring(0, msg.ai_polish.length() - list.get(i).length());
                    msg.ai_polish = s;
                }
            }
            String ai_polish1 = item.getMsg().ai_polish;
            String string1 = mContext.getString(R.string.ai_chat_loading);
            // A polish text that already starts with the loading string is shown as it is. Any
            // other text gets the extra suffix only while the message reports its polish as
            // loading.
            if (StringsKt.startsWith(ai_polish1, string1, false)) {
                ((TextView) holder.getView(R.id.tv_polish_content)).setText(item.getMsg().ai_polish);
            } else {
                ((TextView) holder.getView(R.id.tv_polish_content))
                        .setText(new StringBuilder().append(item.getMsg().ai_polish)
                        .append(msg.isPolishStateLoading()
                        ? ByteStrings.decode(new byte[]{}, new byte[]{})
                        : "").toString());
            }
            // polishState 1 shows polishing with the action hidden. States 2 and 3 show polished
            // with the action visible. State 4 shows the default label with the action hidden. Any
            // other value keeps the label from the previous bind.
            int polishState = item.getMsg().polishState;
            if (polishState != 1) {
                if (polishState != 2 && polishState != 3) {
                    if (polishState == 4) {
                        view.setText(R.string.ai_chat_polish);
                        holder.setGone(R.id.tv_polish_action, false);
                    }
                } else {
                    view.setText(R.string.ai_chat_polished);
                    holder.setGone(R.id.tv_polish_action, true);
                }
            } else {
                view.setText(R.string.ai_chat_polishing);
                holder.setGone(R.id.tv_polish_action, false);
            }
        } else {
            ((TextView) holder.getView(R.id.tv_content)).setAlpha(1.0F);
            holder.setGone(R.id.tv_polish_content, false);
            holder.setGone(R.id.content_divider, false);
            view.setText(R.string.ai_chat_polish);
            holder.setGone(R.id.tv_polish_action, false);
        }
        AIChatMsgAdapter adapter = this;
        view.setOnClickListener(v -> onPolishClick(item, adapter, holder, v));
        view1.setOnClickListener(v -> onPolishActionClick(adapter, holder, item, v));
        // The plain content is set after the polish views. In user rows, highlightKeywords runs
        // after this method, so the underlining reads this text.
        holder.setText(R.id.tv_content, item.getMsg().content);
        // For voice rows with evaluated words, the plain content is replaced by a spannable built
        // from the word results, in a form that depends on night mode. With no words, the plain
        // content stays.
        if (item.getType() == 8) {
            VoiceEvaluation voice_eval = item.getMsg().voice_eval;
            LocalVoiceEvaluationResult result;
            VoiceEvaluationResult.Word[] words;
            if (voice_eval != null && (result = voice_eval.getResult()) != null) {
                words = result.getWords();
            } else {
                words = null;
            }
            if (words != null && words.length != 0) {
                SpannableStringBuilder aiChatSpannable = VoiceEvaluationResult.getAIChatSpannable(words,
                        item.getMsg().content, EuUtil.isNightMode());
                holder.setText(R.id.tv_content, aiChatSpannable);
            }
        }
    }

    private static final void onPolishClick(MsgItem item, AIChatMsgAdapter adapter, BaseViewHolder holder, View view) {
        CharSequence ai_polish = item.getMsg().ai_polish;
        // A polish request is sent only when there is no polish text yet or the last attempt
        // failed. Before sending, the content is unblurred.
        if (ai_polish == null || ai_polish.length() == 0 || item.getMsg().isPolishStateFailure()) {
            item.getMsg().isBlurContent = Boolean.FALSE;
            AdapterEventListener listener = adapter.listener;
            if (listener != null) {
                listener.ˊ(holder.getLayoutPosition(), item.getMsg());
            }
        }
    }

    private static final void onPolishActionClick(AIChatMsgAdapter adapter, BaseViewHolder holder, MsgItem item, View view) {
        AdapterEventListener listener = adapter.listener;
        if (listener != null) {
            // Passes the row to the listener's ˎ callback. No busy check is made here.
            listener.ˎ(holder.getLayoutPosition(), item.getMsg());
        }
    }

    private final void bindReasonText(BaseViewHolder holder, MsgItem item) {
        CharSequence reason = item.getMsg().reason;
        // With a non-empty reason, the reason layout is shown with its collapse state and header
        // click. Otherwise it is set GONE, so rows without reasoning take no space for it.
        if (reason != null && reason.length() != 0) {
            holder.setVisible(R.id.layout_reason, true);
            bindHideReason(holder, item);
            AIChatMsgAdapter adapter = this;
            holder.getView(R.id.reason_header).setOnClickListener(view -> onReasonHeaderClick(adapter, holder, item, view));
            CharSequence reason1 = item.getMsg().reason;
            if (reason1 != null && reason1.length() != 0) {
                holder.setText(R.id.tv_reason, item.getMsg().reason);
                int i = R.id.tv_reason_title;
                CharSequence content = item.getMsg().content;
                // The title reads "done" whenever content has arrived or the adapter is idle. It
                // reads "reasoning" only while busy with empty content, e.g. during streaming
                // before the first answer text arrives.
                holder.setText(i,
                        content != null && content.length() != 0 || !isBusy() ? R.string.ai_chat_reason_done : R.string.ai_chat_reasoning);
            }
            return;
        }
        holder.setGone(R.id.layout_reason, false);
    }

    private static final void onReasonHeaderClick(AIChatMsgAdapter adapter, BaseViewHolder holder, MsgItem item, View view) {
        AdapterEventListener listener = adapter.listener;
        if (listener != null) {
            // The header click only tells the listener's ˏ callback. The hideReason flag is
            // rendered on the next bind by bindHideReason.
            listener.ˏ(holder.getLayoutPosition(), item.getMsg());
        }
    }

    private final void bindRecallState(BaseViewHolder holder, MsgItem item) {
        Boolean recall = item.getMsg().recall;
        // A message with the recall flag shows the more button with the ˆ callback. Others get it
        // INVISIBLE, not GONE, so their layout keeps its space.
        if (recall) {
            holder.setGone(R.id.iv_more, true);
            AIChatMsgAdapter adapter = this;
            ((ImageView) holder.getView(R.id.iv_more)).setOnClickListener(view -> onRecallClick(adapter, holder, item, view));
            return;
        }
        ((ImageView) holder.getView(R.id.iv_more)).setVisibility(View.INVISIBLE);
    }

    private static final void onRecallClick(AIChatMsgAdapter adapter, BaseViewHolder holder, MsgItem item, View view) {
        AdapterEventListener listener = adapter.listener;
        if (listener != null) {
            int layoutPosition = holder.getLayoutPosition();
            AIChatMessage msg = item.getMsg();
            listener.ˆ(layoutPosition, msg, view);
        }
    }

    /**
     * Reads the score from the voice evaluation and shows the score view. Scores from 0.5 up to
     * below 0.8 show the percentage with the "good" text in the medium colour, e.g. 0.75 becomes
     * "75" followed by that text. Scores of 0.8 and above use the "excellent" text and the high
     * colour. Scores above 0 and below 0.5 show part of the "good" string in the medium colour.
     * Any other score hides the view, and a missing score shows the "none" text.
     */
    @SuppressLint("")
    private final void bindVoiceScore(BaseViewHolder holder, MsgItem item) {
        VoiceEvaluation voice_eval = item.getMsg().voice_eval;
        String noText = null;
        LocalVoiceEvaluationResult result;
        Float f;
        if (voice_eval != null && (result = voice_eval.getResult()) != null) {
            f = result.getScore();
        } else {
            f = null;
        }
        // The score view is made visible first, and only the branch for scores that fall outside
        // every range hides it again.
        holder.setGone(R.id.tv_voice_score, true);
        if (f != null) {
            if (0.5F <= f && f < 0.8F) {
                TextView view = (TextView) holder.getView(R.id.tv_voice_score);
                // The cast to int truncates, so 0.756 becomes 75, not 76.
                StringBuilder builder = new StringBuilder().append((int) (f.floatValue() * 100));
                Context context = activity;
                view.setText(builder.append(context != null ? context.getString(R.string.ai_chat_score_good) : noText).toString());
                Context context1 = activity;
                if (context1 != null) {
                    Resources resources = context1.getResources();
                    if (resources != null) {
                        view.setTextColor(resources.getColor(R.color.score_medium));
                        return;
                    }
                }
            } else if (f.floatValue() >= 0.8) {
                TextView view = (TextView) holder.getView(R.id.tv_voice_score);
                StringBuilder builder = new StringBuilder().append((int) (f.floatValue() * 100));
                Context context = activity;
                view.setText(builder.append(context != null ? context.getString(R.string.ai_chat_score_excellent) : noText).toString());
                Context context1 = activity;
                if (context1 != null) {
                    Resources resources = context1.getResources();
                    if (resources != null) {
                        view.setTextColor(resources.getColor(R.color.score_high));
                        return;
                    }
                }
            } else {
                if (!(0.0F < f) || !(f < 0.5F)) {
                    holder.setGone(R.id.tv_voice_score, false);
                    return;
                }
                Context context = activity;
                if (context != null) {
                    String string1 = context.getString(R.string.ai_chat_score_good);
                    if (string1 != null) {
                        int scoreId = R.id.tv_voice_score;
                        String s1 = string1.substring(2, string1.length());
                        holder.setText(scoreId, s1);
                        TextView view = (TextView) holder.getView(R.id.tv_voice_score);
                        Resources resources = activity.getResources();
                        if (resources != null) {
                            view.setTextColor(resources.getColor(R.color.score_medium));
                        }
                    }
                }
            }
            return;
        }
        TextView view = (TextView) holder.getView(R.id.tv_voice_score);
        Context context = activity;
        view.setText(context != null ? context.getString(R.string.ai_chat_score_none) : noText);
    }

    private final void bindPlayVoiceButton(TextView tv, MsgItem item, BaseViewHolder holder) {
        Boolean isPlayVoice = item.getMsg().isPlayVoice;
        // Colours both text and drawables from the message's isPlayVoice flag, so a recycled row
        // shows the right state for its message.
        if (isPlayVoice) {
            EuUtil.tintDrawables(tv, accentColor, 0);
            tv.setTextColor(accentColor);
        } else {
            EuUtil.tintDrawables(tv, normalColor, 0);
            tv.setTextColor(normalColor);
        }
        AIChatMsgAdapter adapter = this;
        tv.setOnClickListener(v -> onPlayVoiceClick(adapter, item, tv, holder, v));
    }

    private static final void onPlayVoiceClick(AIChatMsgAdapter adapter, MsgItem item, TextView view, BaseViewHolder holder,
            View clicked) {
        // Ignored while busy. If the message is already playing, this click stops it: it calls the
        // listener's ˋ callback, pauses ListenPlayer, clears the flag and returns to the normal
        // colour.
        if (adapter.isBusy()) {
            return;
        }
        Boolean isShowChineseState = item.getMsg().isShowChineseState;
        Boolean b = Boolean.TRUE;
        // Rows showing Chinese speak the Chinese translation. All others speak orgText().
        String text = b.equals(isShowChineseState) ? item.getMsg().chineseContentTrans : item.getMsg().orgText();
        Boolean isPlayVoice = item.getMsg().isPlayVoice;
        if (isPlayVoice) {
            AdapterEventListener listener = adapter.listener;
            if (listener != null) {
                listener.ˋ();
            }
            adapter.listenPlayer.pause();
            item.getMsg().isPlayVoice = Boolean.FALSE;
            view.setTextColor(adapter.normalColor);
            EuUtil.tintDrawables(view, adapter.normalColor, 0);
            return;
        }
        view.setTextColor(adapter.accentColor);
        AdapterEventListener listener = adapter.listener;
        if (listener != null) {
            listener.י(holder.getLayoutPosition(), item.getMsg());
        }
        EuUtil.tintDrawables(view, adapter.accentColor, 0);
        // Voice rows play the recorded file. When the file does not exist locally and the path
        // lacks the decoded prefix, the item is marked playing but no playback is started.
        if (item.getType() == 8) {
            if (!new File(item.getMsg().voice).exists()) {
                String voice = item.getMsg().voice;
                if (!StringsKt.startsWith(voice,
                        ByteStrings.decode(new byte[]{}, new byte[]{}), false)) {
                    item.getMsg().isPlayVoice = b;
                    return;
                }
            }
            adapter.listenPlayer.play(item.getMsg().voice, false, new PlaybackCallback(view, adapter, item));
        } else {
            // Non-voice rows go through TtsSpeaker, with a key derived from the text and the chat
            // speech-speed setting.
            TtsSpeaker ttsManager = TtsSpeaker.getInstance();
            AIChatActivity.Launcher companion = AIChatActivity.LAUNCHER;
            ttsManager.speakWithEngine(text, companion.getWordKey(text), false, adapter.mContext, new VoiceResultCallback(view, adapter, item),
                    DictConstants.speechSpeedChatKey);
        }
        // The playing flag is set after playback has been started, so the next click on this
        // message takes the stop branch.
        item.getMsg().isPlayVoice = b;
    }

    private final boolean isBusy() {
        return busy;
    }

    private final boolean hasFocusedChild(View view) {
        // Searches the view tree depth first. Only AppCompatTextView leaves report focus, so a
        // focused view of any other type is not detected.
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            int childCount = group.getChildCount();
            for (int i = 0; i < childCount; i++) {
                View childAt = group.getChildAt(i);
                if (hasFocusedChild(childAt)) {
                    return true;
                }
            }
        } else if (view instanceof AppCompatTextView) {
            return ((AppCompatTextView) view).isFocused();
        }
        return false;
    }

    /** Whether the position is the last prompt item (type 3); true when there is none. */
    private final boolean isLastPromptPosition(int position) {
        // Scans from the end of the list. With types [0,3,2,3,0], only position 3 returns true.
        // With no prompt item at all, every position returns true.
        for (int index = getData().size() - 1; -1 < index; index--) {
            if (getData().get(index).getType() == 3) {
                return index == position;
            }
        }
        return true;
    }

    private final boolean shouldHighlightWords() {
        // Highlighting needs an AIChatActivity with a chat fragment. Chat type 3 always
        // highlights, and any other chat type highlights only when the topic has words.
        Activity activity = this.activity;
        if (!(activity instanceof AIChatActivity)) {
            return false;
        }
        AIChatFragment fragment = ((AIChatActivity) activity).getChatFragment();
        if (fragment != null) {
            if (fragment.getChatModel().getChatType() != 3) {
                CharSequence words = fragment.getChatModel().getTopicModel().getWords();
                if (words == null || words.length() == 0) {
                    return false;
                }
            }
            return true;
        }
        return false;
    }

    private static final void clearChildFocus(AIChatMsgAdapter adapter, View view) {
        // Clears focus from the content and translation text views of every attached row that
        // holds a focused text view. Only rows currently attached to the RecyclerView are checked.
        if (adapter.getRecyclerView() != null) {
            int childCount = adapter.getRecyclerView().getChildCount();
            for (int i = 0; i < childCount; i++) {
                View childAt = adapter.getRecyclerView().getChildAt(i);
                View view1 = (TextView) childAt.findViewById(R.id.tv_content);
                View view2 = (TextView) childAt.findViewById(R.id.tv_translation);
                if (adapter.hasFocusedChild(childAt)) {
                    if (view1 != null) {
                        view1.clearFocus();
                    }
                    if (view2 != null) {
                        view2.clearFocus();
                    }
                }
            }
        }
    }

    private final void bindTranslateText(BaseViewHolder holder, MsgItem item) {
        TextView view;
        // Voice rows use their own play button view; all other types use tv_play_voice.
        if (item.getType() == 8) {
            view = (TextView) holder.getView(R.id.tv_play_user_voice);
        } else {
            view = (TextView) holder.getView(R.id.tv_play_voice);
        }
        bindPlayVoiceButton(view, item, holder);
    }

    private final void startMarquee(TextView textView) {
        // The Handler is created on the calling thread's looper, which is the main thread during
        // binding. A LoadingDotsTicker is posted to it together with the same handler and a new
        // reference object.
        Handler handler = new Handler();
        o00O00o0.OooOO0 ref = new o00O00o0.OooOO0();
        handler.post(new LoadingDotsTicker(textView, this, ref, handler));
    }

    private final void bindHideReason(BaseViewHolder holder, MsgItem item) {
        Boolean hideReason = item.getMsg().hideReason;
        // A hidden reason sets the text GONE with a down arrow, and a shown one makes it visible
        // with an up arrow.
        if (hideReason) {
            holder.setGone(R.id.tv_reason, false);
            ((ImageView) holder.getView(R.id.iv_reason_arrow)).setImageResource(R.drawable.ic_arrow_down);
            return;
        }
        holder.setVisible(R.id.tv_reason, true);
        ((ImageView) holder.getView(R.id.iv_reason_arrow)).setImageResource(R.drawable.ic_arrow_up);
    }

    private final void bindBlurState(BaseViewHolder holder, MsgItem item) {
        // Returns without changes for a null item or message, so the content views keep whatever
        // blur they had.
        if ((item != null ? item.getMsg() : null) == null) {
            return;
        }
        Boolean isBlurContent = item.getMsg().isBlurContent;
        if (isBlurContent) {
            EuUtil.blur((TextView) holder.getView(R.id.tv_content));
            EuUtil.blur((TextView) holder.getView(R.id.tv_translation));
            EuUtil.blur((TextView) holder.getView(R.id.tv_polish_content));
            return;
        }
        EuUtil.unblur((TextView) holder.getView(R.id.tv_content));
        EuUtil.unblur((TextView) holder.getView(R.id.tv_translation));
        EuUtil.unblur((TextView) holder.getView(R.id.tv_polish_content));
    }

    private final void bindUnblurClick(View v, BaseViewHolder holder, MsgItem item) {
        AIChatMsgAdapter adapter = this;
        v.setOnClickListener(clicked -> onUnblurClick(item, adapter, holder, clicked));
    }

    private static final void onUnblurClick(MsgItem item, AIChatMsgAdapter adapter, BaseViewHolder holder, View view) {
        // Acts only on a blurred message. It clears the flag and rebinds, and bindBlurState then
        // unblurs all three text views.
        if (Boolean.TRUE.equals(item.getMsg().isBlurContent)) {
            item.getMsg().isBlurContent = Boolean.FALSE;
            adapter.notifyItemChanged(holder.getLayoutPosition());
        }
    }

    private final void highlightKeywords(TextView textView) {
        // The words come from JniApi using the text, the topic words and the two native library
        // handles. Each word is lowercased, quoted so its characters match literally, wrapped in
        // the decoded prefix and suffix, and matched against the lowercased text.
        if (!shouldHighlightWords()) {
            return;
        }
        ArrayList<String> list = new ArrayList<>();
        JniApi.extractHighlightWordsFromText(list, textView.getText().toString(), getTopicWords(), JniApi.ptr_DicLib(),
                JniApi.ptr_Customize());
        // The underlines are added to a copy of the current text, which then replaces the view's
        // text.
        SpannableString string1 = new SpannableString(textView.getText());
        for (String word : list) {
            String prefix = ByteStrings.decode(new byte[]{}, new byte[]{});
            String lowerWord = word.toLowerCase();
            Pattern pattern = Pattern.compile(prefix + Pattern.quote(lowerWord)
                    + ByteStrings.decode(new byte[]{}, new byte[]{}));
            String lowerText = textView.getText().toString().toLowerCase();
            Matcher matcher = pattern.matcher(lowerText);
            while (matcher.find()) {
                underlineMatch(matcher, textView, string1);
            }
        }
        textView.setText(string1);
    }

    public final Activity getMActivity() {
        return activity;
    }

    /**
     * Does nothing for items without a message. Otherwise it binds by view type. Cases 1 and 7 can
     * fall out through break to the end, while the other cases return directly.
     */
    @Override
    @SuppressLint("")
    protected void convert(BaseViewHolder holder, MsgItem item) {
        if (item.getMsg() != null) {
            int itemViewType = holder.getItemViewType();
            String emptySuffix = "";
            switch (itemViewType) {
                case 0:
                    {
                        bindReasonText(holder, item);
                        bindTranslateIcon(holder);
                        TextView view = (TextView) holder.getView(R.id.tv_content);
                        bindBlurState(holder, item);
                        View view1 = holder.getView(R.id.layout_content);
                        bindUnblurClick(view1, holder, item);
                        // Text formatting is applied to the text the view already holds, before
                        // this bind's content is set below.
                        UrlUtils.applyTextFormat(this.mContext, view, view.getText().toString(), 15);
                        // Only the active row (busy and at selectedPosition) gets the extra suffix
                        // after its content. The combined text is turned into a spannable and
                        // trimmed.
                        Spannable spannable = AppUtils.toSpannable(new StringBuilder().append(item.getMsg().content)
                                .append(isBusy() && holder.getLayoutPosition() == selectedPosition
                                ? ByteStrings.decode(new byte[]{},
                                new byte[]{}) : emptySuffix).toString());
                        view.setText(StringsKt.trim(spannable));
                        // The translation and its divider appear only after a translation was
                        // requested. The translation text is set only when it is not null.
                        if (!item.getMsg().isClickTrans) {
                            holder.setGone(R.id.tv_translation, false);
                            holder.setGone(R.id.content_divider, false);
                        } else {
                            holder.setGone(R.id.tv_translation, true);
                            holder.setGone(R.id.content_divider, true);
                            String translation = item.getMsg().translation;
                            if (translation != null) {
                                holder.setText(R.id.tv_translation, AppUtils.toSpannable(StringsKt.trim(translation).toString()));
                            }
                        }
                        TextView view2 = (TextView) holder.getView(R.id.tv_play_voice);
                        bindPlayVoiceButton(view2, item, holder);
                        TextView view3 = (TextView) holder.getView(R.id.tv_translate);
                        Context context = this.mContext;
                        Boolean isClickTrans = item.getMsg().isClickTrans;
                        // Translate label and icon: no request shows "translate" with the off
                        // icon. A request with transState false shows "translating". A request
                        // with transState true shows "done" with the on icon.
                        EuUtil.setLeftIcon(view3,
                                ContextCompat.getDrawable(context,
                                isClickTrans.booleanValue() && item.getMsg().transState ? R.drawable.ic_translate_on : R.drawable.ic_translate_off),
                                14, 2, 0);
                        view3.setText(this.mContext.getString(!item.getMsg().isClickTrans.booleanValue()
                                ? R.string.ai_chat_translate : item.getMsg().transState ? R.string.ai_chat_translate_done : R.string.ai_chat_translating));
                        AIChatMsgAdapter adapter = this;
                        view3.setOnClickListener(v -> onTranslateClick(item, adapter, view3, holder, v));
                        ((TextView) holder.getView(R.id.tv_stop))
                                .setOnClickListener(v -> onStopClick(adapter, holder, item, v));
                        // Keyword underlining is skipped while busy.
                        if (!isBusy()) {
                            highlightKeywords(view);
                        }
                        break;
                    }
                case 1:
                    {
                        TextView view = (TextView) holder.getView(R.id.tv_list_title);
                        TextView view1 = (TextView) holder.getView(R.id.tv_list_content);
                        View view2 = (TextView) holder.getView(R.id.tv_list_action);
                        view.setText(item.getMsg().listTitle);
                        view1.setText(item.getMsg().content);
                        // Outside edit mode this case makes no visibility change to the action
                        // view, so it keeps whatever state it had before.
                        if (editMode) {
                            view2.setVisibility(View.VISIBLE);
                            AIChatMsgAdapter adapter = this;
                            view2.setOnClickListener(v -> onListActionClick(adapter, v));
                            view2.setOnTouchListener((v, event) -> dimOnTouch(v, event));
                            return;
                        }
                        break;
                    }
                case 2:
                    {
                        // User text rows bind blur, recall, polish and grammar in that order.
                        // Polish sets the content text, and the highlight step below then
                        // underlines that text.
                        bindBlurState(holder, item);
                        View view = holder.getView(R.id.layout_content);
                        bindUnblurClick(view, holder, item);
                        bindRecallState(holder, item);
                        bindPolishState(holder, item);
                        bindGrammarState(holder, item);
                        View view1 = holder.getView(R.id.tv_content);
                        highlightKeywords((TextView) view1);
                        return;
                    }
                case 3:
                    // Prompt rows show the more button only on the last prompt and set the content
                    // directly, with no blur or highlighting.
                    bindSpeakButton(holder, item);
                    ((TextView) holder.getView(R.id.tv_content)).setText(item.getMsg().content);
                    return;
                case 4:
                    {
                        // Sentence rows reuse the reason, add-sentence and stop/continue binders,
                        // and use the same active-row suffix as AI message rows.
                        bindReasonText(holder, item);
                        bindAddSentence(holder, item);
                        bindTranslateIcon(holder);
                        TextView view = (TextView) holder.getView(R.id.tv_content);
                        Spannable spannable = AppUtils.toSpannable(new StringBuilder().append(item.getMsg().content)
                                .append(isBusy() && holder.getLayoutPosition() == selectedPosition
                                ? ByteStrings.decode(new byte[]{},
                                new byte[]{}) : emptySuffix).toString());
                        view.setText(StringsKt.trim(spannable));
                        AIChatMsgAdapter adapter = this;
                        ((TextView) holder.getView(R.id.tv_continue))
                                .setOnClickListener(v -> onContinueClick(adapter, holder, item, v));
                        ((TextView) holder.getView(R.id.tv_copy)).setOnClickListener(v -> onCopyClick(adapter, holder, v));
                        Boolean addSentence = item.getMsg().addSentence;
                        // Sets the same label that bindAddSentence already set, unless the
                        // first-item early return skipped it.
                        if (addSentence) {
                            ((TextView) holder.getView(R.id.tv_add_sentence)).setText(R.string.ai_chat_sentence_added);
                        } else {
                            ((TextView) holder.getView(R.id.tv_add_sentence)).setText(R.string.ai_chat_add_sentence);
                        }
                        ((TextView) holder.getView(R.id.tv_add_sentence))
                                .setOnClickListener(v -> onAddSentenceClick(adapter, item, holder, v));
                        ((TextView) holder.getView(R.id.tv_stop))
                                .setOnClickListener(v -> onSentenceStopClick(adapter, holder, item, v));
                        return;
                    }
                case 5:
                    {
                        View view = holder.getView(R.id.tv_content);
                        // Each bind of a loading row starts a new ticker on the content view.
                        startMarquee((TextView) view);
                        return;
                    }
                case 6:
                    {
                        TextView view = (TextView) holder.getView(R.id.tv_error);
                        // Shows the error message, or falls back to the content when the message
                        // is null.
                        view.setText(item.getMsg().errorMsg != null ? item.getMsg().errorMsg : item.getMsg().content);
                        // Texts shorter than four characters are shown plainly, with no retry span
                        // or colour.
                        if (view.getText().length() < 4) {
                            break;
                        }
                        // Without this movement method, the TextView would not pass touches to the
                        // span set below.
                        view.setMovementMethod(LinkMovementMethod.getInstance());
                        CharSequence text = view.getText();
                        SpannableStringBuilder builder = new SpannableStringBuilder(text);
                        // The last four characters act as the retry link
                        builder.setSpan(new RetryClickSpan(item, this, holder, builder, view),
                                view.getText().length() - 4, view.getText().length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                        Context context = view.getContext();
                        Boolean isClickRetry = item.getMsg().isClickRetry;
                        // The retry span's colour follows the isClickRetry flag, e.g. a
                        // 20-character text colours the range from 16 to 20.
                        int color = ContextCompat.getColor(context, isClickRetry.booleanValue() ? R.color.retry_clicked : R.color.retry_normal);
                        builder.setSpan(new ForegroundColorSpan(color), view.getText().length() - 4,
                                view.getText().length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                        view.setText(builder);
                        return;
                    }
                case 7:
                    {
                        bindReasonText(holder, item);
                        TextView view = (TextView) holder.getView(R.id.tv_content);
                        TextView view1 = (TextView) holder.getView(R.id.tv_translation);
                        Boolean isUseChineseState = item.getMsg().isUseChineseState;
                        // When the Chinese version is in use, the toggle icon is shown and the
                        // button offers "use English". Otherwise the toggle is hidden and the
                        // button offers "use Chinese".
                        if (isUseChineseState) {
                            holder.setGone(R.id.iv_chinese_toggle, true);
                        } else {
                            holder.setGone(R.id.iv_chinese_toggle, false);
                        }
                        Boolean isShowChineseState = item.getMsg().isShowChineseState;
                        // Showing Chinese always displays the Chinese content with its
                        // translation. The English branch matches the AI message rows: the
                        // translation is shown only after a request, and the active-row suffix is
                        // added.
                        if (isShowChineseState) {
                            view.setText(item.getMsg().chineseContent);
                            String chineseContentTrans = item.getMsg().chineseContentTrans;
                            view1.setText(StringsKt.trim(chineseContentTrans).toString());
                            holder.setGone(R.id.tv_translation, true);
                            holder.setGone(R.id.content_divider, true);
                            UrlUtils.applyTextFormat(this.mContext, view, item.getMsg().chineseContent, 15);
                        } else {
                            String translation = item.getMsg().translation;
                            if (translation != null) {
                                view1.setText(AppUtils.toSpannable(StringsKt.trim(translation).toString()));
                            }
                            if (!item.getMsg().isClickTrans) {
                                holder.setGone(R.id.tv_translation, false);
                                holder.setGone(R.id.content_divider, false);
                            } else {
                                holder.setGone(R.id.tv_translation, true);
                                holder.setGone(R.id.content_divider, true);
                                UrlUtils.applyTextFormat(this.mContext, view, item.getMsg().content, 15);
                            }
                            Spannable spannable = AppUtils.toSpannable(new StringBuilder().append(item.getMsg().content)
                                    .append(isBusy() && holder.getLayoutPosition() == selectedPosition
                                    ? ByteStrings.decode(new byte[]{},
                                    new byte[]{}) : emptySuffix).toString());
                            view.setText(StringsKt.trim(spannable));
                        }
                        AIChatMsgAdapter adapter = this;
                        ((ImageView) holder.getView(R.id.iv_chinese_toggle))
                                .setOnClickListener(v -> onChineseToggleClick(item, adapter, holder, v));
                        ((LinearLayout) holder.getView(R.id.layout_chinese_toggle)).setOnClickListener(v -> onChineseLayoutClick(holder, v));
                        Boolean isUseChineseState1 = item.getMsg().isUseChineseState;
                        if (isUseChineseState1) {
                            holder.setText(R.id.tv_use_chinese, R.string.ai_chat_use_english);
                        } else {
                            holder.setText(R.id.tv_use_chinese, R.string.ai_chat_use_chinese);
                        }
                        ((TextView) holder.getView(R.id.tv_use_chinese))
                                .setOnClickListener(v -> onUseChineseClick(adapter, holder, item, v));
                        TextView view2 = (TextView) holder.getView(R.id.tv_play_voice);
                        bindPlayVoiceButton(view2, item, holder);
                        TextView view3 = (TextView) holder.getView(R.id.tv_translate);
                        Boolean isShowChineseState1 = item.getMsg().isShowChineseState;
                        Drawable drawable1;
                        // Showing Chinese forces the translate button to the on icon and the
                        // "done" label. The usual translate label rules apply only to English.
                        if (isShowChineseState1) {
                            drawable1 = ContextCompat.getDrawable(this.mContext, R.drawable.ic_translate_on);
                        } else {
                            Context context = this.mContext;
                            Boolean isClickTrans = item.getMsg().isClickTrans;
                            drawable1 = ContextCompat.getDrawable(context,
                                    isClickTrans.booleanValue() && item.getMsg().transState ? R.drawable.ic_translate_on
                                    : R.drawable.ic_translate_off);
                        }
                        EuUtil.setLeftIcon(view3, drawable1, 14, 2, 0);
                        Boolean isShowChineseState2 = item.getMsg().isShowChineseState;
                        view3.setText(isShowChineseState2.booleanValue() ? this.mContext.getString(R.string.ai_chat_translate_done)
                                : this.mContext.getString(!item.getMsg().isClickTrans.booleanValue() ? R.string.ai_chat_translate
                                : item.getMsg().transState ? R.string.ai_chat_translate_done : R.string.ai_chat_translating));
                        view3.setOnClickListener(v -> onChineseTranslateClick(item, adapter, view3, holder, v));
                        // When idle, both the content and the translation are underlined. While
                        // busy, neither is.
                        if (!isBusy()) {
                            View view4 = holder.getView(R.id.tv_content);
                            highlightKeywords((TextView) view4);
                            View view5 = holder.getView(R.id.tv_translation);
                            highlightKeywords((TextView) view5);
                            return;
                        }
                        break;
                    }
                case 8:
                    {
                        // Voice rows bind as user text rows do, plus the score and play button.
                        // The polish step sets tv_content, and the word-evaluation spannable from
                        // that step can replace it before highlighting runs.
                        bindBlurState(holder, item);
                        View view = holder.getView(R.id.layout_content);
                        bindUnblurClick(view, holder, item);
                        bindRecallState(holder, item);
                        bindVoiceScore(holder, item);
                        bindPolishState(holder, item);
                        bindGrammarState(holder, item);
                        bindTranslateText(holder, item);
                        View view1 = holder.getView(R.id.tv_content);
                        highlightKeywords((TextView) view1);
                        return;
                    }
                default:
                    break;
            }
        }
    }

    public final AdapterEventListener getListener() {
        return listener;
    }

    public final ListenPlayer getListenPlayer() {
        return listenPlayer;
    }

    public final boolean getEditMode() {
        return editMode;
    }

    public final int getAccentColor() {
        return accentColor;
    }

    public final int getNormalColor() {
        return normalColor;
    }

    public final int getSelectedPosition() {
        return selectedPosition;
    }

    public final void setListener(AdapterEventListener listener) {
        this.listener = listener;
    }

    public final void setListenPlayer(ListenPlayer player) {
        listenPlayer = player;
    }

    public final void setEditMode(boolean editMode) {
        this.editMode = editMode;
    }

    /**
     * Only stores the flag. Rows take the new value only after the caller notifies the adapter.
     */
    public final void setBusy(boolean isBusy) {
        busy = isBusy;
    }

    /**
     * Only stores the position. The caller must refresh both the old and the new rows for the stop
     * button and suffix to move.
     */
    public final void setSelectedPosition(int position) {
        selectedPosition = position;
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position) {
        // super runs first, and it is what calls convert. The itemView click listener below is set
        // after it on every bind, so it takes precedence over any itemView click listener that
        // convert sets.
        super.onBindViewHolder(holder, position);
        AIChatMsgAdapter adapter = this;
        // Tapping anywhere on a row clears text focus in all attached rows.
        holder.itemView.setOnClickListener(view -> clearChildFocus(adapter, view));
    }
}
