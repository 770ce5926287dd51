/*
 * Runs the video activity's like toggle only while its lifecycle is at least RESUMED, as a
 * coroutine with two steps. On the first step it either toggles at once or hands a
 * ToggleLikeAction to the lifecycle helper, which runs the action when that state is reached and
 * then resumes this coroutine. The second step only checks the result and finishes. The fields
 * hold what the first step needs across that suspension, and label records which step comes next.
 */
package com.altatro.dict.sytebex;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.WithLifecycleStateKt;

import functions.BinaryFunction;

import kotlin.coroutines.intrinsics.IntrinsicsKt;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.ResultKt;
import kotlin.Unit;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.MainCoroutineDispatcher;

import androidx.lifecycle.LifecycleDestroyedException;

import kotlin.coroutines.Continuation;

import app.strings.StringDecryptorHolder;

final class ToggleLikeCoroutine extends SuspendLambda implements BinaryFunction<CoroutineScope, Continuation<? super Unit>, Object> {
  Object spilledLifecycle;
  Object spilledStateLifecycle;
  Object spilledState;
  Object spilledDispatcher;
  int withResumedFlag;
  int withStateAtLeastFlag;
  boolean spilledDispatchNeeded;
  int label;
  final SytebexVideoActivity $activity;

  ToggleLikeCoroutine(SytebexVideoActivity $activity, Continuation<? super ToggleLikeCoroutine> $completion) {
    super(2, (Continuation) $completion);
    this.$activity = $activity;
  }

  @Override
  public final Object invoke(CoroutineScope p1, Continuation<? super Unit> p2) {
    // Each call builds a fresh instance through create, so one object's label and saved fields
    // serve a single run.
    return ((ToggleLikeCoroutine) (Object) create(p1, p2)).invokeSuspend(Unit.INSTANCE);
  }

  @Override
  public final Continuation<Unit> create(Object value, Continuation<?> $completion) {
    // The incoming value, the coroutine scope, is not kept; only the activity carries over.
    return (Continuation<Unit>) (Continuation) new ToggleLikeCoroutine($activity, (Continuation) $completion);
  }

  @Override
  public final Object invokeSuspend(Object $result) {
    Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
    int state = label;
    if (state != 0) {
      if (state != 1) {
        // Only labels 0 and 1 are valid, and any other value means the coroutine was resumed out
        // of order.
        throw new IllegalStateException(StringDecryptorHolder.decrypt(new byte[] {}, new byte[] {}));
      }
      CoroutineDispatcher lifecycleDispatcher = (CoroutineDispatcher) spilledDispatcher;
      Lifecycle.State targetState = (Lifecycle.State) spilledState;
      Lifecycle stateLifecycle = (Lifecycle) spilledStateLifecycle;
      Lifecycle resumedLifecycle = (Lifecycle) spilledLifecycle;
      // On resume this rethrows any failure, such as the lifecycle being destroyed before RESUMED
      // was reached.
      ResultKt.throwOnFailure($result);
    } else {
      ResultKt.throwOnFailure($result);
      Lifecycle lifecycle = $activity.getLifecycle();
      SytebexVideoActivity activity = $activity;
      Lifecycle.State targetState = Lifecycle.State.RESUMED;
      MainCoroutineDispatcher lifecycleDispatcher = Dispatchers.getMain().getImmediate();
      boolean dispatchNeeded = lifecycleDispatcher.isDispatchNeeded(getContext());
      // The fast path applies only when already on the main thread: a destroyed lifecycle fails at
      // once and a RESUMED one toggles without suspending.
      if (!dispatchNeeded) {
        if (lifecycle.getCurrentState() == Lifecycle.State.DESTROYED) {
          throw new LifecycleDestroyedException();
        }
        // already resumed: run the action right away
        if (lifecycle.getCurrentState().compareTo(targetState) >= 0) {
          SytebexVideoActivity.toggleCurrentLike(activity);
          return Unit.INSTANCE;
        }
      }
      ToggleLikeAction action = new ToggleLikeAction(activity);
      spilledLifecycle = lifecycle;
      spilledStateLifecycle = lifecycle;
      spilledState = targetState;
      spilledDispatcher = lifecycleDispatcher;
      withResumedFlag = 0;
      withStateAtLeastFlag = 0;
      spilledDispatchNeeded = dispatchNeeded;
      // label is set before the call so that a later resume enters the second branch.
      label = 1;
      if (WithLifecycleStateKt.suspendWithStateAtLeastUnchecked(lifecycle, targetState, dispatchNeeded, lifecycleDispatcher, action, this) == suspended) {
        return suspended;
      }
    }
    return Unit.INSTANCE;
  }
}
