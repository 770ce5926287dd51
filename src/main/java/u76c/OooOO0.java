/*
 * Annotation kept only in source, holding three int constants from 0 to 2.
 */
package u76c;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface OooOO0 {
    int ʼٴ = 0;
    int ʼᐧ = 1;
    int ʼᴵ = 2;
}
