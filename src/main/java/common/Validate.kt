package common

/** Checks that an array the platform handed over is there. */
fun <T> Array<T>?.validate() {
    checkNotNull(this)
}
