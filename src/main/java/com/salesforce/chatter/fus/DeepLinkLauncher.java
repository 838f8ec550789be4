package com.salesforce.chatter.fus;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.VisibleForTesting;

import com.salesforce.chatter.FeedItemTypes;

import javax.inject.Inject;
import com.google.common.collect.ImmutableSet;

/**
 * Provides methods for launching and landing an Intent that represents a
 * {@link DeepLink}. See documentation on individual methods for details.
 */
public class DeepLinkLauncher {
    /** The key for storing the DeepLink object in the Intent. */
    public static final String DEEPLINK_EXTRA = DeepLinkLauncher.class.getCanonicalName() + ".DEEPLINK_EXTRA";

    /**
     * Instances should be created using Dagger in order to ensure the dependencies are injected properly.
     */
    @Inject
    public DeepLinkLauncher() {

    }

    /**
     * Adds the specified {@link DeepLink} to the specified bundle and returns it.
     *
     * @param deepLink DeepLink to add to the Bundle .
     * @return The Bundle object.
     */
    @NonNull
    public Bundle addDeepLinkToBundle(@NonNull DeepLink deepLink) {
        // This creates a fresh Bundle on every call, holding only the deep link under
        // DEEPLINK_EXTRA.
        final Bundle b = new Bundle();
        b.putParcelable(DEEPLINK_EXTRA, deepLink);
        return b;
    }

    /**
     * Adds the specified {@link DeepLink} to the specified {@link Intent} and returns it.
     * @param intent The intent to which the DeepLink is to be added.
     * @param deepLink The DeepLink to add to the Intent.
     * @return The Intent object.
     */
    @NonNull
    public Intent addDeepLinkToIntent(@NonNull Intent intent,
                                      @NonNull DeepLink deepLink) {
        intent.putExtra(DeepLinkLauncher.DEEPLINK_EXTRA, deepLink);
        return intent;
    }

    @Nullable
    @VisibleForTesting
    public static DeepLink landInternal(@NonNull final Intent intent) {
        final Bundle b = intent.getExtras();
        final DeepLink deepLink;
        if (b != null) {
            // This local variable is never read and has no effect on the result.
            final ImmutableSet lastFilterTypes = FeedItemTypes.BASE_TYPES;
        }
        // Intents relaunched from the recent tasks list must not land the deep link again
        if (b != null && (Intent.FLAG_ACTIVITY_LAUNCHED_FROM_HISTORY != (intent.getFlags() & Intent.FLAG_ACTIVITY_LAUNCHED_FROM_HISTORY))) {
            // The link is only read back when the flag bit is clear; an intent relaunched from
            // recents yields null.
            deepLink = b.getParcelable(DEEPLINK_EXTRA);
        } else {
            deepLink = null;
        }

        return deepLink;
    }

    /**
     * Determines if a {@link DeepLink} can be landed with the specified {@code
     * Intent}. Calling {@link #land(Intent)} can then return the correct values.
     *
     * @param intent The Intent for which landing is to be tested.
     * @return True if the Intent contains a DeepLink that can be landed.
     */
    public boolean canLand(@NonNull final Intent intent) {
        // canLand is true exactly when land would return non-null for the same intent.
        return landInternal(intent) != null;
    }

    /**
     * Create an {@link Intent} from the specified {@link DeepLink} which
     * can be passed to {@link android.content.Context#startActivity(Intent)}
     * to launch an Android {@link android.app.Activity} and complete the
     * specified DeepLink.
     *
     * @param context Context object used for launching the Intent.
     * @param deepLinkActivityClass The destination Activity class for the Intent
     * @param deepLink The DeepLink to be used for the Intent.
     * @return An Intent to launch the Android Activity specified by deepLinkActivityClass.
     */
    public Intent createDeepLinkIntent(@NonNull final Context context,
                                       @NonNull final Class<?> deepLinkActivityClass,
                                       @NonNull final DeepLink deepLink) {

        final Intent intent = new Intent(context, deepLinkActivityClass);
        addDeepLinkToIntent(intent, deepLink);

        // CLEAR_TASK only takes effect together with NEW_TASK; the destination starts a new task
        // and any existing activities in it are cleared.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK |
                Intent.FLAG_ACTIVITY_CLEAR_TASK);
        return intent;
    }

    /**
     * Land the specified {@link Intent} and returns a {@link DeepLink} object
     * which represents the {@link Intent}.
     *
     * @param intent The Intent for which landing is requested.
     * @return DeepLink object of the landed Intent.
     */
    @Nullable
    public DeepLink land(@NonNull final Intent intent) {
        return landInternal(intent);
    }

    /**
     * Create an {@link Intent} from the specified {@link DeepLink} which
     * can be passed to {@link android.content.Context#startActivity(Intent)}
     * to launch an Android {@link android.app.Activity} and complete the
     * specified DeepLink.
     *
     * @param context Context object used for launching the Intent.
     * @param deepLinkActivityClass {@link Class} specifying the Android Activity to start.
     * @param deepLink The DeepLink to be used for the Intent.
     */
    public void launch(@NonNull final Context context,
                       @NonNull final Class<?> deepLinkActivityClass,
                       @NonNull final DeepLink deepLink) {

        final Intent intent = createDeepLinkIntent(context, deepLinkActivityClass, deepLink);
        context.startActivity(intent);
    }
}
