// Stand-in for the KF5 customer-service SDK, which no registry serves (the app holds some of its classes): the new
// ticket screen as its presenter sees it.
package tickets.view;

import java.io.File;
import java.util.List;
import java.util.Map;

import mvp.BaseView;

public interface TicketView extends BaseView {
    Map<String, String> getTicketParams();

    List<File> getSelectedFiles();

    /** The attachments are uploaded: the ticket is to be sent with these parameters. */
    void onSubmit(Map<String, String> params);

    void onSubmitSuccess();
}
