/*
 * Lets a type report its source location, which may be null.
 */
package lang.source;

import org.jetbrains.annotations.Nullable;

public interface HasSourceLocation {
    @Nullable
    SourceLocation getSourceLocation();
}
