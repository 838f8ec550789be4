/*
 * Rebuilds a publisher fragment from a saved arguments bundle, choosing the share variant when the
 * bundle holds a share post id, and gives it that same bundle.
 */
package com.salesforce.feedsdk.util;

import android.os.Bundle;

import androidx.annotation.NonNull;

import com.salesforce.feedsdk.ui.fragments.PublisherFragment;
import com.salesforce.feedsdk.ui.fragments.SharePublisherFragment;

public class PublisherRepopulator {
    public static PublisherFragment makePublisher(@NonNull Bundle arguments) {
        String sharePostId = arguments.getString("com.salesforce.feedsdk.ui.fragments.SharePublisherFragment.sharePostId");
        PublisherFragment publisherFragment;

        // Only a missing or null id picks the plain publisher; an empty string still yields the
        // share fragment.
        if (sharePostId != null) {
            publisherFragment = new SharePublisherFragment();
        } else {
            publisherFragment = new PublisherFragment();
        }

        publisherFragment.setArguments(arguments);

        return publisherFragment;
    }
}
