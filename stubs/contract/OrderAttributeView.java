// Stand-in for the KF5 customer-service SDK, which no registry serves (the app holds some of its classes): the ticket
// fields screen as its presenter sees it.
package contract;

import com.kf5.sdk.ticket.entity.UserField;

import java.util.List;

import mvp.BaseView;

public interface OrderAttributeView extends BaseView {
    int getRequestType();

    void onFieldsLoaded(List<UserField> userFields);
}
