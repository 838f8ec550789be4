package scoped;

import io.reactivex.Completable;
import io.reactivex.CompletableSource;
import io.reactivex.Scheduler;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;

import java.util.concurrent.Callable;

/**
 * Work that runs over a resource which lives only as long as the work (RxJava's
 * Completable.using): the supplier makes the resource, the work function gives the completable
 * over it, and the disposer releases it once that completes, fails or is disposed.
 */
public final class ScopedCompletable {

    private final Callable<?> resourceSupplier;
    private final Function<Object, ?> work;
    private final Consumer<Object> disposer;

    public ScopedCompletable(Callable<?> resourceSupplier, Function<Object, ?> work, Consumer<Object> disposer) {
        this.resourceSupplier = resourceSupplier;
        this.work = work;
        this.disposer = disposer;
    }

    /**
     * The scoped work, subscribed on the given scheduler (the resource is made there).
     */
    public Completable runOn(Scheduler scheduler) {
        return Completable.using(resourceSupplier, resource -> (CompletableSource) work.apply(resource), disposer)
                .subscribeOn(scheduler);
    }
}
