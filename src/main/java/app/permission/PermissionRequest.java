package app.permission;

import action.ActionCallback;
import request.RationaleHandler;

public interface PermissionRequest {
    /**
     * Set a handler to notify the fact that the operation is allowed.
     */
    PermissionRequest setGrantedCallback(ActionCallback<Void> callback);

    /**
     * Set a handler to notify the fact that the operation is denied.
     */
    PermissionRequest setDeniedCallback(ActionCallback<Void> callback);

    /**
     * Set a handle that will display a tips, and provide the ability to re request authorization interaction.
     */
    PermissionRequest setRationaleHandler(RationaleHandler<Void> handler);

    void start();
}
