/*
 * Click listener tied to one AnalyticsHomeFragment, whose action is chosen by kind. Kind 0 passes
 * AssetsQueryScope.Browse to g() on the object returned by the fragment's g(), and any other kind
 * passes null to h() on that same object.
 */
package app.analytics;

import android.view.View;

import com.salesforce.easdk.impl.network.AssetsQueryScope;
import com.salesforce.easdk.impl.ui.home.view.AnalyticsHomeFragment;

import kotlin.reflect.KProperty;

public final class AnalyticsClickListener implements View.OnClickListener {
    public final int kind;
    public final AnalyticsHomeFragment fragment;

    public AnalyticsClickListener(AnalyticsHomeFragment analyticsHomeFragment, int kind) {
        this.kind = kind;
        this.fragment = analyticsHomeFragment;
    }

    @Override
    public final void onClick(View view) {
        AnalyticsHomeFragment analyticsHomeFragment = this.fragment;
        // Only 0 is singled out; every other value, negative ones included, takes the default
        // branch.
        switch (this.kind) {
            case 0:
                {
                    KProperty[] properties = AnalyticsHomeFragment.f;
                    analyticsHomeFragment.g().g(AssetsQueryScope.Browse);
                    return;
                }
            default:
                {
                    KProperty[] properties = AnalyticsHomeFragment.f;
                    analyticsHomeFragment.g().h(null);
                    return;
                }
        }
    }
}
