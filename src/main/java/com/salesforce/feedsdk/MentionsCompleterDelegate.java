/*
 * Callback contract with two methods: one receives an Error, the other a list of EntityViewModel
 * completions together with a search string.
 */
package com.salesforce.feedsdk;

import androidx.annotation.NonNull;

import java.util.ArrayList;

public abstract class MentionsCompleterDelegate {

    public abstract void error(@NonNull Error error);

    public abstract void updatedCompletions(@NonNull ArrayList<EntityViewModel> completions, @NonNull String searchText);

}
