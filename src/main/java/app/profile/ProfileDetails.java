/*
 * Holds a flat message of three int fields and twenty-two string fields, numbered 1 to 25, and
 * converts it to and from a tagged stream. b() totals the encoded size of every field that differs
 * from its default (0 or the empty string) and caches that total. ʻ writes those same fields in
 * ascending number order. ʾ dispatches on an operation ordinal to return the shared default
 * instance, merge another instance, read from a stream, create instances or builders, or hand out
 * a lazily built parser. b(), ʻ and the merge use the same skip tests, so all three treat a zero
 * int or an empty string as absent.
 */
package app.profile;

import java.io.IOException;

import u285.OooOo;
import u285.Oooo0;
import u285.o0OoOo0;
import u285.o0ooOOo;

public final class ProfileDetails extends Oooo0<ProfileDetails, ProfileDetails.Builder>
    implements o0ooOOo {
  /**
   * Created on first request through ʾ and then shared by all callers; volatile so that the
   * double-checked lock in ʾ publishes a fully built object to other threads.
   */
  public static volatile Oooo0.OooO0O0 parser;
  /**
   * Int fields use 0 as not set: b(), ʻ and the merge skip any that are 0, so a stored 0 adds
   * nothing to the size and nothing to the output.
   */
  public int intField1_;
  public int intField14_;
  public int intField25_;
  /**
   * String fields start as the empty string and must not be null, because b(), ʻ and the merge
   * call isEmpty on each one and would throw a NullPointerException.
   */
  public String stringField2_;
  public String stringField3_;
  public String stringField4_;
  public String stringField5_;
  public String stringField6_;
  public String stringField7_;
  public String stringField8_;
  public String stringField9_;
  public String stringField10_;
  public String stringField11_;
  public String stringField12_;
  public String stringField13_;
  public String stringField15_;
  public String stringField16_;
  public String stringField17_;
  public String stringField18_;
  public String stringField19_;
  public String stringField20_;
  public String stringField21_;
  public String stringField22_;
  public String stringField23_;
  public String stringField24_;

  /**
   * Builders start from the shared default instance, so getDefaultInstance must already return a
   * non-null value when a Builder is constructed.
   */
  public static final class Builder extends Oooo0.OooO00o<ProfileDetails, Builder>
      implements o0ooOOo {
    public Builder() {
      super(ProfileDetails.getDefaultInstance());
    }
  }

  /**
   * Setting every string to the empty string gives a fresh instance the same all-default state as
   * the shared default, for which ʻ writes nothing.
   */
  public ProfileDetails() {
    stringField2_ = "";
    stringField3_ = "";
    stringField4_ = "";
    stringField5_ = "";
    stringField6_ = "";
    stringField7_ = "";
    stringField8_ = "";
    stringField9_ = "";
    stringField10_ = "";
    stringField11_ = "";
    stringField12_ = "";
    stringField13_ = "";
    stringField15_ = "";
    stringField16_ = "";
    stringField17_ = "";
    stringField18_ = "";
    stringField19_ = "";
    stringField20_ = "";
    stringField21_ = "";
    stringField22_ = "";
    stringField23_ = "";
    stringField24_ = "";
  }

  @Override
  public final int b() {
    // Cached serialized size; -1 until first computed
    int size = ᐧᵔ;
    if (size != -1) return size;

    size = 0;
    // Each int field adds two terms, one computed from its field number and one from its value,
    // while each string field adds a single term computed from both number and value.
    if (intField1_ != 0) {
      size += u285.OooOOOO
        .י(1);
      size += u285.OooOOOO
          .ʼ(intField1_);
    }
    if (!stringField2_.isEmpty()) {
      size += u285.OooOOOO.ʽ(2, stringField2_);
    }
    if (!stringField3_.isEmpty()) {
      size += u285.OooOOOO.ʽ(3, stringField3_);
    }
    if (!stringField4_.isEmpty()) {
      size += u285.OooOOOO.ʽ(4, stringField4_);
    }
    if (!stringField5_.isEmpty()) {
      size += u285.OooOOOO.ʽ(5, stringField5_);
    }
    if (!stringField6_.isEmpty()) {
      size += u285.OooOOOO.ʽ(6, stringField6_);
    }
    if (!stringField7_.isEmpty()) {
      size += u285.OooOOOO.ʽ(7, stringField7_);
    }
    if (!stringField8_.isEmpty()) {
      size += u285.OooOOOO.ʽ(8, stringField8_);
    }
    if (!stringField9_.isEmpty()) {
      size += u285.OooOOOO.ʽ(9, stringField9_);
    }
    if (!stringField10_.isEmpty()) {
      size += u285.OooOOOO.ʽ(10, stringField10_);
    }
    if (!stringField11_.isEmpty()) {
      size += u285.OooOOOO.ʽ(11, stringField11_);
    }
    if (!stringField12_.isEmpty()) {
      size += u285.OooOOOO.ʽ(12, stringField12_);
    }
    if (!stringField13_.isEmpty()) {
      size += u285.OooOOOO.ʽ(13, stringField13_);
    }
    if (intField14_ != 0) {
      size += u285.OooOOOO
        .י(14);
      size += u285.OooOOOO
          .ʼ(intField14_);
    }
    if (!stringField15_.isEmpty()) {
      size += u285.OooOOOO.ʽ(15, stringField15_);
    }
    if (!stringField16_.isEmpty()) {
      size += u285.OooOOOO.ʽ(16, stringField16_);
    }
    if (!stringField17_.isEmpty()) {
      size += u285.OooOOOO.ʽ(17, stringField17_);
    }
    if (!stringField18_.isEmpty()) {
      size += u285.OooOOOO.ʽ(18, stringField18_);
    }
    if (!stringField19_.isEmpty()) {
      size += u285.OooOOOO.ʽ(19, stringField19_);
    }
    if (!stringField20_.isEmpty()) {
      size += u285.OooOOOO.ʽ(20, stringField20_);
    }
    if (!stringField21_.isEmpty()) {
      size += u285.OooOOOO.ʽ(21, stringField21_);
    }
    if (!stringField22_.isEmpty()) {
      size += u285.OooOOOO.ʽ(22, stringField22_);
    }
    if (!stringField23_.isEmpty()) {
      size += u285.OooOOOO.ʽ(23, stringField23_);
    }
    if (!stringField24_.isEmpty()) {
      size += u285.OooOOOO.ʽ(24, stringField24_);
    }
    if (intField25_ != 0) {
      size += u285.OooOOOO
        .י(25);
      size += u285.OooOOOO
          .ʼ(intField25_);
    }
    // Storing the total lets the early check return it directly on later calls.
    ᐧᵔ = size;
    return size;
  }

  /**
   * Returns the object built once in the static initializer, so every call yields the same
   * instance.
   */
  public static ProfileDetails getDefaultInstance() {
    return defaultInstance;
  }

  @Override
  public final void ʻ(u285.OooOOOO output)
                      throws IOException {
    // Fields are written in ascending field number, 1 through 25, under the same conditions b()
    // uses to count them, so both methods walk the same set of fields.
    if (intField1_ != 0) {
      output.ˋ(1, intField1_);
    }
    if (!stringField2_.isEmpty()) {
      output.ٴ(2, stringField2_);
    }
    if (!stringField3_.isEmpty()) {
      output.ٴ(3, stringField3_);
    }
    if (!stringField4_.isEmpty()) {
      output.ٴ(4, stringField4_);
    }
    if (!stringField5_.isEmpty()) {
      output.ٴ(5, stringField5_);
    }
    if (!stringField6_.isEmpty()) {
      output.ٴ(6, stringField6_);
    }
    if (!stringField7_.isEmpty()) {
      output.ٴ(7, stringField7_);
    }
    if (!stringField8_.isEmpty()) {
      output.ٴ(8, stringField8_);
    }
    if (!stringField9_.isEmpty()) {
      output.ٴ(9, stringField9_);
    }
    if (!stringField10_.isEmpty()) {
      output.ٴ(10, stringField10_);
    }
    if (!stringField11_.isEmpty()) {
      output.ٴ(11, stringField11_);
    }
    if (!stringField12_.isEmpty()) {
      output.ٴ(12, stringField12_);
    }
    if (!stringField13_.isEmpty()) {
      output.ٴ(13, stringField13_);
    }
    if (intField14_ != 0) {
      output.ˋ(14, intField14_);
    }
    if (!stringField15_.isEmpty()) {
      output.ٴ(15, stringField15_);
    }
    if (!stringField16_.isEmpty()) {
      output.ٴ(16, stringField16_);
    }
    if (!stringField17_.isEmpty()) {
      output.ٴ(17, stringField17_);
    }
    if (!stringField18_.isEmpty()) {
      output.ٴ(18, stringField18_);
    }
    if (!stringField19_.isEmpty()) {
      output.ٴ(19, stringField19_);
    }
    if (!stringField20_.isEmpty()) {
      output.ٴ(20, stringField20_);
    }
    if (!stringField21_.isEmpty()) {
      output.ٴ(21, stringField21_);
    }
    if (!stringField22_.isEmpty()) {
      output.ٴ(22, stringField22_);
    }
    if (!stringField23_.isEmpty()) {
      output.ٴ(23, stringField23_);
    }
    if (!stringField24_.isEmpty()) {
      output.ٴ(24, stringField24_);
    }
    if (intField25_ != 0) {
      output.ˋ(25, intField25_);
    }
  }

  /**
   * Assigned in the static block below when the class is first initialised; getDefaultInstance,
   * case 0 of ʾ and the Builder constructor all return or start from this object.
   */
  public static final ProfileDetails defaultInstance;
  static {
    defaultInstance = new ProfileDetails();
    // ˈ() is applied to the default instance inside class initialisation, before
    // getDefaultInstance can hand it to any caller.
    defaultInstance.ˈ();
  }

  @Override
  public final Object ʾ(
      Oooo0.OooOOO0 method,
      Object arg0, Object arg1) {
    // Dispatch on the ordinal of the requested operation
    switch (method.ordinal()) {
      // Ordinal 0 returns the shared default instance without touching this object.
      case 0: {
        return defaultInstance;
      }
      case 1: {
        // Merge field by field from another instance
        Oooo0.OooOOO visitor = (Oooo0.OooOOO) arg0;
        ProfileDetails other = (ProfileDetails) arg1;
        // For each field the visitor receives whether this instance has a value, that value,
        // whether other has one, and other's value, with nonzero for ints and non-empty for
        // strings as the presence test; the visitor's result replaces this instance's field.
        intField1_ = visitor.ˆ(intField1_ != 0, intField1_, other.intField1_ != 0, other.intField1_);
        stringField2_ = visitor.ˈ(!stringField2_.isEmpty(), stringField2_,
            !other.stringField2_.isEmpty(), other.stringField2_);
        stringField3_ = visitor.ˈ(!stringField3_.isEmpty(), stringField3_,
            !other.stringField3_.isEmpty(), other.stringField3_);
        stringField4_ = visitor.ˈ(!stringField4_.isEmpty(), stringField4_,
            !other.stringField4_.isEmpty(), other.stringField4_);
        stringField5_ = visitor.ˈ(!stringField5_.isEmpty(), stringField5_,
            !other.stringField5_.isEmpty(), other.stringField5_);
        stringField6_ = visitor.ˈ(!stringField6_.isEmpty(), stringField6_,
            !other.stringField6_.isEmpty(), other.stringField6_);
        stringField7_ = visitor.ˈ(!stringField7_.isEmpty(), stringField7_,
            !other.stringField7_.isEmpty(), other.stringField7_);
        stringField8_ = visitor.ˈ(!stringField8_.isEmpty(), stringField8_,
            !other.stringField8_.isEmpty(), other.stringField8_);
        stringField9_ = visitor.ˈ(!stringField9_.isEmpty(), stringField9_,
            !other.stringField9_.isEmpty(), other.stringField9_);
        stringField10_ = visitor.ˈ(!stringField10_.isEmpty(), stringField10_,
            !other.stringField10_.isEmpty(), other.stringField10_);
        stringField11_ = visitor.ˈ(!stringField11_.isEmpty(), stringField11_,
            !other.stringField11_.isEmpty(), other.stringField11_);
        stringField12_ = visitor.ˈ(!stringField12_.isEmpty(), stringField12_,
            !other.stringField12_.isEmpty(), other.stringField12_);
        stringField13_ = visitor.ˈ(!stringField13_.isEmpty(), stringField13_,
            !other.stringField13_.isEmpty(), other.stringField13_);
        intField14_ = visitor.ˆ(intField14_ != 0, intField14_, other.intField14_ != 0, other.intField14_);
        stringField15_ = visitor.ˈ(!stringField15_.isEmpty(), stringField15_,
            !other.stringField15_.isEmpty(), other.stringField15_);
        stringField16_ = visitor.ˈ(!stringField16_.isEmpty(), stringField16_,
            !other.stringField16_.isEmpty(), other.stringField16_);
        stringField17_ = visitor.ˈ(!stringField17_.isEmpty(), stringField17_,
            !other.stringField17_.isEmpty(), other.stringField17_);
        stringField18_ = visitor.ˈ(!stringField18_.isEmpty(), stringField18_,
            !other.stringField18_.isEmpty(), other.stringField18_);
        stringField19_ = visitor.ˈ(!stringField19_.isEmpty(), stringField19_,
            !other.stringField19_.isEmpty(), other.stringField19_);
        stringField20_ = visitor.ˈ(!stringField20_.isEmpty(), stringField20_,
            !other.stringField20_.isEmpty(), other.stringField20_);
        stringField21_ = visitor.ˈ(!stringField21_.isEmpty(), stringField21_,
            !other.stringField21_.isEmpty(), other.stringField21_);
        stringField22_ = visitor.ˈ(!stringField22_.isEmpty(), stringField22_,
            !other.stringField22_.isEmpty(), other.stringField22_);
        stringField23_ = visitor.ˈ(!stringField23_.isEmpty(), stringField23_,
            !other.stringField23_.isEmpty(), other.stringField23_);
        stringField24_ = visitor.ˈ(!stringField24_.isEmpty(), stringField24_,
            !other.stringField24_.isEmpty(), other.stringField24_);
        intField25_ = visitor.ˆ(intField25_ != 0, intField25_, other.intField25_ != 0, other.intField25_);
        return this;
      }
      case 2: {
        // Read fields from the input stream until the end tag
        u285.OooOOO input =
            (u285.OooOOO) arg0;
        OooOo extensionRegistry = (OooOo) arg1;
        boolean done = false;
        while (!done) {
          try {
            // Each tag packs the field number and a wire type as number*8+type: 8 is field 1 with
            // type 0 for an int, and 18 is field 2 with type 2 for a string.
            int tag = input.ˎ();
            switch (tag) {
              // A tag of 0 ends the loop, and the fields read so far stay set on this instance.
              case 0:
                done = true;
                break;
              // Any tag not listed goes to input.ˉ, where a false result ends the loop and a true
              // one moves on to the next tag. The default label sits before the cases, but Java
              // picks it only when no case matches.
              default: {
                if (!input.ˉ(tag)) {
                  done = true;
                }
                break;
              }
              case 8: {

                intField1_ = input.ʿ();
                break;
              }
              case 18: {
                // If the same string tag appears more than once, each read overwrites the field,
                // so the last occurrence wins.
                String s = input.ˊ();

                stringField2_ = s;
                break;
              }
              case 26: {
                String s = input.ˊ();

                stringField3_ = s;
                break;
              }
              case 34: {
                String s = input.ˊ();

                stringField4_ = s;
                break;
              }
              case 42: {
                String s = input.ˊ();

                stringField5_ = s;
                break;
              }
              case 50: {
                String s = input.ˊ();

                stringField6_ = s;
                break;
              }
              case 58: {
                String s = input.ˊ();

                stringField7_ = s;
                break;
              }
              case 66: {
                String s = input.ˊ();

                stringField8_ = s;
                break;
              }
              case 74: {
                String s = input.ˊ();

                stringField9_ = s;
                break;
              }
              case 82: {
                String s = input.ˊ();

                stringField10_ = s;
                break;
              }
              case 90: {
                String s = input.ˊ();

                stringField11_ = s;
                break;
              }
              case 98: {
                String s = input.ˊ();

                stringField12_ = s;
                break;
              }
              case 106: {
                String s = input.ˊ();

                stringField13_ = s;
                break;
              }
              // Tag 112 is field 14 (14*8+0) and tag 200 below is field 25 (25*8+0), the other two
              // int fields.
              case 112: {

                intField14_ = input.ʿ();
                break;
              }
              case 122: {
                String s = input.ˊ();

                stringField15_ = s;
                break;
              }
              // From field 16 on the tag passes 127: 16*8+2 = 130.
              case 130: {
                String s = input.ˊ();

                stringField16_ = s;
                break;
              }
              case 138: {
                String s = input.ˊ();

                stringField17_ = s;
                break;
              }
              case 146: {
                String s = input.ˊ();

                stringField18_ = s;
                break;
              }
              case 154: {
                String s = input.ˊ();

                stringField19_ = s;
                break;
              }
              case 162: {
                String s = input.ˊ();

                stringField20_ = s;
                break;
              }
              case 170: {
                String s = input.ˊ();

                stringField21_ = s;
                break;
              }
              case 178: {
                String s = input.ˊ();

                stringField22_ = s;
                break;
              }
              case 186: {
                String s = input.ˊ();

                stringField23_ = s;
                break;
              }
              case 194: {
                String s = input.ˊ();

                stringField24_ = s;
                break;
              }
              case 200: {

                intField25_ = input.ʿ();
                break;
              }
            }
          } catch (o0OoOo0 e) {
            // Both failure kinds leave ʾ as unchecked RuntimeExceptions, and a plain IOException
            // is first rewrapped as o0OoOo0 carrying its message, so callers see one cause type.
            throw new RuntimeException(e);
          } catch (IOException e) {
            throw new RuntimeException(
                new o0OoOo0(e.getMessage()));
          }
        }
        // After the loop, control leaves the switch and reaches the final return of the default
        // instance, while the parsed values stay on this object.
        break;
      }
      // Ordinal 3 yields null, ordinal 4 a fresh empty instance and ordinal 5 a new Builder.
      case 3: {
        return null;
      }
      case 4: {
        return new ProfileDetails();
      }
      case 5: {
        return new Builder();
      }
      // Ordinal 6 does nothing here and also reaches the final return.
      case 6: {
        break;
      }
      case 7: {
        // The unsynchronized null test skips the lock once the parser exists, and the second test
        // inside the lock stops two threads from each creating one.
        if (parser == null) {
          synchronized (ProfileDetails.class) {
            if (parser == null) {
              parser = new Oooo0.OooO0O0<>(
                  defaultInstance);
            }
          }
        }
        return parser;
      }
      default:
        // Any ordinal above 7 is rejected.
        throw new UnsupportedOperationException();
    }
    return defaultInstance;
  }
}
