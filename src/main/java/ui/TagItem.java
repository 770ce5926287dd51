package ui;

import com.chad.library.adapter.base.entity.MultiItemEntity;

/** A tag row of NoteEditTagAdapter: its type is the row's view type. */
public class TagItem implements MultiItemEntity {
    private final int type;
    private final String name;

    public TagItem(int type, String name) {
        this.type = type;
        this.name = name;
    }

    public int getType() {
        return type;
    }

    public String getName() {
        return name;
    }

    @Override
    public int getItemType() {
        return type;
    }
}
