package ai.metrics.encoding;

import u620.o0000OO0;

/**
 * Declares no fields and has only a no-argument constructor.
 */
public final class ModelIdentity {
   public ModelIdentity() {
   }

   @Override
   public final boolean equals(@o0000OO0 Object other) {
      throw null;
   }

   @Override
   public final int hashCode() {
      throw null;
   }
}
