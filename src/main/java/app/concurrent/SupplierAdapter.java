/*
 * Adapts a TaskRunner and an Argument to the Supplier interface: each get() delegates to
 * TaskRunner.supplyArgument with the pair stored at construction.
 */
package app.concurrent;

import app.supply.Supply.Supplier;

/**
 * The fields are final and set only by of(), so every get() sees the same owner and argument.
 */
final class SupplierAdapter implements Supplier {
    private final TaskRunner owner;
    private final app.runtime.Argument argument;

    @Override
    public Object get() {
        return TaskRunner.supplyArgument(owner, argument);
    }

    private SupplierAdapter(TaskRunner runner, app.runtime.Argument argument) {
        this.owner = runner;
        this.argument = argument;
    }

    /**
     * Creates a {@link Supplier} that returns {@code TaskRunner.supplyArgument(runner, argument)}.
     */
    public static Supplier of(TaskRunner runner, app.runtime.Argument argument) {
        return new SupplierAdapter(runner, argument);
    }
}
