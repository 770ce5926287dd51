/*
 * Three values, REUSE, REPLACE and CREATE_NEW, with no behavior attached in this enum.
 */
package file;

public enum CollisionPolicy {
    REUSE,

    REPLACE,

    CREATE_NEW
}
