/*
 * Hides the transformer's container with visibility 8, which is View.GONE, when a reset set
 * finishes. DynamicPageTransformer creates it with id 0 for the secondary-tag page and id 1 for
 * the container-tagged page, and both ids act the same.
 */
package app.ui.paging;

import com.salesforce.easdk.impl.ui.paging.DynamicPageAnimator.DynamicPageResetListener;

public final class HideViewListener implements DynamicPageResetListener {

    public final int id;
    public final DynamicPageTransformer transformer;

    @Override
    public final void onWidgetResetEnded() {
        switch(this.id) {
        case 0:
            this.transformer.container.setVisibility(8);
            return;
        default:
            this.transformer.container.setVisibility(8);
            return;
        }
    }

    public HideViewListener(DynamicPageTransformer transformer, int id) {
        super();
        this.id = id;
        this.transformer = transformer;
    }
}
