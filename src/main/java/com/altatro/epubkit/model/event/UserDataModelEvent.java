package com.altatro.epubkit.model.event;

import com.altatro.epubkit.model.ReaderFoliateUserDataModel;

/** Asks the open reader for the book's user data; the reader answers through the receiver. */
public class UserDataModelEvent {

    public interface Receiver {
        void onUserDataModel(ReaderFoliateUserDataModel model);
    }

    private final Receiver receiver;

    public UserDataModelEvent(Receiver receiver) {
        this.receiver = receiver;
    }

    /** Hands the reader's user data to the receiver. */
    public void getUserDataModel(ReaderFoliateUserDataModel model) {
        receiver.onUserDataModel(model);
    }
}
