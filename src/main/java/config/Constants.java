package config;

import codec.StringDecoder;

/** Addresses of the app's own web pages, on the example host that app.strings.DictConstants uses for them. */
public class Constants {
    public static final String PRIVACY_URL = "http://www.altdict.example/privacy.html";

    /** The web site that shared pages link to, and the daily pages' service: hidden like the code's other addresses. */
    public static final String NEW_SITE = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String DAILY_TODAY_URL_FORMAT = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String DAILY_MONTH_URL = StringDecoder.decode(new byte[]{}, new byte[]{});
}
