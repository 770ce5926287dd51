/*
 * Attribute-less annotation carrying PlatformSupport, using the default retention and no target
 * limits.
 */
package app.annotations4;

@PlatformSupport
public @interface Tag {
}
