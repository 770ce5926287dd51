/*
 * Holds eleven numbered fields (three ints, a long, six strings and a string-to-string map) and
 * converts them to and from a tagged binary form. The dispatch method ʾ selects by the ordinal of
 * its first argument among returning the shared default, merging, parsing, creating instances or
 * builders and a lazily built PARSER. b() sums the encoded size and ʻ writes the bytes. Both walk
 * fields 1 to 11 and skip the same zero and empty values, so a change to one must be made in the
 * other.
 */
package app.profile;

import java.io.IOException;
import java.util.Map;

import u285.OooOOOO;
import u285.OooOo;
import u285.Oooo0;
import u285.Oooo000;
import u285.o00Ooo;
import u285.o0OoOo0;
import u285.o0ooOOo;
import u285.oo000o;

public final class GameConfig extends Oooo0<GameConfig, GameConfig.GameConfigBuilder> implements o0ooOOo {
    public static final GameConfig DEFAULT_INSTANCE;
    public static volatile Oooo0.OooO0O0<GameConfig> PARSER;
    public int count_;
    public String description_;
    public oo000o<String, String> extras_ = oo000o.ʻ();
    public String icon_;
    public int level_;
    public String name_;
    public String subtitle_;
    public long timestamp_;
    public String title_;
    public int type_;
    public String url_;

    public static final class ExtrasDefaultEntry {
        /**
         * One descriptor, built from the same metadata for key and value, is used when parsing,
         * sizing and writing extras_, so all three treat entries alike.
         */
        public static final o00Ooo<String, String> DEFAULT_ENTRY = new o00Ooo<>(u285.OooO.OooO00o.ᐧᵔ, u285.OooO.OooO00o.ᐧᵔ);
    }

    /**
     * Strings start as "" rather than null, so the isEmpty() checks in merging, sizing and writing
     * can run on a fresh instance; numeric fields start at 0.
     */
    public GameConfig() {
        String str = "";
        this.name_ = str;
        this.title_ = str;
        this.subtitle_ = str;
        this.description_ = str;
        this.icon_ = str;
        this.url_ = str;
    }

    public static GameConfig getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public final Object ʾ(Oooo0.OooOOO0 oOO0, Object obj, Object obj2) {
        // Ordinal 6, and ordinal 2 once its loop ends, reach the final DEFAULT_INSTANCE return;
        // any ordinal above 7 throws UnsupportedOperationException.
        switch (oOO0.ordinal()) {
            case 0:
                return DEFAULT_INSTANCE;
            case 1: {
                // merge: take the other message's non-default values
                Oooo0.OooOOO oOO = (Oooo0.OooOOO) obj;
                GameConfig gameConfig = (GameConfig) obj2;
                // Presence is judged by value: 0 and "" are passed as absent, so a field set to 0
                // or empty looks the same as one never set.
                int i = this.level_;
                boolean z = i != 0;
                int i2 = gameConfig.level_;
                this.level_ = oOO.ˆ(z, i, i2 != 0, i2);
                this.name_ = oOO.ˈ(!this.name_.isEmpty(), this.name_, !gameConfig.name_.isEmpty(), gameConfig.name_);
                this.title_ = oOO.ˈ(!this.title_.isEmpty(), this.title_, !gameConfig.title_.isEmpty(), gameConfig.title_);
                this.subtitle_ = oOO.ˈ(!this.subtitle_.isEmpty(), this.subtitle_, !gameConfig.subtitle_.isEmpty(), gameConfig.subtitle_);
                i = this.count_;
                z = i != 0;
                i2 = gameConfig.count_;
                this.count_ = oOO.ˆ(z, i, i2 != 0, i2);
                this.description_ = oOO.ˈ(!this.description_.isEmpty(), this.description_, !gameConfig.description_.isEmpty(), gameConfig.description_);
                i2 = this.type_;
                boolean z2 = i2 != 0;
                i = gameConfig.type_;
                this.type_ = oOO.ˆ(z2, i2, i != 0, i);
                long j = this.timestamp_;
                boolean z3 = j != 0;
                long j3 = gameConfig.timestamp_;
                this.timestamp_ = oOO.ʿ(z3, j, j3 != 0, j3);
                this.icon_ = oOO.ˈ(!this.icon_.isEmpty(), this.icon_, !gameConfig.icon_.isEmpty(), gameConfig.icon_);
                this.url_ = oOO.ˈ(!this.url_.isEmpty(), this.url_, !gameConfig.url_.isEmpty(), gameConfig.url_);
                this.extras_ = oOO.ʽ(this.extras_, gameConfig.extras_);
                return this;
            }
            case 2: {
                // parse from the input stream until end or an unskippable tag
                u285.OooOOO input = (u285.OooOOO) obj;
                OooOo extensionRegistry = (OooOo) obj2;
                boolean z4 = false;
                while (!z4) {
                    try {
                        // Tags combine field number and wire type as number*8+type and match what
                        // ʻ writes: 8 is field 1 with type 0, 18 is field 2 with type 2 (2*8+2),
                        // 64 is field 8, the long timestamp, and 90 is field 11, the map entries
                        // (11*8+2).
                        int i = input.ˎ();
                        if (i == 0) {
                            z4 = true;
                        } else if (i == 8) {
                            this.level_ = input.ʿ();
                        } else if (i == 18) {
                            this.name_ = input.ˊ();
                        } else if (i == 26) {
                            this.title_ = input.ˊ();
                        } else if (i == 34) {
                            this.subtitle_ = input.ˊ();
                        } else if (i == 40) {
                            this.count_ = input.ʿ();
                        } else if (i == 50) {
                            this.description_ = input.ˊ();
                        } else if (i == 56) {
                            this.type_ = input.ʿ();
                        } else if (i == 64) {
                            this.timestamp_ = input.ˈ();
                        } else if (i == 74) {
                            this.icon_ = input.ˊ();
                        } else if (i == 82) {
                            this.url_ = input.ˊ();
                        } else if (i == 90) {
                            // When ᐧᴵ is false, extras_ is first replaced by a new map (a copy if
                            // it already has entries), so the entry is never added to the instance
                            // extras_ held before.
                            if (!this.extras_.ᐧᴵ) {
                                if (this.extras_.isEmpty()) {
                                    this.extras_ = new oo000o<>();
                                } else {
                                    this.extras_ = new oo000o<>(this.extras_);
                                }
                            }
                            ExtrasDefaultEntry.DEFAULT_ENTRY.ʼ(this.extras_, input, extensionRegistry);
                        } else if (!input.ˉ(i)) {
                            z4 = true;
                        }
                    } catch (o0OoOo0 e) {
                        throw new RuntimeException(e);
                    } catch (IOException e) {
                        throw new RuntimeException(new o0OoOo0(e.getMessage()));
                    }
                }
                break;
            }
            case 3:
                // Only the map's ᐧᴵ flag changes, which makes the next parsed field-11 entry swap
                // in a new map first; all other fields keep their values.
                this.extras_.ᐧᴵ = false;
                return null;
            case 4:
                return new GameConfig();
            case 5:
                return new GameConfig.GameConfigBuilder();
            case 6:
                break;
            case 7:
                // PARSER is volatile, so the unlocked first check sees a fully built parser; the
                // second check, under the class lock, keeps two racing threads from each creating
                // one.
                if (PARSER == null) {
                    synchronized (GameConfig.class) {
                        if (PARSER == null) {
                            PARSER = new Oooo0.OooO0O0<>(DEFAULT_INSTANCE);
                        }
                    }
                }
                return PARSER;
            default:
                throw new UnsupportedOperationException();
        }
        return DEFAULT_INSTANCE;
    }

    @Override
    public final int b() {
        // A stored ᐧᵔ other than -1 is returned at once; otherwise the sum is computed and stored
        // in ᐧᵔ, so later calls skip the recount.
        int i = this.ᐧᵔ;
        if (i != -1) {
            return i;
        }
        int i2 = 0;
        if (this.level_ != 0) {
            // Ints add ʼ of the value plus י of the field number, strings use ʽ with the number,
            // and the long uses ʾ, each only when not zero or empty.
            i2 = OooOOOO.ʼ(this.level_) + OooOOOO.י(1);
        }
        if (!this.name_.isEmpty()) {
            i2 += OooOOOO.ʽ(2, this.name_);
        }
        if (!this.title_.isEmpty()) {
            i2 += OooOOOO.ʽ(3, this.title_);
        }
        if (!this.subtitle_.isEmpty()) {
            i2 += OooOOOO.ʽ(4, this.subtitle_);
        }
        int i3 = this.count_;
        if (i3 != 0) {
            i2 += OooOOOO.ʼ(i3) + OooOOOO.י(5);
        }
        if (!this.description_.isEmpty()) {
            i2 += OooOOOO.ʽ(6, this.description_);
        }
        i3 = this.type_;
        if (i3 != 0) {
            i2 += OooOOOO.ʼ(i3) + OooOOOO.י(7);
        }
        long j = this.timestamp_;
        if (j != 0) {
            i2 += OooOOOO.ʾ(j) + OooOOOO.י(8);
        }
        if (!this.icon_.isEmpty()) {
            i2 += OooOOOO.ʽ(9, this.icon_);
        }
        if (!this.url_.isEmpty()) {
            i2 += OooOOOO.ʽ(10, this.url_);
        }
        // Each entry adds י(11) for its tag, its body (key sized as field 1, value as field 2) and
        // ⁱ of the body size for the length prefix that ʻ writes before it.
        for (Map.Entry<String, String> entry : this.extras_.entrySet()) {
            int i4 = OooOOOO.י(11);
            o00Ooo.OooO00o metadata = ExtrasDefaultEntry.DEFAULT_ENTRY.ʻ;
            i3 = Oooo000.ʻ(metadata.ʻ, 1, entry.getKey()) + Oooo000.ʻ(metadata.ʽ, 2, entry.getValue());
            i2 += OooOOOO.ⁱ(i3) + i3 + i4;
        }
        this.ᐧᵔ = i2;
        return i2;
    }

    @Override
    public final void ʻ(OooOOOO oooOOOO) throws IOException {
        int i = this.level_;
        if (i != 0) {
            oooOOOO.ˋ(1, i);
        }
        if (!this.name_.isEmpty()) {
            oooOOOO.ٴ(2, this.name_);
        }
        if (!this.title_.isEmpty()) {
            oooOOOO.ٴ(3, this.title_);
        }
        if (!this.subtitle_.isEmpty()) {
            oooOOOO.ٴ(4, this.subtitle_);
        }
        i = this.count_;
        if (i != 0) {
            oooOOOO.ˋ(5, i);
        }
        if (!this.description_.isEmpty()) {
            oooOOOO.ٴ(6, this.description_);
        }
        i = this.type_;
        if (i != 0) {
            oooOOOO.ˋ(7, i);
        }
        long j = this.timestamp_;
        if (j != 0) {
            // Field 8 is written as a bare tag with type 0, giving 8*8+0 = 64, the tag that case 2
            // reads timestamp_ under, and the value follows through ﹳ.
            oooOOOO.ـ(8, 0);
            oooOOOO.ﹳ(j);
        }
        if (!this.icon_.isEmpty()) {
            oooOOOO.ٴ(9, this.icon_);
        }
        if (!this.url_.isEmpty()) {
            oooOOOO.ٴ(10, this.url_);
        }
        for (Map.Entry<String, String> entry : this.extras_.entrySet()) {
            String key = entry.getKey();
            String value = entry.getValue();
            // each map entry is a length-delimited record: key as field 1, value as field 2
            oooOOOO.ـ(11, 2);
            o00Ooo.OooO00o metadata = ExtrasDefaultEntry.DEFAULT_ENTRY.ʻ;
            // The entry's byte count is written before its key and value, using the same two
            // Oooo000.ʻ sizes that b() adds for this entry.
            oooOOOO.ᐧᐧ(Oooo000.ʻ(metadata.ʻ, 1, key) + Oooo000.ʻ(metadata.ʽ, 2, value));
            Oooo000.ˆ(oooOOOO, metadata.ʻ, 1, key);
            Oooo000.ˆ(oooOOOO, metadata.ʽ, 2, value);
        }
    }

    public static final class GameConfigBuilder extends Oooo0.OooO00o<GameConfig, GameConfig.GameConfigBuilder> implements o0ooOOo {
        public GameConfigBuilder() {
            super(GameConfig.getDefaultInstance());
        }
    }

    static {
        // DEFAULT_INSTANCE is assigned before ˈ() runs on it; GameConfigBuilder and case 7's
        // parser both start from this instance.
        GameConfig gameConfig = new GameConfig();
        DEFAULT_INSTANCE = gameConfig;
        gameConfig.ˈ();
    }
}
