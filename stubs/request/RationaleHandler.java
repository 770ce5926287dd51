// Stand-in for AndPermission's Rationale (which no registry serves): shows why a permission is asked for, then
// lets the request go on or stop through the executor.
package request;

import android.content.Context;

public interface RationaleHandler<T> {

    void showRationale(Context context, T data, PermissionExecutor executor);
}
