/*
 * Builds and shows a themed, bottom-anchored dialog that holds either a list from a caller's
 * adapter or one action button, plus a cancel row. Callers pick a mode with setDialogListMode or
 * setDialogButtonMode and register listeners. They then call showDialog, which inflates a fresh
 * layout into the dialog made in the constructor and wires the click handlers. Item and button
 * clicks report to their listeners and then dismiss. The cancel row, back press and outside
 * touches all reach onCanceled, which tells every registered listener. The mode fields are read
 * only when showDialog runs, so the setters must be called before it.
 */
package com.altatro.dict.ui.widget;

import android.content.Context;
import android.content.DialogInterface;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.altatro.R;
import com.altatro.utils.EuUtil;

import androidx.core.content.ContextCompat;

public class CommonBottomSheetDialog {
    public static int CONTENT_TYPE_BUTTON = 1;
    public static int CONTENT_TYPE_LIST = 0;
    /**
     * Item count at or above which the list gets a fixed height; the public maxHeightWithItemCount
     * field lets a single instance change it before showDialog.
     */
    public static int MAX_HEIGHT_LIMIT_ITEM_COUNT = 6;
    private OnContentButtonClickListener contentButtonClickListener;
    private OnContentListItemClickListener contentListItemClickListener;
    private OnContentListItemClickListenerV2 contentListItemClickListenerV2;
    private BaseAdapter mAdapter;
    private String mButtonName;
    private View mContentView;
    private Context mContext;
    private AlertDialog mDialog;
    private String mTitle;
    /**
     * Starts at 0, which equals CONTENT_TYPE_LIST, so a dialog with no mode set takes the list
     * branch and returns there because no adapter is set.
     */
    private int currentType = 0;
    public int maxHeightWithItemCount = MAX_HEIGHT_LIMIT_ITEM_COUNT;
    private int mButtonColor = 0;
    /**
     * Pixel height taken for each list row, set to 50dp in the constructor; used only to work out
     * the capped list height.
     */
    private int itemHeight = 0;

    public CommonBottomSheetDialog(Context context) {
        this.mContext = context;
        // The theme is chosen once here from night mode, so a later mode switch does not restyle
        // this dialog.
        AlertDialog.Builder builder = new AlertDialog.Builder(this.mContext, EuUtil.isNightMode() ? R.style.CommonBottomSheetDialogDark : R.style.CommonBottomSheetDialogLight);
        builder.setCancelable(true);
        this.mDialog = builder.create();
        this.itemHeight = EuUtil.dp2px(50.0d);
        // Default button color, also chosen by night mode; setDialogButtonMode keeps it when
        // passed 0.
        this.mButtonColor = ContextCompat.getColor(this.mContext, EuUtil.isNightMode() ? R.color.bottom_sheet_button_dark : R.color.bottom_sheet_button);
    }

    /**
     * All three listeners share the private OnCancelListener type, so each one that is set gets
     * onCancel, not just the one for the current mode.
     */
    private void onCanceled() {
        OnCancelListener listItemListener = this.contentListItemClickListener;
        if (listItemListener != null) {
            listItemListener.onCancel();
        }
        OnCancelListener buttonListener = this.contentButtonClickListener;
        if (buttonListener != null) {
            buttonListener.onCancel();
        }
        OnCancelListener listItemListenerV2 = this.contentListItemClickListenerV2;
        if (listItemListenerV2 != null) {
            listItemListenerV2.onCancel();
        }
    }

    /**
     * Does nothing once the dialog is closed; dismiss does not fire the dialog's cancel listener,
     * so closing here after a click does not run onCanceled.
     */
    public void dialogDismiss() {
        AlertDialog dialog = this.mDialog;
        if (dialog != null && dialog.isShowing()) {
            this.mDialog.dismiss();
        }
    }

    public void setContentButtonClickListener(OnContentButtonClickListener contentButtonClickListener) {
        this.contentButtonClickListener = contentButtonClickListener;
    }

    public void setContentListItemClickListenerV2(OnContentListItemClickListenerV2 contentListItemClickListenerV2) {
        this.contentListItemClickListenerV2 = contentListItemClickListenerV2;
    }

    /**
     * A color of 0 keeps the current color, and the adapter is cleared so an earlier list is not
     * shown in button mode.
     */
    public void setDialogButtonMode(int currentType, String mTitle, String mButtonName, int mButtonColor) {
        this.currentType = currentType;
        this.mTitle = mTitle;
        this.mButtonName = mButtonName;
        if (mButtonColor != 0) {
            this.mButtonColor = mButtonColor;
        }
        this.mAdapter = null;
    }

    /**
     * Blanks the button name and sets the color to 0 so earlier button settings are not reused in
     * list mode.
     */
    public void setDialogListMode(int currentType, String mTitle, BaseAdapter mAdapter) {
        this.currentType = currentType;
        this.mTitle = mTitle;
        this.mAdapter = mAdapter;
        this.mButtonName = "";
        this.mButtonColor = 0;
    }

    public void setListItemClickListener(OnContentListItemClickListener contentListItemClickListener) {
        this.contentListItemClickListener = contentListItemClickListener;
    }

    /**
     * Shows the dialog with the list height cap on.
     */
    public void showDialog() {
        showDialog(true);
    }

    public void showDialog(boolean limitHeight) {
        if (this.mDialog != null) {
            // setContentView runs after show, which replaces the content AlertDialog installs when
            // first shown; the layout is inflated anew on each call.
            this.mDialog.show();
            this.mContentView = LayoutInflater.from(this.mContext).inflate(R.layout.dialog_common_bottom_sheet, null);
            this.mDialog.setContentView(this.mContentView);
            ViewGroup.MarginLayoutParams marginLayoutParams = (ViewGroup.MarginLayoutParams) this.mContentView.getLayoutParams();
            // Width is screen width less 15dp, e.g. a 1080px screen at density 3 gives about 1080
            // - 45 = 1035px.
            marginLayoutParams.width = this.mContext.getResources().getDisplayMetrics().widthPixels - EuUtil.dp2px(this.mContext, 15.0d);
            this.mContentView.setLayoutParams(marginLayoutParams);
            this.mDialog.getWindow().setGravity(Gravity.BOTTOM);
            this.mDialog.getWindow().setWindowAnimations(R.style.BottomSheetDialogAnimation);
            this.mDialog.setCanceledOnTouchOutside(true);
            TextView textView = (TextView) this.mContentView.findViewById(R.id.bottom_sheet_title);
            // A null or empty title hides both the title and its divider.
            if (TextUtils.isEmpty(this.mTitle)) {
                textView.setVisibility(View.GONE);
                this.mContentView.findViewById(R.id.bottom_sheet_title_divider).setVisibility(View.GONE);
            } else {
                textView.setText(this.mTitle);
            }
            int i = this.currentType;
            if (i == CONTENT_TYPE_LIST) {
                BaseAdapter baseAdapter = this.mAdapter;
                // Without an adapter this returns before the cancel row and the dialog's cancel
                // listener are wired, so cancelling then does not reach onCanceled.
                if (baseAdapter == null) {
                    return;
                }
                ListView listView = (ListView) this.mContentView.findViewById(R.id.bottom_sheet_list);
                listView.setVisibility(View.VISIBLE);
                listView.setAdapter(this.mAdapter);
                // At or above the cap the list gets a fixed height of cap rows: with 6 and 50dp
                // rows, 8 items give a 300dp list that scrolls, while 5 items keep the layout's
                // own height.
                if (limitHeight && this.mAdapter.getCount() >= this.maxHeightWithItemCount) {
                    listView.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, this.itemHeight * this.maxHeightWithItemCount));
                }
                listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
                        // The index listener runs before the item listener, which gets
                        // adapter.getItem at that position; both may be set, and the dialog closes
                        // after them.
                        if (CommonBottomSheetDialog.this.contentListItemClickListener != null) {
                            CommonBottomSheetDialog.this.contentListItemClickListener.onItemClick(position);
                        }
                        if (CommonBottomSheetDialog.this.contentListItemClickListenerV2 != null) {
                            CommonBottomSheetDialog.this.contentListItemClickListenerV2.onItemClick(CommonBottomSheetDialog.this.mAdapter.getItem(position));
                        }
                        CommonBottomSheetDialog.this.dialogDismiss();
                    }
                });
            } else if (i == CONTENT_TYPE_BUTTON) {
                // An empty name leaves the button hidden and returns before the cancel row is
                // wired.
                if (this.mButtonName.isEmpty()) {
                    return;
                }
                TextView textView2 = (TextView) this.mContentView.findViewById(R.id.bottom_sheet_button);
                textView2.setVisibility(View.VISIBLE);
                textView2.setText(this.mButtonName);
                textView2.setTextColor(this.mButtonColor);
                textView2.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (CommonBottomSheetDialog.this.contentButtonClickListener != null) {
                            CommonBottomSheetDialog.this.contentButtonClickListener.onButtonClick();
                        }
                        CommonBottomSheetDialog.this.dialogDismiss();
                    }
                });
            }
            ((RelativeLayout) this.mContentView.findViewById(R.id.bottom_sheet_cancel)).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Listeners are told first, then the dialog is dismissed; since dismiss does
                    // not cancel, onCanceled runs once here.
                    CommonBottomSheetDialog.this.onCanceled();
                    CommonBottomSheetDialog.this.dialogDismiss();
                }
            });
            // Covers back press and outside touches, which cancel the dialog rather than go
            // through dialogDismiss.
            this.mDialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
                @Override
                public void onCancel(DialogInterface dialogInterface) {
                    CommonBottomSheetDialog.this.onCanceled();
                }
            });
        }
    }

    /**
     * Private base type that lets onCanceled treat each public listener the same; callers
     * implement onCancel through the public interfaces.
     */
    private interface OnCancelListener {
        void onCancel();
    }

    public interface OnContentButtonClickListener extends OnCancelListener {
        void onButtonClick();
    }

    public interface OnContentListItemClickListener extends OnCancelListener {
        void onItemClick(int position);
    }

    /**
     * The field holds this type raw, so whatever adapter.getItem returns is passed in without a
     * type check; T must match the adapter's items.
     */
    public interface OnContentListItemClickListenerV2<T> extends OnCancelListener {
        void onItemClick(T item);
    }
}
