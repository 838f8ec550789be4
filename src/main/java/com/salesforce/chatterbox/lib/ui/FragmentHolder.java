/*
 * Holds a back-reference to a FileCopyDialogFragment; that fragment creates one in its
 * constructor.
 */
package com.salesforce.chatterbox.lib.ui;

public final class FragmentHolder {
	public final FileCopyDialogFragment fragment;
	
	public FragmentHolder(FileCopyDialogFragment fragment) {
        super();
        this.fragment = fragment;
    }
}
