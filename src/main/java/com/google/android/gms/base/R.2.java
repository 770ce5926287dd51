/*
 * Holds integer resource identifiers for this package's attributes, colors, drawables, view IDs
 * and strings, grouped into one nested class per resource kind, plus styleable index fields and
 * attribute arrays. Other code reads these static fields to look up resources. Every nested class
 * and the outer class have private constructors, so the fields are only used statically. The
 * fields are not final, so they are not compile-time constants, and Java reads them at runtime
 * instead of inlining them.
 */
package com.google.android.gms.base;

public final class R {
    /**
     * Attribute IDs, the same values that make up the two arrays in styleable.
     */
    public static final class attr {
        public static int ʻ = 2130968778;
        public static int ʼ = 2130968842;
        public static int ʽ = 2130968894;
        public static int ʾ = 2130969256;
        public static int ʿ = 2130969257;
        public static int ˆ = 2130969848;

        private attr() {
        }
    }

    public static final class color {
        public static int ʻ = 2131099841;
        public static int ʼ = 2131099842;
        public static int ʽ = 2131099843;
        public static int ʾ = 2131099844;
        public static int ʿ = 2131099845;
        public static int ˆ = 2131099846;
        public static int ˈ = 2131099847;
        public static int ˉ = 2131099848;
        public static int ˊ = 2131099849;
        public static int ˋ = 2131099850;
        public static int ˎ = 2131099851;

        private color() {
        }
    }

    public static final class drawable {
        public static int ʻ = 2131231334;
        public static int ʼ = 2131231335;
        public static int ʽ = 2131231336;
        public static int ʾ = 2131231337;
        public static int ʿ = 2131231338;
        public static int ˆ = 2131231339;
        public static int ˈ = 2131231340;
        public static int ˉ = 2131231341;
        public static int ˊ = 2131231342;
        public static int ˋ = 2131231343;
        public static int ˎ = 2131231344;
        public static int ˏ = 2131231345;
        public static int ˑ = 2131231346;
        public static int י = 2131231347;
        public static int ـ = 2131231348;
        public static int ٴ = 2131231349;
        public static int ᐧ = 2131231350;
        public static int ᴵ = 2131231351;
        public static int ᵎ = 2131231352;
        public static int ᵔ = 2131231742;
        public static int ᵢ = 2131231743;

        private drawable() {
        }
    }

    /**
     * View IDs, which code can pass to a lookup that finds a view by its integer ID.
     */
    public static final class id {
        public static int ʻ = 2131361906;
        public static int ʼ = 2131361907;
        public static int ʽ = 2131361994;
        public static int ʾ = 2131362390;
        public static int ʿ = 2131362780;
        public static int ˆ = 2131363146;
        public static int ˈ = 2131363461;
        public static int ˉ = 2131364028;
        public static int ˊ = 2131364771;

        private id() {
        }
    }

    public static final class string {
        public static int ʻ = 2131820991;
        public static int ʼ = 2131820992;
        public static int ʽ = 2131820993;
        public static int ʾ = 2131820994;
        public static int ʿ = 2131820995;
        public static int ˆ = 2131820996;
        public static int ˈ = 2131820997;
        public static int ˉ = 2131820998;
        public static int ˊ = 2131821000;
        public static int ˋ = 2131821001;
        public static int ˎ = 2131821002;
        public static int ˏ = 2131821003;
        public static int ˑ = 2131821004;
        public static int י = 2131821005;
        public static int ـ = 2131821015;
        public static int ٴ = 2131821033;
        public static int ᐧ = 2131821034;

        private string() {
        }
    }

    /**
     * Index fields paired with attribute arrays, so a lookup that returns values in array order
     * can be read by position.
     */
    public static final class styleable {
        /**
         * Left unassigned, so Java defaults it to 0; with ʼ and ʽ it gives indexes 0, 1 and 2, one
         * for each slot of a three-element array.
         */
        public static int ʻ;
        public static int ʼ = 1;
        public static int ʽ = 2;
        /**
         * Also defaults to 0, starting a second 0, 1, 2 run alongside ʿ and ˆ.
         */
        public static int ʾ;
        public static int ʿ = 1;
        public static int ˆ = 2;

        /**
         * Holds the values of attr ʼ, ʾ and ʿ, in that order.
         */
        public static int[] ʻ_2 = {2130968842, 2130969256, 2130969257};
        /**
         * Holds the values of attr ʻ, ʽ and ˆ, in that order.
         */
        public static int[] ʼ_2 = {2130968778, 2130968894, 2130969848};

        private styleable() {
        }
    }


    /**
     * Private, like each nested class's constructor, so none of these classes can be instantiated
     * from outside.
     */
    private R() {
    }
}
