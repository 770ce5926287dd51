/*
 * Passes each ComponentInstance to every RecognizerDelegate in a list, in insertion order. The
 * constructor adds a GpuDelegate only when the options report enabled; otherwise the list stays
 * empty and handle returns without doing anything.
 */
package ai.metrics.encoding;

import android.content.Context;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import u620.o00O00O;

public final class CompositeDelegate implements RecognizerDelegate {
   @o00O00O
   final List delegates = new ArrayList();

   public CompositeDelegate(Context context, DelegateOptions config) {
      if (config.isEnabled()) {
         this.delegates.add(new GpuDelegate(context, config));
      }

   }

   @Override
   public final void handle(ComponentInstance instance) {
      Iterator iterator = this.delegates.iterator();

      while(iterator.hasNext()) {
         RecognizerDelegate delegate = (RecognizerDelegate)iterator.next();
         delegate.handle(instance);
      }

   }
}
