/*
 * Forwards a click on a saved view row to the holder's callback, with the action fixed at
 * construction choosing the call: 0 selects the asset, 1 edits it, and any other value deletes it.
 */
package savedview;

import android.view.View;

public final class ActionClickListener implements View.OnClickListener {

    public final int action;
    public final SavedViewSwipeHolder savedViewsWrapper1;
    public final SelectableSavedView asset;

    public ActionClickListener(final SavedViewSwipeHolder savedViewsWrapper1, final SelectableSavedView selectableSavedView, final int action) {
        this.action = action;
        this.savedViewsWrapper1 = savedViewsWrapper1;
        asset = selectableSavedView;
    }

    @Override
    public final void onClick(final View view) {
        switch (action) {
            case 0:
                // The callback field is read at click time, so it reflects whatever the holder
                // holds when the click happens.
                this.savedViewsWrapper1.callback.onSelectAsset(this.asset);
                return;
            case 1:
                this.savedViewsWrapper1.callback.onEditClicked(this.asset);
                return;
            default:
                this.savedViewsWrapper1.callback.onDeleteClicked(this.asset);
                return;
        }
    }

}
