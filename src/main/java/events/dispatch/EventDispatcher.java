/*
 * Keeps registered handlers in registration order and sends start and stop events to each of them.
 * A dispatched event goes to just one handler, chosen by the event's exact runtime class.
 */
package events.dispatch;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import model.Event;

import handler.EventHandler;

public class EventDispatcher {
    private final List<EventHandler> handlers = new ArrayList<>();
    private final Map<Class<? extends Event>, EventHandler> handlersByType = new HashMap<>(32);

    public void register(final EventHandler handler) {
        // A handler registered twice stays in the list twice and gets each broadcast twice.
        handlers.add(handler);
        // The first handler registered for a type wins.
        for (final Class<? extends Event> type : handler.getHandledTypes()) {
            handlersByType.putIfAbsent(type, handler);
        }
    }

    public void broadcastStart(final Event e) {
        handlers.forEach(handler -> handler.onStart(e));
    }

    public void broadcastStop(final Event e) {
        handlers.forEach(handler -> handler.onStop(e));
    }

    public void dispatch(final Event e) {
        // The lookup uses the exact class, so a subclass event with no entry of its own is dropped
        // rather than sent to its parent type's handler.
        final EventHandler handler = handlersByType.get(e.getClass());
        if (handler != null) {
            handler.handle(e);
        }
    }
}
