/*
 * Declares no fields; its equals and hashCode overrides each throw NullPointerException.
 */
package app.telemetry;

public final class OpaqueValueM1 {
   @Override
   public final boolean equals(@androidx.annotation.Nullable Object safeParcelable) {
      throw null;
   }

   @Override
   public final int hashCode() {
      throw null;
   }
}
