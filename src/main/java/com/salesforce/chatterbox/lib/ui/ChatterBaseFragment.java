package com.salesforce.chatterbox.lib.ui;

import androidx.fragment.app.Fragment;

/**
 * Base type of the file screens' fragments.
 */
public class ChatterBaseFragment extends Fragment {

}
