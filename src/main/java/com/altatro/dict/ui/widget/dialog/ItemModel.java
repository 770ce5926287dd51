/*
 * Pairs a list-adapter view-type code with the category a row shows, both fixed at construction;
 * getItemType and getType return the same code.
 */
package com.altatro.dict.ui.widget.dialog;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.altatro.dict.CategoryItem;

public final class ItemModel implements MultiItemEntity {
    public static final int TYPE_STUDY_CATEGORY = 0;
    public static final int TYPE_STUDY_CATEGORY_EDIT = 1;
    public static final Companion Companion;
    private final int type;
    private final CategoryItem category;

    @Override
    public int getItemType() {
        return this.type;
    }

    public final CategoryItem getCategory() {
        return this.category;
    }

    public ItemModel(int type, CategoryItem category) {
        super();
        this.type = type;
        this.category = category;
    }

    /**
     * Items built from a type alone get a new empty CategoryItem, so getCategory returns an object
     * rather than null for them.
     */
    public ItemModel(int type) {
        this(type, new CategoryItem());
    }



    static {
        Companion = new Companion();
    }

    public final int getType() {
        return type;
    }

    public static final class Companion {
        private Companion() {
        }
    }
}
