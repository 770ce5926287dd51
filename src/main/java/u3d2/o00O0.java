package u3d2;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/** Marks a model class whose fields are read by name (kept as is). */
@Retention(RetentionPolicy.CLASS)
public @interface o00O0 {
}
