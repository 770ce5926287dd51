package handler;

import model.Event;

/** Receives dispatched events of the types it names, and the start and stop broadcasts. */
public interface EventHandler {
    Iterable<Class<? extends Event>> getHandledTypes();

    void onStart(Event event);

    void onStop(Event event);

    void handle(Event event);
}
