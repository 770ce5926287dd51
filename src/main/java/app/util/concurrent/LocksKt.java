/*
 * Runs a block while holding a lock and releases the lock in a finally clause, so it is freed even
 * when the block throws. One helper takes the read side of a ReentrantReadWriteLock and another
 * takes any Lock. The third moves the current thread from its read holds to the write lock for the
 * block's duration, then restores the holds.
 */
package app.util.concurrent;

import java.util.concurrent.locks.ReentrantReadWriteLock;

import u1b8.OooOO0;

import u1dc.o0000O0;

public final class LocksKt {
    
    /**
     * The lock is taken before the try, so if lock() itself fails, the unlock in finally is never
     * reached.
     */
    @o0000O0
    @OooOO0
    private static final <T>T withReadLock(java.util.concurrent.locks.ReentrantReadWriteLock $this$withReadLock, kotlin.jvm.functions.Function0<? extends T> action) {
        ReentrantReadWriteLock.ReadLock readLock = $this$withReadLock.readLock();
        readLock.lock();
        try {
            return action.invoke();
        } finally {
            readLock.unlock();
        }
    }
    
    @o0000O0
    @OooOO0
    private static final <T>T withLock(java.util.concurrent.locks.Lock $this$withLock, kotlin.jvm.functions.Function0<? extends T> action) {
        $this$withLock.lock();
        try {
            return action.invoke();
        } finally {
            $this$withLock.unlock();
        }
    }
    
    @o0000O0
    @OooOO0
    private static final <T>T withUpgradedWriteLock(java.util.concurrent.locks.ReentrantReadWriteLock $this$withUpgradedWriteLock, kotlin.jvm.functions.Function0<? extends T> action) {
        ReentrantReadWriteLock.ReadLock readLock = $this$withUpgradedWriteLock.readLock();
        // Read holds are released first so the write lock can be taken; they are re-acquired afterwards.
        int readHoldCount;
        // A thread already holding the write lock skips the release, because the reentrant write
        // lock can be taken again whatever its read holds.
        if ($this$withUpgradedWriteLock.getWriteHoldCount() == 0) {
            readHoldCount = $this$withUpgradedWriteLock.getReadHoldCount();
        } else {
            readHoldCount = 0;
        }
        for (int released = 0; released < readHoldCount; released++) {
            readLock.unlock();
        }
        ReentrantReadWriteLock.WriteLock writeLock = $this$withUpgradedWriteLock.writeLock();
        // Other writers may run between the read release and this acquire, so anything read
        // earlier may have changed by the time the block runs.
        writeLock.lock();
        try {
            return action.invoke();
        } finally {
            // Reads are retaken while the write lock is still held, which ReentrantReadWriteLock
            // permits, so no other writer can slip in. For example, 2 read holds and no write hold
            // give 2 unlocks, the write lock, the block, 2 locks, then the write unlock.
            for (int restored = 0; restored < readHoldCount; restored++) {
                readLock.lock();
            }
            writeLock.unlock();
        }
    }
}
