/*
 * Serves as the lazy initializer for the adapter's progress tracker: the shared INSTANCE is passed
 * to LazyKt.lazy, and each invoke builds a new ElapsedTimer from a ByteStringReader value.
 */
package com.altatro.recite.adapter;

import org.jetbrains.annotations.NotNull;

import common.ByteStringReader;

import kotlin.jvm.functions.Function0;

import timing.ElapsedTimer;

final class DorvaZaVideoAdapter$PlayerFactory implements Function0<ElapsedTimer> {
   public static final DorvaZaVideoAdapter$PlayerFactory INSTANCE = new DorvaZaVideoAdapter$PlayerFactory();

   DorvaZaVideoAdapter$PlayerFactory() {
   }

   @Override
   @NotNull
   public final ElapsedTimer invoke() {
      return new ElapsedTimer(ByteStringReader.read(new byte[]{}, new byte[]{}));
   }
}
