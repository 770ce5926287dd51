/*
 * Describes where an item sits: handler, selection, listener, span, offset, count and index.
 */
package app.list.model;

import liststate.ItemListener;

public interface ItemPosition {

    ItemController getHandler();

    boolean isSelected();

    ItemListener getItemData();

    int getSpan();

    int getOffset();

    int getCount();

    int getIndex();

}
