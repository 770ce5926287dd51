// Stand-in for the KF5 customer-service SDK, which no registry serves (the app holds some of its classes): loads the
// custom fields of tickets.
package presenter;

import java.util.Collections;

import contract.OrderAttributeView;

import model.ServiceModel;

import mvp.BasePresenter;

public class OrderAttributePresenter extends BasePresenter<OrderAttributeView> {
    public OrderAttributePresenter(ServiceModel model) {
        super(model);
    }

    public void loadUserFields() {
        OrderAttributeView view = getView();
        if (view != null) {
            request(Collections.singletonMap("type", String.valueOf(view.getRequestType())));
        }
    }
}
