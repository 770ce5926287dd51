package tasks;

/**
 * Marks the package-private constructor of BlockingWaiter.
 */
final class PrivateCtorTag {
    private PrivateCtorTag() {
    }
}
