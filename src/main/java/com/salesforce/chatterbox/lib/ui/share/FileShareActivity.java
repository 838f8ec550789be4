/*
 * Shows the sharing screen for one file. The action bar is titled with the share string, subtitled
 * with the intent's "name" extra and given an up arrow. On a fresh start it adds two fragments,
 * and both get the intent's extras as their arguments. When the activity is recreated from saved
 * state, the fragment manager restores those fragments instead. Up navigation finishes the
 * activity.
 */
package com.salesforce.chatterbox.lib.ui.share;

import fileshare.FileShareFragment;
import fileshare.FileShareStateFragment;

import android.app.ActionBar;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.a_2;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.salesforce.chatterbox.lib.R;
import com.salesforce.chatterbox.lib.ui.ChatterboxActivity;

import support.InsetsHelper;

public class FileShareActivity extends ChatterboxActivity {

	public static final int DEFAULT_INDEX = 0;

	@Override
	public final void onCreate(final Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.progress_list);

		final ActionBar actionBar = getActionBar();
		actionBar.setTitle(R.string.share);
		actionBar.setSubtitle(getIntent().getStringExtra("name"));
		actionBar.setDisplayHomeAsUpEnabled(true);

		// The fragments are added only on a fresh start, because adding them again on recreation
		// would duplicate the ones the fragment manager restores.
		if (null == savedInstanceState) {
			//Create fragment and store data from Intent
			final Fragment chatterBoxFragment = new FileShareFragment();
			chatterBoxFragment.setArguments(getIntent().getExtras());

			final Fragment chatterBoxStateFragment = new FileShareStateFragment();
			chatterBoxStateFragment.setArguments(getIntent().getExtras());

			final FragmentManager fragmentManager = getSupportFragmentManager();
			final a_2 transaction = new a_2(fragmentManager);
			// 1 is the fragment "add" operation
			transaction.h(DEFAULT_INDEX, chatterBoxStateFragment, "FileShare_State", 1);
			transaction.h(R.id.edit_container, chatterBoxFragment, null, 1);
			transaction.o(false);
		}

		// Insets go to the parent of list_container, not to the list itself, and they are applied
		// on every creation, including restores.
		final View container = findViewById(R.id.list_container);
		InsetsHelper.applyInsets((ViewGroup) container.getParent());
	}

	@Override
	public final boolean onOptionsItemSelected(final MenuItem item) {
		if (item.getItemId() == android.R.id.home) {
			// Up finishes the activity rather than opening a parent screen, so the user returns to
			// whatever launched the share.
			finish();
			return true;
		} else {
			return super.onOptionsItemSelected(item);
		}
	}
}
