package app.util;

import codec.StringDecoder;

/** The title that new feedback tickets are sent under. */
public final class TicketTitleProvider {
    private static final String TITLE = StringDecoder.decode(new byte[]{}, new byte[]{});

    private TicketTitleProvider() {
    }

    public static String getTitle() {
        return TITLE;
    }
}
