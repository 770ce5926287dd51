/*
 * Marker annotation with no members, applicable only to type declarations.
 */
package com.google.android.gms.common.util;

import java.lang.annotation.ElementType;
import java.lang.annotation.Target;

import sdk.Keep2;

@Keep2
@Target({ElementType.TYPE})
public @interface DynamiteApi {
}
