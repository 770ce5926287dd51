/*
 * Declares the per-item contract: listener, model handling, visibility and activity flags,
 * entries, updates, reset, layout resolution by position, and attachment. BaseItemController gives
 * defaults for all but getModel and resolveSpec.
 */
package app.list.model;

import java.util.List;

import listdata.ItemEntry;
import listdata.ItemModel;
import listdata.ItemUpdate;
import liststate.ItemAttachment;
import liststate.ItemListener;

public interface ItemController {

    void setListener(ItemListener listener);

    boolean handle(ItemModel model);

    boolean isVisible();

    boolean isActive();

    ItemModel getModel();

    List<ItemEntry<?>> getItems();

    void update(ItemUpdate update);

    void reset();

    LayoutSpec resolveSpec(ItemPosition position);

    void onAttach(ItemAttachment attachment);

}
