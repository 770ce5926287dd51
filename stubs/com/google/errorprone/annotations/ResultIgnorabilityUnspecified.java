// Stand-in for an Error Prone annotation that Play services code carries and the served error_prone_annotations
// release doesn't hold: says nothing on whether a method's result may be ignored.
package com.google.errorprone.annotations;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.CLASS)
public @interface ResultIgnorabilityUnspecified {
}
