package com.salesforce.chatter.fragment;

import android.webkit.WebView;

/**
 * Runnable that performs one of several actions on its target, chosen by its kind:
 * restoring the scroll position of a {@link CursorListFragment}, reloading a {@link WebView}
 * or refreshing a {@link SearchResultsFragment}.
 *
 */
public final class FragmentRunnable implements Runnable {
	public final int kind;
	public final Object target;

	public FragmentRunnable(final Object target, final int kind) {
		this.kind = kind;
		this.target = target;
	}

	@Override
	public void run() {
		// 0 expects a CursorListFragment and 1 a WebView; any other kind casts target to
		// SearchResultsFragment.
		switch (this.kind) {
			case 0:
				((CursorListFragment) this.target).restoreScrollPosition();
				break;
			case 1:
				((WebView) this.target).reload();
				break;
			default:
				((SearchResultsFragment) this.target).refresh();
				break;
		}
	}
}
