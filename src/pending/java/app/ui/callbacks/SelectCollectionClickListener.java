/*
 * Handles both button clicks of the selection screen in one class, choosing the action by the kind
 * given at construction: 0 dismisses the fragment allowing state loss, and any other value asks
 * the fragment's view model to submit the selection.
 */
package app.ui.callbacks;

import android.view.View;

import com.salesforce.easdk.impl.ui.collection.selection.view.SelectCollectionFragment;

import kotlin.reflect.KProperty;

public final class SelectCollectionClickListener implements View.OnClickListener {
    public final int kind;
    public final SelectCollectionFragment fragment;

    public SelectCollectionClickListener(SelectCollectionFragment fragment, int i) {
        this.kind = i;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        SelectCollectionFragment fragment2 = this.fragment;
        switch (this.kind) {
            case 0:
                // Reads the fragment's static delegatedProperties array and discards it; neither
                // action uses it.
                KProperty[] kPropertyArr = SelectCollectionFragment.delegatedProperties;
                fragment2.dismissAllowingStateLoss();
                return;
            default:
                KProperty[] kPropertyArr2 = SelectCollectionFragment.delegatedProperties;
                fragment2.getViewModel().submitSelection();
                return;
        }
    }
}
