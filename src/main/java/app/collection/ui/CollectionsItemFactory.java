/*
 * Creates a new object for a CollectionsFragment on each invocation. Kind 0 gives a StatusMessage
 * built from two of the fragment's string resources and a drawable. Any other kind gives a
 * CollectionsAdapter bound to the fragment's lifecycle scope, an ErrorSnackbarLambda and the
 * fragment itself.
 */
package app.collection.ui;

import com.salesforce.chatter.R;
import androidx.lifecycle.LifecycleOwnerKt;
import com.salesforce.easdk.impl.ui.collection.view.CollectionsFragment;

import app.collection.adapter.CollectionsAdapter;
import app.list.selector.StatusMessage;

import kotlin.jvm.functions.Function0;
import kotlin.reflect.KProperty;

public final class CollectionsItemFactory implements Function0 {

    public final CollectionsFragment fragment;
    public final int kind$;

    public CollectionsItemFactory(CollectionsFragment fragment, int kind) {
        super();
        this.kind$ = kind;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        switch (this.kind$) {
            case 0:

                CollectionsFragment collectionsFragment = fragment;
                // Fragment.getString resolves through the fragment's context, so this branch needs
                // the fragment to be attached.
                return new StatusMessage(collectionsFragment.getString(R.string.card_provider_text), R.drawable.collections_status_message, 8,
                        0, collectionsFragment.getString(R.string.collections_text));
        }
        return new CollectionsAdapter(LifecycleOwnerKt.getLifecycleScope(fragment), new ErrorSnackbarLambda(fragment, 1),
                fragment);
    }
}
