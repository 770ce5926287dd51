/*
 * Exposes an ItemState and an ItemController, as ItemTransformer.transform receives them.
 */
package app.list.model;

import liststate.ItemState;

public interface ItemProvider {

    ItemState getState();

    ItemController getController();

}
