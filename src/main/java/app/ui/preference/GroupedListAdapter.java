/*
 * Flattens grouped data into one ListView sequence in which each group contributes a header row
 * followed by its child rows. getCount and getItemPosition both query the GroupedDataSource on
 * every call, so its counts must not change between them. getView and the click listener map a
 * flat position back to a group index and a child index, with child index -1 marking a header. The
 * data source builds every row.
 */
package app.ui.preference;

import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;

public class GroupedListAdapter extends BaseAdapter
{
    /**
     * Must be assigned before any adapter method runs, because the no-arg constructor leaves it
     * null.
     */
    public GroupedDataSource dataSource;
    public interface GroupedDataSource
    {
        View getHeaderView(int groupPosition);

        View getChildView(ItemPosition itemPosition);

        void onChildClicked(ItemPosition position);

        int getGroupCount();

        int getChildCount(int groupPosition);
    }

    public class ItemPosition
    {
        public int groupIndex;
        public int childIndex;
    }

    public GroupedListAdapter()
    {
    }

    public GroupedListAdapter(GroupedDataSource dataSource)
    {
        this.dataSource = dataSource;
    }

    @Override
    public int getCount()
    {
        int totalCount = 0;
        int groupCount = dataSource.getGroupCount();
        for (int i = 0; i < groupCount; i++)
        {
            totalCount += dataSource.getChildCount(i);
        }
        // Adds one header row per group; for example, child counts 2 and 3 give 5 + 2 = 7 rows.
        totalCount += groupCount;

        return totalCount;
    }

    @Override
    public Object getItem(int position)
    {
        return null;
    }

    @Override
    public long getItemId(int position)
    {
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent)
    {
        ItemPosition itemPosition = this.getItemPosition(position);
        if (itemPosition.childIndex == -1)
        {
            return dataSource.getHeaderView(itemPosition.groupIndex);
        }
        else
        {
            return dataSource.getChildView(itemPosition);
        }
    }

    /**
     * Walks the groups, subtracting each block of one header plus its children. With child counts
     * 2 and 3, position 4 leaves remains 4 - 3 = 1 after group 0; in group 1, 1 - 3 - 1 < 0, so
     * the result is groupIndex 1, childIndex 0. Position 3 gives childIndex -1, the header of
     * group 1. A position past the last row ends the loop with no match, and both fields keep
     * their default 0.
     */
    public ItemPosition getItemPosition(int position)
    {
        ItemPosition itemPosition = new ItemPosition();
        int remains = position;
        for (int i = 0; i < dataSource.getGroupCount(); i++)
        {
            int count = dataSource.getChildCount(i);
            if ((remains - count - 1) < 0)
            {
                itemPosition.groupIndex = i;
                itemPosition.childIndex = remains - 1;
                break;
            }
            else
            {
                remains -= (count + 1);
            }
        }
        return itemPosition;
    }

    /**
     * The caller must register this listener on the ListView for child clicks to reach the data
     * source.
     */
    public AdapterView.OnItemClickListener itemClickListener = new AdapterView.OnItemClickListener()
                                                {

                                                    @Override
                                                    public void onItemClick(AdapterView<?> parent, View view,
                                                            int position, long id)
                                                    {
                                                        ItemPosition itemPosition = getItemPosition(position);

                                                        /*
                                                         * clicks on a group header are not dispatched,
                                                         * only child rows are.
                                                         */
                                                        if (itemPosition.childIndex >= 0)
                                                        {
                                                            dataSource.onChildClicked(itemPosition);
                                                        }
                                                    }

                                                };
}
