/*
 * Builds a bottom-sheet dialog that shows one of two layouts chosen by the type value: a list of
 * words for type 3, or a book view otherwise, with optional help content in a web view. Callers
 * pass the words and help through setData before the dialog is first shown, because onCreate reads
 * both fields once when it runs init. init inflates the views, wires the click handlers and builds
 * a WordListAdapter over the word list. The adapter reads words aloud through the shared TTS
 * speaker and keeps the pron flag on each AIChatDorvaZa so that at most one row shows as playing.
 */
package com.altatro.dict.ui.widget.dialog;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.webkit.WebView;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.altatro.R;
import com.altatro.dict.activity.dict.AIChatActivity;
import com.altatro.dict.ui.widget.VerticalWebView;

import java.util.ArrayList;
import java.util.List;

import androidx.annotation.NonNull;
import annotation.Nullable2;
import com.altatro.io.http.BooleanCallback;
import app.strings.WordLookup;
import app.strings.DictConstants;

import app.tts.TtsSpeaker;
import decoder.o0000O;
import com.altatro.utils.EuUtil;

public final class AIChatTipsDialog
  extends DictBaseBottomDialog
{
  @NonNull
  private final Activity mActivity;
  private final int type;
  @NonNull
  private ArrayList<AIChatDorvaZa> wordList;
  @Nullable2
  private TextView bottom_button;
  @Nullable2
  private View book_view;
  @Nullable2
  private ImageButton close;
  @Nullable2
  private ConstraintLayout background;
  @Nullable2
  private RecyclerView recyclerView;
  @Nullable2
  private TextView switch_explain;
  @Nullable2
  private VerticalWebView webview;
  @Nullable2
  private TextView tv_dialog_title;
  @Nullable2
  private String help;
  @Nullable2
  private WordListAdapter adapter;
  
  public AIChatTipsDialog(@NonNull Activity mActivity, int type)
  {
    super(mActivity);
    this.mActivity = mActivity;
    this.type = type;
    this.wordList = new ArrayList<>();
  }
  
  /**
   * Only stores the values; views already built are not refreshed until init runs again, as on an
   * orientation change.
   */
  public final void setData(@NonNull ArrayList<AIChatDorvaZa> wordList, @NonNull String help)
  {
    this.wordList = wordList;
    this.help = help;
  }
  
  /**
   * Order matters: initView must assign the view fields before initListener and initAdapter use
   * them.
   */
  private final void init()
  {
    initView();
    initListener();
    initAdapter();
  }
  
  @NonNull
  public final Activity getMActivity()
  {
    return mActivity;
  }
  
  @Override
  protected void onCreate(@Nullable2 Bundle savedInstanceState)
  {
    super.onCreate(savedInstanceState);
    init();
  }
  
  @Override
  public void onScreenOrientationChanged()
  {
    // Re-running init inflates a fresh content view and creates a new adapter, so the explain
    // toggle resets to shown.
    expand();
    Window win = getWindow();
    if (win != null) {
      // -1 is MATCH_PARENT, so the window fills the screen in both directions.
      win.setLayout(-1, -1);
    }
    init();
  }
  
  @Nullable2
  public final String getHelp()
  {
    return help;
  }
  
  @SuppressLint({"MissingInflatedId"})
  private final void initView()
  {
    ContextThemeWrapper contextThemeWrapper = new ContextThemeWrapper(mActivity, EuUtil.getDialogTheme());
    // Cloning the inflater into the themed wrapper makes the inflated views use the dialog theme
    // instead of the activity's theme.
    LayoutInflater layoutInflater = LayoutInflater.from(mActivity).cloneInContext(contextThemeWrapper);
    View contentView = layoutInflater.inflate(R.layout.dialog_ai_chat_tips, null, false);
    setContentView(contentView);
    float h = EuUtil.getScreenHeight(mActivity);
    // Two thirds of the screen height; for a 2400 px screen this gives 1600 px for the sheet body.
    float percentageDeviceHeight = h * 0.6666667F;
    background = (ConstraintLayout)contentView.findViewById(R.id.background);
    recyclerView = (RecyclerView)contentView.findViewById(R.id.recycler_view);
    close = (ImageButton)contentView.findViewById(R.id.close);
    switch_explain = (TextView)contentView.findViewById(R.id.switch_explain);
    webview = (VerticalWebView)contentView.findViewById(R.id.webview);
    tv_dialog_title = (TextView)contentView.findViewById(R.id.tv_dialog_title);
    book_view = contentView.findViewById(R.id.book_view);
    bottom_button = (TextView)contentView.findViewById(R.id.bottom_button);
    
    if (background != null) {
      ViewGroup.LayoutParams layoutParams = background.getLayoutParams();
      // Changes the existing params object in place, so no setLayoutParams call follows.
      layoutParams.height = ((int)percentageDeviceHeight);
    }
    initUIByType();
    Window window = getWindow();
    if (window != null) {
      int screenWidth = EuUtil.getScreenWidth(mActivity);
      // Width is the full screen width and height is MATCH_PARENT.
      window.setLayout(screenWidth, -1);
    }
    
  }
  
  private final void initUIByType()
  {
    // type 3 shows the recite word list, other types show the book view
    boolean isReciteType = type == 3;
    View view = close;
    if (view != null) {
      // 0 and 8 are the values of View.VISIBLE and View.GONE.
      byte b;
      if (isReciteType) {
        b = 0;
      } else {
        b = 8;
      }
      view.setVisibility(b);
    }
    
    View view2 = switch_explain;
    if (view2 != null) {
      view2.setVisibility(isReciteType ? View.VISIBLE : View.GONE);
    }
    
    View view3 = recyclerView;
    if (view3 != null) {
      view3.setVisibility(isReciteType ? View.VISIBLE : View.GONE);
    }
    
    View view4 = book_view;
    if (view4 != null) {
      view4.setVisibility(isReciteType ? View.GONE : View.VISIBLE);
    }
    
    TextView textView = tv_dialog_title;
    if (textView != null) {
      String string = mActivity.getString(isReciteType ? R.string.ai_chat_recite_tips_title : R.string.ai_chat_tips_title);
      textView.setText(string);
    }
    
    String text = help;
    if (text != null) {
      // With help content present, dragging the sheet starts disabled so scrolling the web view
      // does not pull the sheet down.
      getBehavior().setDraggable(false);
      if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
        WebView webView = webview;
        if (webView != null) {
          // On API 23 and later every scroll of the web view turns dragging off again.
          webView.setOnScrollChangeListener((v, scrollX, scrollY, oldScrollX, oldScrollY) -> {
            getBehavior().setDraggable(false);
          });
        }
        VerticalWebView verticalWebView = webview;
        if (verticalWebView != null) {
          // Only a down event from the nested-scroll listener turns dragging back on, and an up
          // event turns it off.
          verticalWebView.setNestedScrollListener(new VerticalWebView.NestedScrollListener() {
            @Override
            public void up()
            {
              getBehavior().setDraggable(false);
            }
            
            @Override
            public void down()
            {
              getBehavior().setDraggable(true);
            }
          });
        }
      }
      // help is either loaded as an address or as inline markup
      if (text.startsWith(o0000O.ʻ(new byte[]{}, new byte[]{}))) {
        WebView webInstance = webview;
        if (webInstance != null) {
          webInstance.loadUrl(text);
        }
      } else {
        WebView webInstance = webview;
        if (webInstance != null) {
          // Null base URL and null history URL; the two decoded arguments are the MIME type and
          // encoding.
          webInstance.loadDataWithBaseURL(null, text, o0000O.ʻ(new byte[]{}, new byte[]{}), o0000O.ʻ(new byte[]{}, new byte[]{}), null);
        }
      }
    }
    
  }
  
  private final void initListener()
  {
    View button = close;
    if (button != null) {
      button.setOnClickListener(v -> {
        dismiss();
      });
    }
    
    View switchExp = switch_explain;
    if (switchExp != null) {
      switchExp.setOnClickListener(v -> {
        WordListAdapter localAdapter = adapter;
        if (localAdapter != null) {
          // Flips the flag that every row reads in convert, so the full refresh at the end is
          // needed to show or hide all explanations.
          localAdapter.setShowExplain(!localAdapter.getShowExplain());
          TextView textView = switch_explain;
          if (textView != null) {
            // The label is set after the flag changes, so it shows the new state.
            int textResId = localAdapter.getShowExplain() ? R.string.explain_shown : R.string.explain_hidden;
            String text = localAdapter.getMActivity().getString(textResId);
            textView.setText(text);
          }
          localAdapter.notifyDataSetChanged();
        }
      });
    }
    
    View bottomBtn = bottom_button;
    if (bottomBtn != null) {
      bottomBtn.setOnClickListener(v -> {
        dismiss();
      });
    }
    
  }
  
  private final void initAdapter()
  {
    Activity act = mActivity;
    int itemLayoutId = R.layout.item_ai_chat_recite_word;
    ArrayList<AIChatDorvaZa> data = wordList;
    WordListAdapter localAdapter = new WordListAdapter(act, itemLayoutId, data);
    // A blank footer 30 dp tall leaves empty space below the last word.
    View footer = new View(getContext());
    int width = ViewGroup.LayoutParams.MATCH_PARENT;
    int height = EuUtil.dp2px(30.0);
    ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(width, height);
    footer.setLayoutParams(layoutParams);
    localAdapter.addFooterView(footer);
    
    adapter = localAdapter;
    RecyclerView recyclerViewInstance = recyclerView;
    if (recyclerViewInstance != null) {
      Activity act1 = mActivity;
      RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(act1);
      recyclerViewInstance.setLayoutManager(layoutManager);
    }
    
    RecyclerView recyclerViewInstance1 = recyclerView;
    if (recyclerViewInstance1 != null) {
      WordListAdapter adpt = adapter;
      recyclerViewInstance1.setAdapter(adpt);
    }
    
  }
  
  /**
   * Binds each AIChatDorvaZa to a row with the word, its explanation and a pronounce icon.
   * showExplain starts true and applies to all rows at once.
   */
  public static final class WordListAdapter
    extends BaseQuickAdapter<AIChatDorvaZa, BaseViewHolder>
  {
    @NonNull
    private final Activity mActivity;
    private boolean showExplain;
    
    public WordListAdapter(@NonNull Activity mActivity, int layoutResId, @NonNull List<AIChatDorvaZa> data)
    {
      super(layoutResId, data);
      this.mActivity = mActivity;
      this.showExplain = true;
    }
    
    @NonNull
    public final Activity getMActivity()
    {
      return mActivity;
    }
    
    public final boolean getShowExplain()
    {
      return showExplain;
    }
    
    public final void setShowExplain(boolean value)
    {
      showExplain = value;
    }
    
    @Override
    protected void convert(@NonNull BaseViewHolder holder, @NonNull AIChatDorvaZa item)
    {
      holder.setText(R.id.word, item.getWord());
      holder.setText(R.id.explain, item.getExplain());
      // setGone here takes a visibility flag, so the explanation shows when showExplain is true.
      holder.setGone(R.id.explain, showExplain);
      // mutate gives this row its own drawable state, so setting the alpha does not change the
      // icon in other rows that share the resource.
      Drawable drawable = mContext.getDrawable(com.altatro.dict.R.drawable.ic_pron).mutate();
      if (item.getPron()) {
        // A half-transparent icon, alpha 127 out of 255, marks the word that is being read.
        drawable.setAlpha(127);
      } else {
        drawable.setAlpha(255);
      }
      View view = holder.getView(com.altatro.dict.R.id.pron);
      ((ImageView)view).setBackground(drawable);
      holder.getView(com.altatro.dict.R.id.pron).setOnClickListener(v -> {
        // Any playback is stopped first, so tapping the icon again stops the current word and
        // tapping another word switches to it.
        stopPron();
        if (item.getPron()) {
          item.setPron(false);
          // Only this row changed, so a single-item refresh is enough.
          notifyItemChanged(holder.getLayoutPosition());
        } else {
          tryRead(item);
        }
      });
    }
    
    /**
     * Stops both the speech engine and word-audio playback, whichever one is active.
     */
    public final void stopPron()
    {
      TtsSpeaker.stopTts();
      WordLookup.stopPlayback();
    }
    
    @SuppressLint({"NotifyDataSetChanged"})
    private final void tryRead(AIChatDorvaZa word)
    {
      // Clearing every flag before setting this one keeps at most one row marked as playing.
      List<AIChatDorvaZa> data = getData();
      for (AIChatDorvaZa item : data) {
        item.setPron(false);
      }
      word.setPron(true);
      notifyDataSetChanged();
      // The word's key is looked up through AIChatActivity.LAUNCHER, and playback uses the stored
      // speech-speed setting.
      TtsSpeaker.getInstance().speakWithEngine(word.getWord(), AIChatActivity.LAUNCHER.getWordKey(word.getWord()), false, mContext, new BooleanCallback()
      {
        @Override
        public void onResult(boolean succ, @Nullable2 String message)
        {
          // The flag is cleared whether or not speech succeeded, so the icon always returns to
          // full opacity.
          word.setPron(false);
          notifyDataSetChanged();
        }
      }, DictConstants.speechSpeedKey);
    }
  }
  
  /**
   * Holds one row's data. word and explain default to empty strings rather than null, and pron is
   * true only while this word is being read.
   */
  public static final class AIChatDorvaZa
  {
    @NonNull
    private String word = "";
    @NonNull
    private String explain = "";
    private boolean pron;
    
    @NonNull
    public final String getWord()
    {
      return word;
    }
    
    public final void setWord(@NonNull String value)
    {
      word = value;
    }
    
    @NonNull
    public final String getExplain()
    {
      return explain;
    }
    
    public final void setExplain(@NonNull String value)
    {
      explain = value;
    }
    
    public final boolean getPron()
    {
      return pron;
    }
    
    public final void setPron(boolean value)
    {
      pron = value;
    }
  }
}
