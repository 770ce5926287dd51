/*
 * An Expandable that also stores an id resource hint for its expanded component.
 */
package app.expand;

import androidx.annotation.IdRes;

public interface ExpandableComponent extends Expandable {

   @IdRes
   int getExpandedComponentIdHint();

   void setExpandedComponentIdHint(@IdRes int expandedComponentIdHint);
}
