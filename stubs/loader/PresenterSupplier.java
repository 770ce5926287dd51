// Stand-in for the KF5 customer-service SDK, which no registry serves (the app holds some of its classes): makes a presenter.
package loader;

public interface PresenterSupplier<P> {
    P create();
}
