// Stand-in for the vivo push SDK, which no registry serves: marks a class that code shrinking must keep.
package com.vivo.push;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.CLASS)
public @interface NoPorGuard {
}
