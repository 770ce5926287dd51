/*
 * Wraps two optional nested messages, a ProfileDetails under field 1 and a GameConfig under field
 * 2, and encodes each one as a length-prefixed block. b() adds each present child's own b() total
 * plus its prefix terms, and ʻ writes the children in that same order. ʾ follows the same ordinal
 * dispatch as ProfileDetails. To read, it hands each nested block to the child type's parser
 * inside a narrowed region of the input. A null child counts as absent in every path.
 */
package app.profile;

import java.io.IOException;

import u285.OooOo;
import u285.Oooo0;
import u285.o0Oo0oo;
import u285.o0OoOo0;
import u285.o0ooOOo;

public final class ProfileRecord extends Oooo0<ProfileRecord, ProfileRecord.Builder>
    implements o0ooOOo {
  public static volatile Oooo0.OooO0O0 parser;
  /**
   * Null means the child is absent, and b(), ʻ and the parse each test for null before using it.
   */
  public ProfileDetails detail_;
  public GameConfig extra_;

  public static final class Builder extends Oooo0.OooO00o<ProfileRecord, Builder> implements o0ooOOo {
    public Builder() {
      super(ProfileRecord.getDefaultInstance());
    }
  }

  public ProfileRecord() {
  }

  @Override
  public final int b() {
    // Cached serialized size; -1 until first computed
    int size = ᐧᵔ;
    if (size != -1) return size;

    size = 0;
    // Each present child adds its own b() total plus two terms from OooOOOO, one from the field
    // number and one from that total, so the child's size is computed first.
    if (detail_ != null) {
      int detailSize = detail_.b();
      size += u285.OooOOOO
        .י(1);
      size += u285.OooOOOO
          .ⁱ(detailSize) + detailSize;
    }
    if (this.extra_ != null) {
      int extraSize = extra_.b();
      size += u285.OooOOOO
        .י(2);
      size += u285.OooOOOO
          .ⁱ(extraSize) + extraSize;
    }
    ᐧᵔ = size;
    return size;
  }

  public static ProfileRecord getDefaultInstance() {
    return defaultInstance;
  }

  @Override
  public final void ʻ(u285.OooOOOO output) throws IOException {
    if (detail_ != null) {
      output.ˎ(1, detail_);
    }
    if (extra_ != null) {
      output.ˎ(2, extra_);
    }
  }

  /**
   * Here the default instance is built in the field initializer, and ˈ() is applied in the static
   * block that follows; both run in textual order during class initialisation.
   */
  public static final ProfileRecord defaultInstance = new ProfileRecord();

  static {
    defaultInstance.ˈ();
  }

  @Override
  public final Object ʾ(Oooo0.OooOOO0 method, Object arg0, Object arg1) {
    // Dispatch on the ordinal of the requested operation
    switch (method.ordinal()) {
      case 0:
        return defaultInstance;
      case 1: {
        Oooo0.OooOOO visitor = (Oooo0.OooOOO) arg0;
        ProfileRecord other = (ProfileRecord) arg1;
        // Each child pair goes to visitor.ʼ, and the result, cast back to the child type, replaces
        // this instance's child.
        this.detail_ = (ProfileDetails) visitor.ʼ(this.detail_, other.detail_);
        this.extra_ = (GameConfig) visitor.ʼ(this.extra_, other.extra_);
        return this;
      }
      case 2: {
        u285.OooOOO input =
            (u285.OooOOO) arg0;
        OooOo extensionRegistry = (OooOo) arg1;
        boolean done = false;
        while (!done) {
          try {
            int tag = input.ˎ();
            switch (tag) {
              case 0:
                done = true;
                break;
              default:
                if (!input.ˉ(tag)) {
                  done = true;
                }
                break;
              // Tag 10 is field 1 with wire type 2 (1*8+2), and tag 18 below is field 2 (2*8+2).
              case 10: {
                // A builder is taken from the existing child only when one was already read or
                // set, so a repeated field 1 is fed to that builder along with the earlier value.
                ProfileDetails.Builder subBuilder = this.detail_ != null ? (ProfileDetails.Builder) detail_.ˉ() : null;
                o0Oo0oo detailParser = (o0Oo0oo) ProfileDetails.defaultInstance.ʽ(Oooo0.OooOOO0.GET_PARSER);
                // Length-delimited nested message, guarded by the recursion limit
                int length = input.ʿ();
                if (input.ˉ >= 100) {
                  throw o0OoOo0.ʻ();
                }
                // The value returned for this length is saved and written back to input.ˈ after
                // the nested parse, and input.ˉ rises before and falls after it, so the outer loop
                // resumes with the state it had before this field.
                int oldLimit = input.ʽ(length);
                input.ˉ++;
                Object parsed = detailParser.ʻ(input, extensionRegistry);
                input.ʼ(0);
                input.ˉ--;
                input.ˈ = oldLimit;
                input.ˑ();
                ProfileDetails detail = detail_ = (ProfileDetails) parsed;

                if (subBuilder != null) {
                  subBuilder.ʼ(detail);
                  // The ᐧᵔ flag makes ᐧᵎ.ˈ() run at most once per builder before ᐧᵎ becomes the
                  // stored child.
                  if (!subBuilder.ᐧᵔ) {
                    subBuilder.ᐧᵎ.ˈ();
                    subBuilder.ᐧᵔ = true;
                  }
                  this.detail_ = (ProfileDetails) subBuilder.ᐧᵎ;
                }
                break;
              }
              case 18: {
                // This branch repeats the field 1 steps with GameConfig's own builder and parser.
                GameConfig.GameConfigBuilder extraBuilder = null;
                if (this.extra_ != null) {
                  extraBuilder = (GameConfig.GameConfigBuilder) this.extra_.ˉ();
                }
                o0Oo0oo extraParser = (o0Oo0oo) GameConfig.defaultInstance.ʽ(Oooo0.OooOOO0.GET_PARSER);
                // Length-delimited nested message, guarded by the recursion limit
                int length = input.ʿ();
                if (input.ˉ >= 100) {
                  throw o0OoOo0.ʻ();
                }
                int oldLimit = input.ʽ(length);
                input.ˉ++;
                Object parsed = extraParser.ʻ(input, extensionRegistry);
                input.ʼ(0);
                input.ˉ--;
                input.ˈ = oldLimit;
                input.ˑ();
                GameConfig config = this.extra_ = (GameConfig) parsed;
                if (extraBuilder != null) {
                  extraBuilder.ʼ(config);
                  if (!extraBuilder.ᐧᵔ) {
                    extraBuilder.ᐧᵎ.ˈ();
                    extraBuilder.ᐧᵔ = true;
                  }
                  this.extra_ = (GameConfig) extraBuilder.ᐧᵎ;
                }
                break;
              }
            }
          } catch (o0OoOo0 e) {
            // As in ProfileDetails, both failure kinds leave as RuntimeException, and an
            // IOException is first rewrapped as o0OoOo0.
            throw new RuntimeException(e);
          } catch (IOException e) {
            throw new RuntimeException(new o0OoOo0(e.getMessage()));
          }
        }
        break;
      }
      case 3:
        return null;
      case 4:
        return new ProfileRecord();
      case 5:
        return new Builder();
      case 6:
        break;
      // The parser is created lazily under the class lock with the same double null test as in
      // ProfileDetails.
      case 7: {
        if (parser == null) {
          synchronized (ProfileRecord.class) {
            if (parser == null) {
              parser = new Oooo0.OooO0O0<>(defaultInstance);
            }
          }
        }
        return parser;
      }
      default:
        throw new UnsupportedOperationException();
    }
    return defaultInstance;
  }
}
