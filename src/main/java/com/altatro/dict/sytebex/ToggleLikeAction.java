/*
 * Wraps a like toggle on the video activity as a no-argument function, which ToggleLikeCoroutine
 * runs once the activity's lifecycle reaches RESUMED.
 */
package com.altatro.dict.sytebex;

import kotlin.jvm.functions.Function0;

import kotlin.Unit;

import kotlin.jvm.internal.Lambda;

public final class ToggleLikeAction extends Lambda<Unit> implements Function0<Unit> {
  final SytebexVideoActivity $activity;

  public ToggleLikeAction(SytebexVideoActivity $activity) {
    super(0);
    this.$activity = $activity;
  }

  @Override
  public final Unit invoke() {
    SytebexVideoActivity.toggleCurrentLike($activity);
    return Unit.INSTANCE;
  }
}
