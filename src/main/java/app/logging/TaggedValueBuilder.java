/*
 * Collects named values in a singly linked list behind a sentinel head node. Each add method
 * appends a node at the tail and returns this for chaining. toString walks the list in insertion
 * order, and adding the same field twice prints it twice.
 */
package app.logging;

import java.util.Arrays;

import javax.annotation.CheckForNull;

/** Builds a string of the form {@code name{field=value, ...}}. */
public final class TaggedValueBuilder {
  TaggedValueBuilder(String str, ScopeMarker scopeMarker) {
    // null check
    str.getClass();
    this.name = str;
  }

  private final String name;

  /**
   * Sentinel that is never printed, because toString starts at head.next; an empty builder prints
   * just name{}.
   */
  private final FieldNode head = new FieldNode(null);
  private FieldNode tail = head;

  @Override
  public final String toString() {
    StringBuilder sb = new StringBuilder(32);
    sb.append(name).append('{');
    final String delim = ", ";
    String s = "";
    for (FieldNode e = head.next; e != null; e = e.next) {
      Object value = e.value;
      sb.append(s);
      if (e.name != null) {
        sb.append(e.name).append('=');
      }
      if (value != null && value.getClass().isArray()) {
        // Wrapping the array in Object[] lets deepToString handle primitive and nested arrays. For
        // an int[] of 1 and 2 it yields "[[1, 2]]", and the append strips the outer brackets to
        // leave "[1, 2]".
        String arrayString = Arrays.deepToString(new Object[] {value});
        sb.append(arrayString, 1, arrayString.length() - 1);
      } else {
        sb.append(value);
      }
      s = delim;
    }
    return sb.append('}').toString();
  }

  public final TaggedValueBuilder addLanguageTag(String languageCode,
          @CheckForNull Object languageTag) {
    FieldNode newNode = new FieldNode(null);
    tail.next = newNode;
    tail = newNode;
    newNode.value = languageTag;
    newNode.name = "languageTag";
    return this;
  }

  public final TaggedValueBuilder addConfidence(String valueName, float confidence) {
    // Stored as text, so 0.75f prints as 0.75.
    String str = String.valueOf(confidence);
    FieldNode newNode = new ConfidenceNode(null);
    tail.next = newNode;
    tail = newNode;
    newNode.value = str;
    newNode.name = "confidence";
    return this;
  }
}
