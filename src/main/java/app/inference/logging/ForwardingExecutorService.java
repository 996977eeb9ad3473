/*
 * Base for ExecutorService wrappers. A subclass supplies delegate(), and each ExecutorService
 * method here passes its arguments straight to that delegate and returns its result unchanged.
 * Every forwarding method except execute is final, so execute is the only ExecutorService method a
 * subclass can override; otherwise it changes behavior by choosing which executor delegate
 * returns.
 */
package app.inference.logging;

import java.util.Collection;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

public abstract class ForwardingExecutorService extends ForwardingBase implements ExecutorService {

    @Override
    public Object delegateObject() {
        throw null;
    }

    /**
     * Called afresh on every forwarded call rather than cached, so whatever executor it returns at
     * that moment receives the call.
     */
    public abstract ExecutorService delegate();

    @Override
    public final boolean awaitTermination(long timeout, TimeUnit timeUnit) throws InterruptedException {
        return delegate().awaitTermination(timeout, timeUnit);
    }

    @Override
    public final List invokeAll(Collection collection) throws InterruptedException {
        return delegate().invokeAll(collection);
    }

    @Override
    public final List invokeAll(Collection collection, long timeout, TimeUnit timeUnit) throws InterruptedException {
        return delegate().invokeAll(collection, timeout, timeUnit);
    }

    @Override
    public final Object invokeAny(Collection collection) throws InterruptedException, ExecutionException {
        return delegate().invokeAny(collection);
    }

    @Override
    public final Object invokeAny(Collection collection, long timeout, TimeUnit timeUnit) throws InterruptedException, ExecutionException, TimeoutException {
        return delegate().invokeAny(collection, timeout, timeUnit);
    }

    @Override
    public final boolean isShutdown() {
        return delegate().isShutdown();
    }

    @Override
    public final boolean isTerminated() {
        return delegate().isTerminated();
    }

    @Override
    public final void shutdown() {
        delegate().shutdown();
    }

    @Override
    public final List shutdownNow() {
        // Returns the delegate's list of tasks that never started, as ExecutorService defines it.
        return delegate().shutdownNow();
    }

    @Override
    public final Future submit(Runnable runnable) {
        return delegate().submit(runnable);
    }

    @Override
    public final Future submit(Runnable runnable, Object result) {
        return delegate().submit(runnable, result);
    }

    @Override
    public final Future submit(Callable callable) {
        return delegate().submit(callable);
    }

    /**
     * Overridable, but the submit methods call the delegate's submit directly, so an override here
     * sees only plain execute calls, not submitted tasks.
     */
    @Override
    public void execute(Runnable runnable) {
        delegate().execute(runnable);
    }
}
