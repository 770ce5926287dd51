package common

/** Checks that an array the platform handed over is there. */
fun <T> Array<T>?.validate() {
    checkNotNull(this)
}
package common

/**
 * Checks that a value the platform handed back is there.
 */
fun Any?.validate() {
    checkNotNull(this)
}
