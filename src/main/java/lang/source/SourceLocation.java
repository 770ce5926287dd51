/*
 * Exposes a non-null position and file path for a place in source.
 */
package lang.source;

import org.jetbrains.annotations.NotNull;

public interface SourceLocation {
    @NotNull
    SourcePosition getPosition();

    @NotNull
    String getFilePath();
}
