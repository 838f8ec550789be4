/*
 * Broadcast receiver that handles three session-related intent actions. For each one it launches a
 * coroutine that registers ResultsRegistrar. For the user-switched action it first sets the
 * session through the session provider and then refreshes like the others. A null intent, a null
 * action or any other action does nothing.
 */
package app.security.audit;

import coroutines.CoroutineDispatchers;
import coroutines.CoroutineLauncher;
import dispatch.DispatcherHolder;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;

import org.jetbrains.annotations.Nullable;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public final class UserSwitchReceiver2 extends BroadcastReceiver {
    /**
     * Each call builds a new scope on DispatcherHolder's dispatcher and launches one registration
     * job in it.
     */
    public static void refreshSession() {
        // Forces initialization of the dispatchers holder
        CoroutineDispatcher dispatcher = CoroutineDispatchers.dispatcher;
        CoroutineScope scope = CoroutineScopeKt.CoroutineScope(DispatcherHolder.dispatcher);
        int defaultsMask = 3;
        CoroutineLauncher.launch(scope, null, null, (launched, continuation) -> { ResultsRegistrar.INSTANCE.register(); return kotlin.Unit.INSTANCE; }, defaultsMask);
    }

    @Override
    public final void onReceive(@Nullable Context context, @Nullable Intent intent) {
        String eventType = null;
        if (intent != null) {
            eventType = intent.getAction();
        }
        if (eventType != null) {
            // The switch picks a case by hashCode and then confirms with equals. A different
            // string that shares a hash matches a case but fails equals, so it returns without
            // doing any work.
            switch (eventType.hashCode()) {
                case 2109155649:
                    if (eventType.equals("instance_url_updated")) {
                        refreshSession();
                        return;
                    }
                    return;
                default:
                    return;
                case -1235800480:
                    if (eventType.equals("com.salesforce.USERSWITCHED")) {
                        // The session is set before the refresh is launched.
                        SecurityManager.Companion.getSessionProviderImpl().setSession();
                        refreshSession();
                        return;
                    }
                    return;
                case -471126361:
                    if (eventType.equals("access_token_refeshed")) {
                        refreshSession();
                        return;
                    }
                    return;
            }
        }
    }
}
