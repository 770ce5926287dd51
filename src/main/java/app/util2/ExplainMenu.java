/*
 * Builds and shows the word-explanation menu for an ExplainWebView in two forms: a floating
 * XMenuWindow popup anchored to a view (showExplainMenu, showDicGroupMenu, showOnlineDictPopup),
 * or an inline panel (R.id.yd) in the webview's parent that the fill methods refill and toggle.
 * The two explanation entry points read the client's current DBIndex, and a record type of -9994
 * sends them to the online-dictionary list instead of the section list. Rows come from
 * createMenuItem. Width starts at half the window or parent width, grows through measureMenuWidth
 * and adjustMenuWidth, and is capped at seven ninths. Group and clear rows write the shared static
 * WordLookup.sectionIds and then reload the index.
 */
package app.util2;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.PorterDuff;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.media.ThumbnailUtils;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.altatro.dict.CustomizeListItem;
import com.altatro.dict.CustomizeManager;
import com.altatro.dict.DBIndex;
import com.altatro.dict.DicGroupInfo;
import com.altatro.dict.DicInfo;
import com.altatro.dict.DicOnlineInfo;
import com.altatro.dict.R;
import com.altatro.dict.activity.dict.DictFeedbackActivity;
import com.altatro.dict.activity.dict.PublicNoteListActivity;
import com.altatro.dict.ui.widget.XMenuWindow;
import com.altatro.dict.ui.widget.html.ExplainWebView;
import com.altatro.dict.util.JniApi;
import com.altatro.utils.EuUtil;

import java.io.File;
import java.util.ArrayList;

import app.strings.StringDecryptorHolder;
import app.strings.WordLookup;

import app.core.DictApplication;

import androidx.core.content.ContextCompat;

/**
 * Menu điều khiển phần giải thích từ
 */
public class ExplainMenu {
    /**
     * Values for anchorPos. ANCHOR_ABOVE puts the menu top above the anchor by an estimated menu
     * height. ANCHOR_BELOW and ANCHOR_CENTER put it at the anchor's bottom edge. ANCHOR_CENTER is
     * also one of the conditions checked by shouldAlignRight.
     */
    public static final int ANCHOR_BELOW = 0;  // Menu xuất hiện bên dưới anchorView
    public static final int ANCHOR_ABOVE = 1;  // Menu xuất hiện bên trên anchorView
    public static final int ANCHOR_CENTER = 2;

    //region Gắn sự kiện cho nút ghi chú
    public static void bindNoteButton(LinearLayout llExpNote, ExplainWebView webview, View.OnClickListener action) {
        View tvExpNote = llExpNote.findViewById(R.id.wj);
        tvExpNote.setOnClickListener(v -> {
            action.onClick(v);

            CustomizeListItem cusItem = webview.client.currentCusItem;
            // A null currentCusItem also takes the else branch, so a new note is started rather
            // than jumping to an anchor.
            if (cusItem != null && !CustomizeManager.getAnnotationNote(cusItem.idx).isEmpty()) {
                webview.client.jumpToAnchor(StringDecryptorHolder.decrypt(new byte[]{},
                        new byte[]{}));
            }else {
                // Ghi chú trống, tạo một ghi chú mới
                webview.client.startEditNote();
            }
        });
    }
    //endregion
    /**
     * Tạo item thực đơn
     * */
    public static TextView createMenuItem() {
        // Every dynamic menu row is built here: 40dp high, 15dp left padding, one vertically
        // centred line ending in an ellipsis. It uses the application context from JniApi. The
        // 40dp height is the same 40 per row that the popup methods add to their height estimate.
        TextView textView = new TextView(JniApi.getAppContext());
        textView.setHeight(EuUtil.dp2px(JniApi.getAppContext(), 40d));
        textView.setPadding(EuUtil.dp2px(JniApi.getAppContext(), 15d), 0, 0, 0);
        textView.setGravity(Gravity.CENTER_VERTICAL);
        textView.setEllipsize(TextUtils.TruncateAt.END);
        textView.setMaxLines(1);
        // The text colour is picked from two colour resources by night mode and resolved against
        // the view's own context.
        int colorRes = EuUtil.isNightMode() ? R.color.ʼˏ : R.color.ˋʼ;
        textView.setTextColor(ContextCompat.getColor(textView.getContext(), colorRes));
        return textView;
    }

    //region Bind button ghi chú công khai
    public static void bindPublicNoteButton(LinearLayout llExpNote, String mWord, View.OnClickListener action) {
        View tvPublicNote = llExpNote.findViewById(R.id.xj);
        tvPublicNote.setOnClickListener(view -> {
            action.onClick(view);
            Activity curActivity = DictApplication.getCurrentActivity();
            if (curActivity != null) {
                PublicNoteListActivity.Companion.start(curActivity, mWord, "", PublicNoteListActivity.ListType.WORD);
            }else {
                EuUtil.showToast(JniApi.getAppContext(), R.string.Fb);
            }
        });
    }
    //endregion

    //region Tải hình thu nhỏ biểu tượng thư mục
    public static Drawable loadDicIcon(int dicId) {
        // Resolves the dictionary by id through the native library pointer. The image at its
        // IconPath, scaled to 20x20 dp, is preferred.
        long dicPtr = JniApi.getSingleDicPtr(JniApi.ptr_DicLib(), dicId);
        DicInfo dicInfo = JniApi.getSingleDicInfo(dicPtr);

        // With no DicInfo for this id, a fixed default drawable is returned. It is the same one
        // getDicIconRes uses for online dictionaries that are not type 16.
        if (dicInfo == null) {
            return ContextCompat.getDrawable(JniApi.getAppContext(), R.drawable.ᵎʾ);
        }

        // loadThumbnail returns null for an empty path, a missing file or an undecodable image.
        // Each of these falls back to the type-based drawable from getDicIconRes.
        Drawable icon = loadThumbnail(dicInfo.IconPath, 20, 20);
        if (icon == null) {
            return ContextCompat.getDrawable(JniApi.getAppContext(), getDicIconRes(dicInfo));
        }
        return icon;
    }
    //endregion

    //region lấy ra các tài nguyên biểu tượng điều trị
    public static int getDicIconRes(DicInfo dicInfo) {
        // Chooses among three drawables. Online dictionaries with dicType 16 get one, other online
        // dictionaries get the default also used by loadDicIcon, and local dictionaries get a
        // third.
        if (dicInfo.IsOnlineDict) {
            // Từ điển web
            if (dicInfo.dicType == 16) {
                return R.drawable.ᵎʿ;
            } else {
                return R.drawable.ᵎʾ;
            }
        } else {
            // Từ điển Cục Bộ
            return R.drawable.ᵎʽ;
        }
    }
    //endregion

    //region Đặt chiều rộng của cửa sổ menu
    private static int measureMenuWidth(ViewGroup llExpButton, int minWidth, int maxWidth) {
        //Đo chiều rộng menu
        TextView tvPopHeadLeft = llExpButton.findViewById(R.id.aG);
        // Estimates the width the header row needs. It adds the R.id.aG, R.id.sj and R.id.nj
        // texts, each measured with its own paint plus its horizontal padding, then the header
        // parent's padding, 1dp of slack, and the start and end margins of R.id.sj. It assumes
        // R.id.aG's parent is a View.
        TextView tvFav = llExpButton.findViewById(R.id.sj);
        TextView tvDef = llExpButton.findViewById(R.id.nj);

        View vPopTitle = (View) tvPopHeadLeft.getParent();
        float width = vPopTitle.getPaddingLeft() + vPopTitle.getPaddingRight() +
                tvPopHeadLeft.getPaint().measureText(String.valueOf(tvPopHeadLeft.getText())) +
                tvPopHeadLeft.getPaddingLeft() + tvPopHeadLeft.getPaddingRight() +
                tvFav.getPaint().measureText(String.valueOf(tvFav.getText())) +
                tvFav.getPaddingLeft() + tvFav.getPaddingRight() +
                tvDef.getPaint().measureText(String.valueOf(tvDef.getText())) +
                tvDef.getPaddingLeft() + tvDef.getPaddingRight() +
                EuUtil.dp2px(JniApi.getAppContext(), 1d);

        ViewGroup.LayoutParams lp = tvFav.getLayoutParams();
        // Margins are read only when the layout params carry them; only R.id.sj contributes
        // margins.
        if (lp instanceof ViewGroup.MarginLayoutParams) {
            width += ((ViewGroup.MarginLayoutParams) lp).getMarginStart() + ((ViewGroup.MarginLayoutParams) lp).getMarginEnd();
        }

        // The result is clamped to [minWidth, maxWidth] and rounded up. Example with minWidth 540
        // and maxWidth 840: 612.3 gives 613, 900 gives 840, and 500 gives 540.
        if (width > minWidth) {
            if (width > maxWidth) {
                return maxWidth;
            }
            return (int) Math.ceil(width);
        } else {
            return minWidth;
        }
    }
    //endregion

    //region Có nên căn menu sang phải
    private static boolean shouldAlignRight(int mAnchorLeft) {
        // True only when all four hold: DictApplication test mode is on, anchorPos (named
        // mAnchorLeft here) equals ANCHOR_CENTER, and both preference lookups return true. Each
        // preference key comes from StringDecryptorHolder, and both default to false when unset.
        return DictApplication.isTestMode
                && mAnchorLeft == ANCHOR_CENTER
                && DictApplication.prefs.getBoolean(StringDecryptorHolder.decrypt(new byte[]{},
                new byte[]{}), false)
                && DictApplication.prefs.getBoolean(StringDecryptorHolder.decrypt(new byte[]{},
                new byte[]{}), false);
    }
    //endregion

    //region Tên từ điển gỡ lỗi thay đổi chiều rộng các mục hiển thị của menu điều trị
    public static int adjustMenuWidth(TextView textView, String title, int width, int maxWidth) {
        // Width one row needs: measured title, plus the row's horizontal padding, plus a fixed
        // 40dp. The result only ever widens width, is capped at maxWidth, and truncates instead of
        // rounding up. Example at 3x density: title 430px, padding 45px and 0, plus 120px gives
        // 595. With width 540 and maxWidth 840 it returns 595. Callers feed each result back in,
        // so the final width is the widest row, clamped.
        float current = textView.getPaint().measureText(title) + textView.getPaddingLeft() + textView.getPaddingRight() + EuUtil.dp2px(JniApi.getAppContext(), 40d);
        if (current > width) {
            if (current > maxWidth) {
                return maxWidth;
            }
            return (int) current;
        } else {
            return width;
        }
    }
    //endregion

    //region Thiết lập màu sắc cho chấm nhỏ
    private static void setColorDot(TextView textView, int color) {
        // Loads the R.drawable.n1 marker. mutate gives this copy its own state, so the colour
        // filter does not tint other users of the same drawable.
        Drawable mark = JniApi.getAppContext().getResources().getDrawable(R.drawable.n1);
        if (mark != null) {
            mark.mutate();
            // SRC_ATOP paints the colour only where the marker is opaque, keeping its shape.
            mark.setColorFilter(color, PorterDuff.Mode.SRC_ATOP);
            int left = EuUtil.dp2px(JniApi.getAppContext(), 4d);
            // setCompoundDrawables draws with the bounds already set. The marker is therefore
            // sized to its minimum size and shifted 4dp right here; without setBounds it would
            // have no size.
            mark.setBounds(left, 0, left + mark.getMinimumWidth(), mark.getMinimumHeight());
            textView.setCompoundDrawables(mark, null, null, null);
            textView.setCompoundDrawablePadding(EuUtil.dp2px(JniApi.getAppContext(), 17d));
        }
    }
    //endregion

    /**
     * Giới hạn chiều cao cửa sổ bật lên menu xét nghĩa hiển thị
     * */
    private static void limitScrollHeight(int boxHeight, XMenuWindow popupMenu, LinearLayout llExpButton, int extraItems) {
        // Counts the rows the popup will show. Only visible direct TextView children of
        // llExpButton are counted, and rows inside the section container are passed separately as
        // extraItems.
        int itemHeight = EuUtil.dp2px(40d);

        int itemCount = 0;
        for (int j = 0; j < llExpButton.getChildCount(); j++) {
            View view = llExpButton.getChildAt(j);
            if (view.getVisibility() == View.VISIBLE && view instanceof TextView) {
                itemCount++;
            }
        }

        // If rows times 40dp exceed 80% of boxHeight, the R.id.lv ScrollView is fixed at that 80%.
        // Example at 3x density: boxHeight 2000 allows 1600. Fourteen rows of 120px make 1680, so
        // the height is clamped to 1600. The cast requires the ScrollView's parent to be a
        // FrameLayout.
        int maxHeight = (int) (boxHeight * 0.8f);
        if (itemCount * itemHeight + extraItems * itemHeight > maxHeight) {
            ScrollView scrollView = popupMenu.getContentView().findViewById(R.id.lv);
            FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) scrollView.getLayoutParams();
            params.height = maxHeight;
            scrollView.setLayoutParams(params);
        }
    }

    //region menu mở rộng bên phải giải thích ngữ nghĩa (có thể bật/tắt)
    public static void showExplainMenuDefault(View anchorView, ExplainWebView webview, int anchorPos) {
        // Same as showExplainMenu with closeLater false; the returned window is discarded.
        showExplainMenu(anchorView,webview,anchorPos,false);
    }
    /**
     * Builds and shows the explanation popup with fixed rows, one row per explanation section, and
     * note rows. It returns null when the anchor or webview is null, when there is no current
     * index, for an online record, or when there is no current activity. Otherwise it returns the
     * shown window.
     */
    public static XMenuWindow showExplainMenu(View anchorView, ExplainWebView webview, int anchorPos, boolean closeLater) {
        if (anchorView == null || webview == null) return null;
        DBIndex dbIndex = webview.client.currentIdx;
        if (dbIndex == null) return null;
        // Bản ghi trực tuyến: hiển thị menu từ điển trực tuyến
        if (dbIndex.recordType == -9994) {
            // The online popup does not hand back its window, so null is returned here even when a
            // popup is shown.
            showOnlineDictPopup(anchorView,webview,anchorPos,closeLater);
            return null;
        } else {
            int[] location = new int[2];
            // The anchor's window position gives the popup's X offset and, depending on anchorPos,
            // its Y placement.
            anchorView.getLocationInWindow(location);
            XMenuWindow popupMenu;
            if (DictApplication.getCurrentActivity()==null) return null;
            popupMenu = new XMenuWindow(DictApplication.getCurrentActivity(), R.layout.ﾞᵎ,closeLater);
            if (EuUtil.isAlternateTheme()) {
                popupMenu.getContentView().setBackgroundResource(R.color.ᵔʻ);
            }
            // xOffset starts 10px right of the anchor. offset is a height estimate in dp. It
            // starts at 41 and grows as rows are added, and it is used only for ANCHOR_ABOVE.
            int mThumbIn = 10;
            int offset = 41;
            int xOffset = location[0] + mThumbIn;
            boolean alignRight = shouldAlignRight(anchorPos);
            // Right-aligned mode starts the popup a quarter of the webview's width in from its
            // left edge. The width is later forced to 75%, so the popup ends at the webview's
            // right edge. Example: webview at x 0, width 1000, gives x 250 and width 750.
            if (alignRight) {
                int widthLeft = (int) (webview.getWidth() * 0.75f);
                int[] webviewLocation = new int[2];
                webview.getLocationInWindow(webviewLocation);
                xOffset = webviewLocation[0] + (webview.getWidth() - widthLeft);
            }
            // Offsets are applied with START|TOP gravity; the window is configured before any rows
            // are added.
            popupMenu.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT)
                    .setGravity(Gravity.START | Gravity.TOP)
                    .setOffsetX(xOffset)
                    .setFlags(0)
                    .setDelayedDismiss(false);
            if (EuUtil.isAlternateTheme()) {
                popupMenu.setAnimationStyle(R.style.M5);
            }
            // R.id.uj is the container that receives the dynamic rows; the other rows are fixed in
            // the layout.
            LinearLayout llExpButton = popupMenu.getContentView().findViewById(R.id.vj);

            ViewGroup llExpSections = llExpButton.findViewById(R.id.uj);

            View tvFav = llExpButton.findViewById(R.id.sj);
            ((TextView) llExpButton.findViewById(R.id.nj)).setOnClickListener(e->{
                webview.evaluateJavascript(StringDecryptorHolder.decrypt(new byte[]{},
                        new byte[]{}), null);
                popupMenu.dismiss();
            });
            tvFav.setOnClickListener(e -> {
                webview.evaluateJavascript(StringDecryptorHolder.decrypt(new byte[]{},
                        new byte[]{}), null);
                popupMenu.dismiss();
            });

            // Vui lòng thêm mục menu từ đây trở đi

            // Tra từ bật nhanh
            if (WordLookup.isDicAvailable() && WordLookup.findIndexByWord(webview.client.currentIdx.word) != null) {
                // This row appears only when the lookup dictionary is available and holds an index
                // for the current word. The click repeats the lookup, so it uses whatever word is
                // current at click time.
                TextView exp_lookup =llExpButton.findViewById(R.id.mj);
                exp_lookup.setVisibility(View.VISIBLE);
                exp_lookup.setOnClickListener(v ->{
                    DBIndex mIdx = WordLookup.findIndexByWord(webview.client.currentIdx.word);
                    webview.client.navigateIndex(mIdx, false);
                    popupMenu.dismiss();
                });

                offset += 40;
            }

            ((TextView) llExpButton.findViewById(R.id.kj)).setOnClickListener(v -> {
                // Opens DictFeedbackActivity from the activity current at click time. The current
                // word is passed under a key from StringDecryptorHolder.
                Activity activity = DictApplication.getCurrentActivity();
                Intent intent = new Intent(activity, DictFeedbackActivity.class);
                intent.putExtra(StringDecryptorHolder.decrypt(new byte[]{},
                        new byte[]{}), webview.client.currentIdx.word);
                activity.startActivity(intent);
                popupMenu.dismiss();
            });

            // Nút in
            ((TextView) llExpButton.findViewById(R.id.tj)).setOnClickListener(v -> {
                // In giải thích từ
                webview.printPage();
            });

            // Cài đặt tra cứu
            offset += 80;
            // Xác định có hiển thị tùy chỉnh từ điển hay không
            int[] groupIds = JniApi.getDicGroupIds(JniApi.ptr_DicLib());
            // The group row appears only when the native library reports at least one dictionary
            // group. Its click dismisses this popup first and then opens showDicGroupMenu with the
            // same anchor, anchorPos and closeLater.
            if (groupIds.length > 0) {
                llExpButton.findViewById(R.id.lj).setVisibility(View.VISIBLE);
                ((TextView) llExpButton.findViewById(R.id.lj)).setOnClickListener(v -> {
                    popupMenu.dismiss();
                    showDicGroupMenu(anchorView, webview, groupIds,anchorPos,closeLater);
                });
                offset += 40;
            }

            // Integer division runs before the multiplication. A 1080px decor gives 540 and 120*7
            // = 840; a 1000px decor gives 500 and 111*7 = 777.
            int width = DictApplication.getCurrentActivity().getWindow().getDecorView().getWidth() / 2;
            int maxWidth = DictApplication.getCurrentActivity().getWindow().getDecorView().getWidth() / 9 * 7;
            if (alignRight) {
                // With width equal to maxWidth, measureMenuWidth and adjustMenuWidth can only
                // return this value, so right-aligned menus are always 75% of the webview's width.
                width = (int) (webview.getWidth() * 0.75f);
                maxWidth = width;
            }
            width = measureMenuWidth(llExpButton, width, maxWidth);

            // One row per explanation section, tagged with its index. The click reads that
            // section's sectionId through the index at click time and jumps to it.
            for (int i = 0; i < webview.client.htmlExplain.expSection.size(); i++) {
                TextView expSecButton = createMenuItem();
                expSecButton.setTag(i);
                // The width is fixed in this mode, so long titles wrap to a second line instead of
                // widening the menu.
                if (alignRight) {
                    // Cho phép hiển thị hai dòng
                    expSecButton.setMaxLines(2);
                }
                expSecButton.setText(webview.client.htmlExplain.expSection.get(i).title);
                // Each section row shows its dictionary's icon, looked up by libId.
                Drawable expIcon = loadDicIcon(webview.client.htmlExplain.expSection.get(i).libId);
                EuUtil.setTextViewIcon(expSecButton, false, expIcon, 16, 8, 0);
                expSecButton.setOnClickListener(v -> {
                    if (v.getTag() != null) {
                        int pos = (int) v.getTag();
                        String anchor = webview.client.htmlExplain.expSection.get(pos).sectionId;
                        webview.client.jumpToAnchor(anchor);
                        popupMenu.dismiss();
                    }
                });

                llExpSections.addView(expSecButton);
                // The width is widened to fit this title, up to maxWidth.
                width = ExplainMenu.adjustMenuWidth(expSecButton, webview.client.htmlExplain.expSection.get(i).title, width, maxWidth);
                offset += 40;
            }
            bindNoteButton(llExpButton,webview,(v)->{
                popupMenu.dismiss();
            });
            bindPublicNoteButton(llExpButton,webview.client.currentIdx.word,(v)->{
                popupMenu.dismiss();
            });
            // Adds 80 more to the height estimate after the note rows are bound.
            offset += 80;

            // Ngăn menu mở rộng quá nhiều
            if (alignRight) {
                // The height is capped only in right-aligned mode, using the webview's height and
                // the number of section rows.
                ExplainMenu.limitScrollHeight(webview.getHeight(), popupMenu, llExpButton, llExpSections.getChildCount());
            }

            if (anchorPos == ANCHOR_ABOVE) {
                // Example at 3x density with no lookup or group row and three sections:
                // 41+80+120+80 = 321dp, or 963px. An anchor at y 1200 gives a popup top of 237.
                offset = location[1] - EuUtil.dp2px(JniApi.getAppContext(), offset);
            } else if (anchorPos == ANCHOR_BELOW || anchorPos == ANCHOR_CENTER) {
                offset = location[1] + anchorView.getHeight();
            }
            popupMenu.setOffsetY(offset);
            popupMenu.setWidth(width);
            popupMenu.showMenu();
            return popupMenu;
        }
    }
    //endregion

    //region menu tùy chỉnh từ điển
    public static void showDicGroupMenu(View anchorView, ExplainWebView webview, int[] groupIds,int anchorPos,boolean closeLater) {
        // A null array is treated as empty, leaving only the clear row.
        if (groupIds == null) {
            groupIds = new int[0];
        }
        int itemNum = groupIds.length;

        int[] location = new int[2];
        anchorView.getLocationInWindow(location);
        XMenuWindow popupMenu;
        if (DictApplication.getCurrentActivity()==null) return;
        // Unlike the other popups, this one uses delayed dismiss.
        popupMenu = new XMenuWindow(DictApplication.getCurrentActivity(), R.layout.ﾞᵎ,closeLater);
        popupMenu.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT)
                .setGravity(Gravity.START | Gravity.TOP)
                .setOffsetX(location[0] + 10)
                .setFlags(0)
                .setDelayedDismiss(true);
        if (EuUtil.isAlternateTheme()) {
            popupMenu.setAnimationStyle(R.style.M5);
        }
        LinearLayout llExpButton = popupMenu.getContentView().findViewById(R.id.vj);
        ViewGroup llExpSections = llExpButton.findViewById(R.id.uj);

        ((TextView) llExpButton.findViewById(R.id.aG)).setText(R.string.tu);
        // The header title is replaced, and the fixed rows listed here are hidden, so the popup
        // shows the header plus the rows added below.
        llExpButton.findViewById(R.id.sj).setVisibility(View.GONE);
        llExpButton.findViewById(R.id.rj).setVisibility(View.GONE);
        llExpButton.findViewById(R.id.nj).setVisibility(View.GONE);
        llExpButton.findViewById(R.id.pj).setVisibility(View.GONE);
        llExpButton.findViewById(R.id.mj).setVisibility(View.GONE);
        llExpButton.findViewById(R.id.wj).setVisibility(View.GONE);
        llExpButton.findViewById(R.id.xj).setVisibility(View.GONE);
        llExpButton.findViewById(R.id.oj).setVisibility(View.GONE);
        llExpButton.findViewById(R.id.qj).setVisibility(View.GONE);
        llExpButton.findViewById(R.id.tj).setVisibility(View.GONE);
        llExpButton.findViewById(R.id.kj).setVisibility(View.GONE);
        // Nút xóa Button
        TextView expCancelButton = createMenuItem();
        expCancelButton.setText(JniApi.getAppContext().getResources().getString(R.string.U7));
        // The clear row resets the shared WordLookup.sectionIds to null and reloads the current
        // index.
        expCancelButton.setOnClickListener(v -> {
            WordLookup.sectionIds = null;
            webview.client.reloadIndex();
            popupMenu.dismiss();
        });
        EuUtil.setLeftIcon(expCancelButton, ContextCompat.getDrawable(JniApi.getAppContext(), R.drawable.H9), 16, 8, 0);
        llExpSections.addView(expCancelButton);

        int width = DictApplication.getCurrentActivity().getWindow().getDecorView().getWidth() / 2;
        int maxWidth = DictApplication.getCurrentActivity().getWindow().getDecorView().getWidth() / 9 * 7;

        // The height estimate starts at 40 for the clear row and adds 40 per group.
        int offset = 40;
        // Từ điển Tổ button
        for (int i = 0; i < itemNum; i++) {
            DicGroupInfo group = JniApi.getDicGroupInfo(JniApi.ptr_DicLib(), groupIds[i]);
            TextView expSecButton = createMenuItem();
            // The tag holds the groupId, not the row index. The click maps that groupId to its
            // library ids through DicGroupInfo.GetLibsIntArray, stores them in
            // WordLookup.sectionIds and reloads.
            expSecButton.setTag(group.groupId);
            expSecButton.setText(group.name);
            setColorDot(expSecButton, group.color);
            expSecButton.setOnClickListener(v -> {
                if (v.getTag() != null) {
                    int groupId = (int) v.getTag();
                    WordLookup.sectionIds = DicGroupInfo.GetLibsIntArray(groupId);
                    webview.client.reloadIndex();
                    popupMenu.dismiss();
                }
            });

            offset += 40;
            width = adjustMenuWidth(expSecButton, group.name, width, maxWidth);
            llExpSections.addView(expSecButton);
        }

        if (anchorPos == ANCHOR_ABOVE) {
            offset = location[1] - EuUtil.dp2px(JniApi.getAppContext(), offset);
        } else if (anchorPos == ANCHOR_BELOW || anchorPos == ANCHOR_CENTER) {
            offset = location[1] + anchorView.getHeight();
        }
        popupMenu.setOffsetY(offset);
        popupMenu.setWidth(width);
        popupMenu.showMenu();
    }

    /**
     * Inline version of the group menu. It refills the R.id.yd panel in the webview's parent with
     * a clear row and one row per group, sizes the panel to the widest row and makes it visible.
     * Rows hide the panel instead of dismissing a popup.
     */
    public static void fillDicGroupMenu(View anchorView, ExplainWebView webview, int[] groupIds) {
        int[] anchorLocation = new int[2];
        anchorView.getLocationInWindow(anchorLocation);
        View parentView = (View) webview.getParent();
        View groupLay = parentView.findViewById(R.id.yd);
        LinearLayout llExpButton = parentView.findViewById(R.id.vj);
        ViewGroup llExpSections = llExpButton.findViewById(R.id.uj);
        // The panel is reused across calls, so old rows are removed first; otherwise rows from
        // earlier fills would pile up.
        llExpSections.removeAllViews();

        // Hides the fixed rows that do not belong in the group list. fillExplainMenu shows them
        // again.
        llExpButton.findViewById(R.id.lj).setVisibility(View.GONE);
        llExpButton.findViewById(R.id.nj).setVisibility(View.GONE);
        llExpButton.findViewById(R.id.oj).setVisibility(View.GONE);
        llExpButton.findViewById(R.id.tj).setVisibility(View.GONE);
        llExpButton.findViewById(R.id.kj).setVisibility(View.GONE);

        // Nút xóa Button
        TextView expCancelButton = createMenuItem();
        expCancelButton.setText(JniApi.getAppContext().getResources().getString(R.string.U7));
        expCancelButton.setOnClickListener(v -> {
            WordLookup.sectionIds = null;
            webview.client.reloadIndex();
            groupLay.setVisibility(View.GONE);
        });
        EuUtil.setLeftIcon(expCancelButton, ContextCompat.getDrawable(JniApi.getAppContext(), R.drawable.H9), 16, 8, 0);
        llExpSections.addView(expCancelButton);

        // The width is based on the parent view, not the window, since the panel lives inside it.
        int width = parentView.getWidth() / 2;
        int maxWidth = parentView.getWidth() / 9 * 7;

        // Nút nhóm từ điển
        for (int i = 0; i < groupIds.length; i++) {
            DicGroupInfo group = JniApi.getDicGroupInfo(JniApi.ptr_DicLib(), groupIds[i]);
            TextView expSecButton = createMenuItem();
            expSecButton.setTag(group.groupId);
            expSecButton.setText(group.name);
            setColorDot(expSecButton, group.color);
            expSecButton.setOnClickListener(v -> {
                if (v.getTag() != null) {
                    int mGroupId = (int) v.getTag();
                    WordLookup.sectionIds = DicGroupInfo.GetLibsIntArray(mGroupId);
                    webview.client.reloadIndex();
                    groupLay.setVisibility(View.GONE);
                }
            });
            width = adjustMenuWidth(expSecButton, group.name, width, maxWidth);
            llExpSections.addView(expSecButton);
        }

        // Setting the panel's width through its layout params makes it lay out again at the new
        // width.
        ViewGroup.LayoutParams layoutParams = groupLay.getLayoutParams();
        layoutParams.width = width;
        groupLay.setLayoutParams(layoutParams);
        groupLay.setVisibility(View.VISIBLE);
    }
    //endregion

    //region Tải hình thu nhỏ thư mục
    public static Drawable loadThumbnail(String iconPath, int thumbWidth, int thumbHeight) {
        // Decodes the full image and lets ThumbnailUtils.extractThumbnail scale and centre-crop it
        // to the requested size in dp. Example: 20dp at 3x density gives 60x60 pixels. It returns
        // null for an empty or null path, a missing file, or an image BitmapFactory cannot decode.
        if (TextUtils.isEmpty(iconPath)) {
            return null;
        }
        File file = new File(iconPath);
        if (!file.exists()) {
            return null;
        }
        Bitmap bitmap = BitmapFactory.decodeFile(iconPath);
        if (bitmap == null) {
            return null;
        }
        Bitmap smalBitMap = ThumbnailUtils.extractThumbnail(bitmap, EuUtil.dp2px(JniApi.getAppContext(), thumbWidth), EuUtil.dp2px(JniApi.getAppContext(), thumbHeight));
        return new BitmapDrawable(JniApi.getAppContext().getResources(), smalBitMap);
    }
    //endregion

    //region menu trực tuyến mở rộng bên phải giải thích ngữ nghĩa
    private static void fillOnlineDictMenu(View anchorView, ExplainWebView webview) {
        // Inline version of the online popup. It does nothing when no online dictionary is
        // visible. When the panel is already showing, a call only hides it.
        ArrayList<DicOnlineInfo> mList = JniApi.getVisibleOnlineLibList(JniApi.ptr_DicLib());
        if (mList != null && mList.size() > 0) {
            int[] anchorLocation = new int[2];
            anchorView.getLocationInWindow(anchorLocation);

            View parentView = (View) webview.getParent();
            View groupLay = parentView.findViewById(R.id.yd);
            if (groupLay.getVisibility() == View.VISIBLE) {
                groupLay.setVisibility(View.GONE);
                return;
            }

            LinearLayout llExpButton = parentView.findViewById(R.id.vj);
            ViewGroup llExpSections = llExpButton.findViewById(R.id.uj);
            llExpSections.removeAllViews();
            // Hides two fixed rows; fillExplainMenu shows them again.
            llExpButton.findViewById(R.id.nj).setVisibility(View.GONE);
            llExpButton.findViewById(R.id.oj).setVisibility(View.GONE);

            int width = parentView.getWidth() / 2;
            int maxWidth = parentView.getWidth() / 9 * 7;
            // Nút xóa Button
            TextView expCancelButton = createMenuItem();
            expCancelButton.setText(JniApi.getAppContext().getResources().getString(R.string.U7));
            expCancelButton.setOnClickListener(v -> {
                WordLookup.sectionIds = null;
                webview.client.reloadIndex();
                groupLay.setVisibility(View.GONE);
            });
            EuUtil.setLeftIcon(expCancelButton, ContextCompat.getDrawable(JniApi.getAppContext(), R.drawable.H9), 16, 8, 0);
            llExpSections.addView(expCancelButton);

            for (int i = 0; i < mList.size(); i++) {
                DicOnlineInfo tDicOnline = mList.get(i);
                TextView expSecButton = createMenuItem();
                expSecButton.setText(tDicOnline.dicName);

                // The OR sets the alpha byte to opaque and writes the result back into the list
                // entry's color field. Example: 0x3366cc becomes 0xff3366cc.
                int color = (tDicOnline.color |= 0xff000000);
                setColorDot(expSecButton, color);

                expSecButton.setOnClickListener(v -> {
                    // Loads that dictionary's URL for the word current at click time into the same
                    // webview.
                    webview.loadUrl(tDicOnline.wordUrl(webview.client.currentIdx.word));
                    groupLay.setVisibility(View.GONE);
                });

                width = adjustMenuWidth(expSecButton, tDicOnline.dicName, width, maxWidth);
                llExpSections.addView(expSecButton);
            }

            ViewGroup.LayoutParams layoutParams = groupLay.getLayoutParams();
            layoutParams.width = width;
            groupLay.setLayoutParams(layoutParams);
            groupLay.setVisibility(View.VISIBLE);
        }
    }
    /**
     * Inline version of showExplainMenu. It fills the R.id.yd panel with fixed rows, section rows
     * and note rows, or hides the panel if it is already visible. Online records go to
     * fillOnlineDictMenu instead.
     */
    public static void fillExplainMenu(View anchorView, ExplainWebView webview) {
        DBIndex dbIndex = webview.client.currentIdx;
        if (dbIndex == null) return;
        // Bản ghi trực tuyến: hiển thị menu từ điển trực tuyến
        if (dbIndex.recordType == -9994) {
            fillOnlineDictMenu(anchorView,webview);
            return;
        }
        int[] anchorLocation = new int[2];
        anchorView.getLocationInWindow(anchorLocation);

        View parentView = (View) webview.getParent();
        View groupLay = parentView.findViewById(R.id.yd);
        // A second call while the panel is open closes it instead of rebuilding it.
        if (groupLay.getVisibility() == View.VISIBLE) {
            groupLay.setVisibility(View.GONE);
            return;
        }

        LinearLayout llExpButton = parentView.findViewById(R.id.vj);
        // Hiện lại các nút có thể đã bị ẩn
        llExpButton.findViewById(R.id.nj).setVisibility(View.VISIBLE);
        // These are the rows that the group and online fills hide. R.id.lj is shown again below
        // only when groups exist.
        llExpButton.findViewById(R.id.oj).setVisibility(View.VISIBLE);
        llExpButton.findViewById(R.id.tj).setVisibility(View.VISIBLE);
        llExpButton.findViewById(R.id.kj).setVisibility(View.VISIBLE);

        // Loại bỏ
        ViewGroup llExpSections = llExpButton.findViewById(R.id.uj);
        // The panel is reused, so section rows from an earlier fill are removed before new ones
        // are added.
        llExpSections.removeAllViews();
        // Mục thư bộ tùy chỉnh
        ((TextView) llExpButton.findViewById(R.id.nj)).setOnClickListener(e->{
            webview.evaluateJavascript(StringDecryptorHolder.decrypt(new byte[]{},
                    new byte[]{}), null);
            groupLay.setVisibility(View.GONE);
        });
        llExpButton.findViewById(R.id.sj).setOnClickListener(e -> {
            webview.evaluateJavascript(StringDecryptorHolder.decrypt(new byte[]{},
                    new byte[]{}), null);
            groupLay.setVisibility(View.GONE);
        });
        // Vui lòng thêm mục từ menu từ đây

        // Tra từ bật nhanh
        if (WordLookup.isDicAvailable() && WordLookup.findIndexByWord(webview.client.currentIdx.word) != null) {
            // Shown under the same condition as in the popup. The click looks the word up again,
            // navigates to the result and hides the panel.
            TextView exp_lookup =llExpButton.findViewById(R.id.mj);
            exp_lookup.setVisibility(View.VISIBLE);
            exp_lookup.setOnClickListener(v ->{
                DBIndex mIdx = WordLookup.findIndexByWord(webview.client.currentIdx.word);
                webview.client.navigateIndex(mIdx, false);
                groupLay.setVisibility(View.GONE);
            });
        }

        // nút lỗi
        ((TextView) llExpButton.findViewById(R.id.kj)).setOnClickListener(v -> {
            // Starting an activity from the application context rather than an Activity requires
            // FLAG_ACTIVITY_NEW_TASK.
            Intent intent = new Intent(JniApi.getAppContext(), DictFeedbackActivity.class);
            intent.putExtra(StringDecryptorHolder.decrypt(new byte[]{}, new byte[]{}),
                    webview.client.currentIdx.word);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            JniApi.getAppContext().startActivity(intent);
            groupLay.setVisibility(View.GONE);
        });

        // Nút in
        ((TextView) llExpButton.findViewById(R.id.tj)).setOnClickListener(v -> {
            // When this preference, keyed by a StringDecryptorHolder string, is true, a toast with
            // R.string.Eb is shown instead of printing.
            if (DictApplication.prefs.getBoolean(StringDecryptorHolder.decrypt(new byte[]{},
                    new byte[]{}), false)) {
                EuUtil.showToast(JniApi.getAppContext(), JniApi.getAppContext().getString(com.altatro.R.string.Eb));
            } else {
                webview.printPage();
            }
        });

        // cài đặt tìm kiếm
        int[] groupIds = JniApi.getDicGroupIds(JniApi.ptr_DicLib());
        if (groupIds.length > 0) {
            // Clicking the group row refills this same panel in place with group rows, so the
            // panel stays visible.
            llExpButton.findViewById(R.id.lj).setVisibility(View.VISIBLE);
            ((TextView) llExpButton.findViewById(R.id.lj)).setOnClickListener(v -> fillDicGroupMenu(anchorView, webview, groupIds));
        }

        int width = parentView.getWidth() / 2;
        int maxWidth = parentView.getWidth() / 9 * 7;
        // Same width rules as the popup, but based on the parent view's width.
        width = measureMenuWidth(llExpButton, width, maxWidth);

        for (int i = 0; i < webview.client.htmlExplain.expSection.size(); i++) {
            TextView expSecButton = createMenuItem();
            expSecButton.setTag(i);
            expSecButton.setText(webview.client.htmlExplain.expSection.get(i).title);
            Drawable expIcon = loadDicIcon(webview.client.htmlExplain.expSection.get(i).libId);

            EuUtil.setTextViewIcon(expSecButton, false, expIcon, 16, 8, 0);
            expSecButton.setOnClickListener(v -> {
                if (v.getTag() != null) {
                    int pos = (int) v.getTag();
                    String anchor = webview.client.htmlExplain.expSection.get(pos).sectionId;
                    webview.client.jumpToAnchor(anchor);
                    groupLay.setVisibility(View.GONE);
                }
            });

            llExpSections.addView(expSecButton);
            width = adjustMenuWidth(expSecButton, webview.client.htmlExplain.expSection.get(i).title, width, maxWidth);
        }
        bindNoteButton(llExpButton,webview,(v)->{
            groupLay.setVisibility(View.GONE);
        });
        bindPublicNoteButton(llExpButton,webview.client.currentIdx.word,(v)->{
            groupLay.setVisibility(View.GONE);
        });
        // Sizes the panel to the widest row before showing it.
        ViewGroup.LayoutParams layoutParams = groupLay.getLayoutParams();
        layoutParams.width = width;
        groupLay.setLayoutParams(layoutParams);
        groupLay.setVisibility(View.VISIBLE);
    }
    //endregion
    //region Hiển thị từ điển trực tuyến.
    public static void showOnlineDictPopupDefault(View anchorView, ExplainWebView explainWebView, int anchorPos){
        // Same as showOnlineDictPopup with closeLater false.
        showOnlineDictPopup(anchorView,explainWebView,anchorPos,false);
    }
    /**
     * Popup listing a clear row plus one row per visible online dictionary. Each dictionary row
     * loads its URL for the current word into the webview. It returns without showing anything
     * when the list is null or empty or when there is no current activity.
     */
    public static void showOnlineDictPopup(View anchorView, ExplainWebView explainWebView, int anchorPos, boolean closeLater) {

        ArrayList<DicOnlineInfo> mList = JniApi.getVisibleOnlineLibList(JniApi.ptr_DicLib());
        if (mList == null || mList.size() <= 0) return;

        int[] location = new int[2];
        anchorView.getLocationInWindow(location);
        XMenuWindow popupMenu;
        if (DictApplication.getCurrentActivity()==null) return;
        popupMenu = new XMenuWindow(DictApplication.getCurrentActivity(), R.layout.ﾞᵎ,closeLater);
        int mThumbIn = 10;

        popupMenu.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT)
                .setGravity(Gravity.START | Gravity.TOP)
                .setOffsetX(location[0] + mThumbIn)
                .setFlags(0)
                .setDelayedDismiss(false);
        if (EuUtil.isAlternateTheme()) {
            popupMenu.setAnimationStyle(R.style.M5);
        }
        LinearLayout llExpButton = popupMenu.getContentView().findViewById(R.id.vj);

        ViewGroup llExpSections = llExpButton.findViewById(R.id.uj);

        llExpButton.findViewById(R.id.nj).setVisibility(View.GONE);
        llExpButton.findViewById(R.id.oj).setVisibility(View.GONE);

        int width = DictApplication.getCurrentActivity().getWindow().getDecorView().getWidth() / 2;
        int maxWidth = DictApplication.getCurrentActivity().getWindow().getDecorView().getWidth() / 9 * 7;

        // Nút xóa Button
        TextView expCancelButton = createMenuItem();
        expCancelButton.setText(JniApi.getAppContext().getResources().getString(R.string.U7));
        expCancelButton.setOnClickListener(v -> {
            WordLookup.sectionIds = null;
            explainWebView.client.reloadIndex();
            popupMenu.dismiss();
        });
        EuUtil.setLeftIcon(expCancelButton, ContextCompat.getDrawable(JniApi.getAppContext(), R.drawable.H9), 16, 8, 0);
        llExpSections.addView(expCancelButton);

        // The height estimate starts at 40 for the clear row and adds 40 per dictionary row; it is
        // used only for ANCHOR_ABOVE.
        int offset = 40;
        for (int i = 0; i < mList.size(); i++) {
            DicOnlineInfo tDicOnline = mList.get(i);
            TextView expSecButton = createMenuItem();
            expSecButton.setText(tDicOnline.dicName);

            // Forces the colour opaque and stores it back into the list entry, as in
            // fillOnlineDictMenu.
            int color = (tDicOnline.color |= 0xff000000);
             setColorDot(expSecButton, color);

            expSecButton.setOnClickListener(v -> {
                explainWebView.loadUrl(tDicOnline.wordUrl(explainWebView.client.currentIdx.word));
                popupMenu.dismiss();
            });

            offset += 40;
            width = adjustMenuWidth(expSecButton, tDicOnline.dicName, width, maxWidth);
            llExpSections.addView(expSecButton);
        }

        if (anchorPos == ANCHOR_ABOVE) {
            offset = location[1] - EuUtil.dp2px(JniApi.getAppContext(), offset);
        } else if (anchorPos == ANCHOR_BELOW || anchorPos == ANCHOR_CENTER) {
            offset = location[1] + anchorView.getHeight();
        }
        popupMenu.setOffsetY(offset);
        popupMenu.setWidth(width);
        popupMenu.showMenu();
    }
    //endregion
}
