/*
 * Hosts FindMoreObjectsFragment as a standalone screen. The layout is one of two, chosen by
 * whether offline use is allowed. The toolbar's navigation button is wired to back navigation, and
 * branding colours are applied to the toolbar. Dependencies are injected before super.onCreate, so
 * featureManager and brandingProvider are set before the code below reads them.
 */
package com.salesforce.chatter.search.more;

import android.os.Bundle;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import app.branding2.ToolbarView;
import app.branding3.BrandingHelper;
import app.component.AppComponentHolder;

import com.salesforce.branding.interfaces.BrandingProvider;
import com.salesforce.chatter.R;
import com.salesforce.chatter.activity.ChatterBaseActivity;
import com.salesforce.core.settings.FeatureManager;

import javax.inject.Inject;

/**
 * Activity that wraps the "Find More Objects" fragment so it can be displayed as a normal activity.
 */
public class FindObjectsActivity extends ChatterBaseActivity {

    /**
     * Passed to NavigationClickListener, where type 0 makes a navigation click call this
     * activity's onBackPressed.
     */
    public static final int BACK_NAVIGATION_TYPE;

    static {
        BACK_NAVIGATION_TYPE = 0;
    }

    @Inject
    FeatureManager featureManager;

    @Inject
    BrandingProvider brandingProvider;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        AppComponentHolder.component().inject(this);
        super.onCreate(savedInstanceState);

        boolean isOfflineAllowed = featureManager.isOfflineAllowed();
        int layoutResId = isOfflineAllowed ? R.layout.find_more_objects_navigation : R.layout.find_more_objects;

        setContentView(layoutResId);

        //Add the "Find more objects" fragment dynamically
        FragmentManager fragmentManager = getSupportFragmentManager();
        androidx.fragment.app.a_2 ft = new androidx.fragment.app.a_2(fragmentManager);
        // Looks up the fragment by tag, so an existing instance is reused rather than a second one
        // being added. The found fragment goes to ft.j with no tag; a new one gets the tag
        // "findObjectsFrag" so that this lookup can find it later.
        Fragment content = fragmentManager.findFragmentByTag("findObjectsFrag");
        if (content != null) {
            ft.j(content, R.id.find_more_objects_container, null);
        } else {
            Fragment fragment = new FindMoreObjectsFragment();
            fragment.setArguments(new Bundle());
            ft.j(fragment, R.id.find_more_objects_container, "findObjectsFrag");
        }
        ft.o(false);

        // Hook up the Navigation Bar
        ToolbarView toolbar = (ToolbarView) findViewById(R.id.activity_find_objects_toolbar);
        toolbar.setOnNavigationClickListener(new NavigationClickListener(this, BACK_NAVIGATION_TYPE));

        // Only the layout used when offline is not allowed gets the up icon on its separate
        // toolbar and an explicit title.
        if (!isOfflineAllowed) {
            Toolbar nonSf1Toolbar = (Toolbar) findViewById(R.id.activity_find_objects_toolbar_non_sf1);
            nonSf1Toolbar.setNavigationIcon( R.drawable.icon_navigation_up);
            toolbar.setTitle(getString(R.string.activity_find_objects_toolbar_title));
        }

        // The custom brand colour is used only when the provider returns a non-null override.
        final boolean useCustomBrandColor = brandingProvider.getAppBrandingOverride() != null;
        BrandingHelper.applyToolbarBranding(toolbar, this, useCustomBrandColor);
    }
}
