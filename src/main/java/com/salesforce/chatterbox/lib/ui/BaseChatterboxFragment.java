package com.salesforce.chatterbox.lib.ui;

import androidx.fragment.app.Fragment;

/**
 * Shared base type for the fragments of this package.
 */
public class BaseChatterboxFragment extends Fragment {

}
