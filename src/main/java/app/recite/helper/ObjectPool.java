/*
 * Reuses instances: release puts one in a HashSet, and acquire removes and returns an arbitrary
 * stored one, or calls create when the set is empty.
 */
package app.recite.helper;

import java.util.HashSet;
import java.util.Set;

public abstract class ObjectPool<T> {
    /**
     * Equal objects are held once.
     */
    private Set<T> items;

    public ObjectPool() {
        initItems();
    }

    private void initItems() {
        items = new HashSet<>();
    }

    public void release(T obj) {
        items.add(obj);
    }

    public abstract T create();

    public T acquire() {
        if (items.isEmpty()) {
            return create();
        }

        T item = items.iterator().next();
        items.remove(item);
        return item;
    }

    // 清空池
    public void clear() {
        items.clear();
    }
}
