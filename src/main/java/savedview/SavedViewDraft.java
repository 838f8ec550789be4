/*
 * Wraps a SavedView as a draft, adding nothing to the base wrapper.
 */
package savedview;

import com.salesforce.easdk.impl.data.SavedView;

public final class SavedViewDraft extends SavedViewWrapper {

    public SavedViewDraft(final SavedView savedViewDraft) {
        super(savedViewDraft);
    }
}
