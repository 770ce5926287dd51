/*
 * A single-method callback interface that delivers one int result.
 */
package app.util2;

public interface IntCallback {
    void onResult(int result);
}
