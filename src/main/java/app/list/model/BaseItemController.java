/*
 * Gives ItemController inert defaults: the listener is ignored, handle, isVisible and isActive
 * report false, getItems has no entries, and reset and onAttach do nothing. Subclasses still write
 * getModel and resolveSpec, and update forwards each ItemUpdate to getModel().apply, so getModel
 * must not return null.
 */
package app.list.model;

import java.util.Collections;
import java.util.List;

import listdata.ItemEntry;
import listdata.ItemModel;
import listdata.ItemUpdate;
import liststate.ItemAttachment;
import liststate.ItemListener;

public abstract class BaseItemController implements ItemController {

    @Override
    public void setListener(ItemListener listener) {

    }

    @Override
    public boolean handle(ItemModel model) {
        return false;
    }

    @Override
    public boolean isVisible() {
        return false;
    }

    @Override
    public boolean isActive() {
        return false;
    }

    @Override
    public List<ItemEntry<?>> getItems() {
        return Collections.emptyList();
    }

    @Override
    public void update(ItemUpdate update) {
        getModel().apply(update);
    }

    @Override
    public void reset() {

    }

    @Override
    public void onAttach(ItemAttachment attachment) {

    }
}
