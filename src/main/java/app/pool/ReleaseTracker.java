/*
 * Tracks whether a pooled object has been released, so checkNotReleased throws
 * IllegalStateException once the object is back in its pool. create returns the simple variant,
 * which keeps a volatile boolean. The debug variant instead keeps an exception built at release
 * time and attaches it as the cause, so the failure shows where the release happened.
 */
package app.pool;

import androidx.annotation.NonNull;

public abstract class ReleaseTracker {
    private static final boolean ENABLED = false;

    private static class DebugReleaseTracker extends ReleaseTracker {
        private volatile RuntimeException releaseStack;

        DebugReleaseTracker() {
        }

        @Override
        public void checkNotReleased() {
            if (this.releaseStack != null) {
                throw new IllegalStateException("Already released", this.releaseStack);
            }
        }

        @Override
        void setReleased(boolean z) {
            if (z) {
                this.releaseStack = new RuntimeException("Released");
            } else {
                this.releaseStack = null;
            }
        }
    }

    private static class SimpleReleaseTracker extends ReleaseTracker {
        private volatile boolean released;

        SimpleReleaseTracker() {
        }

        @Override
        public void checkNotReleased() {
            if (this.released) {
                throw new IllegalStateException("Already released");
            }
        }

        @Override
        public void setReleased(boolean z) {
            this.released = z;
        }
    }

    /**
     * A private constructor limits subclasses to the nested ones.
     */
    private ReleaseTracker() {
    }

    @NonNull
    public static ReleaseTracker create() {
        return new SimpleReleaseTracker();
    }

    public abstract void checkNotReleased();

    /**
     * Package-private, so only app.pool code such as CreatingPool can flip the flag.
     */
    abstract void setReleased(boolean z);
}
