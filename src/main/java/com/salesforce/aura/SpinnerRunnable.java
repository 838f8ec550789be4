/*
 * Runnable over a BaseAuraFragment whose action depends on kind. Kind 0 shows or hides the laser
 * progress bar on the fragment's activity according to flag. Other kinds hide the spinner, first
 * dismissing the current toast when flag is true.
 */
package com.salesforce.aura;

import com.salesforce.android.common.ui.LaserProgressBar;
import com.salesforce.android.common.ui.SFXToaster;

import java.util.logging.Logger;

public final class SpinnerRunnable implements Runnable {
    // 0: toggle the laser progress bar, otherwise hide the spinner
    public final int kind;
    public final boolean flag;
    public final BaseAuraFragment fragment;

    public SpinnerRunnable(BaseAuraFragment baseAuraFragment, boolean z, int i) {
        this.kind = i;
        this.flag = z;
        this.fragment = baseAuraFragment;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int i = this.kind;
        boolean z = this.flag;
        BaseAuraFragment baseAuraFragment = this.fragment;
        switch (i) {
            case 0: {
                Logger logger = BaseAuraFragment.logger;
                LaserProgressBar.setLaserVisibility(baseAuraFragment.getActivity(), z);
                return;
            }
            default: {
                Logger logger = BaseAuraFragment.logger;
                if (z) {
                    baseAuraFragment.getClass();
                    // The toast is dismissed before the spinner is hidden, and the spinner is
                    // hidden whether or not flag is set.
                    SFXToaster.dismissCurrent();
                }
                baseAuraFragment.showSpinner(false);
                return;
            }
        }
    }
}
