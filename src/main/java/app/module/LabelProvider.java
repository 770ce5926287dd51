package app.module;

import app.annotations.Nullable;

public interface LabelProvider {
    @Nullable
    String getLabel();
}
