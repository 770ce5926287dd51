package crypto.keys;

import java.util.Enumeration;

import ua32.o000O00O;
import ua32.o00O00;

/**
 * The Enumeration is raw, so this interface does not fix its element type.
 */
public interface AsnAttributeStore {
    public void putAttribute(o00O00 oid, o000O00O object);

    public o000O00O getAttribute(o00O00 oid);

    public Enumeration attributeNames();
}
