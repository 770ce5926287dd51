/*
 * Fills a seven-slot lookup table once, when the class is first loaded and after ProtoInit.init()
 * has run. Index 3 maps to 1, 4 to 2, 2 to 3, 5 to 4, 6 to 5, 0 to 6 and 1 to 7.
 */
package messages;

import app.proto.text.ProtoInit;

// Ordinal-to-case table for switches over zl values.
final class InvocationSwitchMap {
  static final int[] SWITCH_MAP;

  static {
    ProtoInit.init();
    SWITCH_MAP = new int[7];
    try {
      SWITCH_MAP[3] = 1;
    } catch (NoSuchFieldError e) {
    }
    try {
      SWITCH_MAP[4] = 2;
    } catch (NoSuchFieldError e) {
    }
    try {
      SWITCH_MAP[2] = 3;
    } catch (NoSuchFieldError e) {
    }
    try {
      SWITCH_MAP[5] = 4;
    } catch (NoSuchFieldError e) {
    }
    try {
      SWITCH_MAP[6] = 5;
    } catch (NoSuchFieldError e) {
    }
    try {
      SWITCH_MAP[0] = 6;
    } catch (NoSuchFieldError e) {
    }
    try {
      SWITCH_MAP[1] = 7;
    } catch (NoSuchFieldError e) {
    }
  }
}
