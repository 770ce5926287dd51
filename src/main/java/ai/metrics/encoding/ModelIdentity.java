/*
 * Final class with no fields and a no-argument constructor that overrides equals and hashCode.
 */
package ai.metrics.encoding;

import androidx.annotation.Nullable;

public final class ModelIdentity {
   public ModelIdentity() {
   }

   @Override
   public final boolean equals(@Nullable Object other) {
      throw null;
   }

   @Override
   public final int hashCode() {
      throw null;
   }
}
