// Stand-in for the KF5 customer-service SDK, which no registry serves (the app holds some of its classes): the base of the
// SDK's presenters: the screen it serves and the service it asks.
package mvp;

import model.ServiceModel;

public abstract class BasePresenter<V extends BaseView> {
    protected final ServiceModel model;
    private V view;

    protected BasePresenter(ServiceModel model) {
        this.model = model;
    }

    public void attachView(V view) {
        this.view = view;
    }

    public void detachView() {
        this.view = null;
    }

    public V getView() {
        return view;
    }

    /** Sends a request for the view; a failure goes to the view if it is still there. */
    protected void request(java.util.Map<String, String> params) {
        V v = view;
        if (v == null) {
            return;
        }
        v.onLoadStart();
        model.request(params, new ServiceModel.Callback() {
            @Override
            public void onFailure(int code, String message) {
                V current = view;
                if (current != null) {
                    current.onLoadError(code, message);
                }
            }
        });
    }
}
