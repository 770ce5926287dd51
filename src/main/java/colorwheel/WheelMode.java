/*
 * Two wheel modes, ALWAYS and LAST; neither carries any behavior here.
 */
package colorwheel;

public enum WheelMode {

    ALWAYS,

    LAST

}
