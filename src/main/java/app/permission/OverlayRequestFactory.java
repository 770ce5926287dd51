/*
 * Factory that returns a fresh OverlayPermissionRequest for the given host on each create call.
 */
package app.permission;

import request.PermissionRequests;

import source.PermissionHost;

public class OverlayRequestFactory implements PermissionRequests.Factory {

    @Override
    public PermissionRequest create(PermissionHost host) {
        return new OverlayPermissionRequest(host);
    }
}
