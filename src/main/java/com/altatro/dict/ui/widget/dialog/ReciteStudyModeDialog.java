/*
 * Shows a bottom dialog where the user picks one or more recitation modes in a two-column grid and
 * then starts training. onCreate reads a saved mode string from MainApplication2.prefs and builds
 * six ReciteModeModel entries, each checked when its key appears in that string. It binds them to
 * a BaseQuickAdapter, and each tap flips an entry and calls updateBtnState, which keeps the start
 * button usable only while some entry is checked. On start, saveReciteType writes the checked tags
 * back to prefs, NativeRecite prepares cards for wordIdArray or for all cards, the recite screen
 * opens and the dialog closes. Since onCreate reads wordIdArray's length for the button label,
 * setWordIdArray should be called before the dialog is first shown.
 */
package com.altatro.dict.ui.widget.dialog;

import android.content.Context;
import android.graphics.Rect;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.altatro.dict.R;
import com.altatro.dict.activity.BaseDictActivity;
import com.altatro.dict.ui.widget.AppButton;
import com.altatro.recite.NativeRecite;
import com.altatro.recite.ui.ReciteHomeFragment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

import decoder.ByteStrings;

import com.altatro.utils.EuUtil;

import androidx.annotation.NonNull;
import annotation.Nullable2;

import app.bootstrap.MainApplication2;

import androidx.core.content.ContextCompat;

import kotlin.text.StringsKt;

public final class ReciteStudyModeDialog extends DictBaseBottomDialog {
  @NonNull
  private final BaseDictActivity mActivity;

  /**
   * When true, the description and button count switch to the word-list variants and training
   * prepares cards only for wordIdArray; otherwise all cards are prepared and the button shows
   * today's finished count.
   */
  private final boolean wordListMode;

  /**
   * Starts as an empty array and is replaced as a whole by setWordIdArray, which keeps the
   * reference it is given.
   */
  @NonNull
  private int[] wordIdArray;

  /**
   * Filled once in onCreate. The adapter, canTraining and saveReciteType all share this list, so
   * the check states toggled in the grid are exactly what gets saved.
   */
  @NonNull
  private final List<ReciteModeModel> reciteModeList;

  /**
   * Assigned in onCreate from the inflated layout and null before that, which is why every use
   * checks it first.
   */
  @Nullable2
  private AppButton btnStartTraining;

  public ReciteStudyModeDialog(@NonNull BaseDictActivity mActivity, boolean wordListMode) {
    super(mActivity);
    this.mActivity = mActivity;
    this.wordListMode = wordListMode;
    this.wordIdArray = new int[0];
    this.reciteModeList = (List<ReciteModeModel>)new ArrayList();
  }

  /**
   * Defaults to the all-cards mode.
   */
  public ReciteStudyModeDialog(@NonNull BaseDictActivity mActivity) {
    this(mActivity, false);
  }

  @NonNull
  public final BaseDictActivity getMActivity() {
    return this.mActivity;
  }

  public final boolean getWordListMode() {
    return this.wordListMode;
  }

  @NonNull
  public final int[] getWordIdArray() {
    return this.wordIdArray;
  }

  public final void setWordIdArray(@NonNull int[] wordIdArray) {
    this.wordIdArray = wordIdArray;
  }

  @NonNull
  public final List<ReciteModeModel> getReciteModeList() {
    return this.reciteModeList;
  }

  @Nullable2
  public final AppButton getBtnStartTraining() {
    return this.btnStartTraining;
  }

  public final void setBtnStartTraining(@Nullable2 AppButton btnStartTraining) {
    this.btnStartTraining = btnStartTraining;
  }

  /**
   * Stops at the first checked entry; an empty list, as before onCreate fills it, gives false.
   */
  private final boolean canTraining() {
    boolean hasChecked = false;
    for (ReciteModeModel reciteModeModel : this.reciteModeList) {
      if (reciteModeModel.getCheckState()) {
        hasChecked = true;
        break;
      } 
    } 
    return hasChecked;
  }

  // Stores the checked modes as a comma-separated list of their tags.
  private final boolean saveReciteType() {
    // Reads the stored string, falling back to a default read from a second key, and strips one
    // fixed fragment before merging the current choices in.
    String defaultTypes = MainApplication2.prefs.getString(ByteStrings.toText(new byte[] {}, new byte[] {}), ByteStrings.toText(new byte[] {}, new byte[] {}));
    String reciteTypes = MainApplication2.prefs.getString(ByteStrings.toText(new byte[] {}, new byte[] {}), defaultTypes);
    String removedPart = ByteStrings.toText(new byte[] {}, new byte[] {});
    if (reciteTypes != null && StringsKt.contains(reciteTypes, removedPart, false))
      reciteTypes = StringsKt.replace(reciteTypes, removedPart, "", false); 
    // Checked tags are appended with a trailing comma unless already present, and unchecked tags
    // lose their "tag," entry. Example, ignoring the stripped fragment: stored "0,3," with 0
    // unchecked and 3 and 4 checked becomes "3,", keeps 3, then gains "4," to give "3,4,".
    Iterator<ReciteModeModel> iterator = this.reciteModeList.iterator();
    while (iterator.hasNext()) {
      ReciteModeModel reciteModeModel = iterator.next();
      String tag = String.valueOf(reciteModeModel.getTag());
      if (reciteModeModel.getCheckState()) {
        if (StringsKt.contains(reciteTypes, tag, false))
          continue; 
        reciteTypes = reciteTypes + tag + ',';
        continue;
      } 
      reciteTypes = StringsKt.replace(reciteTypes, tag + ',', "", false);
    } 
    // An empty or null result leaves prefs untouched, and the false return makes startTraining
    // show the empty-selection toast instead.
    if (TextUtils.isEmpty(reciteTypes))
      return false; 
    MainApplication2.prefs.edit().putString(ByteStrings.toText(new byte[] {}, new byte[] {}), reciteTypes).apply();
    return true;
  }

  /**
   * Saving runs first. When nothing could be saved, only a toast is shown and the dialog stays
   * open without preparing cards.
   */
  private final void startTraining() {
    boolean saved = saveReciteType();
    if (!saved) {
      EuUtil.showToast(this.mActivity, getContex().getString(R.string.recite_study_mode_empty));
      return;
    } 
    if (this.wordListMode) {
      NativeRecite.getInstance().prepareTrainingCardsByIds2(this.wordIdArray);
    } else {
      NativeRecite.getInstance().prepareAllTrainingCards();
    } 
    // The dialog is dismissed only after the recite screen has been requested.
    ReciteHomeFragment.openReciteMode(this.mActivity, 2, true);
    dismiss();
  }

  @Override
  protected void onCreate(@Nullable2 Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    BaseDictActivity baseDictActivity = this.mActivity;
    // Inflating through a ContextThemeWrapper applies the dialog theme from EuUtil to this layout
    // instead of the activity's theme.
    ContextThemeWrapper contextThemeWrapper = new ContextThemeWrapper((Context)baseDictActivity, EuUtil.getDialogTheme());
    setContentView(LayoutInflater.from((Context)baseDictActivity).cloneInContext((Context)contextThemeWrapper).inflate(R.layout.dialog_recite_study_mode, null, false));
    Window window = getWindow();
    // The width is the full screen width and the height is MATCH_PARENT (-1).
    if (window != null)
      window.setLayout(EuUtil.getScreenWidth(this.mActivity), -1); 
    expand();
    TextView textView = (TextView)findViewById(R.id.tv_study_mode_desc);
    if (this.wordListMode && 
      textView != null)
      textView.setText(getContex().getString(R.string.recite_study_mode_word_list_desc)); 
    // Above a font scale of 1.2 the description is fixed at 9 sp, which is the default unit of
    // setTextSize.
    if (getContext().getResources().getConfiguration().fontScale > 1.2D && 
      textView != null)
      textView.setTextSize(9.0F); 
    View closeView = findViewById(R.id.btn_close);
    if (closeView != null)
      closeView.setOnClickListener(v -> dismiss()); 
    this.btnStartTraining = (AppButton)findViewById(R.id.btn_start_training);
    AppButton appButton = this.btnStartTraining;
    if (appButton != null) {
      // The label count is the number of given ids in word-list mode, otherwise today's finished
      // count. For example, 25 ids fill the format string with 25.
      int finishedCount = NativeRecite.getInstance().getTodayFinishedCount(true);
      String format = appButton.getContext().getString(R.string.recite_start_training_count);
      appButton.setText(String.format(format, Arrays.copyOf(new Object[] { Integer.valueOf(this.wordListMode ? this.wordIdArray.length : finishedCount) }, 1)));
    } 
    AppButton startButton = this.btnStartTraining;
    if (startButton != null)
      startButton.setOnClickListener(v -> startTraining()); 
    // The initial check states use the same prefs fallback chain as saveReciteType; a null string
    // leaves every mode unchecked.
    String defaultTypes = MainApplication2.prefs.getString(ByteStrings.toText(new byte[] {}, new byte[] {}), ByteStrings.toText(new byte[] {}, new byte[] {}));
    String reciteTypes = MainApplication2.prefs.getString(ByteStrings.toText(new byte[] {}, new byte[] {}), defaultTypes);
    List<ReciteModeModel> modeList0 = this.reciteModeList;
    String title0 = getContext().getString(R.string.recite_mode_title_0);
    int icon0 = R.drawable.ic_recite_mode_0;
    String modeKey0 = ByteStrings.toText(new byte[] {}, new byte[] {});
    boolean checked0 = false;
    if (reciteTypes != null && StringsKt.contains(reciteTypes, modeKey0, false))
      checked0 = true; 
    // Each entry carries its title, icon and numeric tag, and the tag is what saveReciteType
    // writes back. The tags used here are 0 to 4 and 6.
    modeList0.add(new ReciteModeModel(title0, icon0, 0, checked0));
    List<ReciteModeModel> modeList1 = this.reciteModeList;
    String title1 = getContext().getString(R.string.recite_mode_title_1);
    int icon1 = R.drawable.ic_recite_mode_1;
    String modeKey1 = ByteStrings.toText(new byte[] {}, new byte[] {});
    boolean checked1 = false;
    if (reciteTypes != null && StringsKt.contains(reciteTypes, modeKey1, false))
      checked1 = true; 
    modeList1.add(new ReciteModeModel(title1, icon1, 1, checked1));
    List<ReciteModeModel> modeList2 = this.reciteModeList;
    String title2 = getContext().getString(R.string.recite_mode_title_2);
    int icon2 = R.drawable.ic_recite_mode_2;
    String modeKey2 = ByteStrings.toText(new byte[] {}, new byte[] {});
    boolean checked2 = false;
    if (reciteTypes != null && StringsKt.contains(reciteTypes, modeKey2, false))
      checked2 = true; 
    modeList2.add(new ReciteModeModel(title2, icon2, 2, checked2));
    List<ReciteModeModel> modeList3 = this.reciteModeList;
    String title3 = getContext().getString(R.string.recite_mode_title_3);
    int icon3 = R.drawable.ic_recite_mode_3;
    String modeKey3 = ByteStrings.toText(new byte[] {}, new byte[] {});
    boolean checked3 = false;
    if (reciteTypes != null && StringsKt.contains(reciteTypes, modeKey3, false))
      checked3 = true; 
    modeList3.add(new ReciteModeModel(title3, icon3, 3, checked3));
    List<ReciteModeModel> modeList4 = this.reciteModeList;
    String title4 = getContext().getString(R.string.recite_mode_title_4);
    int icon4 = R.drawable.ic_recite_mode_4;
    String modeKey4 = ByteStrings.toText(new byte[] {}, new byte[] {});
    boolean checked4 = false;
    if (reciteTypes != null && StringsKt.contains(reciteTypes, modeKey4, false))
      checked4 = true; 
    modeList4.add(new ReciteModeModel(title4, icon4, 4, checked4));
    List<ReciteModeModel> modeList6 = this.reciteModeList;
    String title6 = getContext().getString(R.string.recite_mode_title_6);
    int icon6 = R.drawable.ic_recite_mode_6;
    String modeKey6 = ByteStrings.toText(new byte[] {}, new byte[] {});
    boolean checked6 = false;
    if (reciteTypes != null && StringsKt.contains(reciteTypes, modeKey6, false))
      checked6 = true; 
    modeList6.add(new ReciteModeModel(title6, icon6, 6, checked6));
    // setOnClickListener above makes the button clickable, so this call is what disables it when
    // no loaded mode is checked.
    updateBtnState();
    RecyclerView recyclerView = (RecyclerView)findViewById(R.id.rv_recite_mode);
    if (recyclerView != null) {
      Context context = getContext();
      // Two columns per row.
      recyclerView.setLayoutManager((RecyclerView.LayoutManager)new GridLayoutManager(context, 2));
    } 
    if (recyclerView != null)
      recyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
              // Adds 10 dp on the right and bottom of every cell to space the grid.
              outRect.right = EuUtil.dp2px(ReciteStudyModeDialog.this.getMActivity(), 10.0D);
              outRect.bottom = EuUtil.dp2px(ReciteStudyModeDialog.this.getMActivity(), 10.0D);
            }
          }); 
    if (recyclerView == null)
      return; 
    // The adapter is given the same list instance, so the toggles in convert change the models
    // that canTraining and saveReciteType read.
    recyclerView.setAdapter(new BaseQuickAdapter<ReciteModeModel, BaseViewHolder>(R.layout.item_recite_study_mode, this.reciteModeList) {
          @Override
          protected void convert(@NonNull BaseViewHolder holder, @NonNull ReciteStudyModeDialog.ReciteModeModel item) {
            holder.setText(R.id.tv_mode_title, item.getTitle());
            holder.setImageDrawable(R.id.iv_mode_icon, ContextCompat.getDrawable(this.mContext, item.getImgRes()));
            ViewGroup viewGroup = (ViewGroup)holder.getView(R.id.layout_mode_item);
            viewGroup.setTag(String.valueOf(item.getTag()));
            viewGroup.setSelected(item.getCheckState());
            // The listener captures this item. It toggles the item, refreshes the button, then
            // rebinds only this position, keeping the model, the cell and the button in step.
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                  @Override
                  public final void onClick(View v) {
                    item.setCheckState(!item.getCheckState());
                    ReciteStudyModeDialog.this.updateBtnState();
                    notifyItemChanged(holder.getLayoutPosition());
                  }
                });
          }
        });
  }

  /**
   * Acts only on a change of state. It enables the button at full opacity or disables it at 0.3
   * alpha, and does nothing when the button is already in the target state.
   */
  private final void updateBtnState() {
    if (canTraining()) {
      AppButton appButton = this.btnStartTraining;
      if (appButton != null && !appButton.isClickable()) {
        AppButton appButton1 = this.btnStartTraining;
        if (appButton1 != null)
          appButton1.setClickable(true); 
        AppButton appButton2 = this.btnStartTraining;
        if (appButton2 == null)
          return; 
        appButton2.setAlpha(1.0F);
      } 
    } else {
      AppButton appButton = this.btnStartTraining;
      if (appButton != null && appButton.isClickable()) {
        AppButton appButton1 = this.btnStartTraining;
        if (appButton1 != null)
          appButton1.setClickable(false); 
        AppButton appButton2 = this.btnStartTraining;
        if (appButton2 == null)
          return; 
        appButton2.setAlpha(0.3F);
      } 
    } 
  }

  /**
   * After rotation the window is set to MATCH_PARENT in both directions, unlike onCreate, which
   * uses the screen width.
   */
  @Override
  public void onScreenOrientationChanged() {
    expand();
    Window window = getWindow();
    if (window != null)
      window.setLayout(-1, -1); 
  }

  /**
   * One selectable mode. Only checkState can change, and the grid's click listener is what flips
   * it.
   */
  public static final class ReciteModeModel {
    @NonNull
    private final String title;

    private final int imgRes;

    /**
     * Numeric id written into prefs by saveReciteType and set as text on the item view's tag.
     */
    private final int tag;

    private boolean checkState;

    public ReciteModeModel(@NonNull String title, int imgRes, int tag, boolean checkState) {
      this.title = title;
      this.imgRes = imgRes;
      this.tag = tag;
      this.checkState = checkState;
    }

    public final boolean getCheckState() {
      return this.checkState;
    }

    public final int getImgRes() {
      return this.imgRes;
    }

    public final int getTag() {
      return this.tag;
    }

    @NonNull
    public final String getTitle() {
      return this.title;
    }

    public final void setCheckState(boolean checkState) {
      this.checkState = checkState;
    }
  }
}
