/*
 * Wraps a SavedView as a list item, adding nothing to the base wrapper.
 */
package savedview;

import com.salesforce.easdk.impl.data.SavedView;

public final class SavedViewItem extends SavedViewWrapper {

    public SavedViewItem(final SavedView savedView) {
        super(savedView);
    }
}
