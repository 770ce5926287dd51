package app.recite.listeners;

/** Told by the book search screen; it calls no member of its own. */
public interface SearchCallback {
}
