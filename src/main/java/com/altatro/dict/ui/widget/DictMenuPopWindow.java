/*
 * Shows a popup menu built from DictMenuInfo entries and reports the id of the chosen entry. The
 * constructor inflates the menu layout, binds the list to an inner adapter that shares the
 * caller's list, and configures the PopupWindow. One of the three showMenuViewAction overloads
 * then places it. A tap on a row, either through the list's item listener or through the row's own
 * text listener, passes through onClickAction, which calls the callback and closes the popup.
 */
package com.altatro.dict.ui.widget;

import android.app.Activity;
import android.graphics.Point;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.CheckedTextView;
import android.widget.ListView;
import android.widget.PopupWindow;

import com.altatro.dict.R;

import java.util.ArrayList;
import java.util.List;

import app.bootstrap.MainApplication2;

import decoder.ByteStringDecoder;

import com.altatro.dict.util.ListUtils;

import com.altatro.utils.EuUtil;

public class DictMenuPopWindow {
    private PopupWindow pw;
    private List<DictMenuInfo> sourceMenuLists;
    private Activity activity;
    private ListView listView;
    private View contentView;
    private Adapter adapter;
    private MenuClickCallback callback;

    public DictMenuPopWindow(Activity activity, ArrayList<DictMenuInfo> sourceMenuLists, MenuClickCallback callback) {
        ListUtils.newArrayList();
        this.activity = activity;
        this.sourceMenuLists = sourceMenuLists;
        this.callback = callback;

        // The service name comes from ByteStringDecoder, and the result is cast to LayoutInflater
        // to inflate the menu.
        LayoutInflater lay = (LayoutInflater) activity.getSystemService(ByteStringDecoder.decode(new byte[]{}, new byte[]{}));
        contentView = lay.inflate(R.layout.popup_dict_menu, null);
        listView = (ListView) contentView.findViewById(R.id.menu_list);
        listView.setChoiceMode(ListView.CHOICE_MODE_SINGLE);
        adapter = new Adapter();
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position,
                                    long id) {
                onClickAction(position);
            }
        });

        pw = new PopupWindow(activity);
        pw.setTouchable(true);
        pw.setFocusable(true);
        pw.setOutsideTouchable(true);
        pw.setBackgroundDrawable(activity.getResources().getDrawable(R.drawable.popup_menu_background));
        // An ACTION_OUTSIDE touch closes the popup and is consumed. Every other event returns
        // false, so the popup handles it normally.
        pw.setTouchInterceptor(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_OUTSIDE) {
                    pw.dismiss();
                    return true;
                }
                return false;
            }
        });
        pw.setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        pw.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        pw.setOutsideTouchable(false);
        pw.setContentView(contentView);
    }

    /**
     * The callback may be null, in which case the popup still closes. The position indexes
     * sourceMenuLists, so the list must not shrink while the menu is open.
     */
    private void onClickAction(int position) {
        if (callback != null) {
            callback.onClick(sourceMenuLists.get(position).DICTMENU_id);
        }
        pw.dismiss();
    }

    public void showMenuViewAction(View anchorView) {
        showMenuViewAction(anchorView, false);
    }

    /**
     * With align_bottom, the popup sits at the bottom-left, offset by the anchor's left edge.
     * Otherwise it sits at the bottom-right, raised 58 dp once privacy is accepted, which is 174
     * px at 3 px per dp. A failure to show is printed and the menu simply does not appear.
     */
    public void showMenuViewAction(View anchorView, boolean align_bottom) {
        try {
            pw.setAnimationStyle(R.style.PopupMenuAnimation);
            if (align_bottom) {
                pw.showAtLocation(anchorView, Gravity.BOTTOM | Gravity.START, anchorView.getLeft(), 0);
            } else {
                int margin = 0;
                if (MainApplication2.isPrivacyAccepted) {
                    margin = EuUtil.dp2px(anchorView.getContext(), 58);
                }


                pw.showAtLocation(anchorView, Gravity.BOTTOM | Gravity.END, 0, margin);

            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void showMenuViewAction(View anchorView, Point point) {
        try {
            pw.setAnimationStyle(R.style.PopupMenuAnimation);
            // The point is used as an x/y offset from the top-left corner of the window.
            pw.showAtLocation(anchorView, Gravity.TOP | Gravity.START, point.x, point.y);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static class DictMenuInfo {
        /**
         * The text shown for this row.
         */
        public String DICTMENU_content;
        /**
         * The value passed to MenuClickCallback.onClick when this row is chosen.
         */
        public int DICTMENU_id;

        public DictMenuInfo(int id, String content) {
            DICTMENU_id = id;
            DICTMENU_content = content;
        }
    }

    public interface MenuClickCallback {
        void onClick(int menuId);
    }

    /**
     * Passes sourceMenuLists to the superclass, so the row count follows that same list.
     */
    class Adapter extends ArrayAdapter<DictMenuInfo> {
        Adapter() {
            super(activity, R.layout.item_dict_menu, sourceMenuLists);
        }

        @Override
        public View getView(final int position, View convertView, ViewGroup parent) {
            if (convertView == null) { // Inflate views that have not been created before
                convertView = activity.getLayoutInflater().inflate(R.layout.item_dict_menu, parent, false);
            }

            CheckedTextView textItemView = (CheckedTextView) convertView.findViewById(R.id.menu_item_text);
            // Clears the check mark and side drawables so that only the text shows, even on
            // recycled views.
            textItemView.setCheckMarkDrawable(null);
            textItemView.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);

            textItemView.setText(sourceMenuLists.get(position).DICTMENU_content);
            // The text view handles its own taps, which call onClickAction with this row's
            // position just as the list's item listener does.
            textItemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onClickAction(position);
                }
            });

            return convertView;
        }
    }
}
