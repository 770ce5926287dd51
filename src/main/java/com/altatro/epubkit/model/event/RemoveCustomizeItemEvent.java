package com.altatro.epubkit.model.event;

/** Asks the open reader to remove one of its bookmarks or annotations, by sync id. */
public class RemoveCustomizeItemEvent {
    private final String syncId;

    public RemoveCustomizeItemEvent(String syncId) {
        this.syncId = syncId;
    }

    public String getSyncId() {
        return syncId;
    }
}
