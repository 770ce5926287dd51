/*
 * Annotation kept only in source, holding five int constants from 0 to 4.
 */
package u76c;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface OooOO0O {
    int ʼᵎ = 0;
    int ʼᵔ = 1;
    int ʼᵢ = 2;
    int ʼⁱ = 3;
    int ʼﹳ = 4;
}
