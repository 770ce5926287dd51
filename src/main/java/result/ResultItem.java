package result;

/**
 * One item handed back to the app's result listeners (app.callback2).
 */
public interface ResultItem {
}
