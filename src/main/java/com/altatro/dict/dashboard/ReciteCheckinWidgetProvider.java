/*
 * Connects the shared check-in widget behaviour of CheckinWidgetProvider to DefaultCheckinState.
 * It also offers a static refresh(context), which asks CheckinWidgetSupport to update the widgets
 * registered for this provider class.
 */
package com.altatro.dict.dashboard;

import android.content.Context;

import nullness.NeverNull;

import meta.SymbolMessage;

import app.strings.StringDecryptorHolder;

import kotlin.jvm.internal.Intrinsics;
import markers.ConstructorMarker;

import checkin.widget.CheckinState;
import checkin.widget.CheckinWidgetSupport;
import checkin.widget.DefaultCheckinState;

public final class ReciteCheckinWidgetProvider extends CheckinWidgetProvider {
    @Override
    @NeverNull
    protected CheckinState getCheckinState() {
        return DefaultCheckinState.INSTANCE;
    }
    @NeverNull
    public static final Companion Companion = new Companion(null);

    public static final class Companion {
        private Companion() {
        }

        public Companion(ConstructorMarker $constructor_marker) {
            this();
        }

        @SymbolMessage
        public final void refresh(@NeverNull Context context) {
            // Throws for a null context before any widget update starts.
            Intrinsics.checkNotNullParameter(context, StringDecryptorHolder.decrypt(new byte[]{}, new byte[]{}));
            CheckinWidgetSupport.INSTANCE.updateWidgets(context, ReciteCheckinWidgetProvider.class);
        }
    }

    @SymbolMessage
    public static final void refresh(@NeverNull Context context) {
        // A static entry point that delegates to Companion, so callers need not go through the
        // Companion field.
        Companion.refresh(context);
    }
}
