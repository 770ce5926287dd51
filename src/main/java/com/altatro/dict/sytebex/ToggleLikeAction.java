package com.altatro.dict.sytebex;

import kotlin.jvm.functions.Function0;

import lang.Unit;

import runtime.Lambda;

public final class ToggleLikeAction extends Lambda implements Function0<Unit> {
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
