package interaction;

/** Marks the host of the reader's page touches; the host's members that answer them are native. */
public interface PageInteractionCallback {
}
