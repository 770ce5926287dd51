package com.google.android.gms.common.api.internal;

import androidx.annotation.WorkerThread;

import app.connection.EmptyHolder;

/**
 * Runs {@link #doExecute()} under the owner's lock unless the thread was interrupted; runtime
 * failures are handed to the connection manager.
 */
abstract class LockedTask implements Runnable {

    final o00000O0 owner;

    LockedTask(o00000O0 owner, EmptyHolder holder) {
        this.owner = owner;
    }

    @Override
    @WorkerThread
    public final void run() {
        o00000O0.ﾞﾞ(owner).lock();
        try {
            // Thread.interrupted() also clears the flag. An interrupted task is skipped, but the
            // lock is still released.
            if (!Thread.interrupted()) {
                doExecute();
            }
        } catch (RuntimeException e) {
            // Runtime failures are posted to the manager's handler instead of escaping on the
            // worker thread.
            o00000O0.ᵢ(owner).postException(e);
        } finally {
            o00000O0.ﾞﾞ(owner).unlock();
        }
    }

    @WorkerThread
    protected abstract void doExecute();

}
