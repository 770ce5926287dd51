/*
 * On first use of the class, fills a seven-slot table that pairs indices 0 to 6 with the numbers 1
 * to 7 in a fixed order. ProtoInit.init() runs before the table is allocated.
 */
package app.proto.text;

final class EnumMapA {
    // Lookup table filled with fixed positions.
    static final int[] ordinalMap;

    static {
        ProtoInit.init();
        // Resulting values: index 0 holds 6, 1 holds 7, 2 holds 3, 3 holds 1, 4 holds 2, 5 holds 4
        // and 6 holds 5, so no slot stays zero.
        ordinalMap = new int[7];
        try {
            ordinalMap[3] = 1;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            ordinalMap[4] = 2;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            ordinalMap[2] = 3;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            ordinalMap[5] = 4;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            ordinalMap[6] = 5;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            ordinalMap[0] = 6;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            ordinalMap[1] = 7;
        } catch (NoSuchFieldError ignored) {
        }
    }
}
