/*
 * Continuation that ignores the task it is handed and returns a new list of the results of the
 * stored tasks, in the collection's iteration order; an empty collection gives an empty list.
 */
package tasks;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import androidx.annotation.NonNull;

final class CollectResultsFunction implements Continuation {
    final Collection tasks;

    CollectResultsFunction(Collection collection) {
        this.tasks = collection;
    }

    @Override
    public final Object then(@NonNull Task task) throws Exception {
        List arraylist = new ArrayList();
        for (Task it : (Collection<Task>) this.tasks) {
            arraylist.add(it.getResult());
        }
        return arraylist;
    }
}
