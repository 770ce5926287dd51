package model;

/** An event that EventDispatcher routes to the handler registered for its exact class. */
public abstract class Event {
}
