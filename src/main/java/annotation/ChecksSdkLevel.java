package annotation;

/** The marked method checks the SDK level; this code's name for androidx.annotation.ChecksSdkIntAtLeast. */
public @interface ChecksSdkLevel {
    int api() default -1;

    String codename() default "";
}
