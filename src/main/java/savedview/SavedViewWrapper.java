/*
 * Base for saved view entries, holding the wrapped SavedView, which can be null.
 */
package savedview;

import com.salesforce.easdk.impl.data.SavedView;

public abstract class SavedViewWrapper {

    public final SavedView view;

    public SavedViewWrapper(final SavedView view) {
        this.view = view;
    }
}
