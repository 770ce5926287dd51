/*
 * Single-method contract supplying an optional text label, which may be null.
 */
package app.module;

import androidx.annotation.Nullable;

public interface LabelProvider {
    @Nullable
    String getLabel();
}
