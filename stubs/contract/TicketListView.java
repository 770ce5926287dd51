// Stand-in for the KF5 customer-service SDK, which no registry serves (the app holds some of its classes): the ticket list
// screen as its presenter sees it.
package contract;

import com.kf5.sdk.ticket.entity.Requester;

import java.util.List;
import java.util.Map;

import mvp.BaseView;

public interface TicketListView extends BaseView {
    Map<String, String> getRequestParams();

    void onRequestsLoaded(int page, List<Requester> requests);
}
