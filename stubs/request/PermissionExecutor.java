// Stand-in for AndPermission's RequestExecutor (which no registry serves): goes on with a request after its
// rationale was shown, or cancels it.
package request;

public interface PermissionExecutor {

    void execute();

    void cancel();
}
