// Stand-in for BaseRecyclerViewAdapterHelper 2.x: an item that shows or hides its sub-items in the list.
package com.chad.library.adapter.base.entity;

import java.util.List;

public interface IExpandable<T> {
    boolean isExpanded();

    void setExpanded(boolean expanded);

    List<T> getSubItems();

    int getLevel();
}
