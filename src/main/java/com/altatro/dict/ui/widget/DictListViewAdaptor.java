/*
 * Renders the dictionary list: section headers come from ListViewItem, and entries are cast to
 * DBIndex and styled by their tag bits and record type. A preference read in the constructor
 * decides whether each row also shows an explanation line. insertWikiItems merges extra results
 * into the same list object that was passed to the superclass, so the inserts change what the
 * adapter reports. selectedItem picks which row highlightItem paints with the selected color.
 */
package com.altatro.dict.ui.widget;

import android.app.Activity;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.preference.PreferenceManager;
import android.text.Html;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.altatro.dict.DBIndex;
import com.altatro.dict.R;

import java.util.ArrayList;
import java.util.HashSet;

import decoder.ByteStringDecoder;

import compat.ResourceUtils;

import app.bootstrap.MainApplication2;

import com.altatro.utils.EuUtil;

public class DictListViewAdaptor extends ArrayAdapter<ListViewItem> {

    Activity context;
    private ArrayList<ListViewItem> items;
    private boolean showExp;
    private LayoutInflater vi;
    private boolean isHistoryView;
    /**
     * -1 matches no position, so no row is highlighted until it is set.
     */
    private int selectedItem = -1;

    /**
     * First collects the lower-cased words of current entries whose type has bit 8 clear. A new
     * item whose lower-cased title is in that set is skipped. Each remaining item goes to index
     * min(size, j + 6), where j counts the skipped items too. For example, with 20 items,
     * newItems[0] goes to index 6 and newItems[2] to index 8, even if newItems[1] was skipped.
     * With only 3 items, it is appended at index 3.
     */
    public void insertWikiItems(ArrayList<ListViewItem> newItems, String examText) {

        HashSet<String> s = new HashSet<>(items.size());
        for (int i = 0; i < items.size(); i++) {
            if ((items.get(i).getType() & 8) == 0)
                s.add(items.get(i).getOrgWord().toLowerCase());
        }

        for (int j = 0; j < newItems.size(); j++) {

            String compareString = newItems.get(j).getTitle().toLowerCase();

            if (s.contains(compareString))
                continue;

            // examText is compared with the lower-cased title, so it matches only when it is lower
            // case itself.
            if (j == 0 && compareString.equals(examText) &&
                    items.get(j).getRecordType() == -9999 &&
                    items.get(j).getType() == 0) {
                items.add(0, newItems.get(j));
            } else {
                items.add(Math.min(Math.max(0, items.size()), j + 6), newItems.get(j));
            }

        }
    }

    public void setSelectedItem(int selectedItem) {
        this.selectedItem = selectedItem;
    }

    public DictListViewAdaptor(Activity context, ArrayList<ListViewItem> objects, boolean ignoreExp, boolean isHistoryView) {
        super(context, 0, objects);
        this.context = context;
        this.items = objects;
        this.isHistoryView = isHistoryView;
        SharedPreferences mSharedPreferences = PreferenceManager.getDefaultSharedPreferences(context);
        // The preference key comes from ByteStringDecoder. When the key is absent, explanations
        // are shown.
        showExp = mSharedPreferences.getBoolean(ByteStringDecoder.decode(new byte[]{}, new byte[]{}), true);
        vi = context.getLayoutInflater();
    }


    private void setIconDrawable(ImageView imageView, int resid) {
        Drawable res = ResourceUtils.getDrawable(context, resid);
        if (EuUtil.getNightMode() > 0) {
            res = EuUtil.tintDrawable(res, EuUtil.getThemeColor(context, R.attr.iconTintColor));
        }
        imageView.setImageDrawable(res);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View view = convertView;
        ListViewItem i = items.get(position);

        if (i != null) {
            // Section headers drop click and long-click handling so that they cannot act as
            // entries.
            if (i.isSection()) {
                ListViewItem si = i;
                view = vi.inflate(R.layout.list_section_item, null);
                view.setOnClickListener(null);
                view.setOnLongClickListener(null);
                view.setLongClickable(false);
                TextView titleView = (TextView) view.findViewById(R.id.section_title);
                titleView.setText(si.getTitle());
            } else {
                // Every row that is not a section must be a DBIndex, or this cast throws.
                DBIndex di = (DBIndex) i;

                if (showExp) {
                    view = vi.inflate(R.layout.list_item_with_exp, null);
                } else {
                    view = vi.inflate(R.layout.list_item, null);
                }

                EuUtil.isNightMode();
                int backgroundColor = R.color.list_item_background;
                view.setBackgroundColor(ResourceUtils.getColor(view.getContext(), backgroundColor));

                ImageView iconImage = (ImageView) view.findViewById(R.id.item_icon);
                TextView titleView = (TextView) view.findViewById(R.id.item_title);
                TextView tv = (TextView) view.findViewById(R.id.item_exp);
                int explainColor = EuUtil.isNightMode() ? R.color.exp_text_dark : R.color.exp_text_light;
                explainColor = ResourceUtils.getColor(view.getContext(), explainColor);
                if (tv != null) {
                    tv.setTextColor(explainColor);
                }
                if (showExp) {

                    String html_string = di.getExp();
                    // If the explanation contains the marker string from ByteStringDecoder, it is
                    // parsed as HTML; otherwise it is shown as plain text.
                    if (html_string.contains(ByteStringDecoder.decode(new byte[]{}, new byte[]{}))) {
                        tv.setText(Html.fromHtml(html_string));
                    } else {
                        tv.setText(html_string);
                    }
                    // An empty explanation hides its line and centers the title vertically.
                    // Otherwise the title sits at the bottom, just above the explanation.
                    if (html_string.isEmpty()) {
                        if (titleView != null) {
                            titleView.setGravity(Gravity.CENTER_VERTICAL);
                        }
                        tv.setVisibility(View.GONE);
                    } else {
                        if (titleView != null) {
                            titleView.setGravity(Gravity.BOTTOM);
                        }
                        tv.setVisibility(View.VISIBLE);
                    }
                }
                if (titleView != null) {
                    titleView.setText(di.getTitle());
                    // History rows get the same color, highlight and background steps as other
                    // rows, but return from inside this branch.
                    if (isHistoryView) {
                        setTextViewColor(view, iconImage, titleView, di, isHistoryView);
                        if (MainApplication2.isPrivacyAccepted) {
                            highlightItem(position, view);
                        }
                        view.setBackgroundColor(Color.TRANSPARENT);
                        return view;
                    } else {
                        setTextViewColor(view, iconImage, titleView, di, isHistoryView);

                    }
                }


            }
        }
        if (MainApplication2.isPrivacyAccepted) {
            highlightItem(position, view);
        }
        view.setBackgroundColor(Color.TRANSPARENT);
        return view;
    }

    /**
     * Compares the row position with selectedItem, for example position 4 when setSelectedItem(4)
     * was called, and picks the selected color or the normal color.
     */
    private void highlightItem(int position, View view) {
        int colorid;
        if (position == selectedItem) {
            colorid = R.color.list_item_selected;
        } else {
            colorid = R.color.list_item_normal;
        }
        view.setBackgroundColor(context.getResources().getColor(colorid));
    }

    /**
     * The checks run in order and the first match wins. For example, tag 0x5 has both 0x4 and 0x1
     * set, so it takes the 0x4 branch: list title color and no icon change, so the flagged icon is
     * not set. In night mode the plain title color switches to its dark variant. Any exception is
     * printed and the row keeps the colors it already has.
     */
    public void setTextViewColor(View view, ImageView iconImage, TextView textView, DBIndex di, boolean isHistoryView) {
        try {
            int resid = ResourceUtils.getColor(textView.getContext(), R.color.title_text);
            int resid_list = EuUtil.getThemeColor(getContext(), EuUtil.getThemeResId(), R.attr.listTitleColor);

            if (EuUtil.isNightMode()) {
                resid = ResourceUtils.getColor(textView.getContext(), R.color.title_text_dark);
            }

            if (di.isInStudyList) {
                textView.setTextColor(resid);
                iconImage.setImageDrawable(getContext().getResources().getDrawable(R.drawable.ic_item_studylist));
            } else if (di.recordType == -9990) {
                textView.setTextColor(resid);
                int icon = R.drawable.ic_item_notebook;
                setIconDrawable(iconImage, icon);
            } else if ((di.tag & 0x100) != 0) {
                textView.setTextColor(resid_list);
                view.findViewById(R.id.item_exp).setVisibility(View.GONE);
                textView.setGravity(Gravity.CENTER_VERTICAL);
            } else if ((di.tag & 0x4) != 0) {
                textView.setTextColor(resid_list);
            } else if ((di.tag & 0x2) != 0) {
                textView.setTextColor(resid_list);
            } else if (((di.tag) & 0x1) != 0 || ((di.tag) & 0x10) != 0) {
                textView.setTextColor(resid);
                int icon = R.drawable.ic_item_flagged;
                setIconDrawable(iconImage, icon);
            } else if (((di.tag) & 0x8) != 0) {
                textView.setTextColor(resid_list);
            } else {
                textView.setTextColor(resid);
                int icon = R.drawable.ic_item_plain;
                setIconDrawable(iconImage, icon);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
