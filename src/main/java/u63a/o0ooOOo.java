package u63a;

import kotlin.jvm.functions.Function1;
import kotlin.sequences.Sequence;
import kotlin.sequences.SequencesKt;
import kotlin.text.MatchResult;
import kotlin.text.Regex;
import kotlin.text.RegexOption;

/** Renamed copy of kotlin.text.Regex: hands on to the real one. */
public final class o0ooOOo {

    private final Regex real;

    public o0ooOOo(String pattern) {
        this.real = new Regex(pattern);
    }

    public o0ooOOo(String pattern, o0Oo0oo option) {
        this.real = new Regex(pattern, RegexOption.valueOf(option.name()));
    }

    /** findAll, with the start index defaulted where bit 2 of mask is set. */
    public static Sequence<o00Oo0> ˈ(o0ooOOo regex, CharSequence input, int startIndex, int mask, Object unused) {
        return SequencesKt.map(regex.real.findAll(input, (mask & 2) != 0 ? 0 : startIndex), o00Oo0::new);
    }

    /** find, with the start index defaulted where bit 2 of mask is set. */
    public static o00Oo0 ʿ(o0ooOOo regex, CharSequence input, int startIndex, int mask, Object unused) {
        MatchResult result = regex.real.find(input, (mask & 2) != 0 ? 0 : startIndex);
        return result == null ? null : new o00Oo0(result);
    }

    /** replace(input, transform). */
    public String ᐧ(CharSequence input, Function1<? super o00Oo0, ? extends CharSequence> transform) {
        return real.replace(input, match -> transform.invoke(new o00Oo0(match)));
    }
}
