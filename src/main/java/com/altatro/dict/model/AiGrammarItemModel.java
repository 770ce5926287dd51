/*
 * Models one grammar suggestion as six nullable strings plus a selected flag that starts false. An
 * instance is built either empty, with every string null, or from a JSONObject. After that, all
 * access, display text, type checks and Context-based labels go through native methods. Three type
 * constants are kept in private static fields and exposed through the shared Companion instance.
 */
package com.altatro.dict.model;

import android.content.Context;

import androidx.core.app.NativeUtil;

import org.json.JSONException;
import org.json.JSONObject;

import androidx.annotation.NonNull;
import annotation.Nullable2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.DefaultConstructorMarker;

import codec.StringDecoder;

public final class AiGrammarItemModel {
    private boolean selected;

    @Nullable2
    private String uuid;

    @Nullable2
    private String from;

    @Nullable2
    private String to;

    @Nullable2
    private String reason;

    @Nullable2
    private String reasonState;

    @Nullable2
    private String tag;

    static {
        NativeUtil.classes3Ini0(2077);
    }

    @NonNull
    public static final Companion Companion = new Companion(null);

    /**
     * Static, so the three type constants are computed once per class load and shared by all
     * instances.
     */
    @NonNull
    private static final String TYPE_REPLACE = StringDecoder.decode(new byte[]{}, new byte[]{});

    @NonNull
    private static final String TYPE_INSERT = StringDecoder.decode(new byte[]{}, new byte[]{});

    @NonNull
    private static final String TYPE_DELETE = StringDecoder.decode(new byte[]{}, new byte[]{});

    /**
     * Unlike the type constants, the two SPACE_DISPLAY values are instance fields and are computed
     * again for each new object.
     */
    @NonNull
    private final String SPACE_DISPLAY = StringDecoder.decode(new byte[]{}, new byte[]{});

    @NonNull
    private final String SPACE_DISPLAY_MULTI = StringDecoder.decode(new byte[]{}, new byte[]{});

    public AiGrammarItemModel(@NonNull JSONObject object) throws JSONException {
        // Throws if object is null, before any field is read.
        Intrinsics.checkNotNullParameter(object, StringDecoder.decode(new byte[]{}, new byte[]{}));
        // The first three values use getString, so a missing key throws JSONException and no
        // instance is produced.
        this.uuid = object.getString(StringDecoder.decode(new byte[]{}, new byte[]{}));
        this.from = object.getString(StringDecoder.decode(new byte[]{}, new byte[]{}));
        this.to = object.getString(StringDecoder.decode(new byte[]{}, new byte[]{}));
        // The last three use optString, which returns an empty string for a missing key instead of
        // throwing. These three fields are therefore never null after this constructor.
        this.reason = object.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
        this.reasonState = object.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
        this.tag = object.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    /**
     * Leaves every string null and selected false; the fields can be filled through the setters.
     */
    public AiGrammarItemModel() {
    }

    @Nullable2
    public final native String getUuid();

    public final native void setUuid(@Nullable2 String uuid);

    @Nullable2
    public final native String getFrom();

    public final native void setFrom(@Nullable2 String from);

    @Nullable2
    public final native String getTo();

    public final native void setTo(@Nullable2 String to);

    @Nullable2
    public final native String getReason();

    public final native void setReason(@Nullable2 String reason);

    @Nullable2
    public final native String getReasonState();

    public final native void setReasonState(@Nullable2 String reasonState);

    public final native boolean getSelected();

    public final native void setSelected(boolean selected);

    @Nullable2
    public final native String getTag();

    public final native void setTag(@Nullable2 String tag);

    @NonNull
    public final native String getSPACE_DISPLAY();

    @NonNull
    public final native String getSPACE_DISPLAY_MULTI();

    @Nullable2
    public final native String fromDisplay();

    @Nullable2
    public final native String toDisplay();

    public final native boolean typeReplace();

    public final native boolean typeInsert();

    public final native boolean typeDelete();

    @NonNull
    public final native String getFromOrToDisplay(@Nullable2 String text);

    @NonNull
    public final native String getModifyBtnText(@NonNull Context context);

    @NonNull
    public final native String getTitleTag(@NonNull Context context);

    /**
     * Single public static instance, held in the static field Companion, through which the type
     * constants are read.
     */
    public static final class Companion {

        static {
            NativeUtil.classes3Ini0(717);
        }

        /**
         * The DefaultConstructorMarker argument is ignored; this constructor only delegates to the
         * private one.
         */
        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        @NonNull
        public final native String getTYPE_REPLACE();

        @NonNull
        public final native String getTYPE_INSERT();

        @NonNull
        public final native String getTYPE_DELETE();

        private Companion() {
        }
    }
}
