/*
 * Annotation kept only in source, holding five int constants from 0 to 4.
 */
package u76c;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface OooO0O0 {
    int ʻﾞ = 0;
    int ʼʻ = 1;
    int ʼʽ = 2;
    int ʼʾ = 3;
    int ʼʿ = 4;
}
