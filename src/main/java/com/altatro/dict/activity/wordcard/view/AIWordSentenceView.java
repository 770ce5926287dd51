/*
 * A ConstraintLayout that holds references to its child views, a card model, a listener, counters,
 * flags and input strings, plus two theme colors fixed at construction. Nearly all behavior is in
 * native methods. The static methods near the top forward to private members, which lets the
 * separate listener and callback classes, which get only a view reference, reach private state and
 * handlers. The three mask-taking bridges apply a default to their boolean before forwarding.
 */
package com.altatro.dict.activity.wordcard.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.app.NativeUtil;

import com.altatro.dict.AiWriterBuilder;
import com.altatro.dict.R;
import com.altatro.dict.activity.wordcard.model.AiMakeSentenceModel;

import com.altatro.io.http.BooleanCallback;

import decoder.ByteStrings;

import com.altatro.utils.EuUtil;

public final class AIWordSentenceView extends ConstraintLayout {
   /**
    * Public, like the view fields below, so callers can read or replace it directly without going
    * through setMCardData.
    */
   public AiMakeSentenceModel cardData;
   /**
    * Private; outside code works with it through getOnActionListener and setOnActionListener.
    */
   private OnActionListener onActionListener;
   /**
    * Neither constructor assigns this field or any of the view fields below, so they stay null
    * until something sets them.
    */
   public ImageView btnClose;
   public View aiHelperView;
   public View aiHelperActionView;
   public View aiHelperSentenceDivider;
   public TextView aiHelperSentence;
   public TextView aiHelperSentenceTrans;
   public TextView btnAiHelperSpeak;
   public View dividerLineView;
   public TextView btnAiHelperTrans;
   public TextView tvCardCount;
   public TextView tvCardPage;
   public ImageButton btnAiHelper;
   public ImageButton btnKeyboard;
   /**
    * wordCount, cardCount and cardIndex all start at 0 until set.
    */
   private int wordCount;
   private int cardCount;
   public ScrollView scrollView;
   public View aiMyInputView;
   public View btnNextCard;
   public TextView tvTip;
   public TextView tvMySentenceTitle;
   public View btnCompleteTag;
   public View switchMakeSentenceView;
   public TextView btnSwitchMakeSentenceMode;
   public TextView btnClickToTalk;
   public EditText etAiInputView;
   public TextView tvMySentenceInput;
   public TextView tvTransOrigin;
   public TextView tvAiSentenceEval;
   /**
    * isRecording, isTranslating and aiEnabled all start false. aiEnabled can be read from the
    * listener classes through accessAiEnabled.
    */
   private boolean isRecording;
   private boolean isTranslating;
   private boolean aiEnabled;
   private int cardIndex;
   /**
    * transInfo and sentenceInput start as empty strings, so they are non-null from construction.
    */
   private String transInfo = "";
   private String sentenceInput = "";
   /**
    * speakColor, speakNormalColor and targetWordNoneTag are final and are set in the constructor.
    * They cannot change for the life of the view, even if the theme changes.
    */
   private final int speakColor;
   private final int speakNormalColor;
   private final String targetWordNoneTag;

   static {
      NativeUtil.classes3Ini0(498);
   }

   /**
    * Layout inflation uses this two-argument constructor, and the one-argument constructor
    * delegates here. Either way, both theme colors are resolved from the context's theme
    * attributes.
    */
   public AIWordSentenceView(Context context, AttributeSet attrs) {
      super(context, attrs);
      this.speakColor = EuUtil.getAttrColor(context, R.attr.speakColor);
      this.speakNormalColor = EuUtil.getAttrColor(context, R.attr.speakNormalColor);
      // Computed once for each instance from two byte arrays and stored for reuse.
      this.targetWordNoneTag = ByteStrings.toText(new byte[]{}, new byte[]{});
   }

   /**
    * Each static access or on method forwards to one private member with its arguments in the same
    * order. None of them adds logic, so a behavior change belongs in the target method.
    */
   public static final void accessGetAiHelper(AIWordSentenceView view) {
      view.getAiHelper();
   }

   // Default-argument bridges: the flag defaults to false when bit 0 of the mask is set
   static void access$2000(AIWordSentenceView view, boolean flag, int mask, Object marker) {
      // With mask 1 and flag true, 1 & 1 is 1, so false is passed. With mask 2 and flag true, 2 &
      // 1 is 0, so true passes through.
      view.ʻʾ((mask & 1) != 0 ? false : flag);
   }

   static void access$2400(AIWordSentenceView view, boolean flag, int mask, Object marker) {
      // Same bit-0 rule as access$2000, applied to ʻᵢ.
      view.ʻᵢ((mask & 1) != 0 ? false : flag);
   }

   public static final boolean accessAiEnabled(AIWordSentenceView view) {
      return view.aiEnabled;
   }

   static void access$2500(AIWordSentenceView view, boolean flag, int mask, Object marker) {
      // Same bit-0 rule, applied to ʼʾ.
      view.ʼʾ((mask & 1) != 0 ? false : flag);
   }

   public static final void accessShowSentenceText(AIWordSentenceView view, String text) {
      view.ʻʼ(text);
   }

   public static final void accessResetAiState(AIWordSentenceView view) {
      view.ʻᵎ();
   }

   public static final void accessSetAiVisible(AIWordSentenceView view, boolean visible) {
      // Passes visible straight to ʻʾ with no default applied, unlike access$2000.
      view.ʻʾ(visible);
   }

   public static final void accessSetTransInfo(AIWordSentenceView view, String info) {
      view.setTransInfo(info);
   }

   public static final void accessRefreshSentence(AIWordSentenceView view) {
      view.ʼˏ();
   }

   /**
    * Passes all three MotionEvents through unchanged and in the same order.
    */
   public static void onAiTouch(AIWordSentenceView view, MotionEvent first, MotionEvent second, MotionEvent third) {
      ʻﹳ(view, first, second, third);
   }

   public static void onCompleteClick(AIWordSentenceView view, View clicked) {
      ʻˎ(view, clicked);
   }

   /**
    * The only on method that takes no AIWordSentenceView, so its target receives just the clicked
    * View.
    */
   public static void onOutsideClick(View clicked) {
      ˏˏ(clicked);
   }

   public static void onSwitchModeClick(AIWordSentenceView view, View clicked) {
      ʻˋ(view, clicked);
   }

   /**
    * Passes textView, text, highlight and callback through in this order. The callback is any
    * BooleanCallback, such as TransResultCallback or TransResultListener.
    */
   public static final void accessRequestTranslation(AIWordSentenceView view, TextView textView, String text, boolean highlight, BooleanCallback callback) {
      view.ʻﹶ(textView, text, highlight, callback);
   }

   public static void onAiHelperClick(AIWordSentenceView view, View clicked) {
      ʻˏ(view, clicked);
   }

   public static void onAiActionClick(AIWordSentenceView view, View clicked) {
      ʻˑ(view, clicked);
   }

   public static final void accessClearSentenceInput(AIWordSentenceView view) {
      view.ᵢᵢ();
   }

   public static void onMyInputClick(AIWordSentenceView view, View clicked) {
      ʻי(view, clicked);
   }

   public static final void accessInitAiHelper(AIWordSentenceView view) {
      view.ⁱⁱ();
   }

   /**
    * runPosted and runDelayed each pass only the view, so their targets work from the view's own
    * fields.
    */
   public static void runPosted(AIWordSentenceView view) {
      ʼˆ(view);
   }

   public static void onNextCardClick(AIWordSentenceView view, View clicked) {
      ʻـ(view, clicked);
   }

   public static void onCloseClick(AIWordSentenceView view, View clicked) {
      ʻˉ(view, clicked);
   }

   public static void runDelayed(AIWordSentenceView view) {
      ˊˊ(view);
   }

   public static void onKeyboardClick(AIWordSentenceView view, View clicked) {
      ʻˊ(view, clicked);
   }

   /**
    * The three response bridges go to different private handlers. accessHandleAiResponse also
    * passes a success flag, with the same parameter order as ʻʽ.
    */
   public static final void accessHandleWriterResponse(AIWordSentenceView view, AiWriterBuilder.AiWriterResponse response) {
      view.ᵔᵔ(response);
   }

   public static final void accessHandleSentenceResponse(AIWordSentenceView view, AiWriterBuilder.AiWriterResponse response) {
      view.יי(response);
   }

   public static final void accessHandleAiResponse(AIWordSentenceView view, boolean success, AiWriterBuilder.AiWriterResponse response) {
      view.ᵎᵎ(success, response);
   }

   /**
    * Passes a null AttributeSet to the two-argument constructor, so code-created instances still
    * get both final colors.
    */
   public AIWordSentenceView(Context context) {
      this(context, null);
   }

   /**
    * The private natives below are reached from outside this class only through the static
    * forwarding methods above.
    */
   private final native void getAiHelper();

   private final native void setTransInfo(String info);

   private final native void ʻʼ(String text);

   /**
    * One of only two private natives that return a boolean; its result is not used by any of the
    * forwarding methods shown.
    */
   private final native boolean ʻʽ(boolean success, AiWriterBuilder.AiWriterResponse response);

   private final native void ʻʾ(boolean visible);

   private static final native void ʻˉ(AIWordSentenceView view, View clicked);

   private static final native void ʻˊ(AIWordSentenceView view, View clicked);

   private static final native void ʻˋ(AIWordSentenceView view, View clicked);

   private static final native void ʻˎ(AIWordSentenceView view, View clicked);

   private static final native void ʻˏ(AIWordSentenceView view, View clicked);

   private static final native void ʻˑ(AIWordSentenceView view, View clicked);

   private static final native void ʻי(AIWordSentenceView view, View clicked);

   private static final native void ʻـ(AIWordSentenceView view, View clicked);

   private final native void ʻᵎ();

   private final native void ʻᵢ(boolean flag);

   private static final native void ʻﹳ(AIWordSentenceView view, MotionEvent first, MotionEvent second, MotionEvent third);

   private final native void ʻﹶ(TextView textView, String text, boolean highlight, BooleanCallback callback);

   private final native void ʼʻ();

   private final native void ʼʾ(boolean flag);

   private static final native void ʼˆ(AIWordSentenceView view);

   private final native void ʼˈ();

   private final native void ʼˉ();

   private final native void ʼˊ();

   private final native void ʼˋ();

   private final native void ʼˎ();

   private final native void ʼˏ();

   /**
    * Returns a boolean for a given text; no forwarding method exposes it.
    */
   private final native boolean ˈˈ(String text);

   private static final native void ˊˊ(AIWordSentenceView view);

   private static final native void ˏˏ(View clicked);

   private final native void ˑˑ();

   private final native void יי(AiWriterBuilder.AiWriterResponse response);

   private final native void ᵎᵎ(boolean success, AiWriterBuilder.AiWriterResponse response);

   private final native void ᵔᵔ(AiWriterBuilder.AiWriterResponse response);

   private final native void ᵢᵢ();

   private final native void ⁱⁱ();

   public final native View getAiHelperActionView();

   public final native TextView getAiHelperSentence();

   public final native View getAiHelperSentenceDivider();

   public final native TextView getAiHelperSentenceTrans();

   public final native View getAiHelperView();

   public final native View getAiMyInputView();

   public final native ImageButton getBtnAiHelper();

   public final native TextView getBtnAiHelperSpeak();

   public final native TextView getBtnAiHelperTrans();

   public final native TextView getBtnClickToTalk();

   public final native ImageView getBtnClose();

   public final native View getBtnCompleteTag();

   public final native ImageButton getBtnKeyboard();

   public final native View getBtnNextCard();

   public final native TextView getBtnSwitchMakeSentenceMode();

   public final native View getDividerLineView();

   public final native EditText getEtAiInputView();

   /**
    * getMCardData and setMCardData are native accessors whose names differ from the public field
    * cardData.
    */
   public final native AiMakeSentenceModel getMCardData();

   public final native OnActionListener getOnActionListener();

   public final native ScrollView getScrollView();

   public final native int getSpeakColor();

   public final native int getSpeakNormalColor();

   public final native View getSwitchMakeSentenceView();

   public final native String getTARGET_WORD_NONE_TAG();

   public final native TextView getTvAiSentenceEval();

   public final native TextView getTvCardCount();

   public final native TextView getTvCardPage();

   public final native TextView getTvMySentenceInput();

   public final native TextView getTvMySentenceTitle();

   public final native TextView getTvTip();

   public final native TextView getTvTransOrigin();

   public final native int getWordCount();

   /**
    * Android calls this when the view leaves its window.
    */
   @Override
   protected native void onDetachedFromWindow();

   /**
    * Android calls this once the layout's children have been inflated from XML, so child views can
    * be looked up only from this point on.
    */
   @Override
   protected native void onFinishInflate();

   public final native void setAiHelperActionView(View view);

   public final native void setAiHelperSentence(TextView view);

   public final native void setAiHelperSentenceDivider(View view);

   public final native void setAiHelperSentenceTrans(TextView view);

   public final native void setAiHelperView(View view);

   public final native void setAiMyInputView(View view);

   public final native void setBtnAiHelper(ImageButton button);

   public final native void setBtnAiHelperSpeak(TextView view);

   public final native void setBtnAiHelperTrans(TextView view);

   public final native void setBtnClickToTalk(TextView view);

   public final native void setBtnClose(ImageView view);

   public final native void setBtnCompleteTag(View view);

   public final native void setBtnKeyboard(ImageButton button);

   public final native void setBtnNextCard(View view);

   public final native void setBtnSwitchMakeSentenceMode(TextView view);

   public final native void setDividerLineView(View view);

   public final native void setEtAiInputView(EditText editText);

   public final native void setMCardData(AiMakeSentenceModel data);

   public final native void setOnActionListener(OnActionListener listener);

   public final native void setScrollView(ScrollView view);

   public final native void setSwitchMakeSentenceView(View view);

   public final native void setTvAiSentenceEval(TextView view);

   public final native void setTvCardCount(TextView view);

   public final native void setTvCardPage(TextView view);

   public final native void setTvMySentenceInput(TextView view);

   public final native void setTvMySentenceTitle(TextView view);

   public final native void setTvTip(TextView view);

   public final native void setTvTransOrigin(TextView view);

   public final native void setWordCount(int count);

   public final native void ʻˆ();

   public final native void ʻˈ();

   public final native void ʻٴ();

   public final native boolean ʻᐧ();

   public final native void ʻᴵ();

   public final native void ʻᵔ();

   /**
    * Takes two ints followed by two strings; arguments of the same type can be swapped without a
    * compile error, so keep the declared order.
    */
   public final native void ʻﾞ(int page, int count, String word, String sentence);

   public final native void ʼʽ();

   public final native void ˋˋ(AiMakeSentenceModel data);

   public final native void ˎˎ();

   public final native void ٴٴ(String text);

   public final native boolean ﹳﹳ();

   public final native void ﹶﹶ();

   /**
    * An implementer must provide all seven callbacks. setOnActionListener accepts this type, so
    * ExtendedActionListener instances can be passed too.
    */
   public interface OnActionListener {
      void onNextCard();

      void onSwitchMode();

      void onSpeakStart();

      void onSpeakStop();

      void onKeyboardShown();

      void onClose();

      void onComplete();
   }

   /**
    * Adds two callbacks to the seven inherited from OnActionListener. Code that holds only an
    * OnActionListener must check the type before calling them.
    */
   public interface ExtendedActionListener extends AIWordSentenceView.OnActionListener {
      void onTransToggled(boolean show);

      void onAiHelperShown();
   }
}
