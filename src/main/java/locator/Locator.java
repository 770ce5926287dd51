package locator;

import java.io.Serializable;

/** A place in an epub book, as a CFI, handed back by the notes list. */
public final class Locator implements Serializable {
    private final String cfi;

    public Locator(String cfi) {
        this.cfi = cfi;
    }

    public String getCfi() {
        return cfi;
    }
}
