package config;

import codec.StringDecoder;

/** Addresses of the app's own web pages: hidden like the code's other addresses. */
public class Constants {
    public static final String PRIVACY_URL = StringDecoder.decode(new byte[]{}, new byte[]{});

    /** The web site that shared pages link to, and the daily pages' service. */
    public static final String NEW_SITE = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String DAILY_TODAY_URL_FORMAT = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String DAILY_MONTH_URL = StringDecoder.decode(new byte[]{}, new byte[]{});

    /** Where a dictionary's resource files are fetched from: by the dictionary's folder, or by its ids. */
    public static final String DIC_DIR_RES_FORMAT = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String DIC_IDS_RES_FORMAT = StringDecoder.decode(new byte[]{}, new byte[]{});
}
