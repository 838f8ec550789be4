/*
 * Fragment that only inflates the search placeholder layout and has no behavior of its own.
 */
package com.salesforce.chatter.search;

import com.salesforce.chatter.R;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

public class SearchPlaceholderFragment extends Fragment {

    @Override
    public final View onCreateView( LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState ) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container.
        return inflater.inflate( R.layout.search_placeholder_fragment, container, false );
    }
}
