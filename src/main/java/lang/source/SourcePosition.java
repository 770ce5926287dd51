/*
 * Immutable, serializable line-and-column pair with value equality. A shared invalid instance of
 * (-1, -1) is reachable statically or through Companion.
 */
package lang.source;

import java.io.Serializable;

import kotlin.jvm.internal.DefaultConstructorMarker;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class SourcePosition implements Serializable {
    @NotNull
    public static final Companion Companion = new Companion((DefaultConstructorMarker) null);
    @NotNull
    private static final SourcePosition INVALID = new SourcePosition(-1, -1);
    private final int column;
    private final int line;

    public SourcePosition(int line, int column) {
        this.line = line;
        this.column = column;
    }

    public static final SourcePosition getInvalid() {
        return INVALID;
    }

    @Override
    public boolean equals(@Nullable Object other) {
        // The identity check short-circuits; otherwise both the line and the column must match.
        if (this != other) {
            if (!(other instanceof SourcePosition)) {
                return false;
            } else {
                SourcePosition position = (SourcePosition) other;
                if (this.line != position.line) {
                    return false;
                } else {
                    return this.column == position.column;
                }
            }
        } else {
            return true;
        }
    }

    @Override
    public int hashCode() {
        return this.line * 31 + this.column;
    }

    @Override
    @NotNull
    public String toString() {
        return "Position(line=" + this.line + ", column=" + this.column + ')';
    }


    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        @NotNull
        public final SourcePosition getInvalid() {
            return SourcePosition.getInvalid();
        }
    }
}
