// Stand-in for the KF5 customer-service SDK, which no registry serves (the app holds some of its classes): sends a new
// ticket and uploads its attachments. No KF5 service runs here, so both requests fail and nothing is sent.
package tickets;

import java.util.HashMap;
import java.util.Map;

import model.ServiceModel;

import mvp.BasePresenter;

import tickets.view.TicketView;

public class TicketSubmitPresenter extends BasePresenter<TicketView> {
    public TicketSubmitPresenter(ServiceModel model) {
        super(model);
    }

    public void uploadAttachments() {
        TicketView view = getView();
        if (view != null) {
            Map<String, String> params = new HashMap<>();
            params.put("attachments", String.valueOf(view.getSelectedFiles().size()));
            request(params);
        }
    }

    public void createTicket(Map<String, String> attachmentParams) {
        TicketView view = getView();
        if (view != null) {
            Map<String, String> params = new HashMap<>(view.getTicketParams());
            if (attachmentParams != null) {
                params.putAll(attachmentParams);
            }
            request(params);
        }
    }
}
