/*
 * Annotation kept only in source, holding six int constants from 0 to 5.
 */
package u76c;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface OooO00o {
    int ʻᵎ = 0;
    int ʻᵔ = 1;
    int ʻᵢ = 2;
    int ʻⁱ = 3;
    int ʻﹳ = 4;
    int ʻﹶ = 5;
}
