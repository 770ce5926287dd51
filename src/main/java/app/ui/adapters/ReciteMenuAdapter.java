/*
 * Adapter for an expandable list of up to three groups of TopicItem, each group shown as a single
 * child view that holds a two-column card grid. setData must run first: it stores the context,
 * copies the groups, fills the group titles and builds the Intent table that click handling reads.
 * getChildView inflates a fresh view, binds a header card for the first child of group 0, sets the
 * divider and fills a RecyclerView whose clicks route back to onItemClicked. Without full recite
 * data only the first group is reported.
 */
package app.ui.adapters;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.DataSetObserver;
import android.preference.PreferenceManager;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.altatro.dict.R;
import com.altatro.dict.activity.MainTabActivity;
import com.altatro.dict.activity.SentenceListActivity;
import com.altatro.dict.model.ExamTypeModel;
import com.altatro.recite.NativeRecite;
import com.altatro.recite.model.ReciteDBInfo;
import com.altatro.tiku.activity.TiKuMainActivity;
import com.altatro.topics.GrammarHomeActivity;
import com.altatro.utils.EuUtil;

import java.util.ArrayList;
import java.util.List;

import app.util2.ToastUtil;
import app.util2.DialogHelper;

import app.strings.StringConstants;
import app.strings.StringDecryptorHolder;

import app.dict.data.DictDataHelper;

import app.util6.ExamPrefs;
import app.util6.WeChatAuth;

import audio.player.AudioControls;
import device.info.JsonUtil;

public class ReciteMenuAdapter implements ExpandableListAdapter {
    /**
     * Null until setData; onItemClicked and resolveActionText return early while it is null.
     */
    private Context context;
    private List<List<TopicItem>> groups = new ArrayList<>();
    /**
     * Indexed [group][child] and filled by buildIntents from the current groups and context.
     */
    private Intent[][] intents = new Intent[3][];
    private String[] groupTitles = new String[3];

    /**
     * Observers are ignored, so no notification goes out when setData replaces the groups.
     */
    @Override
    public void registerDataSetObserver(DataSetObserver observer) {

    }

    @Override
    public void unregisterDataSetObserver(DataSetObserver observer) {

    }

    @Override
    public int getGroupCount() {
        // With full data every group is counted; otherwise one group if any exist, zero if none.
        // Example: three groups with group 1 empty gives 1.
        if (hasReciteData()) {
            return groups.size();
        }
        return groups.size() > 0 ? 1 : 0;
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        // Each group has exactly one child, the card grid, whatever its item count.
        return 1;
    }

    @Override
    public Object getGroup(int groupPosition) {
        return groups.get(groupPosition);
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        List<TopicItem> items = groups.get(groupPosition);
		return items.get(childPosition);
	}

    @Override
    public long getGroupId(int groupPosition) {
        // Group ids, and the combined ids below, are all 0, alongside hasStableIds returning
        // false.
        return 0;
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        List<TopicItem> items = groups.get(groupPosition);
        return items.get(childPosition).id;
    }

    @Override
    public boolean hasStableIds() {
        return false;
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        // convertView is ignored and a new view is inflated on every call; the cast below needs
        // the title's parent in this layout to be a RelativeLayout.
        View groupView = LayoutInflater.from(parent.getContext()).inflate(R.layout.ⁱʽ, null, false);
        TextView tvTitle = groupView.findViewById(R.id.yI);
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) tvTitle.getLayoutParams();
        layoutParams.setMargins(
                EuUtil.dp2px(parent.getContext(), 14.0),
                EuUtil.dp2px(parent.getContext(), groupPosition == 0 ? 20.0 : 14.0),
                0, 0);
        tvTitle.setLayoutParams(layoutParams);
        // Without recite data only group 0 shows its title; any other group gets an empty string.
        tvTitle.setText(hasReciteData() || groupPosition == 0 ? groupTitles[groupPosition] : "");
		return groupView;
	}

    @SuppressLint("StringFormatInvalid")
    private void bindChildCard(int groupPosition, int childPosition, final List<TopicItem> items, View childView) {
        // The header card, the R.id.ot view and the subtitle are shown only for child 0 of group 0
        // and hidden everywhere else.
        final boolean firstChild = groupPosition == 0 && childPosition == 0;
        final View cardView = childView.findViewById(R.id.nt);
        // 重新设置卡片高度
        ViewGroup.LayoutParams layoutParams = cardView.getLayoutParams();
        // Card height is forced to 120dp regardless of the layout's own value.
        layoutParams.height = EuUtil.dp2px(childView.getContext(), 120.0);
        cardView.setLayoutParams(layoutParams);
        AudioControls.setViewVisible(cardView, firstChild);
        AudioControls.setViewVisible(childView.findViewById(R.id.ot), firstChild);
        TextView cardSubTitle = childView.findViewById(R.id.ZK);
        AudioControls.setViewVisible(cardSubTitle, firstChild);
        if (firstChild) {
            // The header is drawn from the group's first item, which setupChildList then leaves
            // out of the grid.
            TopicItem topicItem = items.get(0);
            cardView.findViewById(R.id.nt).setBackgroundResource(topicItem.backgroundRes);
            ((ImageView) cardView.findViewById(R.id.ec)).setImageResource(topicItem.iconRes);
            ReciteDBInfo dbInfo = loadReciteDbInfo(childView.getContext().getApplicationContext());
            // With a stored database name, the title shows it and the subtitle formats today's
            // finished count and the total card count from NativeRecite, e.g. 5 and 200; otherwise
            // the item's own title and subtitle are used.
            if (!TextUtils.isEmpty(dbInfo.cfg_dbName)) {
                ((TextView) cardView.findViewById(R.id.BL)).setText(dbInfo.cfg_dbName);
                int doneCount = NativeRecite.getInstance().getTodayFinishedCount(false);
                int allCount = NativeRecite.getInstance().getTotalCardCount();
                cardSubTitle.setText(String.format(childView.getContext().getString(R.string.sj), doneCount, allCount));
            }
            else {
                cardSubTitle.setText(topicItem.subtitle);
                ((TextView) cardView.findViewById(R.id.BL)).setText(topicItem.title);
            }
            // Tapping the header opens the main tab screen.
            childView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    openMainTab(childView);
                }
            });
        }
    }

    private void setupChildList(int groupPosition, int childPosition, ViewGroup parent, List<TopicItem> items, View childView) {
        RecyclerView rvCardList = childView.findViewById(R.id.Bq);
        rvCardList.setLayoutManager(new GridLayoutManager(parent.getContext(), 2));
        List<TopicItem> sourceList = items;
        int groupFirst = 0;
        if (groupPosition == groupFirst && childPosition == groupFirst) {
            // Group 0 child 0 skips the item already used by the header: four items give a grid of
            // items 1 to 3. subList is a view backed by the group's list.
            sourceList = items.subList(groupFirst + 1, items.size());
        }
        CategoryCardAdapter cardAdapter = new CategoryCardAdapter(sourceList, groupPosition, new CategoryCardAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int groupPosition, int childPosition) {
                // Clicks come back with the group and child positions as the card adapter reports
                // them.
                onItemClicked(groupPosition, childPosition);
            }
        });
        rvCardList.setAdapter(cardAdapter);
    }

    private void onItemClicked(int groupPosition, int childPosition) {
        if (null == context) {
            return;
        }
        // Group 0 position 1 is special: an empty resolved path shows a login prompt, which casts
        // context to Activity; otherwise the path is passed to launchMiniProgram.
        if (groupPosition == 0 && childPosition == 1) {
            String mpPath = resolveActionText();
            if (TextUtils.isEmpty(mpPath)) {
                DialogHelper.showLoginPrompt((Activity) context);
            }
            else {
                WeChatAuth.launchMiniProgram(context, mpPath);
            }
        }
        else {
            Intent intent = null;
            // Groups 0 and 2 read the table from buildIntents; group 0's second slot is null, but
            // that position is taken by the branch above.
            if (groupPosition != 1) {
                intent = intents[groupPosition][childPosition];
            }
            else {  // 应试题库-数据
                // Group 1 navigates from its data; positions out of range do nothing.
                if (groupPosition < groups.size() && childPosition < groups.get(groupPosition).size()) {
                    TopicItem target = groups.get(groupPosition).get(childPosition);
                    ExamTypeModel typeModel = target.examType;
                    // A missing exam type or id shows a toast instead of navigating.
                    if (null == typeModel || TextUtils.isEmpty(typeModel.id)) {
                        ToastUtil.showText(context, StringDecryptorHolder.decrypt(new byte[]{}, new byte[]{}), 0);
                    }
                    else {  // 跳转到题库首页
                        // The exam id is saved and the collected list fetched before
                        // TiKuMainActivity starts.
                        ExamPrefs.saveCurrentExamId(typeModel.id);
                        DictDataHelper.fetchAndCacheCollectedList(context, typeModel.id);
                        TiKuMainActivity.start(context);
                    }
                }
            }

            // A null intent means nothing is started.
            if (null != intent) {
                context.startActivity(intent);
            }
        }
    }

    /**
     * 只在最后一个group时显示分隔线
     */
    private void updateDividerVisibility(int groupPosition, View childView) {
        AudioControls.setViewVisible(childView.findViewById(R.id.LO), groupPosition == groups.size() - 1);
    }

    private ReciteDBInfo loadReciteDbInfo(Context context) {
        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(context);
        // Reads a JSON string from default shared preferences under a decrypted key, defaulting to
        // empty, and parses it into ReciteDBInfo; the header falls back to item text when the
        // resulting database name is empty.
        String jsonStr = preferences.getString(StringDecryptorHolder.decrypt(new byte[]{}, new byte[]{}), "");
        return new ReciteDBInfo(jsonStr);
    }

    @Override
    public View getChildView(int groupPosition, int childPosition,
                             boolean isLastChild, View convertView, ViewGroup parent) {
        List<TopicItem> items = groups.get(groupPosition);
        View childView = LayoutInflater.from(parent.getContext()).inflate(R.layout.ⁱʼ, null, false);
        // Card, divider and grid are bound in turn onto the same freshly inflated view and items.
        bindChildCard(groupPosition, childPosition, items, childView);
        updateDividerVisibility(groupPosition, childView);
        setupChildList(groupPosition, childPosition, parent, items, childView);
        return childView;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        // Children are not selectable; taps are handled by the view's listener and the grid's
        // adapter.
        return false;
    }

    @Override
    public boolean areAllItemsEnabled() {
        return false;
    }

    @Override
    public boolean isEmpty() {
        // Reports non-empty even when there are no groups.
        return false;
    }

    @Override
    public void onGroupExpanded(int groupPosition) {

    }

    @Override
    public void onGroupCollapsed(int groupPosition) {

    }

    @Override
    public long getCombinedChildId(long groupId, long childId) {
        return 0;
    }

    @Override
    public long getCombinedGroupId(long groupId) {
        return 0;
    }

    private void openMainTab(View view) {
        Context viewContext = view.getContext();
        if (null == viewContext) {
            return;
        }
        // Uses the tapped view's context, not the stored one.
        Intent intent = MainTabActivity.Companion.createIntent(viewContext);
        viewContext.startActivity(intent);
    }

	/**
	 * Compares the button label resource with two decrypted strings and returns the path paired
	 * with the match; no context or no match yields an empty string, which onItemClicked treats as
	 * needing login.
	 */
	public String resolveActionText() {
        if (null == context) {
            return "";
        }
        String buttonText = context.getString(R.string.ʻ);
        if (StringDecryptorHolder.decrypt(new byte[]{}, new byte[]{}).equals(buttonText))
        {
            return StringDecryptorHolder.decrypt(new byte[]{}, new byte[]{});
        }
        if (StringDecryptorHolder.decrypt(new byte[]{}, new byte[]{}).equals(buttonText))
        {
            return StringDecryptorHolder.decrypt(new byte[]{}, new byte[]{});
        }
        return "";
	}

    private void buildIntents() {
        // 仅生成第一项
        Intent[] cardIntents = new Intent[2];
        cardIntents[0] = MainTabActivity.Companion.createIntent(context);
        cardIntents[0].putExtra(StringDecryptorHolder.decrypt(new byte[]{}, new byte[]{}), true);
        cardIntents[1] = null;
        intents[0] = cardIntents;

        // Group 1 has no intents; its clicks are resolved from its exam types.
        intents[1] = new Intent[0];

        Intent topicIntent = new Intent(context, GrammarHomeActivity.class);
        // The grammar intent carries group 2's first item as JSON only when group 2 exists and is
        // non-empty.
        if (groups.size() > 2 && groups.get(2).size() > 0) {
            topicIntent.putExtra(StringConstants.extraKey, JsonUtil.toJson(groups.get(2).get(0)));
        }
        Intent exampleIntent = new Intent(context, SentenceListActivity.class);
        // Group 2 slots: 0 opens the grammar home, 1 the sentence list.
        Intent[] topicIntents = {
                topicIntent,
                exampleIntent
        };
        intents[2] = topicIntents;
    }

    /**
     * Full data means exactly three groups, group 1's first item has an exam type and group 2's
     * first item has a corner node.
     */
    private boolean hasReciteData() {
        return groups.size() == 3 && groups.get(1).size() > 0 && groups.get(1).get(0).examType != null
                && groups.get(2).size() > 0 && groups.get(2).get(0).cornerNode != null;
    }

    public void setData(Context context, List<List<TopicItem>> data) {
		this.context = context;
		// Clear then addAll copies the outer list only; the inner lists stay shared with the
		// caller.
		groups.clear();
		groups.addAll(data);
        groupTitles[0] = this.context.getString(R.string.Wr);
        // Titles 1 and 2 both format their template with the same R.string.ʼ argument.
        groupTitles[1] = String.format(this.context.getString(R.string.Tr),
                context.getString(R.string.ʼ));
        groupTitles[2] = String.format(this.context.getString(R.string.Qr),
                context.getString(R.string.ʼ));
        // Runs last because it reads both the new context and the new groups.
        buildIntents();
	}
}
