/*
 * Implements a Kotlin Function1 whose behaviour depends on kind. Kind 0 handles an Outcome holding
 * the list of logged-in sessions, and any other value handles a RefreshResult. Both paths act on
 * the NavigationMenuFragment they were given and return Unit.
 */
package com.salesforce.chatter.fragment;

import com.annimon.stream.function.Consumer;

import java.util.Iterator;
import java.util.List;

import app.events.AppEventMarker;
import io.reactivex.Completable;
import mainthread.MainThreadScheduler;
import app.outcome.Outcome;
import app.outcome.CacheMode;
import app.drafts2.RefreshResult;
import scheduling.BackgroundSchedulers;
import app.userauth.UserAccountData;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ResultHandler implements Function1 {

    /**
     * 0 selects the session path. Every other value selects the refresh path.
     */
    public final int kind;
    public final NavigationMenuFragment fragment;

    public ResultHandler(NavigationMenuFragment navigationMenuFragment, int i) {
        this.kind = i;
        this.fragment = navigationMenuFragment;
    }

    @Override
    public final Object invoke(Object p0) {
        int i = this.kind;
        NavigationMenuFragment navigationMenuFragment = this.fragment;
        switch (i) {
            case 0:
                Outcome outcome = (Outcome) p0;
                UserAccountData currentUser = navigationMenuFragment.userProvider.getCurrentUserAccount(true);
                List loggedInSessions = (List) outcome.getValue();
                // Stops without posting anything when no current user exists or the outcome
                // failed.
                if (currentUser == null || outcome.getResult() == CacheMode.Failed) {
                    return Unit.INSTANCE;
                }
                // A successful outcome with a null list is ignored in the same way.
                if (loggedInSessions == null) {
                    return Unit.INSTANCE;
                }
                // The marker is posted once, before any session is handled, and only when a list
                // is present.
                navigationMenuFragment.eventBus.post(new AppEventMarker());
                com.annimon.stream.Stream sessions = com.annimon.stream.Stream.of(loggedInSessions);
                // Each session is passed to a FragmentTaskHandler of kind 0.
                Consumer consumer = new FragmentTaskHandler(navigationMenuFragment, 0);
                while (true) {
                    Iterator iterator = (Iterator) sessions.iterator();
                    if (!iterator.hasNext()) {
                        break;
                    }
                    consumer.accept(iterator.next());
                }
                return Unit.INSTANCE;
            default:
                RefreshResult refreshResult = (RefreshResult) p0;
                FragmentTaskHandler taskHandler = new FragmentTaskHandler(navigationMenuFragment, 5);
                // The kind-5 task is subscribed on the io scheduler. andThen starts the action
                // runner only after that task completes.
                Completable job = Completable.fromAction(taskHandler).subscribeOn(BackgroundSchedulers.io);
                FragmentActionRunner actionRunner = new FragmentActionRunner(navigationMenuFragment, refreshResult, 0);
                // onErrorComplete discards failures from either step. observeOn comes after both
                // actions, so only the final completion signal moves to the main thread.
                job.andThen(Completable.fromAction(actionRunner)).onErrorComplete().observeOn(MainThreadScheduler.get()).subscribe();
                return Unit.INSTANCE;
        }
    }
}
