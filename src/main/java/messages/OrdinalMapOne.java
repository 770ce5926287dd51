/*
 * Sets up a seven-slot table after ProtoInit.init() runs. Slots 0 to 6 hold 6, 7, 3, 1, 2, 4 and
 * 5, so the values 1 to 7 each occur once.
 */
package messages;

import app.proto.text.ProtoInit;

final class OrdinalMapOne {

    static final int[] ordinals;

    static {
        ProtoInit.init();
        int[] table = new int[7];
        ordinals = table;
        // Each store is wrapped in its own NoSuchFieldError catch. An error there leaves that slot
        // at zero while the remaining stores still run.
        try {
            table[3] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            ordinals[4] = 2;
        } catch (NoSuchFieldError e2) {
        }
        try {
            ordinals[2] = 3;
        } catch (NoSuchFieldError e3) {
        }
        try {
            ordinals[5] = 4;
        } catch (NoSuchFieldError e4) {
        }
        try {
            ordinals[6] = 5;
        } catch (NoSuchFieldError e5) {
        }
        try {
            ordinals[0] = 6;
        } catch (NoSuchFieldError e6) {
        }
        try {
            ordinals[1] = 7;
        } catch (NoSuchFieldError e7) {
        }
    }
}
