/*
 * Deferred string lookup for a list view holder: invoke reads a string resource through the
 * holder's item view context, chosen by caseIndex.
 */
package browse.home;

import kotlin.jvm.functions.Function0;

public final class ViewHolderLazyInitializer implements Function0 {
    public final int caseIndex;
    public final HomeListViewHolder viewHolder;

    public ViewHolderLazyInitializer(HomeListViewHolder homeListViewHolder, int n) {
        this.caseIndex = n;
        this.viewHolder = homeListViewHolder;
    }

    @Override
    public final Object invoke() {
        // Case 1 returns the _2 text, and case 0 falls out of the switch to the asset header text.
        // Any other index takes the default text.
        switch (this.caseIndex) {
            default: {
                return this.viewHolder.itemView.getContext().getString(R.string.view_holder_lazy_initializer_text);
            }
            case 1: {
                return this.viewHolder.itemView.getContext().getString(R.string.view_holder_lazy_initializer_text_2);
            }
            case 0: 
        }
        return this.viewHolder.itemView.getContext().getString(R.string.asset_header_binding_text);
    }
}
