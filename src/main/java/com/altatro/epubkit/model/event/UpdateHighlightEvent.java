package com.altatro.epubkit.model.event;

import com.altatro.epubkit.model.ReaderObsoleteAnnotation;

import java.util.function.Consumer;

/**
 * Asks the open reader about a highlight: to move an old highlight into its own annotations (1), answering
 * whether that worked, or to show the annotation at a CFI (2).
 */
public class UpdateHighlightEvent {
    public static final int TYPE_MIGRATE = 1;
    public static final int TYPE_SHOW = 2;

    private final int type;
    private final ReaderObsoleteAnnotation annotation;
    private final Consumer<Boolean> onMigrated;
    private final String cfi;

    public UpdateHighlightEvent(ReaderObsoleteAnnotation annotation, Consumer<Boolean> onMigrated) {
        this.type = TYPE_MIGRATE;
        this.annotation = annotation;
        this.onMigrated = onMigrated;
        this.cfi = null;
    }

    public UpdateHighlightEvent(String cfi) {
        this.type = TYPE_SHOW;
        this.annotation = null;
        this.onMigrated = null;
        this.cfi = cfi;
    }

    public int getEventType() {
        return type;
    }

    public ReaderObsoleteAnnotation getAnnotation() {
        return annotation;
    }

    public String getCfi() {
        return cfi;
    }

    public void migrateCompleted(boolean completed) {
        if (onMigrated != null) {
            onMigrated.accept(completed);
        }
    }
}
