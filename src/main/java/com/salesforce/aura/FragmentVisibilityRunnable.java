/*
 * Runnable that sets one of a BaseAuraFragment's views to a visibility fixed at construction. Kind
 * 0 targets bridgeStatusView and other kinds target the spinner. The view field is read when run
 * executes, not when the runnable is built, and a null view makes the call do nothing.
 */
package com.salesforce.aura;

import android.view.View;

public final class FragmentVisibilityRunnable implements Runnable {
    // 0: bridge status view, otherwise the spinner
    public final int kind;
    public final BaseAuraFragment fragment;
    public final int visibility;

    /**
     * Argument order differs from the fields: visibility comes before kind.
     */
    public FragmentVisibilityRunnable(BaseAuraFragment baseAuraFragment, int i, int kind) {
        this.kind = kind;
        this.fragment = baseAuraFragment;
        this.visibility = i;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.kind) {
            case 0: {
                BaseAuraFragment baseAuraFragment = this.fragment;
                View view = baseAuraFragment.bridgeStatusView;
                if (view != null) {
                    view.setVisibility(this.visibility);
                    return;
                }
                return;
            }
            default: {
                BaseAuraFragment baseAuraFragment = this.fragment;
                View view = baseAuraFragment.spinner;
                if (view != null) {
                    view.setVisibility(this.visibility);
                    return;
                }
                return;
            }
        }
    }
}
