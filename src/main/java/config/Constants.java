package config;

/** Addresses of the app's own web pages, on the example host that app.strings.DictConstants uses for them. */
public class Constants {
    public static final String PRIVACY_URL = "http://www.altdict.example/privacy.html";
}
