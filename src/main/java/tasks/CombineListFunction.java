/*
 * Continuation that ignores its input task and returns an unmodifiable copy of the stored
 * collection of tasks themselves, not their results.
 */
package tasks;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import androidx.annotation.NonNull;

final class CombineListFunction implements Continuation {
    final Collection tasks;

    CombineListFunction(Collection collection) {
        this.tasks = collection;
    }

    @Override
    public final Object then(@NonNull Task task) throws Exception {
        List arraylist = new ArrayList();
        // Copying first means later changes to the original collection do not show in the returned
        // list.
        arraylist.addAll(this.tasks);
        return java.util.Collections.unmodifiableList(arraylist);
    }
}
