/*
 * Builds the ItemGroup for one position from the provider's state and controller.
 */
package app.list.model;

public interface ItemTransformer {

    ItemGroup transform(ItemPosition position, ItemProvider provider);

}
