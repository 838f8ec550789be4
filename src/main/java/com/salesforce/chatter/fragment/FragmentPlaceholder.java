package com.salesforce.chatter.fragment;

/**
 * Event posted when the user's org or community changed (or its cache was refreshed), so the org
 * title shown in the main activity is updated.
 */
public class FragmentPlaceholder {}
