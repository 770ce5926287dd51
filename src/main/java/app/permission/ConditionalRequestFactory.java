/*
 * Factory that builds a new ConditionalPermissionRequest bound to the given host on each create
 * call.
 */
package app.permission;

import request.PermissionRequests;

import source.PermissionHost;

public class ConditionalRequestFactory implements PermissionRequests.Factory {

    @Override
    public PermissionRequest create(PermissionHost host) {
        return new ConditionalPermissionRequest(host);
    }
}
