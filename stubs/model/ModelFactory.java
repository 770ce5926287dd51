// Stand-in for the KF5 customer-service SDK, which no registry serves (the app holds some of its classes): the service's
// data sources for the ticket screens.
package model;

public final class ModelFactory {
    private ModelFactory() {
    }

    public static ServiceModel ticketListModel() {
        return new ServiceModel();
    }

    public static ServiceModel userFieldModel() {
        return new ServiceModel();
    }

    public static ServiceModel ticketModel() {
        return new ServiceModel();
    }
}
