/*
 * Callback receiving a result text flagged as error or not, plus completion.
 */
package app.recite.helper;

public interface ResultListener {
    void onResult(boolean isError, String result);
    void onFinished();
}
