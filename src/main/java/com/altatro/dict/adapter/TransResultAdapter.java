/*
 * Shows one card per translation result in a RecyclerView list. convert fills in the engine's
 * display name and the style button, then bindItemViews draws the loading state and the body text.
 * For AI engines whose online info allows styles, tapping the style button opens a bottom-sheet
 * list of styles. Picking a different style saves the engine, clears the card and requests a new
 * translation through CardDataStore. The reply comes back through TranslationResultCallback, which
 * writes into the same card object and notifies with PAYLOAD_REFRESH, so onBindViewHolder redraws
 * only the body views.
 */
package com.altatro.dict.adapter;

import android.content.Context;
import android.content.Intent;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.altatro.dict.R;
import com.altatro.dict.activity.MainTabActivity;
import com.altatro.dict.activity.dict.OfflineTranslationEngineActivity;
import com.altatro.dict.activity.login.LoginActivity;
import com.altatro.dict.activity.pref.RegActivity;
import com.altatro.dict.model.AiTransModel;
import com.altatro.dict.model.AiTransStyleBase;
import com.altatro.dict.model.TransEngineModel;
import com.altatro.dict.ui.widget.CommonBottomSheetDialog;
import com.altatro.dict.ui.widget.EditTextCursorWatcher;
import com.altatro.dict.util.JniApi;
import com.altatro.io.http.BooleanCallback;
import com.altatro.utils.EuUtil;

import java.util.ArrayList;
import java.util.List;

import app.util2.ClickThrottle;
import app.util2.AppUtils;
import app.util2.DialogHelper;
import app.util2.CardDataStore;

import androidx.annotation.Nullable;
import androidx.annotation.NonNull;

import app.strings.ResultCallback;
import app.strings.StringDecryptorHolder;

import app.core.EnvironmentUtil;
import app.core.DictApplication;

import app.util6.ThreadHelper;

import app.adapter.SelectableListAdapter;

public class TransResultAdapter extends BaseQuickAdapter<CardDataStore.CardDataCallback, BaseViewHolder> {
    /**
     * When true, every bind gives the body text focus and puts the cursor at its end; it is set
     * through setFocusOnBind.
     */
    private boolean focusOnBind = false;
    private EditTextCursorWatcher.onTextSelectListener textSelectListener;
    /**
     * Matched by equals in onBindViewHolder; as a plain Object it equals only this one instance.
     */
    public static final Object PAYLOAD_REFRESH = new Object();


    public TransResultAdapter(@Nullable List<CardDataStore.CardDataCallback> data) {
        super(R.layout.h3, data);
    }


    /**
     * Returns true only when the engine map has a non-null model for modelId whose onlineInfo is
     * non-null and has disable_use_styles false; any missing piece gives false.
     */
    private boolean canUseStyles(int modelId) {
        if (!CardDataStore.getEngineMap().containsKey(modelId)) {
            return false;
        }
        TransEngineModel model = CardDataStore.getEngineMap().get(modelId);
        if (null != model) {
            AiTransModel onlineInfo = model.onlineInfo;
            if (null != onlineInfo) {
                return !onlineInfo.disable_use_styles;
            }
        }
        return false;
    }

    private void onStyleButtonClick(BaseViewHolder helper, TransEngineModel model, CardDataStore.CardDataCallback result, View view) {
        // Rapid repeat taps, keyed by the current time and the view id, are dropped, so one tap
        // opens one dialog.
        if (!ClickThrottle.shouldProceed(System.currentTimeMillis(), view.getId())) {
            return;
        }
        // The position is read at tap time; the success callback uses it to rebind the whole row
        // so the new style name shows.
        int position = helper.getAdapterPosition();
        showStyleDialog(model, result, mContext, (success, message) -> {
            if (success) {
                notifyItemChanged(position);
            }
        }, new TranslationResultCallback(this, result, position, helper));
    }


    /**
     * Called with a full bind from convert and, for PAYLOAD_REFRESH, from onBindViewHolder.
     */
    private void bindItemViews(@NonNull BaseViewHolder helper, CardDataStore.CardDataCallback result, TransEngineModel model) {
        TextView textPro = helper.getView(R.id.c4);
        TextView requestStyle = helper.getView(R.id.cI);

        // While loading, the name and style button hide and GI shows a loading string in place of
        // יʼ; otherwise GI hides, but the style button's visibility is left to convert.
        if (result.status == CardDataStore.Status.LOADING) {
            textPro.setVisibility(View.GONE);
            requestStyle.setVisibility(View.GONE);
            helper.getView(R.id.יʼ).setVisibility(View.GONE);
            helper.getView(R.id.GI).setVisibility(View.VISIBLE);
            helper.setText(R.id.GI, JniApi.getAppContext().getString(R.string.jA));
        } else {
            textPro.setVisibility(View.VISIBLE);
            helper.getView(R.id.יʼ).setVisibility(View.VISIBLE);
            helper.getView(R.id.GI).setVisibility(View.GONE);
        }

        EditTextCursorWatcher textView = helper.getView(R.id.Im);

        // Expanded cards are capped at 220 dp high, others are unlimited; padding and cap are only
        // reset when the cap changes.
        int mcHeight = result.isExpanded ? EuUtil.dp2px(220.0) : Integer.MAX_VALUE;
        if (textView.getMaxHeight() != mcHeight){
            textView.setPadding(0, EuUtil.dp2px(15.0), 0, EuUtil.dp2px(5.0));
            textView.setMaxHeight(mcHeight);
        }

        String tip;
        // Empty content on a completed result returns here, so the view keeps its old text and the
        // link, focus and listener steps below are skipped; an unfinished result shows a
        // placeholder.
        if (TextUtils.isEmpty(result.content)) {
            if (result.isComplete) {
                return;
            }
            tip = mContext.getString(com.altatro.R.string.y9);
        } else {
            // Matches of the pattern returned by StringDecryptorHolder.decrypt become newlines,
            // then the text is trimmed.
            tip = result.content.replaceAll(StringDecryptorHolder.decrypt(new byte[]{},
                    new byte[]{}), "\n").trim();
        }
        // When AppUtils.containsAnyOf reports markup, processMarkup output is rendered as HTML;
        // otherwise the plain text is set.
        if (AppUtils.containsAnyOf(tip)) {
            textView.setTextKeepState(Html.fromHtml(AppUtils.processMarkup(tip, -1, false)));
        } else {
            textView.setTextKeepState(tip);
        }
        // Posted so the cursor moves to the end only after the new text is in place.
        textView.post(() -> textView.setSelection(textView.getText().length()));

        // Only AI-request engines, Zhipu-API engines or engine id 2 get action links, and only
        // when the raw content holds the decrypted marker.
        if (model.shouldUseAltatroAiRequest() || model.useZhipuEngineAPI() || model.id == 2) {
            if (result.content != null && result.content.contains(StringDecryptorHolder.decrypt(new byte[]{},
                    new byte[]{}))) {
                textView.setPadding(0, EuUtil.dp2px(15.0), 0, EuUtil.dp2px(5.0));
                // The action string picks the target: login screen, notice dialog, registration
                // (only when EnvironmentUtil.isRestricted, otherwise the notice) or the offline
                // engine screen; any other action does nothing.
                EuUtil.setClickableText(textView, result.content, (label1, action1) -> {
                    if (action1.equals(CardDataStore.ACTION_LOGIN)) {
                        mContext.startActivity(new Intent(mContext, LoginActivity.class));
                        return;
                    }
                    if (action1.equals(CardDataStore.ACTION_NOTICE)) {
                        DialogHelper.showNotice(DictApplication.getCurrentActivity());
                        return;
                    }
                    if (action1.equals(CardDataStore.ACTION_REGISTER)) {
                        boolean isRestricted = EnvironmentUtil.isRestricted(mContext);
                        if (isRestricted) {
                            mContext.startActivity(new Intent(mContext, RegActivity.class));
                        } else {
                            DialogHelper.showNotice(DictApplication.getCurrentActivity());
                        }
                        return;
                    }
                    if (action1.equals(CardDataStore.ACTION_OFFLINE_ENGINE)) {
                        mContext.startActivity(new Intent(mContext, OfflineTranslationEngineActivity.class));
                        return;
                    }
                });
            }
        }
        if (focusOnBind) {
            textView.requestFocus();
            textView.setSelection(textView.length());
        }

        // Set on every bind so a recycled view reports to the current listener, which stays null
        // until setTextSelectListener is called.
        textView.setListener(textSelectListener);


    }

    public void setTextSelectListener(EditTextCursorWatcher.onTextSelectListener textSelectListener) {
        this.textSelectListener = textSelectListener;
    }

    public void setFocusOnBind(boolean focus) {
        focusOnBind = focus;
    }

    private void showStyleDialog(TransEngineModel engineModel, CardDataStore.CardDataCallback result, Context context, BooleanCallback callback, ResultCallback<CardDataStore.CardDataCallback> resultCallback) {
        CommonBottomSheetDialog commonBottomSheetDialog = new CommonBottomSheetDialog(context);
        List<SelectableListAdapter.ValueItem> valueItems = new ArrayList<>();
        for (AiTransStyleBase style : CardDataStore.getStyles()) {
            valueItems.add(new SelectableListAdapter.ValueItem(style.name, style.id));
        }
        // The last argument is true only when the dialog is shown from MainTabActivity; the
        // engine's current style value is passed as the adapter's title.
        SelectableListAdapter selectableListAdapter = new SelectableListAdapter<>(valueItems, context, (context instanceof MainTabActivity));
        selectableListAdapter.title = engineModel.style;

        commonBottomSheetDialog.setDialogListMode(CommonBottomSheetDialog.CONTENT_TYPE_LIST, "", selectableListAdapter);
        commonBottomSheetDialog.setContentListItemClickListenerV2(new CommonBottomSheetDialog.OnContentListItemClickListenerV2() {
            @Override
            public void onCancel() {
            }

            @Override
            public void onItemClick(Object selected) {
                if (selected instanceof SelectableListAdapter.ValueItem) {
                    SelectableListAdapter.ValueItem item = (SelectableListAdapter.ValueItem) selected;
                    // Choosing the current style returns before dialogDismiss, so the dialog stays
                    // open.
                    if (item.value.equals(engineModel.style)) {
                        return;
                    }
                    // model is the same object as engineModel, so the new style is written into
                    // the shared engine before it is saved.
                    TransEngineModel model = engineModel;
                    model.style = item.value;

                    CardDataStore.saveEngine(model);
                    // The success callback runs on the main thread, where onStyleButtonClick's
                    // callback rebinds the row.
                    ThreadHelper.INSTANCE.runOnMainThread(() -> {
                        if (callback != null) {
                            callback.onResult(true, "");
                        }
                    });


                    // The card is reset and its content emptied before the new request, so it
                    // shows the placeholder until TranslationResultCallback fills it.
                    CardDataStore.resetResult(result);
                    result.content = "";
                    CardDataStore.requestTranslation(engineModel, result, resultCallback);
                }
                commonBottomSheetDialog.dialogDismiss();
            }
        });
        // The list's height is limited to ten items.
        commonBottomSheetDialog.maxHeightWithItemCount = 10;
        commonBottomSheetDialog.showDialog();
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, CardDataStore.CardDataCallback result) {
        if (result == null) {
            return;
        }
        TextView textPro = helper.getView(R.id.c4);
        TextView requestStyle = helper.getView(R.id.cI);
        // emmm is computed before a null modelId is replaced by 0, so both null and 0 count as the
        // default engine.
        boolean emmm = result.modelId == null || result.modelId == 0;
        // A default name is only chosen when none is set, and it is written back into the card;
        // ids other than 0, 1 and 2 keep the empty name.
        if (TextUtils.isEmpty(result.displayName)) {
            if (result.modelId == null) {
                result.modelId = 0;
            }

            if (emmm) {
                result.displayName = JniApi.getAppContext().getString(R.string.My);
            } else if (result.modelId == 1) {
                result.displayName = JniApi.getAppContext().getString(R.string.Vy);
            } else if (result.modelId == 2) {
                result.displayName = JniApi.getAppContext().getString(R.string.cz);
            }
        }
        textPro.setText(result.displayName);

        TransEngineModel model = CardDataStore.findEngine(result.modelId);

        // With no engine found, only the name is bound; bindItemViews and the child click ids are
        // skipped.
        if (model != null) {
            // requestType 1 marks an AI engine; only those get a 280 dp name width cap and the
            // style name on the button.
            boolean isAiEngine = model.requestType == 1;
            boolean canUseStyles = isAiEngine && canUseStyles(model.id);

            if (isAiEngine) {
                textPro.setMaxWidth(EuUtil.dp2px(280.0));
            }else {
                textPro.setMaxWidth(Integer.MAX_VALUE);
            }
            requestStyle.setVisibility(canUseStyles ? View.VISIBLE : View.GONE);

            // Re-set on every bind so the listener captures this row's holder, model and card
            // instead of those of a recycled row.
            requestStyle.setOnClickListener(v -> onStyleButtonClick(helper,model, result,v));
            if (isAiEngine) {
                requestStyle.setText(CardDataStore.getStyle(model.style).name);
            }
            bindItemViews(helper, result, model);

            // Taps on these child ids go to the adapter's item child click listener.
            helper.addOnClickListener(R.id.ᴵˈ, R.id.יʽ, R.id.ᴵʻ, R.id.ـᵎ);

        }

    }

    @Override
    public void onBindViewHolder(@NonNull BaseViewHolder holder, int position, @NonNull List<Object> payloads) {

        // With no payload, super runs the full bind, which ends in convert.
        if (payloads.isEmpty()){
            super.onBindViewHolder(holder, position, payloads);
            return;
        }
        // Update UI from payload without rebinding everything
        for (Object payload : payloads) {
            // Only the first PAYLOAD_REFRESH is handled and other payloads are ignored; the loop
            // stops after that one rebind of the body views.
            if (PAYLOAD_REFRESH.equals(payload)) {
                CardDataStore.CardDataCallback result = mData.get(position);
                TransEngineModel model = CardDataStore.findEngine(result.modelId);
                bindItemViews(holder, result, model);
                break;
            }
        }
    }
 }
