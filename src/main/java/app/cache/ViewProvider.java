package app.cache;

import android.view.View;

import app.nullness.Nullable;

public interface ViewProvider {
    @Nullable
    View getView();
}
