/*
 * Handles two debug click actions, chosen by kind. Kind 0 clears the current user's
 * card_prompt_prefs file and shows a toast. Any other kind creates a titled AlertDialogBuilder and
 * subscribes to the source returned by Y0_2.a. That source is subscribed on a background
 * scheduler, observed on the main thread, and mapped through S1SettingsDialogMapper. Its errors
 * are shown through DebugPreferenceListener. Both branches return true, and the fragment must be
 * attached because its context is used.
 */
package com.salesforce.chatter.settings.debug;

import dialog.AlertDialogBuilder;

import android.content.Context;
import android.widget.Toast;

import androidx.preference.Preference;

import app.log.PreferenceHelper;
import app.userauth.UserAccountData;

import scheduling.AppSchedulers;

import com.google.android.gms.internal.mlkit_vision_barcode.Y0_2;
import com.salesforce.chatter.R;
import com.salesforce.nitro.dagger.RestComponentHolder;

import schedulers.WorkSchedulers;

/**
 * A mega class that can be applied instead of a series of anon classes for handling of the preferences clicked actions.
 */
public final class DebugTaskClickListener implements Preference.OnPreferenceClickListener {

	public final int kind;
	public final DebugSettingsPresenter presenter;
	public final DebugSettingsFragment fragment;

	public DebugTaskClickListener(final DebugSettingsPresenter presenter, final DebugSettingsFragment fragment, final int kind) {
		this.kind = kind;
		this.presenter = presenter;
		this.fragment = fragment;
	}


	@Override
	public final boolean onPreferenceClick(final Preference preference)
	{
		switch (kind) {
			case 0: {
				final UserAccountData user = presenter.userProvider.getCurrentUserAccount();
				final Context context = fragment.getContext();
				PreferenceHelper.getSharedPreferences(context, "card_prompt_prefs", user)
				    .edit().clear().apply();
				Toast.makeText(context, R.string.mobile_home_feedback_reset_message, Toast.LENGTH_SHORT).show();
				return true;
			}
			default: {
				// Built on the click thread and passed to both the mapper and the error consumer,
				// so both work on the same dialog.
				final AlertDialogBuilder builder = new AlertDialogBuilder(fragment.getContext());
				builder.setTitle(builder.getContext().getText(R.string.debug_task_click_e));
				Y0_2.a(RestComponentHolder.component.rest(), presenter.featureManager)
						.subscribeOn(WorkSchedulers.background).observeOn(AppSchedulers.mainThread())
						.map(new S1SettingsDialogMapper(presenter, builder))
						.doOnError(new DebugPreferenceListener(builder, 3)).ignoreElements().onErrorComplete().subscribe();
				return true;
			}
		}
	}
}
