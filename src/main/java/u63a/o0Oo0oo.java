package u63a;

/** Renamed copy of kotlin.text.RegexOption. */
public enum o0Oo0oo {
    IGNORE_CASE
}
