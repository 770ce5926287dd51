package com.google.android.gms.base;

public final class R {

    private R() {
    }

    public static final class attr {
        public static int ʻ = 0x7f0400cd;
        public static int ʼ = 0x7f040110;
        public static int ʽ = 0x7f040144;
        public static int ʾ = 0x7f0402b4;
        public static int ʿ = 0x7f0402b5;
        public static int ˆ = 0x7f040518;

        private attr() {
        }
    }

    public static final class color {
        public static int ʻ = 0x7f0600c9;
        public static int ʼ = 0x7f0600ca;
        public static int ʽ = 0x7f0600cb;
        public static int ʾ = 0x7f0600cc;
        public static int ʿ = 0x7f0600cd;
        public static int ˆ = 0x7f0600ce;
        public static int ˈ = 0x7f0600cf;
        public static int ˉ = 0x7f0600d0;
        public static int ˊ = 0x7f0600d1;
        public static int ˋ = 0x7f0600d2;
        public static int ˎ = 0x7f0600d3;

        private color() {
        }
    }

    public static final class string {
        public static int ʻ = 0x7f12020f;
        public static int ʼ = 0x7f120210;
        public static int ʽ = 0x7f120211;
        public static int ʾ = 0x7f120212;
        public static int ʿ = 0x7f120213;
        public static int ˆ = 0x7f120214;
        public static int ˈ = 0x7f120215;
        public static int ˉ = 0x7f120216;
        public static int ˊ = 0x7f120218;
        public static int ˋ = 0x7f120219;
        public static int ˎ = 0x7f12021a;
        public static int ˏ = 0x7f12021b;
        public static int ˑ = 0x7f12021c;
        public static int י = 0x7f12021d;
        public static int ـ = 0x7f12022a;
        public static int ٴ = 0x7f120241;
        public static int ᐧ = 0x7f120242;

        private string() {
        }
    }

    public static final class drawable {
        public static int ʻ = 0x7f08027c;
        public static int ʼ = 0x7f08027d;
        public static int ʽ = 0x7f08027e;
        public static int ʾ = 0x7f08027f;
        public static int ʿ = 0x7f080280;
        public static int ˆ = 0x7f080281;
        public static int ˈ = 0x7f080282;
        public static int ˉ = 0x7f080283;
        public static int ˊ = 0x7f080284;
        public static int ˋ = 0x7f080285;
        public static int ˎ = 0x7f080286;
        public static int ˏ = 0x7f080287;
        public static int ˑ = 0x7f080288;
        public static int י = 0x7f080289;
        public static int ـ = 0x7f08028a;
        public static int ٴ = 0x7f08028b;
        public static int ᐧ = 0x7f08028c;
        public static int ᴵ = 0x7f08028d;
        public static int ᵎ = 0x7f08028e;
        public static int ᵔ = 0x7f08041c;
        public static int ᵢ = 0x7f08041d;

        private drawable() {
        }
    }

    public static final class styleable {
        // attr的数组
        public static int[] ʻ = new int[]{0x7f040110, 0x7f0402b4, 0x7f0402b5};
        public static int[] ʿ = new int[]{0x7f0400cd, 0x7f040144, 0x7f040518};

        public static int ʼ = 0;
        public static int ʽ = 1;
        public static int ʾ = 2;

        public static int ˆ = 0;
        public static int ˈ = 1;
        public static int ˉ = 2;

        private styleable() {
        }
    }

    public static final class id {
        public static int ʻ = 0x7f0a0073;
        public static int ʼ = 0x7f0a0074;
        public static int ʽ = 0x7f0a00ce;
        public static int ʾ = 0x7f0a027a;
        public static int ʿ = 0x7f0a0439;
        public static int ˆ = 0x7f0a05b9;
        public static int ˈ = 0x7f0a0713;
        public static int ˉ = 0x7f0a0983;
        public static int ˊ = 0x7f0a0cbf;

        private id() {
        }
    }
}
