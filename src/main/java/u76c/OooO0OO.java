/*
 * Annotation kept only in source, holding six int constants from -1 to 4.
 */
package u76c;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface OooO0OO {
    int ʼˆ = -1;
    int ʼˈ = 0;
    int ʼˉ = 1;
    int ʼˊ = 2;
    int ʼˋ = 3;
    int ʼˎ = 4;
}
