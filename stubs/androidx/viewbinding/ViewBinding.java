// Stand-in for androidx.databinding:viewbinding's one interface, which the registry doesn't serve
// and the served colorpickerview library implements.
package androidx.viewbinding;

import android.view.View;

public interface ViewBinding {
    View getRoot();
}
