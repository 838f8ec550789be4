package com.salesforce.easdk.impl.data;

import androidx.annotation.Nullable;

import java.util.Date;

/**
 * Interface representing data that should be used in the asset list and home screen.
 */
public interface HomeListPojo {

    /**
     * Compared case-sensitively by implementers such as DataSet.isVisibilityLimited.
     */
    String VISIBILITY_LIMITED = "Limited";

    @Nullable
    WaveUser getCreatedBy();

    @Nullable
    String getDescription();

    @Nullable
    String getLabel();

    /**
     * Null when the asset has no refresh notion, as with Folder.
     */
    @Nullable
    Date getLastRefreshDate();

    boolean isVisibilityLimited();
}
