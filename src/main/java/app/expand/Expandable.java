/*
 * Contract for an object that reports and changes an expanded state.
 */
package app.expand;

public interface Expandable {

   boolean isExpanded();

   boolean setExpanded(boolean expanded);
}
