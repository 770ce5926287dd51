// Stand-in for the KF5 customer-service SDK, which no registry serves (the app holds some of its classes): hears of new ticket replies. No KF5 service
// runs here, so nothing arrives.
package com.kf5.sdk.ticket.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public class TicketReceiver extends BroadcastReceiver {
    private OooO00o listener;

    public interface OooO00o {
        /** A ticket got a new reply. */
        void ʽـ(int ticketId, int lastCommentId);

        /** The tickets changed and the list is to be loaded again. */
        void ˋˋ();
    }

    /** Sets the listener. */
    public void ʻ(OooO00o listener) {
        this.listener = listener;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
    }
}
