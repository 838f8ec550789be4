package com.salesforce.chatterbox.lib.ui;

import androidx.fragment.app.M0_2;

/**
 * Shared base type for the fragments of this package.
 */
public class BaseChatterboxFragment extends M0_2 {

}
