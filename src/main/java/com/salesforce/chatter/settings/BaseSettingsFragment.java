/*
 * Common base for preference screens: it fills the injected fields from the application component,
 * removes the list padding and adds a divider between rows once the view exists, and on each start
 * posts a title event built from the subclass's getTitleResId. Subclasses supply only the title
 * and their preferences.
 */
package com.salesforce.chatter.settings;

import com.salesforce.chatter.R;
import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.preference.PreferenceFragmentCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.salesforce.chatter.ChatterApp;
import com.salesforce.chatter.providers.interfaces.EnhancedClientProvider;
import com.salesforce.core.settings.FeatureManager;

import javax.inject.Inject;

import app.component.AppComponentHolder;
import app.branding2.EventBuilder2;
import app.branding2.EventFactory;

import org.greenrobot.eventbus.EventBus;

/**
 * The base Settings Fragment with common dependencies
 */
public abstract class BaseSettingsFragment extends PreferenceFragmentCompat {

    @Inject
    EventBus eventBus;

    @Inject
    ChatterApp chatterApp;

    @Inject
    EnhancedClientProvider enhancedClientProvider;

    @Inject
    FeatureManager featureManager;

    @Override
    public void onCreatePreferences(Bundle savedInstanceState, String rootKey) {
        // PreferenceFragmentCompat calls this from its own onCreate, so injecting here makes the
        // fields usable while preferences are built, before onCreate's own injection runs.
        AppComponentHolder.component().inject(this);
    }

    @Override
    public final void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // remove the default padding and draw dividers between the preferences
        final View view = getView();
        if (view != null) {
            // R.id.list is the list the preference fragment inflates; if the layout lacks it, the
            // padding and divider steps are skipped.
            final RecyclerView recyclerView = (RecyclerView) view.findViewById(R.id.list);
            if (recyclerView != null) {
                // Default paddingRelative to 0.
                recyclerView.setPaddingRelative(0, 0, 0, 0);
                final Context context = getContext();
                final DividerItemDecoration divider = new DividerItemDecoration();
                divider.divider = context.getDrawable(R.drawable.base_settings_divider);
                recyclerView.addItemDecoration(divider);
            }
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AppComponentHolder.component().inject(this);
    }

    @Override
    public void onStart() {
        super.onStart();
        EventBuilder2 builder = EventFactory.builder();
        builder.title = getResources().getString(getTitleResId());
        // eventBus must already be injected, which onCreate ensures before onStart runs.
        this.eventBus.post(builder.build());
    }

    public abstract int getTitleResId();

}
