/*
 * Search results fragment that takes its RestClient from the injected client provider. Injection
 * runs in the constructor, so the provider is set before registerWithActivity is called.
 * ListFragmentBuilder creates this type for mode 0.
 */
package com.salesforce.chatter.files;

import app.component.AppComponentHolder;

import com.salesforce.chatter.providers.interfaces.EnhancedClientProvider;
import com.salesforce.chatterbox.lib.ui.list.SearchResultsFragment;

import javax.inject.Inject;

public class FilePickerFragment extends SearchResultsFragment {

    public static final int DEFAULT_MODE;
    
    @Inject
    EnhancedClientProvider clientProvider;

    static {
        DEFAULT_MODE = 0;
    }

    public FilePickerFragment() {
        AppComponentHolder.component().inject(this);
    }

    @Override
    public final void registerWithActivity() {
        clientProvider.getRestClient(getActivity(), this);
    }
}
