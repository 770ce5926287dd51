/*
 * Converts strings to and from Punycode. Basic characters (below 0x80) are kept as they are,
 * followed by a '-' delimiter, then base-36 variable-length integers that place each other
 * character. encode and decode share the digit mapping in valueToDigit and digitToValue and the
 * bias update in adapt, which rescales the per-digit thresholds after each inserted character.
 * Both work on Java chars, one per UTF-16 unit, and signal overflow or bad input through
 * PunycodeException.
 */
package app.util2;

public class PunycodeCodec {
    static final int TMIN = 1;
    /**
     * Upper clamp of the per-digit threshold t; TMIN is the lower clamp.
     */
    static final int LETTER_COUNT = 26;
    static final int BASE = 36;
    static final int INITIAL_N = 128;
    static final int INITIAL_BIAS = 72;
    static final int DAMP = 700;
    static final int SKEW = 38;
    static final char DELIMITER = '-';

    /**
     * Example: adapt(1000, 2, false) halves 1000 to 500 and adds 500/2 to get 750. Since 750 >
     * 455, it divides once by 35 to 21 with k = 36, then returns 36 + 36*21/59 = 48.
     */
    public static final int adapt(int delta, int numpoints, boolean first) {
        delta = first ? delta / DAMP : delta / 2;
        delta += delta / numpoints;
        int k = 0;
        // (36-1)*26/2 = 455.
        final int threshold = (BASE - TMIN) * LETTER_COUNT / 2;
        while (delta > threshold) {
            delta /= (BASE - TMIN);
            k += BASE;
        }
        return k + (BASE - TMIN + 1) * delta / (delta + SKEW);
    }

    /**
     * Maps 'a'..'z' to 0..25 and '0'..'9' to 26..35; for example '3' gives 29 and 'd' gives 3.
     */
    public static final int digitToValue(int digit) throws PunycodeException{
        if ((digit - '0') < 10) {
            return digit - '0' + 26;
        }
        digit -= 'a';
        if (digit < LETTER_COUNT) {
            return digit;
        }
        throw new PunycodeException(PunycodeException.BAD_INPUT_MESSAGE);
    }

    public static String decode(String punycode)throws PunycodeException {
        StringBuilder output = new StringBuilder();
        int j, in, oldi, w, k, digit, t, len; // Basic loop variables.
        int i = 0, n = INITIAL_N, bias = INITIAL_BIAS, b;
        // Only a delimiter after index 0 splits off a basic prefix. With none, or one at index 0,
        // every character is read as digits. Example: 'abc-' copies abc and leaves nothing to
        // decode.
        b = punycode.lastIndexOf(DELIMITER);
        if( b > 0 ) {
            for (j = 0; j < b; j++) {
                char ch = punycode.charAt(j);
                if (!isBasic(ch)) {
                    throw new PunycodeException(PunycodeException.BAD_INPUT_MESSAGE);
                }
                output.append(ch);
            }
            in = b+1;
        } else {
            in = 0;
        }
        while (in < punycode.length()) {
            // Reads one variable-length integer. Each digit adds digit*w to i, and the loop ends
            // at the first digit below the threshold t. Example: 'tda' gives 19, then 19+3*35 =
            // 124, then 'a' (0, below t = 26) ends it with i = 124.
            for (oldi = i, w = 1, k = BASE;; k += BASE) {
                if (in == punycode.length()) {
                    throw new PunycodeException(PunycodeException.BAD_INPUT_MESSAGE);
                } // if
                digit = digitToValue(punycode.charAt(in++));
                // Checks that i + digit*w still fits in an int before adding.
                if (digit > (Integer.MAX_VALUE - i) / w) {
                    throw new PunycodeException(PunycodeException.OVERFLOW_MESSAGE);
                }
                i += digit * w;
                t = k <= bias ? TMIN : k >= bias + LETTER_COUNT ? LETTER_COUNT :
                        k - bias;
                if (digit < t) {
                    break;
                }
                w *= (BASE - t);
            } // for k
            len = output.length();
            bias = adapt(i - oldi, len + 1, oldi == 0);
            if (i / (len + 1) > Integer.MAX_VALUE - n) {
                throw new PunycodeException(PunycodeException.OVERFLOW_MESSAGE);
            }
            // i counts steps over len+1 insertion slots: its quotient advances the code point and
            // its remainder is the insert position. For 'tda', n = 128+124 = 252 and i = 0, giving
            // the single char U+00FC.
            n += i / (len + 1);
            i %= (len + 1);
            output.insert(i, (char)n);
            // The next insertion is counted from just after this one.
            i++;
        } // while in
        return output.toString();
    }

    /**
     * Inverse of digitToValue: 0..25 become 'a'..'z', and 26..35 become '0'..'9' via +22 (26+22 =
     * 48, which is '0').
     */
    public static final int valueToDigit(int value)throws PunycodeException {
        if( value < 26 )
            return value + 'a';
        if( value >= BASE )
        {
            throw new PunycodeException(PunycodeException.BAD_INPUT_MESSAGE);
        }
        return value + 22;
    }

    public static String encode(String unicode)throws PunycodeException {
        StringBuilder output = new StringBuilder();
        int n, delta, bias, m, k, q, t, h, b, qv;
        b = 0;
        // All basic chars are copied first in their original order; h then counts how many chars
        // have been handled.
        for (int j = 0; j < unicode.length(); ++j) {
            char inch = unicode.charAt(j);
            if (isBasic(inch)) {
                output.append(inch);
                b++;
            } // if
        } // for
        h = b;
        if (b > 0) {
            output.append(DELIMITER);
        }
        n = INITIAL_N;
        delta = 0;
        bias = INITIAL_BIAS;
        while(h < unicode.length()) {
            // Finds the smallest code point m ≥ n that has not yet been handled.
            for (m = Integer.MAX_VALUE, k = 0; k < unicode.length(); ++k) {
                char ch = unicode.charAt(k);
                if (ch >= n && ch < m) {
                    m = ch;
                } // if
            } // for
            if (m - n > (Integer.MAX_VALUE - delta) / (h + 1)) {
                throw new PunycodeException(PunycodeException.OVERFLOW_MESSAGE);
            } // if
            // Moving from n to m costs (m-n) steps for each of the h+1 insertion slots.
            delta += (m - n) * (h + 1);
            n = m;
            for (int j = 0; j < unicode.length(); ++j) {
                char inch = unicode.charAt(j);
                if (inch < n) {
                    if (++delta == 0) {
                        throw new PunycodeException(PunycodeException.OVERFLOW_MESSAGE);
                    } // if
                } // if
                if (inch == n) {
                    // Writes delta as a variable-length integer, the inverse of decode's inner
                    // loop. Example: for 'ü' (252), delta is 124, written as 't' (19), 'd' (3),
                    // then 'a' (0), so the output is 'tda'.
                    for (q = delta, k = BASE;; k += BASE) {
                        t = k <= bias ? TMIN :
                                k >= bias + LETTER_COUNT ? LETTER_COUNT : k -
                                        bias;
                        if (q < t) {
                            break;
                        }
                        qv = (q - t) % (BASE - t);
                        output.append((char)valueToDigit(t+qv));
                        q = (q - t) / (BASE - t);
                    } // for k
                    output.append((char)valueToDigit(q));
                    // The first adaptation (h == b) divides by DAMP instead of by 2.
                    bias = adapt(delta, h + 1, h == b);
                    delta = 0;
                    h++;
                } // if
            } // for
            // Moves past the current code point so the next round searches above it.
            ++delta;
            ++n;
        }
        return output.toString();
    }

    public static final boolean isBasic(char ch){
        return ch < 0x80;
    }
}
