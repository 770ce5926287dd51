package navigation;

/** Turns the pages of whatever document is shown. */
public interface PageNavigator {
    void nextPage();

    void previousPage();
}
