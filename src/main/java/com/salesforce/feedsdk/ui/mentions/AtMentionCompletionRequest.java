/*
 * Turns the callback-based MentionsCompleter into a blocking lookup: getSuggestions starts a
 * search and waits on a latch that the updatedCompletions or error callback releases.
 * AtMentionAdapter's filter calls it from performFiltering, which Filter runs on a worker thread.
 */
package com.salesforce.feedsdk.ui.mentions;

import androidx.annotation.NonNull;

import com.salesforce.feedsdk.EntityId;
import com.salesforce.feedsdk.EntityViewModel;
import com.salesforce.feedsdk.MentionsCompleter;
import com.salesforce.feedsdk.MentionsCompleterDelegate;
import com.salesforce.feedsdk.UserContext;

import java.util.ArrayList;
import java.util.concurrent.CountDownLatch;

public class AtMentionCompletionRequest extends MentionsCompleterDelegate {

    private final MentionsCompleter completer;

    /**
     * Count of one, opened by either callback and replaced after every wait, so each search waits
     * for its own result.
     */
    private CountDownLatch latch = new CountDownLatch(1);

    private ArrayList<EntityViewModel> completions;

    public AtMentionCompletionRequest(@NonNull UserContext userContext, @NonNull EntityId targetId) {
        completer = MentionsCompleter.createWithTargetEntity(targetId, userContext, this);
    }

    @Override
    public void updatedCompletions(ArrayList<EntityViewModel> completions, String searchText) {
        this.completions = completions;
        latch.countDown();
    }

    @Override
    public void error(com.salesforce.feedsdk.Error error) {
        // An error yields an empty list, so callers get no suggestions instead of null.
        completions = new ArrayList<>();
        latch.countDown();
    }

    public ArrayList<EntityViewModel> getSuggestions(String searchText) {
        try {
            completer.updateWithSearchText(searchText);
            // If interrupted, the field is returned as it stands: null before any callback, or an
            // earlier search's list.
            latch.await();
        } catch (InterruptedException e) {
            // Just let the finally create a new one
            return completions;
        } finally {
            // Always make a new countdown latch for the next caller
            latch = new CountDownLatch(1);
        }

        return completions;
    }

}
