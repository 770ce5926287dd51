/*
 * Base for FeatureTask subclasses that report their outcome through a TaskCompletionSource.
 * execute runs the subclass's ˉ against the client and turns failures into exceptions on the
 * source: a Status is wrapped in ApiResult, and an Exception is set as it is.
 */
package com.google.android.gms.common.api.internal;

import com.google.android.gms.tasks.TaskCompletionSource;

import android.os.DeadObjectException;
import android.os.RemoteException;

import com.google.android.gms.common.api.Status;

import app.connection.FeatureTask;

abstract class o00O00o0 extends FeatureTask {
    protected final TaskCompletionSource ʼ;

    public o00O00o0(int i, TaskCompletionSource taskCompletionSource) {
        super(i);
        this.ʼ = taskCompletionSource;
    }

    protected abstract void ˉ(o000O0 client2) throws RemoteException;

    @Override
    public final void setFailureStatus(@androidx.annotation.NonNull Status status) {
        api.ApiResult apiResult = new api.ApiResult(status);
        this.ʼ.setException(apiResult);
    }

    @Override
    public final void setFailureException(@androidx.annotation.NonNull Exception exc) {
        this.ʼ.setException(exc);
    }

    @Override
    public final void execute(o000O0 client2) throws DeadObjectException {
        try {
            ˉ(client2);
        } catch (DeadObjectException e) {
            setFailureStatus(o00O0OO.ʿ(e));
            throw e;
        } catch (RemoteException e) {
            setFailureStatus(o00O0OO.ʿ(e));
        } catch (RuntimeException e) {
            this.ʼ.setException(e);
        }
    }

    @Override
    public void onCancelled(@androidx.annotation.NonNull o0OoOo0 registry, boolean z) {
    }
}
