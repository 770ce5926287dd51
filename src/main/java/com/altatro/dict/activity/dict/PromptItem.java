/*
 * Holds the data for one prompt-list row: every field is set once in the constructor and handed
 * back unchanged by its getter, and getItemType gives the kind that a multi-type adapter reads to
 * pick the row's layout.
 */
package com.altatro.dict.activity.dict;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.altatro.dict.model.PromptDataModel;

import java.util.ArrayList;

/**
 * One row of the AI prompt list: a section header (1), a topic (2), an agent topic (3), the chat history (4) or
 * the book list (5).
 */
public final class PromptItem implements MultiItemEntity {

    private final int itemType;
    private final String headerTitle;
    private final boolean actionsHidden;
    private final PromptDataModel.TopicModel topic;
    private final ArrayList<PromptDataModel.Book> books;

    /**
     * Fields that a row's type doesn't use can be passed as null or false; nothing here checks
     * them against itemType.
     */
    public PromptItem(int itemType, String headerTitle, boolean actionsHidden, PromptDataModel.TopicModel topic,
                      ArrayList<PromptDataModel.Book> books) {
        this.itemType = itemType;
        this.headerTitle = headerTitle;
        this.actionsHidden = actionsHidden;
        this.topic = topic;
        this.books = books;
    }

    @Override
    public int getItemType() {
        return itemType;
    }

    public String getHeaderTitle() {
        return headerTitle;
    }

    public boolean isActionsHidden() {
        return actionsHidden;
    }

    public PromptDataModel.TopicModel getTopic() {
        return topic;
    }

    /**
     * Returns the stored list itself, as the constructor stored the caller's list, so changes made
     * through it show in this row.
     */
    public ArrayList<PromptDataModel.Book> getBooks() {
        return books;
    }
}
