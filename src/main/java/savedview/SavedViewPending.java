/*
 * Wraps a SavedView as pending, adding nothing to the base wrapper.
 */
package savedview;

import com.salesforce.easdk.impl.data.SavedView;

public final class SavedViewPending extends SavedViewWrapper {

    public SavedViewPending(final SavedView view) {
        super(view);
    }
}
