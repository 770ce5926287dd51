package dynamic;

import com.google.android.gms.dynamic.LifecycleDelegate;

/**
 * A step that is run against the lifecycle delegate once it exists.
 */
interface LifecycleTask {
    /**
     * Orders the deferred steps: 0 inflate, 1 create, 2 create view, 4 start, 5 resume.
     */
    int getLevel();
    void apply(LifecycleDelegate t);
}
