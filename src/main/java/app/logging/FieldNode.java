package app.logging;

import javax.annotation.CheckForNull;

/** One name=value entry of a TaggedValueBuilder, linked to the next. */
class FieldNode {
    @CheckForNull
    String name;
    @CheckForNull
    Object value;
    @CheckForNull
    FieldNode next;

    FieldNode(@CheckForNull Object unused) {
    }
}
