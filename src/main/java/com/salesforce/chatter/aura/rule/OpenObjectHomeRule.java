/*
 * Opens the object home page for the entity named by data.scope, creating its fragment from the
 * app component and launching it with a back stack and swapFragment set. The plural label is read
 * from the object label cache with ReturnCacheDataDontReload, and an empty string is used when
 * none comes back. An empty or missing scope launches nothing.
 */
package com.salesforce.chatter.aura.rule;

import android.app.Activity;
import android.text.TextUtils;

import com.salesforce.aura.CordovaController;
import com.salesforce.aura.events.AuraResult;
import com.salesforce.aura.rules.AuraCallable;
import com.salesforce.bootstrap.BootstrapCallbacks;

import cache.CacheMode;
import app.component.AppComponentHolder;
import app.data.ObjectLabels;
import app.launch.Launchable;
import app.launch.LaunchableBuilderImpl;

public final class OpenObjectHomeRule extends AuraCallable {
    public OpenObjectHomeRule(CordovaController controller, Activity activity, AuraResult auraResult) {
        super(controller, activity, auraResult);
    }

    @Override
    public final Object call() {
        final Launchable launchable;
        String           entityName = result.data.optString("scope");

        if (!TextUtils.isEmpty(entityName)) {

            // A null label is allowed here; it is replaced by an empty string when the fragment is
            // created.
            String entityPluralLabel = ObjectLabels.getObjectLabel(entityName, CacheMode.ReturnCacheDataDontReload);

            LaunchableBuilderImpl builder = Launchable.builderWithBackStack(
                AppComponentHolder
                    .component()
                    .objectHome()
                    .createFragment(entityName, (entityPluralLabel == null) ? "" : entityPluralLabel, null));
            // Set on the builder before build so the built Launchable carries it.
            builder.swapFragment = Boolean.TRUE;

            launchable = builder.build();

        } else {
            launchable = null;
        }

        if (launchable != null) {
            io.reactivex.Completable launchTask = launchable.launchAsync(activity);
            BootstrapCallbacks callbacks = new BootstrapCallbacks(29);
            // Completion needs no handling, so EMPTY_ACTION is passed; errors from the launch go
            // to the BootstrapCallbacks instance.
            launchTask.subscribe(io.reactivex.internal.functions.Functions.EMPTY_ACTION, callbacks);
        }

        return null;
    }

}
