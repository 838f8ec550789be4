/*
 * Lazily supplies a value from a BaseDashboardFragment, chosen by the index fixed at construction.
 * Indexes 0 to 3 return the position inside the fragment's view flipper of the container, progress
 * bar, offline text and error text views. Any other index builds an ErrorMessages for the
 * fragment's context.
 */
package app.dashboard.async;

import forms.ErrorMessages;

import kotlin.jvm.functions.Function0;
import kotlin.reflect.KProperty;

public final class ChildIndexProvider implements Function0 {
    public final int index;
    public final BaseDashboardFragment owner;
    public ChildIndexProvider(BaseDashboardFragment owner, int index) {
        this.index = index;
        this.owner = owner;
    }

    @Override
    public final Object invoke() {
        BaseDashboardFragment owner = this.owner;
        switch(this.index) {
            case 0: {
                KProperty[] properties = BaseDashboardFragment.delegatedProperties;
                // indexOfChild returns -1 when the view is not a direct child of the flipper, so
                // callers can get -1 rather than a valid position.
                return owner.getViewFlipper().indexOfChild(owner.getContainerView());
            }
            case 1: {
                KProperty[] properties = BaseDashboardFragment.delegatedProperties;
                return owner.getViewFlipper().indexOfChild(owner.getProgressBar());
            }
            case 2: {
                KProperty[] properties = BaseDashboardFragment.delegatedProperties;
                return owner.getViewFlipper().indexOfChild(owner.getOfflineText());
            }
            case 3: {
                KProperty[] properties = BaseDashboardFragment.delegatedProperties;
                return owner.getViewFlipper().indexOfChild(owner.getErrorText());
            }
            default: {
                KProperty[] properties = BaseDashboardFragment.delegatedProperties;
                // requireContext throws if the fragment is not attached, so this branch needs an
                // attached fragment when invoked.
                return new ErrorMessages(owner.requireContext());
            }
        }
    }

}
