package image;

/** Names where a loaded image came from. */
public final class ActivityChecker {
    private ActivityChecker() {
    }

    public enum LoadSource {
        MEMORY, DISK, NETWORK
    }
}
