package app.dict.history;

import java.util.ArrayList;

/**
 * The menu of dictionaries a screen lets the user switch on and off: the roles that screen takes on
 * (hands out the items, hears each toggle, hears a reset).
 */
public class DictMenuAdapter {
    /** One dictionary row of the menu. */
    public static class DictMenuItem {
        /** The string id that names the row. */
        public int id;

        public DictMenuItem withId(int id) {
            this.id = id;
            return this;
        }
    }

    /** Hands out the items to show. */
    public interface MenuItemsProvider {
        ArrayList<DictMenuItem> ʾﹶ();
    }

    /** Hears an item being switched on or off; returns whether the change is taken. */
    public interface OnItemToggleListener {
        boolean ˆˆ(DictMenuItem item, boolean checked);
    }

    /** Hears the menu being reset. */
    public interface OnResetListener {
        void ʼʿ();
    }
}
