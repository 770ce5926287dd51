/*
 * Nests empty annotation types, none with elements or a @Retention, so each defaults to class-file
 * retention and cannot be seen through runtime reflection; the whole holder is marked deprecated.
 */
package annotations;

@Deprecated
public final class JdkConstants {
    private JdkConstants() {
        // Throwing here stops even reflective construction, so no instance can exist.
        throw new AssertionError("JdkConstants should not be instantiated");
    }

    public @interface IntDef {
    }

    public @interface LongDef {
    }

    public @interface StringDef {
    }

    public @interface FloatDef {
    }

    public @interface PatternDef {
    }

    public @interface RequiresApi {
    }

    public @interface Keep {
    }

    public @interface Hide {
    }

    public @interface Experimental {
    }

    public @interface DoubleDef {
    }

    public @interface BooleanDef {
    }

    public @interface Size {
    }

    public @interface ColorInt {
    }

    public @interface Px {
    }

    public @interface Dimension {
    }

    public @interface Range {
    }

    public @interface SdkVersion {
    }
}
