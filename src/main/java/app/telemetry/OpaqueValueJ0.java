package app.telemetry;

public final class OpaqueValueJ0 {
   @Override
   public final boolean equals(@u620.o0000OO0 Object safeParcelable) {
      throw null;
   }

   @Override
   public final int hashCode() {
      throw null;
   }
}
