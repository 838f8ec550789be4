/*
 * Immutable record of one queued offline action: id, OfflineActionStatus, an int creation value,
 * target EntityId and detail text, plus a nullable Error and a nullable blocking EntityId.
 * OfflineQueue returns lists of these, and each OfflineQueueListener callback receives one.
 */
package com.salesforce.feedsdk;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class OfflineAction {

    /*package*/ final String mId;

    /*package*/ final OfflineActionStatus mStatus;

    /*package*/ final int mCreatedDate;

    /*package*/ final EntityId mTargetId;

    /*package*/ final String mDetailString;

    /*package*/ final Error mError;

    /*package*/ final EntityId mBlockingAction;

    /**
     * Stores every argument as given, with no validation; error and blockingAction may be null,
     * and the rest are annotated non-null.
     */
    public OfflineAction(@NonNull String id,
                         @NonNull OfflineActionStatus status,
                         @NonNull int createdDate,
                         @NonNull EntityId targetId,
                         @NonNull String detailString,
                         @Nullable Error error,
                         @Nullable EntityId blockingAction) {
        this.mId = id;
        this.mStatus = status;
        // Kept as a plain int; no unit or conversion is applied here.
        this.mCreatedDate = createdDate;
        this.mTargetId = targetId;
        this.mDetailString = detailString;
        this.mError = error;
        this.mBlockingAction = blockingAction;
    }

    @Nullable
    public EntityId getBlockingAction() {
        return mBlockingAction;
    }

    @NonNull
    public int getCreatedDate() {
        return mCreatedDate;
    }

    @NonNull
    public String getDetailString() {
        return mDetailString;
    }

    @Nullable
    public Error getError() {
        return mError;
    }

    @NonNull
    public String getId() {
        return mId;
    }

    @NonNull
    public OfflineActionStatus getStatus() {
        return mStatus;
    }

    @NonNull
    public EntityId getTargetId() {
        return mTargetId;
    }

    @Override
    public String toString() {
        // Nullable fields print as the text null, and mStatus prints its enum constant name, for
        // example RUNNING.
        return "OfflineAction{" +
                "mId=" + mId +
                ",mStatus=" + mStatus +
                ",mCreatedDate=" + mCreatedDate +
                ",mTargetId=" + mTargetId +
                ",mDetailString=" + mDetailString +
                ",mError=" + mError +
                ",mBlockingAction=" + mBlockingAction +
                "}";
    }
}
