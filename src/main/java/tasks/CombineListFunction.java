package tasks;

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
        arraylist.addAll(this.tasks);
        return TaskUtils.unmodifiableList(arraylist);
    }
}
