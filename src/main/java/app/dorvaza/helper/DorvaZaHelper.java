/*
 * Final subclass of DorvaZaHelperBase that adds no members and cannot be instantiated.
 */
package app.dorvaza.helper;

public final class DorvaZaHelper extends DorvaZaHelperBase {

    private DorvaZaHelper() {}
}
