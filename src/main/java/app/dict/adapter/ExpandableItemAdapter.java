package app.dict.adapter;

import java.util.ArrayList;

/** The expandable list's adapter: its item and the interfaces its host answers. */
public class ExpandableItemAdapter {
    public static class Item {
    }

    public interface ItemsProvider {
        ArrayList<Item> getItems();
    }

    public interface OnSelectListener {
        boolean onSelect(Item item, boolean isCheck);
    }

    public interface OnDataChangedListener {
        void onDataChanged();
    }
}
