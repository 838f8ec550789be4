/*
 * Marks the card view model held by the summary object as selected when refreshed, but only if the
 * stored text is not blank; blank text leaves the selection as it was.
 */
package app.collection.card;

import com.salesforce.easdk.impl.ui.collection.card.vm.CollectionCardVM;
import com.salesforce.mobile.extension.sdk.spi.capability.Refreshable;

import kotlin.text.StringsKt;

public final class CollectionCardRefresher implements Refreshable {
    public final String text;
    public final LifecycleCollectionSummary cardViewModelHolder;
    public CollectionCardRefresher(String text, LifecycleCollectionSummary cardViewModelHolder) {
        this.text = text;
        this.cardViewModelHolder = cardViewModelHolder;
    }
    @Override
    public final void refresh() {
        // Kotlin's isBlank counts empty and whitespace-only text as blank, so "  " skips the
        // update. The held view model must be a CollectionCardVM, or the cast throws
        // ClassCastException.
        if (!StringsKt.isBlank(text)) {
            ((CollectionCardVM) cardViewModelHolder.getCardViewModel()).setSelected(true);
        }
    }
}
