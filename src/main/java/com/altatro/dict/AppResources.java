/*
 * Nested classes extend the generated R classes, so every resource field can also be reached under
 * these names: AppResources.StringRes.x is R.string.x. Several names share one R class.
 */
package com.altatro.dict;

/**
 * The old code's names for the app's resources: each class shares the fields of its R class.
 */
public final class AppResources {
    /**
     * Anim reaches R.style, not R.anim; the animation resources are under AnimRes.
     */
    public static class Anim extends R.style {}
    public static class AnimRes extends R.anim {}
    public static class ArrayRes extends R.array {}
    public static class ColorRes extends R.color {}
    public static class DrawableRes extends R.drawable {}
    public static class IdRes extends R.id {}
    public static class LayoutRes extends R.layout {}
    public static class MenuRes extends R.menu {}
    public static class StringRes extends R.string {}
    public static class Styleable extends R.styleable {}
    public static class XmlRes extends R.xml {}
    public static class color extends R.color {}
    public static class drawable extends R.drawable {}
    public static class id extends R.id {}
    public static class layout extends R.layout {}
    public static class string extends R.string {}
}
