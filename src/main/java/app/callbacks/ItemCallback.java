/*
 * Single-method callback that is handed one Item through accept.
 */
package app.callbacks;

import model.Item;

public interface ItemCallback {
    void accept(Item item);
}
