/*
 * Provides a ThreadLocal get-or-create helper and a factory that builds a Thread running a given
 * block. The factory applies only options that differ from their defaults and can start the
 * thread. The $default variant lets callers omit arguments through a bit mask and then delegates
 * to newThread.
 */
package app.util.concurrent;

import kotlin.jvm.functions.Function0;

import u1b8.OooOO0;

import kotlin.Unit;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class ThreadsKt {
    
    /**
     * A stored null counts as missing, so a default that yields null is invoked again on every
     * call.
     */
    @OooOO0
    private static final <T>T getOrSet(java.lang.ThreadLocal<T> $this$getOrSet, kotlin.jvm.functions.Function0<? extends T> $default) {
        T value = $this$getOrSet.get();
        if (value == null) {
            T newValue = $default.invoke();
            $this$getOrSet.set(newValue);
            return newValue;
        }
        return value;
    }

    @NotNull
    public static final Thread newThread(boolean start, boolean isDaemon, @Nullable ClassLoader contextClassLoader,
            @Nullable String name, int priority, @NotNull Function0<Unit> block) {
        Thread thread = new Thread() {
            @Override
            public void run() {
                block.invoke();
            }
        };
        // A false flag leaves the daemon status the new thread inherited from its creator rather
        // than forcing it off.
        if (isDaemon) {
            thread.setDaemon(true);
        }
        // Only positive priorities are applied, so the default of -1 keeps the inherited priority.
        // Values above Thread.MAX_PRIORITY make setPriority throw IllegalArgumentException.
        if (priority > 0) {
            thread.setPriority(priority);
        }
        if (name != null) {
            thread.setName(name);
        }
        if (contextClassLoader != null) {
            thread.setContextClassLoader(contextClassLoader);
        }
        // With start false, the thread is returned unstarted and the caller must start it.
        if (start) {
            thread.start();
        }
        return thread;
    }

    // Substitutes the default value for every argument whose bit is set in the mask.
    public static Thread newThread$default(boolean start, boolean isDaemon, ClassLoader contextClassLoader, String name,
            int priority, Function0 block, int mask, Object marker) {
        // For example, mask 0x18 resets name to null and priority to -1, while start, isDaemon and
        // the loader keep the passed values. block has no bit and is always used as given.
        return newThread((mask & 1) != 0 ? true : start, (mask & 2) != 0 ? false : isDaemon,
                (mask & 4) != 0 ? null : contextClassLoader, (mask & 8) != 0 ? null : name,
                (mask & 0x10) != 0 ? -1 : priority, block);
    }
}
