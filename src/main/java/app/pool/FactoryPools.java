/*
 * Builds object pools over androidx Pools whose acquire never comes back empty: when the
 * underlying pool has nothing, a Factory makes a new object. CreatingPool wraps the pool. On each
 * acquire it clears the released flag of a Poolable's ReleaseTracker. On release it sets that
 * flag, runs the Resetter and hands the object back to the wrapped pool. Bounded pools use the
 * unsynchronized SimplePool and fixed pools use SynchronizedPool, both with a no-op resetter; list
 * pools use SynchronizedPool and clear each list on release.
 */
package app.pool;

import android.util.Log;

import androidx.annotation.NonNull;
import androidx.core.util.Pools;

import java.util.ArrayList;
import java.util.List;

public final class FactoryPools {
    private static final int DEFAULT_POOL_SIZE = 20;
    private static final String TAG = "FactoryPools";
    /**
     * One shared resetter instance, handed out for any element type by noOpResetter.
     */
    private static final Resetter<Object> NO_OP_RESETTER = new Resetter<Object>() {
        @Override
        public void reset(@NonNull Object obj) {
        }
    };

    public interface Factory<T> {
        T create();
    }

    public interface Poolable {
        @NonNull
        ReleaseTracker getStateVerifier();
    }

    public interface Resetter<T> {
        void reset(@NonNull T t);
    }

    private static final class CreatingPool<T> implements Pools.Pool<T> {
        private final Pools.Pool<T> pool;
        private final Factory<T> factory;
        private final Resetter<T> resetter;

        CreatingPool(@NonNull Pools.Pool<T> pool, @NonNull Factory<T> factory, @NonNull Resetter<T> resetter) {
            this.pool = pool;
            this.factory = factory;
            this.resetter = resetter;
        }

        @Override
        public T acquire() {
            T t = this.pool.acquire();
            if (t == null) {
                t = this.factory.create();
                // Log level 2 is Log.VERBOSE.
                if (Log.isLoggable("FactoryPools", 2)) {
                    // Result is discarded; only the call remains from verbose logging.
                    t.getClass().toString();
                }
            }
            // Marks the object as live, so its checkNotReleased calls pass until the next release.
            if (t instanceof Poolable) {
                ((Poolable) t).getStateVerifier().setReleased(false);
            }
            return t;
        }

        @Override
        public boolean release(@NonNull T t) {
            if (t instanceof Poolable) {
                ((Poolable) t).getStateVerifier().setReleased(true);
            }
            // Reset runs before the object enters the pool, so the next acquire gets it already
            // cleared; for list pools that means an empty list.
            this.resetter.reset(t);
            // The androidx pool returns false when full and drops the object, even though it has
            // already been reset and marked released above.
            return this.pool.release(t);
        }
    }

    private FactoryPools() {
    }

    @NonNull
    private static <T extends Poolable> Pools.Pool<T> createPool(@NonNull Pools.Pool<T> pool, @NonNull Factory<T> factory) {
        return createPool(pool, factory, noOpResetter());
    }

    @NonNull
    private static <T> Pools.Pool<T> createPool(@NonNull Pools.Pool<T> pool, @NonNull Factory<T> factory, @NonNull Resetter<T> resetter) {
        return new CreatingPool<>(pool, factory, resetter);
    }

    @NonNull
    private static <T> Resetter<T> noOpResetter() {
        // The unchecked cast works for any T because reset never touches its argument.
        return (Resetter<T>) NO_OP_RESETTER;
    }

    @NonNull
    public static <T extends Poolable> Pools.Pool<T> createBoundedPool(int i, @NonNull Factory<T> factory) {
        // i is the most objects kept idle at once; more can still be created through the factory
        // when the pool is empty.
        return createPool(new Pools.SimplePool<>(i), factory);
    }

    @NonNull
    public static <T extends Poolable> Pools.Pool<T> createFixedPool(int i, @NonNull Factory<T> factory) {
        return createPool(new Pools.SynchronizedPool<>(i), factory);
    }

    @NonNull
    public static <T> Pools.Pool<List<T>> createListPool() {
        // The value 20 matches DEFAULT_POOL_SIZE.
        return createListPool(20);
    }

    @NonNull
    public static <T> Pools.Pool<List<T>> createListPool(int i) {
        return createPool(new Pools.SynchronizedPool<>(i), new Factory<List<T>>() {
            @Override
            @NonNull
            public List<T> create() {
                return new ArrayList<>();
            }
        }, new Resetter<List<T>>() {
            @Override
            public void reset(@NonNull List<T> list) {
                list.clear();
            }
        });
    }
}
