/*
 * Turns a text field into a fill-in-the-blank exercise. A sentence is loaded, and the answer span
 * inside it is found either by a case-insensitive search or between a pair of loaded marker
 * strings; that span is then replaced with placeChar placeholders. While the state is normal, each
 * edit is read back from the blank's index range, padded to the answer length and written back
 * underlined, and caret moves are pulled back into the blank. Callers read the typed answer
 * through getInputAnswer, then call showCorrect or showError to colour the blank and, in the
 * default scene, lock editing. Enter is routed to the listener, to submit the answer or, when
 * enableNext is set, to move to the next step.
 */
package com.altatro.dict.ui.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Build;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.style.ForegroundColorSpan;
import android.text.style.UnderlineSpan;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;

import com.altatro.R;

import java.util.Arrays;
import java.util.Date;
import java.util.HashSet;
import java.util.Set;

import strings.ByteStringLoader;

import keyboard.KeyboardUtils;

import config.AppConfig;

/**
 * The view is its own TextWatcher, editor-action listener and key listener (wired up in init), so
 * all edit, Enter and delete handling lives in this class.
 */
@SuppressLint("AppCompatCustomView")
public class WordInputView extends EditText implements TextWatcher, TextView.OnEditorActionListener, View.OnKeyListener {
    //答案单词
    private String mKeyWord = "";
    /**
     * Read from the blank's index range on each handled edit and padded with placeChar up to the
     * keyword length, so after such an edit it is never shorter than mKeyWord.
     */
    private String mUserInput="";       //用户的实际输入，处理空格后的内容
    private String mSentence = "";
    /**
     * Every call site checks this for null, so leaving it unset just drops the submit, next-step
     * and text-change events.
     */
    private OnSpellCheckListener onSpellFinishedListener; //拼写完成的回调(已合并输入按钮回车处理)

    /**
     * Set once in initColor; if parsing throws, this colour and the ones after it stay 0.
     */
    private int colorCorrect = 0;                  //结果对
    private int colorError = 0;                  //结果错
    private int colorNormal = 0;

    /**
     * DEFAULT makes the field read-only after showCorrect or showError and ignores edits and
     * deletes outside the normal state; TING_COURSE keeps the field editable and blocks delete
     * only once the answer is correct.
     */
    public interface SceneType {
        int DEFAULT = 0;
        int TING_COURSE = 1;
    }

    /**
     * SPELL trims the sentence and answer in setSentence and marks each character through
     * checkResult on error; NORMAL writes the correct keyword into the blank in showCorrect.
     */
    public interface Mode {
        int NORMAL = 0;
        int SPELL = 1;
    }

    /**
     * onSpellFinished and onNextStep come from onEditorAction; onTextChange comes from
     * afterTextChanged once the cleaned answer is as long as the keyword.
     */
    public interface OnSpellCheckListener {
        void onNextStep();//处理在结果页进行回车的操作

        void onSpellFinished(String userAnswer);

        void onTextChange(String inputAnswer);//在输入回调
    }

    public static final int STATE_NORMAL = 0;
    public static final int STATE_ERROR = 1;
    public static final int STATE_CORRECT = 2;

    /**
     * onTextChanged, afterTextChanged and onKey all read this to decide which edits are accepted;
     * within this class only showNormal, showError and showCorrect change it.
     */
    public int currentState = STATE_NORMAL;       // 当前状态 正确 错误 默认

    /**
     * Holds one of the Mode values and is read inside setSentence, so it must be set before
     * setSentence for the spell-mode trimming to apply.
     */
    private int mode = 0;
    //用来表示是否可以点击下一阶段
    public boolean enableNext = false;

    /**
     * Created lazily in showKeyboard; until then hideKeyBoard does nothing.
     */
    private InputMethodManager inputMethodManager;

    /**
     * Checked by the input filter that makeReadOnly installs; showNormal clears it together with
     * the filters in the default scene.
     */
    private boolean readOnly = false;

    /**
     * Fills the blank in filterKeyWord and pads short input in onTextChanged, so the blank keeps
     * the answer's width.
     */
    private char placeChar = '_';

    /**
     * Time of the last handled editor action, used to ignore a further action within 200 ms.
     */
    private long lastActionTime = 0;

    /**
     * 场景类型，见 {@link SceneType}
     */
    private int sceneType = SceneType.DEFAULT;
    /**
     * 关键词所在行与其余行可用不同的颜色显示
     * 颜色默认为黑色
     */
    private int primaryTxtColor = Color.BLACK;
    private int secondTxtColor = Color.BLACK;
    /**
     * When true, updateTextAreaColorAndText calls filterTxtColor so the keyword's line uses
     * primaryTxtColor and the other lines use secondTxtColor.
     */
    private boolean requireTxtColor = false;


    /**为 true 时忽略文本变化回调*/
    private boolean skipTextChange = false;

    public WordInputView(Context context) {
        super(context);
        init(context);
    }

    public WordInputView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public WordInputView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    /**
     * Registering the view as its own listeners here routes edits, Enter and delete to the
     * overrides below; the colours are then resolved against the current theme.
     */
    private void init(Context context) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            //关闭自动填充
            setImportantForAutofill(IMPORTANT_FOR_AUTOFILL_NO);
        }

        this.addTextChangedListener(this);
        this.setOnKeyListener(this);
        this.setOnEditorActionListener(this);

        initColor();
    }

    private void initColor() {
        try {
            // Both colours are parsed from loaded strings; an exception ends the block early, so
            // any colour not yet assigned stays 0.
            colorCorrect = Color.parseColor(ByteStringLoader.load(new byte[]{}, new byte[]{}));
            colorError = Color.parseColor(ByteStringLoader.load(new byte[]{}, new byte[]{}));
            TypedValue typedValue = new TypedValue();
            // The attribute is resolved with references followed, and its data field is used
            // directly as the normal colour.
            getContext().getTheme().resolveAttribute(R.attr.wordInputNormalColor, typedValue, true);
            colorNormal = typedValue.data;
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * see {@link #findLeftIndexForKeyWord}
     */
    private int mKeyWordLeftIndex = -1;
    /**
     * The left index is -1 while the blank is not located; the right index is an exclusive end, so
     * the blank covers [left, right).
     */
    private int mKeyWordRightIndex = 0;

    /**
     * Keeps a left index already set by keywordPos or by the markers and searches the sentence
     * only when none is set. The right end becomes left plus the keyword length, and earlier input
     * is dropped. If the search fails, left stays -1 and filterKeyWord and the colouring skip the
     * blank.
     */
    private void initKeyWord() {
        if (mKeyWordLeftIndex == -1) {
            //右开区间
            mKeyWordLeftIndex = findLeftIndexForKeyWord();
        }
        mKeyWordRightIndex = mKeyWordLeftIndex + mKeyWord.length();

        mUserInput = "";
    }

    /**
     * 在 {@link #mSentence} 中忽略大小写查找 {@link #mKeyWord}
     *
     * @return 返回keyword位置，如果匹配失败，返回-1，外面判断是否-1
     */
    private int findLeftIndexForKeyWord() {
        if (!TextUtils.isEmpty(mSentence) && !TextUtils.isEmpty(mKeyWord)) {
            String sentence = mSentence.toLowerCase();
            String keyword = mKeyWord.toLowerCase();
            int index = sentence.indexOf(keyword);
            return index;
        }
        return -1;
    }

    private void initSentence(String sentence) {
        setText(mSentence = sentence);
    }

    /**
     * @param sentence   原句子
     * @param answer     答案
     */
    public void setSentence(String sentence, String answer) {
        setSentence(sentence, answer, -1);
    }

    /**
     * Rebuilds the whole exercise: text watching is paused, state is cleared, a keywordPos above
     * -1 overrides the search, the sentence may be padded for centring, the blank is cut out, and
     * the field returns to the normal state with a visible caret.
     */
    public void setSentence(String sentence, String answer, int keywordPos) {
        // Each setText below would otherwise reach onTextChanged and be treated as typing.
        skipTextChange = true;
        reset();
        // This is set after reset, which puts the left index back to -1, so it survives and
        // initKeyWord skips its own search.
        if (keywordPos > -1) {
            mKeyWordLeftIndex = keywordPos;
        }

        if (!TextUtils.isEmpty(answer)) {
            // Centring spaces are only added when the sentence differs from the answer; with no
            // answer the sentence is used as given.
            boolean pre = !sentence.equals(answer);
            sentence = adjustSentence(sentence, pre);
        }
        mSentence = sentence;
        // In spell mode this trim also removes any leading spaces that adjustSentence has just
        // added.
        if (mode == Mode.SPELL) {
            mSentence = sentence.trim();
            answer = answer != null ? answer.trim() : null;
        }
        // showNormal must follow this call, because it resets the state and, in the default scene,
        // removes the read-only filter. It adds no colour here, since initKeyWord has just cleared
        // the input.
        preDealSentence(answer);
        showNormal();
        setCursorVisible(true);
        skipTextChange = false;
    }

    public void setSentence(String sentence) {
        setSentence(sentence, null);
    }


    /**
     * @param targetAnswer 为空时从句子中的标记里取出答案
     */
    private void preDealSentence(String targetAnswer) {
        // With no answer given, the keyword is the text between a loaded start marker and a loaded
        // end marker. The sentence is then rebuilt through a loaded format string from the text
        // before the markers, the keyword and the text after them.
        if (TextUtils.isEmpty(targetAnswer)) {

            //句子中用前后标记包裹答案，取出答案并去掉标记
            String preSuffix = ByteStringLoader.load(new byte[]{}, new byte[]{});
            String sufSuffix = ByteStringLoader.load(new byte[]{}, new byte[]{});

            int lBrackets = mSentence.indexOf(preSuffix);
            // preLength is the first index after the start marker. A match needs rBrackets >=
            // preLength, so an end marker found before that point leaves the sentence unchanged
            // and the keyword empty, as reset left it.
            int preLength = lBrackets + preSuffix.length();
            int rBrackets = mSentence.indexOf(sufSuffix);

            //没有成对的标记时句子原样保留，答案为空
            if (lBrackets > -1 && rBrackets >= preLength) {
                mKeyWord = mSentence.substring(preLength, rBrackets);

                // The blank is recorded at the start marker's old index with the keyword's length.
                mKeyWordLeftIndex = lBrackets;
                mKeyWordRightIndex = lBrackets + mKeyWord.length();

                String format = ByteStringLoader.load(new byte[]{}, new byte[]{});
                mSentence = String.format(format, mSentence.substring(0, lBrackets), mKeyWord, mSentence.substring(rBrackets + sufSuffix.length()));
            }
        } else {
            mKeyWord = targetAnswer;
        }

        // initKeyWord keeps the marker index or searches for the passed answer. filterKeyWord then
        // swaps the blank for placeholders in both mSentence and the field.
        initKeyWord();
        initSentence(mSentence);

        //用此貌似可以固定光标
        updateRealSelection();
        filterKeyWord();
        // An English-only answer gets the visible-password variation, a pinyin keyboard the
        // email-address variation, and anything else plain text; all three keep the multi-line and
        // no-suggestions flags.
        if (isEnglishOnlyKeyboard(mKeyWord)) {
            this.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD
                    | InputType.TYPE_TEXT_FLAG_MULTI_LINE | InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS);
        } else if (KeyboardUtils.isPinyinKeyboard()) {
            //拼音输入法的话
            this.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_WEB_EMAIL_ADDRESS
                    | InputType.TYPE_TEXT_FLAG_MULTI_LINE | InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS);
        } else {
            this.setInputType(InputType.TYPE_CLASS_TEXT
                    | InputType.TYPE_TEXT_FLAG_MULTI_LINE | InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS);
        }
    }

    /**
     * 处理预设挖空
     */
    private void filterKeyWord() {
        if (mSentence == null || mKeyWordLeftIndex <= -1 || mKeyWordLeftIndex >= mKeyWordRightIndex || mKeyWordRightIndex > mSentence.length()) {
            return;
        }
        char places[] = new char[mKeyWordRightIndex - mKeyWordLeftIndex];
        Arrays.fill(places, placeChar);
        String placeString = new String(places);

        setText(mSentence = mSentence.substring(0, mKeyWordLeftIndex)
                + placeString
                + mSentence.substring(mKeyWordRightIndex));

    }

    private void updateTextAreaColor(int newTxtColor) {
        updateTextAreaColorAndText(newTxtColor, false);
    }

    /**
     * Nothing happens until the blank is located and some input exists. With isAutoFill, the blank
     * is overwritten with the keyword itself, which showCorrect requests in normal mode. The
     * coloured text is applied 100 ms later.
     */
    private void updateTextAreaColorAndText(int newTxtColor, boolean isAutoFill) {
        if (mKeyWordLeftIndex == -1 || mUserInput.length() == 0) {
            return;
        }
        final SpannableStringBuilder builder = new SpannableStringBuilder(getText());

        if (isAutoFill) {
            builder.replace(mKeyWordLeftIndex, mKeyWordRightIndex, mKeyWord);
        }

        if (requireTxtColor) {
            filterTxtColor(builder);
        }

        // 拼写模式出错时逐字符标色
        if (mode == Mode.SPELL && currentState == STATE_ERROR) {
            // Each checkResult entry other than 1 gets the error colour, including positions the
            // comparison never reached and left at 0.
            char[] userInputChars = mUserInput.toCharArray();
            char[] answerChars = mKeyWord.toCharArray();

            int[] checkResult = checkResult(userInputChars, answerChars);

            // Each entry gets a one-character colour span at index i of the builder, always paired
            // with an underline.
            for (int i = 0; i < checkResult.length; i++) {
                // 正确的字符
                if (checkResult[i] == 1) {
                    builder.setSpan(new ForegroundColorSpan(colorCorrect), i, i + 1, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                    builder.setSpan(new UnderlineSpan(), i, i + 1, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                } else {
                    // 错误的字符
                    builder.setSpan(new ForegroundColorSpan(colorError), i, i + 1, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                    builder.setSpan(new UnderlineSpan(), i, i + 1, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                }
            }

        } else {
            // 其他情况整段答案标色并加下划线
            if (this.mUserInput.length() > 0) {
                // The end is clamped to the builder length so that text shorter than the blank
                // cannot make setSpan throw.
                int end = mKeyWordLeftIndex + mKeyWord.length();
                if (end > builder.length()) {
                    end = builder.length();
                }
                builder.setSpan(new ForegroundColorSpan(newTxtColor), mKeyWordLeftIndex, end, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                builder.setSpan(new UnderlineSpan(), mKeyWordLeftIndex, end, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            }
        }

        // The delayed setText is wrapped in skipTextChange so it is not read back as typing.
        this.postDelayed(() -> {
            skipTextChange = true;
            WordInputView.this.setText(builder);
            skipTextChange = false;
        }, 100);
    }

    /**
     * 听写对错判断算法
     *
     * @param userChars   用户输入
     * @param answerChars 答案
     * @return 核对结果集
     */
    int[] checkResult(char[] userChars, char[] answerChars) {
        // Walks the user input and the answer with two pointers and returns one entry per user
        // character: 1 for a match, -1 for a mismatch, 0 if never reached. Example: user "ax"
        // against answer "ab" gives [1, -1]. At the mismatch both sets hold two indices, so both
        // pointers advance.
        int[] checkResult = new int[userChars.length];
        //用一个HashSet存一下非空格的位置，因为后面比对空格时，使用数组自身位置比较N次会错乱。
        Set<Integer> userIndexList = new HashSet<>();
        Set<Integer> answerIndexList = new HashSet<>();

        int userIndex = 0;
        int answerIndex = 0;
        for (; (userIndex < userChars.length && answerIndex < answerChars.length); ) {
            if (userChars[userIndex] != ' ') {
                userIndexList.add(userIndex);
            }
            if (answerChars[answerIndex] != ' ') {
                answerIndexList.add(answerIndex);
            } else {
                // At an answer space, if the answer has passed more letters than the user, user
                // characters are marked -1 and skipped until both sets are the same size or the
                // input ends.
                if (answerIndexList.size() > userIndexList.size()) {
                    //用户输入空格少
                    while ((userIndex < userChars.length) && (userIndexList.size() < answerIndexList.size())) {
                        if (userChars[userIndex] != ' ') {
                            userIndexList.add(userIndex);
                        }
                        checkResult[userIndex] = -1;
                        userIndex += 1;
                    }
                } else if (answerIndexList.size() == userIndexList.size()) {
                    // With equal counts, a space right after the current user character means
                    // extra letters here; they are marked -1 up to that space.
                    if (userIndex + 1 < userChars.length) {
                        if (userChars[userIndex + 1] == ' ') {
                            //用户在此处多出字符，标记为错误
                            while (userIndex < userChars.length && userChars[userIndex] != ' ') {
                                checkResult[userIndex] = -1;
                                userIndex++;
                            }
                        }
                    }
                }
            }
            //用户输入已在上面比对完
            if (userIndex >= userChars.length) {
                break;
            }

            if (userChars[userIndex] == answerChars[answerIndex]) {
                checkResult[userIndex] = 1;
                userIndex++;
                answerIndex++;
            } else if (userChars[userIndex] != ' ' && answerChars[answerIndex] == ' ') {
                do {
                    answerIndex += 1;
                } while (answerIndex < answerChars.length && answerChars[answerIndex] == ' ');
            } else if (answerIndex - 1 > 0 && answerChars[answerIndex - 1] == ' ' && userChars[userIndex] == ' ') {
                //答案前一位是空格且用户此处也是空格，跳过用户多余的空格
                while (userIndex + 1 < userChars.length && userChars[userIndex] == ' ') {
                    checkResult[userIndex] = 1;
                    userIndex++;
                }
            } else {
                checkResult[userIndex] = -1;
                /**
                 * 1,用户输入空格，
                 * 2,用户与答案已比对的非空格字符数相等
                 * 这两种状态答案指针进1进行错误比较
                 */
                if (userChars[userIndex] == ' ' || userIndexList.size() == answerIndexList.size()) {
                    answerIndex += 1;
                }
                userIndex += 1;
            }
        }

        return checkResult;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        // Keeps the full text before each change; onTextChanged compares against it and rebuilds
        // the field from it.
        lastBeforeTextStr = s.toString();
    }

    private String lastBeforeTextStr = "";

    @Override
    public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
        // Programmatic setText calls inside this class set this flag so they are not handled as
        // typing.
        if (skipTextChange) return;

        //默认场景下，非正常状态不处理输入
        if (sceneType == SceneType.DEFAULT && currentState != STATE_NORMAL) {
            return;
        }

        // A text equal to the pre-change text, such as a span-only update, is ignored.
        if (charSequence != null) {
            String current = charSequence.toString();
            if (lastBeforeTextStr != null && lastBeforeTextStr.equals(current)) {
                return;
            }
        }

        // The blank grows or shrinks by the net edit size. Example: with the blank at [4, 7),
        // typing one character gives count 1 and before 0, so [4, 8) is read; deleting one
        // character gives [4, 6).
        int begin = mKeyWordLeftIndex;
        int end = mKeyWordRightIndex + (count - before);

        if (mUserInput == null || charSequence == null) {
            return;
        }

        if (begin < 0 || end < 0) {
            return;
        }

        if (begin >= charSequence.length()) {
            return;
        }
        //超出文本长度时取空串
        if (end > charSequence.length()) {
            // An end past the text collapses the read region to empty, and the padding below
            // refills it with placeholders.
            end = begin;
        }

        // The region is read from the new text; every occurrence of a loaded string is then
        // replaced by a space and the ends are trimmed.
        mUserInput = charSequence.subSequence(begin, end).toString();
        //最后记得处理多余的空格
        mUserInput = mUserInput.replace(ByteStringLoader.load(new byte[]{}, new byte[]{}), " ").trim();

        //长度不足时用占位符补齐
        if (mUserInput.length() < mKeyWord.length()) {
            // Example: keyword length 5 and trimmed input "ab" give "ab___".
            int cha = mKeyWord.length() - mUserInput.length();
            char[] padChars = new char[cha];
            Arrays.fill(padChars, placeChar);
            mUserInput += new String(padChars);
        }

        // The new text is built from the pre-edit text: the part before the blank, the processed
        // input, then whatever followed the old right end. The right index is then moved to the
        // input's new end.
        String realText = this.lastBeforeTextStr.substring(0, mKeyWordLeftIndex)
                + mUserInput;
        if (mKeyWordRightIndex < lastBeforeTextStr.length()) {
            realText += lastBeforeTextStr.substring(mKeyWordRightIndex);
        }
        mKeyWordRightIndex = mKeyWordLeftIndex + mUserInput.length();

        skipTextChange = true;
        // The caret is taken before setText and clamped to the new length so that setSelection
        // stays in range.
        int newPosition = Math.min(getSelectionStart(), realText.length());

        SpannableStringBuilder builder = new SpannableStringBuilder(realText);
        builder.setSpan(new UnderlineSpan(), mKeyWordLeftIndex, mKeyWordLeftIndex + mUserInput.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        WordInputView.this.setText(builder);
        setSelection(newPosition);
        skipTextChange = false;
    }

    @Override
    public void afterTextChanged(Editable editable) {
        // getInputAnswer is measured after its own stripping and trim, so it can be shorter than
        // mUserInput.
        if (TextUtils.isEmpty(getInputAnswer())
                || TextUtils.isEmpty(mKeyWord)
                || onSpellFinishedListener == null) {
            return;
        }
        // 输入完就回调
        if (getInputAnswer().length() >= mKeyWord.length() && currentState == STATE_NORMAL) {
            onSpellFinishedListener.onTextChange(getInputAnswer());
        }
    }

    /**
     * Returns mUserInput with every occurrence of a loaded string removed and the ends trimmed, or
     * an empty string when there is no input.
     */
    public String getInputAnswer() {
        if (mUserInput == null) {
            return "";
        }
        return mUserInput.replace(ByteStringLoader.load(new byte[]{}, new byte[]{}), "").trim();
    }

    //真实答案
    public String getRealAnswer() {
        return mKeyWord;
    }

    public String getmKeyWord() {
        return mKeyWord;
    }

    /**
     * In the default scene the field is locked first; the colour is applied only when there is
     * input in a located blank.
     */
    public void showError() {
        if (sceneType == SceneType.DEFAULT) {
            makeReadOnly();
        }
        currentState = STATE_ERROR;
        updateTextAreaColor(colorError);
    }

    public void showCorrect() {
        if (sceneType == SceneType.DEFAULT) {
            makeReadOnly();
        }
        currentState = STATE_CORRECT;
        // Normal mode also overwrites the blank with the correct keyword; spell mode keeps the
        // user's text.
        updateTextAreaColorAndText(colorCorrect, mode == Mode.NORMAL);

        setCursorVisible(false);
    }

    private void makeReadOnly() {
        readOnly = true;
        setCursorVisible(false);
        // While readOnly is set and the field holds text, each insertion is replaced by an empty
        // string; returning null keeps the source as typed.
        setFilters(new InputFilter[]{new InputFilter() {
            @Override
            public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
                if (readOnly) {
                    if (dest.length() > 0) return "";
                }
                return null;
            }
        }});
    }

    /**
     * Only the default scene unlocks here, matching the only scene that locks in showError and
     * showCorrect.
     */
    public void showNormal() {
        if (sceneType == SceneType.DEFAULT) {
            setEnabled(true);
            readOnly = false;
            setFilters(new InputFilter[0]);
        }

        currentState = STATE_NORMAL;
        updateTextAreaColor(colorNormal);
    }

    /**
     * Clearing the indices makes the next setSentence search again unless a position is passed.
     * The setText below reaches onTextChanged, which returns without changes because the left
     * index is -1.
     */
    public void reset() {
        mSentence = "";
        mKeyWord = "";
        mKeyWordLeftIndex = -1;
        mKeyWordRightIndex = -1;
        mUserInput = "";

        setText("");
    }

    public void hideKeyBoard() {
        if (inputMethodManager == null) return;

        inputMethodManager.hideSoftInputFromWindow(getWindowToken(), InputMethodManager.HIDE_IMPLICIT_ONLY);
    }

    public void showKeyboard() {
        // Focus is requested first; if showSoftInput reports failure, the call is reposted every
        // 100 ms until it succeeds.
        requestFocus();

        if (inputMethodManager == null) {
            inputMethodManager = (InputMethodManager) getContext().getSystemService(ByteStringLoader.load(new byte[]{}, new byte[]{}));
        }

        if (inputMethodManager.showSoftInput(this, InputMethodManager.SHOW_IMPLICIT)) {
            inputMethodManager.viewClicked(this);
        } else {
            //弹出键盘失败时稍后重试
            this.postDelayed(this::showKeyboard, 100);
        }
    }

    @Override
    public InputConnection onCreateInputConnection(EditorInfo outAttrs) {
        // Multi-line input types get the no-enter-action flag from TextView, which would make
        // Enter insert a newline instead of reaching onEditorAction.
        InputConnection connection = super.onCreateInputConnection(outAttrs);
        // 去掉不允许回车动作的标记，使回车能触发编辑动作
        outAttrs.imeOptions &= ~EditorInfo.IME_FLAG_NO_ENTER_ACTION;
        return connection;
    }

    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        // Actions less than 200 ms after the last handled one are consumed and ignored, so
        // repeated actions in that window submit only once.
        long current = new Date().getTime();
        if (current - lastActionTime < 200) {
            return true;
        }
        lastActionTime = current;
        // IME_NULL covers an Enter key; enableNext chooses between moving on and submitting the
        // cleaned answer.
        if (actionId == EditorInfo.IME_NULL
                || actionId == EditorInfo.IME_ACTION_DONE
                || actionId == EditorInfo.IME_ACTION_NEXT) {
            // 可进入下一阶段时, 点击回车后直接走下一个流程
            if (enableNext) {
                if (onSpellFinishedListener != null) {
                    onSpellFinishedListener.onNextStep();
                }
            } else {
                if (onSpellFinishedListener != null) {
                    onSpellFinishedListener.onSpellFinished(getInputAnswer());
                }
            }
        }

        // Always returns true, so the default handling for these actions never runs.
        return true;
    }

    @Override
    public boolean onKey(View view, int keyCode, KeyEvent event) {
        // Only delete is intercepted, and returning true consumes it; every other key and every
        // allowed delete return false for normal handling.
        if (keyCode == KeyEvent.KEYCODE_DEL) {
            if (sceneType == SceneType.DEFAULT) {
                if (currentState != STATE_NORMAL) {
                    //非正常状态只读
                    return true;
                }
            } else if (sceneType == SceneType.TING_COURSE) {
                if (currentState == STATE_CORRECT) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * 在句首补空格使句子在输入框中居中
     *
     * @param adjust 是否要调整
     * @return 调整后的句子
     */
    public String adjustSentence(String sentence, boolean adjust) {
        // Pads the front with spaces so the text sits near the centre of the measured width: half
        // the free width divided by one space's width, plus one. Example: width 600, text 400 and
        // space 10 give 10, so 11 spaces. Before measuring the width is 0, so no spaces are added;
        // text with a newline is returned unchanged.
        if (TextUtils.isEmpty(sentence) || sentence.contains("\n")) {
            // 包含换行的时候就不再尝试调整输入框内容
        } else {
            Paint paint = getPaint();
            int paintWidth = getMeasuredWidth();

            int spaceLength = (int) paint.measureText(" ");
            int sentenceLength = (int) paint.measureText(sentence);
            int remaining = (paintWidth - sentenceLength) >> 1;
            StringBuilder space = new StringBuilder();
            if (remaining > 0 && spaceLength > 0 && adjust) {
                int spaceCount = remaining / spaceLength;

                for (int i = 0; i <= spaceCount; i++) {
                    space.append(" ");
                }
            }
            sentence = space.append(sentence).toString();
        }
        return sentence;
    }

    /**
     * 判断是否只使用英文输入
     */
    public static boolean isEnglishOnlyKeyboard(String answer) {
        // Requires a loaded preference flag (true when unset) and an answer matching a loaded
        // pattern; a null answer returns false.
        return AppConfig.prefs.getBoolean(ByteStringLoader.load(new byte[]{}, new byte[]{}), true)
                && answer != null
                && answer.matches(ByteStringLoader.load(new byte[]{}, new byte[]{}));
    }

    /**
     * 关键词所在行使用主要颜色，其余行使用次要颜色
     */
    private void filterTxtColor(SpannableStringBuilder builder) {
        // Finds the blank's line by scanning mSentence backwards from the left index and forwards
        // from the right index for a newline. It gives that line primaryTxtColor and the text
        // before and after it secondTxtColor. Example: lines "one", "two ___ x" and "six" with the
        // blank at [8, 11) give secondary [0, 3), primary [3, 13) and secondary [13, 17).
        int startForedColor = -1;

        // 寻找前部分{@link #mSentence}正常颜色的文本
        if (mKeyWordLeftIndex > -1) {
            for (int ii = mKeyWordLeftIndex; ii > -1; ii--) {
                if (mSentence.charAt(ii) == '\n') {
                    startForedColor = ii;
                    break;
                } else if (ii == 0) {
                    startForedColor = 0;
                    break;
                }
            }
        }

        if (startForedColor == -1) startForedColor = 0;


        int endForedColor = -1;

        if (mKeyWordRightIndex > -1 && mKeyWordRightIndex < mSentence.length()) {
            for (int ii = mKeyWordRightIndex; ii < mSentence.length(); ii++) {
                if (mSentence.charAt(ii) == '\n') {
                    endForedColor = ii;
                    break;
                }
            }
        }
        if (endForedColor == -1) endForedColor = mSentence.length();

        if (startForedColor > 0) {
            builder.setSpan(new ForegroundColorSpan(secondTxtColor), 0, startForedColor, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
        }

        if (endForedColor > startForedColor) {
            builder.setSpan(new ForegroundColorSpan(primaryTxtColor), startForedColor, endForedColor, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
        }

        if (endForedColor > mKeyWordRightIndex && endForedColor < mSentence.length()) {
            //后面其余行使用次要颜色
            builder.setSpan(new ForegroundColorSpan(secondTxtColor), endForedColor, mSentence.length(), Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
        }
    }

    @Override
    protected void onSelectionChanged(int selStart, int selEnd) {
        super.onSelectionChanged(selStart, selEnd);

        updateRealSelection();
    }

    public void updateRealSelection() {
        // Keeps the caret inside the blank. A caret before the blank moves to its start, and one
        // at or after the right end moves to the end of the typed input. A selection running past
        // the right end is cut there, each clamped to the text length. setSelection calls
        // onSelectionChanged again, and that pass normally returns at the range check.
        if (mKeyWordLeftIndex <= -1 || TextUtils.isEmpty(getText())) {
            return;
        }

        int start = getSelectionStart();
        int end = getSelectionEnd();

        if (start >= mKeyWordLeftIndex && start <= mKeyWordLeftIndex + mUserInput.length() && end <= mKeyWordRightIndex) {
            return;
        }
        int textLength = getText().length();
        try {
            if (start < mKeyWordLeftIndex) {
                setSelection(Math.min(mKeyWordLeftIndex, textLength));
            } else if (start >= mKeyWordRightIndex) {
                setSelection(Math.min(textLength, mKeyWordLeftIndex + mUserInput.length()));
            } else if (end > mKeyWordRightIndex) {
                setSelection(start, Math.min(textLength, mKeyWordRightIndex));
            }
        } catch (Exception e) {

        }
    }

    public void setMode(int mode) {
        this.mode = mode;
    }

    public void setOnSpellFinishedListener(OnSpellCheckListener onSpellFinishedListener) {
        this.onSpellFinishedListener = onSpellFinishedListener;
    }

    public void setSceneType(int sceneType) {
        this.sceneType = sceneType;
    }

    public void setPrimaryTxtColor(int primaryTxtColor) {
        this.primaryTxtColor = primaryTxtColor;
    }

    public void setSecondTxtColor(int secondTxtColor) {
        this.secondTxtColor = secondTxtColor;
    }

    public void setRequireTxtColor(boolean requireTxtColor) {
        this.requireTxtColor = requireTxtColor;
    }

    public void selectUserInput() {
        // Runs 200 ms later, placing the caret after the typed input, measured from the blank's
        // left index with a loaded string removed.
        this.postDelayed(() -> {
            int selectionPos = mKeyWordLeftIndex + mUserInput.replace(ByteStringLoader.load(new byte[]{}, new byte[]{}), "").length();
            WordInputView.this.setSelection(selectionPos);
        }, 200);
    }
}
