/*
 * Annotation kept only in source, holding four int constants from 0 to 3.
 */
package u76c;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface OooO {
    int ʼˏ = 0;
    int ʼˑ = 1;
    int ʼי = 2;
    int ʼـ = 3;
}
