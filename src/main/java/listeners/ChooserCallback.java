package listeners;

/** The choice made in the attachment chooser: one method for each of its three options, in their order. */
public interface ChooserCallback {
    void onFirstOption();

    void onSecondOption();

    void onThirdOption();
}
