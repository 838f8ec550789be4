/*
 * Event handled by SearchResultsFragment2.onTopResultsSectionClicked, which selects the tab tagged
 * objectApiName or adds one labelled label.
 */
package com.salesforce.chatter.search;

import androidx.annotation.NonNull;

public final class TopResultsSectionClickEvent {
    @NonNull
    public final String objectApiName;
    @NonNull
    public final String label;

    public TopResultsSectionClickEvent(@NonNull final String objectApiName, @NonNull final String label) {
        this.objectApiName = objectApiName;
        this.label = label;
    }
}
