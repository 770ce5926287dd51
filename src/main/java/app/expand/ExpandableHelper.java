/*
 * Holds an expanded flag and an id hint for an Expandable that is also a View. When the flag
 * changes, it tells a parent CoordinatorLayout so that views depending on this one are updated.
 * setExpanded notifies only on a real change, while the id hint is stored without any
 * notification. saveState and restoreState carry both values through a Bundle under the same two
 * keys.
 */
package app.expand;

import android.os.Bundle;
import android.view.View;
import android.view.ViewParent;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import androidx.annotation.IdRes;
import androidx.annotation.NonNull;

public final class ExpandableHelper {
   @NonNull
   private final View view;
   private boolean expanded = false;
   @IdRes
   private int expandedComponentIdHint = 0;

   public ExpandableHelper(Expandable view) {
      // The argument must be a View; anything else throws ClassCastException here.
      this.view = (View)view;
   }

   private void notifyDependentViews() {
      ViewParent parent = this.view.getParent();
      // Outside a CoordinatorLayout the flag still changes but no notification is sent.
      if (parent instanceof CoordinatorLayout) {
         ((CoordinatorLayout) parent).dispatchDependentViewsChanged(this.view);
      }

   }

   @IdRes
   public int getExpandedComponentIdHint() {
      return this.expandedComponentIdHint;
   }

   public boolean isExpanded() {
      return this.expanded;
   }

   public void restoreState(@NonNull Bundle state) {
      // Missing keys fall back to collapsed and id 0.
      this.expanded = state.getBoolean("expanded", false);
      this.expandedComponentIdHint = state.getInt("expandedComponentIdHint", 0);
      if (this.expanded) {
         this.notifyDependentViews();
      }

   }

   @NonNull
   public Bundle saveState() {
      Bundle state = new Bundle();
      state.putBoolean("expanded", this.expanded);
      state.putInt("expandedComponentIdHint", this.expandedComponentIdHint);
      return state;
   }

   public boolean setExpanded(boolean expanded) {
      if (this.expanded != expanded) {
         this.expanded = expanded;
         this.notifyDependentViews();
         return true;
      } else {
         return false;
      }
   }

   public void setExpandedComponentIdHint(@IdRes int expandedComponentIdHint) {
      this.expandedComponentIdHint = expandedComponentIdHint;
   }
}
