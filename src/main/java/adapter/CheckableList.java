package adapter;

/**
 * A list whose items can be checked: the roles a screen takes on when it shows one (hands out the items,
 * hears each check, hears when the choice is done).
 */
public final class CheckableList {
    private CheckableList() {
    }

    /** One row of the list. */
    public static class Item {
    }

    /** Hears an item being checked or unchecked; returns whether the change is taken. */
    public interface ItemCheckHandler {
        boolean ʼʽ(Item item, boolean selected);
    }

    /** Hears that the choice is done. */
    public interface SelectionHandler {
        void ʼˎ();
    }

    /** Hands out the items to show. */
    public interface SelectionSource {
        java.util.ArrayList<Item> ʿˆ();
    }
}
