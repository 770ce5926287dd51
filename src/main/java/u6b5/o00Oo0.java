package u6b5;

/** A renamed marker interface of a generated-message library: no members. */
public interface o00Oo0 {
}
