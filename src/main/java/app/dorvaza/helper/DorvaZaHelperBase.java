package app.dorvaza.helper;

/**
 * The class part that the facade DorvaZaHelper stands on; no caller in the tree uses a helper of it, so it holds none.
 */
class DorvaZaHelperBase {
}
