/*
 * RxJava Action that applies one clicked preference either to storage or to the screen, as picked
 * by mode. Mode 0 writes the label, entity name and enabled state through the content resolver to
 * the offline config URI. Any other mode updates the fragment's view model and then notifies its
 * list and property observers so that bound rows refresh.
 */
package com.salesforce.chatter.offline.preferences;

import android.content.ContentResolver;
import android.content.ContentValues;

import androidx.databinding.BaseObservable;
import androidx.fragment.app.Fragment;

import app.cursor.CursorList;

import com.salesforce.contentproviders.OfflineConfigProvider;

import io.reactivex.functions.Action;

import java.util.Objects;

public final class PreferenceUpdateAction implements Action {
    public final int mode;
    public final OfflinePreferencesFragment fragment;
    public final OfflinePreferenceModel preference;

    public PreferenceUpdateAction(final OfflinePreferencesFragment fragment, final OfflinePreferenceModel preference, int mode) {
        this.mode = mode;
        this.fragment = fragment;
        this.preference = preference;
    }

    @Override
    public final void run() {
        switch(mode) {
        case 0: {
            Fragment fragment = this.fragment;
            ContentValues contentValues = new ContentValues();
            // These column keys are the same ones the cursor item reads back: label, entityName
            // and enabled.
            contentValues.put("label", this.preference.getLabel());
            contentValues.put("entityName", this.preference.getEntity());
            contentValues.put("enabled", this.preference.getEnabled());
            ContentResolver contentResolver = fragment.getActivity().getContentResolver();
            if (contentResolver != null) {
                contentResolver.update(OfflineConfigProvider.OFFLINE_CONFIG_URI, contentValues, null, null);
            }
            return;
        }
        default: {
            OfflinePreferencesFragment fragment3 = this.fragment;
            OfflinePreferencesViewModel offlinePreferencesViewModel = fragment3.viewModel;
            // Only the exact string Enabled turns the entity on. Objects.equals treats a null
            // state as disabled instead of throwing.
            offlinePreferencesViewModel.setEntityEnabled(this.preference.getEntity(), Objects.equals(this.preference.getEnabled(), "Enabled"));
            // Notify the list observers, then the view model's property listeners
            CursorList cursorList = fragment3.viewModel.entities;
            cursorList.observers.notifyCallbacks(cursorList, 0, null);
            BaseObservable observable = fragment3.viewModel;
            // notifyChange reports that all of the view model's properties changed, so every
            // binding to it re-reads its values.
            observable.notifyChange();
            return;
        }
        }
    }
}
