// Stand-in for BaseRecyclerViewAdapterHelper 2.x: an item of a multi-type list names its view type.
package com.chad.library.adapter.base.entity;

public interface MultiItemEntity {
    int getItemType();
}
