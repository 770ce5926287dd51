/*
 * Contract for tracking SwipeLayout rows by position: a mode from Attributes.Mode, registered
 * layouts, and which positions are open. Implementors open, close and query items by position and
 * add or remove layouts.
 */
package swipe.api;

import com.daimajia.swipe.SwipeLayout;

import java.util.List;

import com.daimajia.swipe.util.Attributes;

public interface SwipeItemManager {
    Attributes.Mode getMode();

    void setMode(Attributes.Mode mode);

    List<SwipeLayout> getSwipeLayouts();

    void addSwipeLayout(SwipeLayout swipeLayout);

    void closeItem(int i);

    List<Integer> getOpenPositions();

    void closeAll();

    void openItem(int i);

    boolean isOpen(int i);

    void removeSwipeLayout(SwipeLayout swipeLayout);
}
