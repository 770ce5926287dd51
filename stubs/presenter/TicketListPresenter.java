// Stand-in for the KF5 customer-service SDK, which no registry serves (the app holds some of its classes): loads the
// user's tickets, a page at a time.
package presenter;

import contract.TicketListView;

import model.ServiceModel;

import mvp.BasePresenter;

public class TicketListPresenter extends BasePresenter<TicketListView> {
    public TicketListPresenter(ServiceModel model) {
        super(model);
    }

    public void loadTickets() {
        TicketListView view = getView();
        if (view != null) {
            request(view.getRequestParams());
        }
    }
}
