/*
 * Callback contract for queue events: an action completed, failed or was inserted, a removal
 * completed or failed (the failure carrying an Error), and a runCompleted signal with no
 * arguments.
 */
package com.salesforce.feedsdk;

import androidx.annotation.NonNull;

public abstract class OfflineQueueListener {

    public abstract void offlineActionCompleted(@NonNull OfflineAction action);

    public abstract void offlineActionFailed(@NonNull OfflineAction action);

    public abstract void offlineActionInserted(@NonNull OfflineAction action);

    public abstract void removeActionCompleted(@NonNull OfflineAction action);

    public abstract void removeActionFailed(@NonNull OfflineAction action, @NonNull Error error);

    public abstract void runCompleted();
}
