/*
 * Forwards every task unchanged to the delegate, so threading and ordering are whatever the
 * delegate provides.
 */
package executor;

import java.util.concurrent.Executor;

/** Runs each task on the wrapped executor. The kind is kept as given. */
public final class ExecutorWrapper implements Executor {
    public final int kind;
    private final Executor delegate;

    public ExecutorWrapper(int kind, Executor delegate) {
        this.kind = kind;
        this.delegate = delegate;
    }

    @Override
    public void execute(Runnable command) {
        delegate.execute(command);
    }
}
