package skin;

/** The skins of the home page that the theme list offers; CUSTOM shows the user's own picture. */
public enum SkinType {
    DEFAULT, CUSTOM, GREEN, PINK, DARK, LIGHT
}
