/*
 * Shows a settings header whose title comes from the TITLE_KEY argument, applied once the view
 * exists in onActivityCreated and replaceable later through updateTitle.
 */
package com.salesforce.chatter.fragment;

import android.app.Fragment;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.salesforce.android.common.logging.LogFactory;
import com.salesforce.chatter.R;

import java.util.logging.Level;
import java.util.logging.Logger;

import javax.annotation.Nullable;

/**
 * Fragment that shows the settings header.
 *
 */
public class SettingsHeaderFragment extends Fragment {
    public final static String TITLE_KEY = "title";

    private static Logger logger = LogFactory.getLogger(SettingsHeaderFragment.class);
    private static final String TAG = SettingsHeaderFragment.class.getSimpleName();

    private String headerTitle;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Needs arguments to be set; a missing title is null and leaves the layout's text as
        // inflated.
        headerTitle = getArguments().getString(TITLE_KEY);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container.
        return inflater.inflate(R.layout.settings_header, container, false);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        View view = getView();

        if (view != null) {
            updateTitle(headerTitle);
        }
    }

    /**
     * Update the title on the header fragment to the given String
     * @param title the new title, ignored when null
     */
    public void updateTitle(@Nullable String title) {
        if (title != null) {
            // Calls made before the view exists are logged and dropped, not kept for later.
            if (getView() == null) {
                logger.logp(Level.WARNING, TAG, "updateTitle", "updateTitle was called before view was created.");
            } else {
                TextView headerTextView = (TextView) getView().findViewById(R.id.settings_title);
                headerTextView.setText(title);
            }
        }
    }

}
