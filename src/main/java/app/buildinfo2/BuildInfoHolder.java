/*
 * Non-instantiable holder; its private constructor blocks creating instances from outside the
 * class.
 */
package app.buildinfo2;

public final class BuildInfoHolder {
    private BuildInfoHolder() {}
}
