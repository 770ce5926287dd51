package u63a;

import kotlin.text.MatchResult;

import ub1f.OooOo;

/** Renamed copy of kotlin.text.MatchResult: hands on to the real one. */
public final class o00Oo0 {

    final MatchResult real;

    o00Oo0(MatchResult real) {
        this.real = real;
    }

    public String getValue() {
        return real.getValue();
    }

    /** range. */
    public OooOo ʽ() {
        return new OooOo(real.getRange().getFirst(), real.getRange().getLast());
    }
}
