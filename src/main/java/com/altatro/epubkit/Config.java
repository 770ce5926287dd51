/*
 * Holds reader display settings (font, font size, night mode, allowed and current scroll
 * direction) that move between components as a Parcel or are built from a JSON object. The reader
 * theme is not a field: it is written and read through the default shared preferences on every
 * call, so it is shared by all instances and is absent from the parcel, the JSON constructor and
 * toString. Both the parcel and JSON paths pass direction text through parseDirection and
 * parseAllowedDirection, which turn unrecognised text into the defaults. Theme colours come from a
 * fixed name-to-hex table.
 */
package com.altatro.epubkit;

import android.content.Context;
import android.graphics.Color;
import android.os.Parcel;
import android.os.Parcelable;

import androidx.preference.PreferenceManager;

import java.util.HashMap;

import org.json.JSONObject;

public class Config implements Parcelable {
    private static final String TAG = Config.class.getSimpleName();

    public static final String KEY_CONFIG = "config";
    public static final String KEY_FONT_SIZE = "font_size";
    public static final String KEY_FONT = "font";
    public static final String KEY_IS_NIGHT_MODE = "is_night_mode";
    public static final String KEY_ALLOWED_DIRECTION = "allowed_direction";
    public static final String KEY_DIRECTION = "direction";
    public static final String KEY_READER_THEME = "reader_theme";

    public enum AllowedDirection {
        ONLY_VERTICAL, ONLY_HORIZONTAL, VERTICAL_AND_HORIZONTAL,
    }

    public enum Direction {
        VERTICAL, HORIZONTAL
    }

    private static final AllowedDirection DEFAULT_ALLOWED_DIRECTION = AllowedDirection.ONLY_VERTICAL;
    private static final Direction DEFAULT_DIRECTION = Direction.VERTICAL;

    /**
     * Static table shared by every instance and filled once by the static block below. Keys are
     * theme names as stored by setReaderTheme, and values are "#RRGGBB" strings for
     * Color.parseColor.
     */
    private static HashMap<String, String> THEME_COLORS = new HashMap<>();

    static {
        THEME_COLORS.put("default", "#ffffff");
        THEME_COLORS.put("sepia", "#F7F1E4");
        THEME_COLORS.put("pink", "#F8B2BE");
        THEME_COLORS.put("green", "#CAEDCD");
        THEME_COLORS.put("night", "#141414");
        THEME_COLORS.put("black", "#000000");
        THEME_COLORS.put("skyblue", "#A7CCE4");
    }

    private String font = "eudic-fontname-default";
    private int fontSize = 2;
    private boolean nightMode;

    private AllowedDirection allowedDirection = DEFAULT_ALLOWED_DIRECTION;
    private Direction direction = DEFAULT_DIRECTION;

    /**
     * Static because the theme lives in the default shared preferences under KEY_READER_THEME
     * rather than in this object. apply() updates the in-memory preferences at once, so a
     * following getReaderTheme sees the new value.
     */
    public static void setReaderTheme(Context context, String theme) {
        PreferenceManager.getDefaultSharedPreferences(context)
                .edit()
                .putString(KEY_READER_THEME, theme)
                .apply();
    }

    @Override
    public String toString() {
        return "Config{" +
                "font=" + font +
                ", fontSize=" + fontSize +
                ", nightMode=" + nightMode +
                ", allowedDirection=" + allowedDirection +
                ", direction=" + direction +
                '}';
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The write order (font, fontSize, nightMode as one byte, allowedDirection name, direction
     * name) must match the reads in Config(Parcel); changing one without the other shifts every
     * later field.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.font);
        dest.writeInt(this.fontSize);
        dest.writeByte((byte) (this.nightMode ? 1 : 0));
        dest.writeString(this.allowedDirection.toString());
        dest.writeString(this.direction.toString());
    }

    public Config() {
    }

    /**
     * Reads the fields back in writeToParcel's order. The two enum names are parsed leniently, so
     * an unknown name yields the default rather than an exception.
     */
    protected Config(Parcel in) {
        this.font = in.readString();
        this.fontSize = in.readInt();
        this.nightMode = in.readByte() != 0;
        this.allowedDirection = parseAllowedDirection(TAG, in.readString());
        this.direction = parseDirection(TAG, in.readString());
    }

    public AllowedDirection getAllowedDirection() {
        return allowedDirection;
    }

    /**
     * Color.parseColor turns "#RRGGBB" into an opaque ARGB int; for example, "#000000" gives
     * 0xFF000000.
     */
    public int getThemeColor(Context context) {
        return Color.parseColor(getThemeColorHex(context));
    }

    /**
     * Example: a stored theme of "sepia" gives "#F7F1E4". With no stored theme, getReaderTheme
     * returns "default", which gives "#ffffff", and so does any name missing from the table.
     */
    public String getThemeColorHex(Context context) {
        String theme = getReaderTheme(context);
        if (THEME_COLORS.containsKey(theme)) {
            return THEME_COLORS.get(theme);
        } else {
            return THEME_COLORS.get("default");
        }
    }

    public Direction getDirection() {
        return direction;
    }

    public String getFont() {
        return font;
    }

    public int getFontSize() {
        return fontSize;
    }

    public String getReaderTheme(Context context) {
        return PreferenceManager.getDefaultSharedPreferences(context).getString(KEY_READER_THEME, "default");
    }

    public boolean isNightMode() {
        return nightMode;
    }

    public Config setFont(String font) {
        this.font = font;
        return this;
    }

    public Config setFontSize(int fontSize) {
        this.fontSize = fontSize;
        return this;
    }

    public Config(JSONObject json) {
        this.font = json.optString(KEY_FONT);
        // optInt returns 0 for a missing key, so fontSize becomes 0 rather than the field's
        // initial 2; likewise optString makes font "" and optBoolean makes nightMode false.
        this.fontSize = json.optInt(KEY_FONT_SIZE);
        this.nightMode = json.optBoolean(KEY_IS_NIGHT_MODE);

        this.allowedDirection = parseAllowedDirection(TAG, json.optString(KEY_ALLOWED_DIRECTION));
        // An absent direction key reads as "", which parseDirection maps to VERTICAL; the same
        // happens for allowed direction on the line above.
        this.direction = parseDirection(TAG, json.optString(KEY_DIRECTION));

    }

    /**
     * Matches only the exact upper-case enum names, so "vertical" or "" both give VERTICAL, the
     * default.
     */
    public static Direction parseDirection(String tag, String direction) {
        switch (direction) {
            case "VERTICAL":
                return Direction.VERTICAL;
            case "HORIZONTAL":
                return Direction.HORIZONTAL;
            default:
                return DEFAULT_DIRECTION;
        }
    }

    /**
     * Same rule as parseDirection: only exact names match, so "only_horizontal" gives
     * ONLY_VERTICAL.
     */
    public static AllowedDirection parseAllowedDirection(String tag, String allowedDirection) {
        switch (allowedDirection) {
            case "VERTICAL_AND_HORIZONTAL":
                return AllowedDirection.VERTICAL_AND_HORIZONTAL;
            case "ONLY_VERTICAL":
                return AllowedDirection.ONLY_VERTICAL;
            case "ONLY_HORIZONTAL":
                return AllowedDirection.ONLY_HORIZONTAL;
            default:
                return DEFAULT_ALLOWED_DIRECTION;
        }
    }


    /**
     * Android uses this to rebuild a Config from a Parcel through the protected constructor, and
     * to size arrays of it.
     */
    public static final Creator<Config> CREATOR = new Creator<Config>() {
        @Override
        public Config createFromParcel(Parcel source) {
            return new Config(source);
        }

        @Override
        public Config[] newArray(int size) {
            return new Config[size];
        }
    };
}
