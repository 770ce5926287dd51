package com.altatro.epubkit.model.event;

import java.util.ArrayList;

/** Asks the open reader for the book's table of contents and the current entry's href. */
public class CatalogueEvent {

    public interface Receiver {
        void onCatalogues(ArrayList catalogues, String currentHref);
    }

    private final Receiver receiver;

    public CatalogueEvent(Receiver receiver) {
        this.receiver = receiver;
    }

    /** Hands the table of contents to the receiver. */
    public void getCatalogues(ArrayList catalogues, String currentHref) {
        receiver.onCatalogues(catalogues, currentHref);
    }
}
