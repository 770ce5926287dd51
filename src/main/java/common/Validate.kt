package common

/**
 * Checks that a value the platform handed back is there.
 */
fun Any?.validate() {
    checkNotNull(this)
}
