/*
 * Shows a list of CategoryItem entries in a dialog pinned to the bottom of the screen, with an
 * edit button below the list. The constructor builds the AlertDialog and its window attributes,
 * and showDialog then shows it, installs the layout, sizes the list and wires the listeners. A tap
 * on a row or on the edit button reports to the ClickListener and then dismisses the dialog, while
 * a back press or an outside touch reports onCancel. setClickListener must be called before the
 * user can tap, because every callback calls the listener without a null check.
 */
package com.altatro.dict.ui.widget;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.altatro.dict.CategoryItem;
import com.altatro.dict.R;

import java.util.ArrayList;

import com.altatro.utils.EuUtil;

public class DictBottomSheetDialog {

    private Context mContext;
    private ArrayList<CategoryItem> mItems;
    private AlertDialog mDialog;
    private ClickListener clickListener;

    public DictBottomSheetDialog(final Context context, final ArrayList<CategoryItem> list) {
        mContext = context;
        mItems = list;
        AlertDialog.Builder builder = new AlertDialog.Builder(context, R.style.BottomSheetDialogTheme);
        builder.setCancelable(true);
        mDialog = builder.create();

        final WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
        lp.copyFrom(mDialog.getWindow().getAttributes());
        // The window spans the full screen width. The context must be an Activity, or this cast
        // throws ClassCastException.
        lp.width = EuUtil.getScreenWidth((Activity) mContext);
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        lp.alpha = 0.97f;
        lp.dimAmount = 0.5f;
        mDialog.getWindow().setAttributes(lp);
        mDialog.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        mDialog.getWindow().setWindowAnimations(R.style.BottomSheetAnimation);
        mDialog.setCanceledOnTouchOutside(true);

    }


    /**
     * Safe to call more than once, since it only dismisses while the dialog is showing.
     */
    public void dialogDismiss() {
        if (mDialog != null && mDialog.isShowing()) {
            mDialog.dismiss();
        }
    }

    public void setClickListener(ClickListener click) {
        clickListener = click;
    }


    public void showDialog() {
        // With an empty list nothing is shown and no listeners are attached.
        if (mDialog != null && mItems.size() > 0) {
            mDialog.show();
            Window window = mDialog.getWindow();
            // The layout is set on the window after show(), so the findViewById calls below search
            // this layout.
            window.setContentView(R.layout.dialog_bottom_sheet);
            window.setGravity(Gravity.BOTTOM);

            ListView lv = window.findViewById(R.id.category_list);
            View editButton = window.findViewById(R.id.edit_button);
            lv.setAdapter(new MyAdapter());

            // The list shows 40dp per item but never takes more than half of the screen
            int itemHeight = EuUtil.dp2px(mContext, 40);
            // Shifting right by one halves the screen height. For example, at 2 px per dp a row is
            // 80 px, so 5 items give 400 px, under half of a 1920 px screen (960), and 20 items
            // give 1600 px, which is capped at 960 so the list scrolls.
            int screenHeight = EuUtil.getScreenHeight((Activity) mContext) >> 1;
            int lvHeight = Math.min(itemHeight * mItems.size(), screenHeight);
            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, lvHeight);

            lv.setLayoutParams(lp);

            editButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    clickListener.buttonEdit();
                    dialogDismiss();
                }
            });

            // This fires only on a real cancel (back press or outside touch). The dismiss() calls
            // after a row or edit tap do not trigger it, so the listener hears about exactly one
            // outcome.
            mDialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
                @Override
                public void onCancel(DialogInterface dialog) {
                    clickListener.onCancel();
                }
            });

        }
    }


    /**
     * Receives the outcome of the dialog: a chosen category, the edit button, or a cancel.
     */
    public interface ClickListener {
        void buttonEvent(CategoryItem item);

        void buttonEdit();

        void onCancel();
    }


    private class MyAdapter extends BaseAdapter {

        @Override
        public int getCount() {
            return mItems.size();
        }

        @Override
        public Object getItem(int position) {
            return mItems.get(position);
        }

        @Override
        public long getItemId(int position) {
            // The row id is the category's own id, not its position.
            return mItems.get(position).id;
        }

        /**
         * Uses the holder pattern: a new row is inflated only when no recycled view is passed in,
         * and its TextView is cached in the tag.
         */
        @Override
        public View getView(final int position, View convertView, ViewGroup parent) {
            final BookHolder mBookHolder;
            if (convertView == null) {
                mBookHolder = new BookHolder();
                convertView = LayoutInflater.from(mContext).inflate(R.layout.item_bottom_sheet_category,null);
                mBookHolder.bookName = (TextView) convertView.findViewById(R.id.category_name);
                convertView.setTag(mBookHolder);
            } else {
                mBookHolder = (BookHolder) convertView.getTag();
            }
            final CategoryItem item = mItems.get(position);
            if (item.isDefault) {
                // Default categories are shown with a localized suffix appended to their name.
                mBookHolder.bookName.setText(item.name + mContext.getString(R.string.default_category_suffix));
            } else {
                mBookHolder.bookName.setText(item.name);
            }

            // The listener is reattached on every bind so that it captures this position's item,
            // even when the view is recycled.
            convertView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    clickListener.buttonEvent(item);
                    dialogDismiss();
                }
            });
            return convertView;
        }

        private class BookHolder {
            public TextView bookName;
        }

    }
}
