// Stand-in for an Error Prone annotation that Play services code carries and the served error_prone_annotations
// release doesn't hold: says where a class may be subclassed.
package com.google.errorprone.annotations;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.CLASS)
public @interface RestrictedInheritance {
    String explanation();

    String link();

    String allowedOnPath() default "";
}
