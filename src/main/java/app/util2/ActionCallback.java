/*
 * Callback reporting a named action with its source id, extra data, reserved string and enabled
 * flag.
 */
package app.util2;

public interface ActionCallback {
    void onAction(String actionName,
                  String sourceId,
                  String extraData,
                  String reserved,
                  boolean isEnabled);
}
