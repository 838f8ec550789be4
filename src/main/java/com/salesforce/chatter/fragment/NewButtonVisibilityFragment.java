package com.salesforce.chatter.fragment;

import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.loader.app.LoaderManager;
import androidx.loader.content.Loader;

import analytics2.InstrumentationLogger2;
import app.component.AppComponentHolder;
import app.provider.BaseRecordContract;
import app.nav.model.RecordTypeCheckEvent;
import loader.ContentLoader;
import app.data.UriFactory;

import com.salesforce.chatter.aura.AuraNavigator;
import com.salesforce.chatter.imagemgr.ImageMgr;
import com.salesforce.util.AppEventTracker;

import javax.inject.Inject;

/**
 * This fragment determines whether or not to display the "new" button
 * It is a plain computational fragment that does not deal with display
 */
public class NewButtonVisibilityFragment extends Fragment implements LoaderManager.LoaderCallbacks {
	private static final String OVERRIDE = "new_button_visibility_override";
	private static final int CREATE_BUTTON_VISIBILITY_LOADER_ID = 1;

	@Inject AuraNavigator auraHandler;

	@Inject ImageMgr imageMgr;

	public String recordType = null;
	public String recordLabel = null;

	/**
	 * Override for the new button visibility, kept in the saved instance state.
	 */
	public Boolean newButtonVisibilityOverride = Boolean.FALSE;

	/**
	 * Container view to display / hide depending on if a record of the given type can be created or not
	 */
	public View containerView = null;

	/**
	 * Optional callback that can be triggered when visibility is calculated
	 */
	public RecordHubFragment visibilityCallback = null;


	@Override
	public void onCreate(final Bundle savedInstanceState) {
		// Call super().
		super.onCreate(savedInstanceState);
		AppComponentHolder.component().inject(this);

		// Null means no override; it stays null if neither saved state nor arguments supply one.
		this.newButtonVisibilityOverride = null;
		final Bundle arguments = getArguments();

		// Populate from saved bundle.
		if (savedInstanceState != null) {
			this.recordType = savedInstanceState.getString("arg_record_type");
			this.recordLabel = savedInstanceState.getString("arg_record_label");

			if (savedInstanceState.containsKey(OVERRIDE)) {
				// Saved state takes priority over arguments, so a restored fragment ignores its
				// original arguments.
				this.newButtonVisibilityOverride = savedInstanceState.getBoolean(OVERRIDE) ? true : false;
			} else {
				this.newButtonVisibilityOverride = null;
			}
		}
		// If we're not constructed with a saved bundle, populate from arguments.
		else if (arguments != null) {
			this.recordType = arguments.getString("arg_record_type");
			this.recordLabel = arguments.getString("arg_record_label");

			if (arguments.containsKey(OVERRIDE)) {
				this.newButtonVisibilityOverride = arguments.getBoolean(OVERRIDE) ? true : false;
			} else {
				this.newButtonVisibilityOverride = null;
			}
		}
	}

	@Override
	public View onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {
		// An empty layout, as the fragment only computes visibility and draws nothing.
		final FrameLayout blankLayout = new FrameLayout(getActivity());
		return blankLayout;
	}

	@Override
	public void onSaveInstanceState(final Bundle outState) {
		super.onSaveInstanceState(outState);

		outState.putString("arg_record_type", this.recordType);
		outState.putString("arg_record_label", this.recordLabel);

		// Writes nothing for a null override so restore sees the key as absent and keeps null.
		if (this.newButtonVisibilityOverride != null) {
			outState.putBoolean(OVERRIDE, this.newButtonVisibilityOverride);
		}
	}

	@Override
	public Loader onCreateLoader(final int id, final Bundle args) {
		// Unknown loader ids return null.
		Loader loader = null;
		switch (id) {
			case CREATE_BUTTON_VISIBILITY_LOADER_ID:
				loader = this.createNewButtonVisibilityLoader(args);
				break;
			default:
				break;
		}
		return loader;
	}

	@Override
	public void onLoadFinished(final Loader loader, final Object cursor) {
		this.onNewButtonVisibilityLoadFinished((Cursor) cursor);
	}

	@Override
	public void onLoaderReset(final Loader loader) {
	}

	/**
	 * create a loader to use to determine whether create button visibility
	 * @param args - bundle used to arguments to loaders when they're (re)started
	 * @return a cursor loader
	 */
	private Loader createNewButtonVisibilityLoader(final Bundle args) {
		// args must be non-null and carry arg_record_type; a null type would append a null path
		// segment.
		final String recordType = args.getString("arg_record_type");
		final String selection = null;
		final String[] selectionArgs = null;
		final String sortOrder = null;

		final Uri uri = UriFactory.getAuthorityUri(BaseRecordContract.AUTHORITY)
			.buildUpon()
			.appendPath("isNewButtonVisible")
			.appendPath(recordType)
			.build();
		final FragmentActivity context = getActivity();
		return new ContentLoader(context, uri, selection, selectionArgs, sortOrder);
	}

	/**
	 * set visibility on the create hyperlink
	 * @param cursor - cursor if one exists
	 */
	private void onNewButtonVisibilityLoadFinished(final Cursor cursor) {

		boolean showNew = false;

		//Step 1, check the cursor
		if (cursor != null && cursor.moveToFirst()) {
			// Reads the column named isButtonVisible; getColumnIndex returns -1 if it is absent.
			final int idxButtonVisible = cursor.getInt(cursor.getColumnIndex("isButtonVisible"));
			// Only the value 1 shows the button; any other value, an empty cursor or a null cursor
			// hides it.
			showNew = (idxButtonVisible == 1);
		}

		// Skips touching views once the fragment is detached from its activity.
		if (getActivity() != null) {
			//Step 2, set the visibility on the container type
			if (this.containerView != null) {
				this.containerView.setVisibility(showNew ? View.VISIBLE : View.GONE);
			}
		}

		//Step 3, if callback is set, just call it
		if (this.visibilityCallback != null) {
			// The callback runs even without an activity, receiving the same computed value.
			this.visibilityCallback.onVisibilityAvailable(showNew);
		}
	}

	/**
	 * Logs the record type, remembers it and posts a {@link RecordTypeCheckEvent} for it
	 */
	public void publishRecordType() {
		final String type = this.recordType;
		InstrumentationLogger2.logEvent(null, "ListViewCreateRecord", type);
		// Stored before posting so event receivers can read the same type from AppEventTracker.
		AppEventTracker.lastMruId = type;
		AppComponentHolder.component().eventBus().post(new RecordTypeCheckEvent(type));
	}


}
