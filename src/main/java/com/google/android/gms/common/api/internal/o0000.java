package com.google.android.gms.common.api.internal;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.Status;

final class o0000 implements u3f3.OooOo.OooO0OO {
  final u4f5.o0000O0O ˏ;

  o0000(o0000O0O apiClient, u4f5.o0000O0O statusPendingResult) {
    ˏ = statusPendingResult;
  }

  @Override
  public final void ᵎᵎ(@u52f.o000OO ConnectionResult connectionResult) {
    // Any connection failure completes the pending result with Status 8; its details are ignored.
    ˏ.ʻ(new Status(8));
  }
}
