/*
 * Shows a picker of signed-in users, each followed by their live communities, and switches the app
 * to the row the user taps. newShareInstance injects dependencies and can restart the loader.
 * onCreateLoader queries the user-list provider through getUri, and onLoadFinished passes the
 * cursor to populateUsersCommunitiesList. With zero or one row, that method launches at once
 * without a list. Otherwise it refills userList and userCommunityListMap and rebuilds the adapter
 * that onCreateDialog hands to the AlertDialog. A tap goes through isSwitchNeeded to
 * startActivityForUser, which restarts as the chosen user, with or without the stored deep link,
 * or relaunches directly when nothing changes.
 */
package com.salesforce.chatter.fus;

import io.reactivex.Completable;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;

import androidx.annotation.Nullable;
import androidx.annotation.VisibleForTesting;
import androidx.fragment.app.DialogFragment;
import androidx.loader.app.LoaderManager;
import androidx.loader.content.Loader;

import com.salesforce.chatter.Chatter;
import com.salesforce.chatter.ChatterApp;
import com.salesforce.chatter.R;
import com.salesforce.chatter.SendIntentHandler;
import com.salesforce.contentproviders.UserListProvider;
import com.salesforce.msdkabstraction.interfaces.UserProvider;
import com.salesforce.nitro.data.model.UserRowItem;
import com.salesforce.nitro.data.model.UserRowType;
import com.salesforce.ui.adapter.UserRowAdapter;
import com.salesforce.util.CommunityState;
import com.salesforce.util.NetworkUtils;

import loader.ContentLoader;
import loader.CursorLoader2;
import app.component.AppComponentHolder;
import app.data.UriFactory;
import app.log.AppLogger;
import app.text2.SfId;
import app.userauth.UserAccountData;
import rx.MainThreadScheduler;
import identity.AuthIdentifier;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

/*
 * CommunitiesSwitchDialog
 * Shows a dialog for switching between users and communities
 */
public class CommunitiesSwitchDialog extends DialogFragment implements LoaderManager.LoaderCallbacks<Cursor> {
	
	/**
	 * Host contract; onCreateLoader and addUsersAndCommunitiesToUserListAdapter cast the
	 * implementor to Activity, so in those paths it must be one.
	 */
	public interface CommunitiesDialogInterface {
		void closeParentActivity();
		void showDialog();
		Intent getPostSwitchTaskIntent();
	}
	
	/**
	 * Bundle keys for the loader arguments; getUri reads them back.
	 */
	public static final String ARG_SEARCHTERM = "com.salesforce.chatter.fus.CommunitiesSwitchDialog.searchterm";
	public static final String ARG_SEARCH_USERCOLNAME = "com.salesforce.chatter.fus.CommunitiesSwitchDialog.searchusercolname";
	public static final String ARG_SEARCH_COMMCOLNAME = "com.salesforce.chatter.fus.CommunitiesSwitchDialog.searchcommcolname";

	/**
	 * Id of the only loader; onCreateLoader and onLoadFinished act on no other id.
	 */
	private static final int LOADER_USER_LIST = 1;

	/**
	 * When non-null, a selection rebuilds this link with the chosen user, org and community
	 * instead of doing a plain user restart.
	 */
	private DeepLink deepLink;
	private UserRowAdapter adapter;
	/**
	 * USER rows in cursor order; cleared and refilled on each multi-row load.
	 */
	private List<UserRowItem> userList = new ArrayList<>();
	/**
	 * Live COMMUNITY rows grouped by their userId, so each user's communities can follow that user
	 * in the list.
	 */
	private Map<String, List<UserRowItem>> userCommunityListMap = new HashMap<>();

	/**
	 * Set only by newShareInstance; an instance made through the empty constructor has it null.
	 */
	CommunitiesDialogInterface dialogInterface;

	@Inject
	ChatterApp chatterApp;

	@Inject
	protected UserLauncher userLauncher;

	@Inject
	DeepLinkLauncher deepLinkLauncher;

	@Inject
	UserProvider userProvider;

	/**
	 * Public no-argument constructor so the fragment framework can re-create the dialog.
	 */
	public CommunitiesSwitchDialog() {
	}

	/**
	 * No search filter and no deep link; the loader is restarted.
	 */
	public 	static CommunitiesSwitchDialog newShareInstance(LoaderManager manager, CommunitiesDialogInterface dialogInterface) {
		return newShareInstance(manager, dialogInterface, null, null, null, null, false);
	}

	public 	static CommunitiesSwitchDialog newShareInstance(LoaderManager manager, CommunitiesDialogInterface dialogInterface, boolean skipLoader) {
		return newShareInstance(manager, dialogInterface, null, null, null, null, skipLoader);
	}

	/**
	 * Injection runs before restartLoader because the loader callbacks can reach userProvider
	 * through getUri. Null search values are stored as they are, and getUri then applies no
	 * filter.
	 */
	public 	static CommunitiesSwitchDialog newShareInstance(LoaderManager manager, CommunitiesDialogInterface dialogInterface, @Nullable String searchTerm, @Nullable String searchUserColName, @Nullable String searchCommColName, @Nullable DeepLink deepLink, boolean skipLoader) {
		
		CommunitiesSwitchDialog f = new CommunitiesSwitchDialog();
		f.dialogInterface = dialogInterface;
		f.deepLink = deepLink;
		AppComponentHolder.component().inject(f);

		// Supply the search parameters as arguments.
		Bundle args = new Bundle();
		args.putString(ARG_SEARCHTERM, searchTerm);
		args.putString(ARG_SEARCH_USERCOLNAME, searchUserColName);
		args.putString(ARG_SEARCH_COMMCOLNAME, searchCommColName);

		// With skipLoader the dialog is built without a query, so no rows are loaded here.
		if (!skipLoader) {
			manager.restartLoader(LOADER_USER_LIST, args, f);
		}

		return f;
	}

	private void finishActivity() {
		Activity activity = getActivity();
		// Prefer finishing the attached activity; the interface is the fallback when the fragment
		// has none.
		if (activity != null) {
			activity.finish();
		}
		else {
			/* getActivity returns null when the dialog is not bound to an activity,
			 * so let the dialog interface close it.
			 */
			dialogInterface.closeParentActivity();
		}
	}

	public static void invokeShowDialog(CommunitiesSwitchDialog dialog) {		
		dialog.showUserSwitchDialog();
	}

	private void showUserSwitchDialog() {
		try {
			// An IllegalStateException from the host is logged and swallowed, so the dialog is
			// simply not shown.
			dialogInterface.showDialog();
		} catch (IllegalStateException e) {
			AppLogger.logErrorWithCause("Unable to show user switch dialog", e);
		}
	}

	/**
	 * Start an activity for the user and community that the user selected
	 */
	private void startActivityForUser(@Nullable String userId, @Nullable String communityId, @Nullable String orgId, boolean switchNeeded) {
		// Launching needs both userId and orgId; communityId may be null for the plain org.
		if (userId != null && orgId != null) {
			if (deepLink != null) {
				DeepLink newLink = deepLink.toBuilder()
						.setUser(AuthIdentifier.of(userId))
						.setOrg(AuthIdentifier.of(orgId))
						.setCommunity(AuthIdentifier.ofNullable(communityId)).build();

				// A real switch restarts the app with the rewritten link and finishes the current
				// activity; otherwise the link opens directly in the running session.
				if (switchNeeded) {
					userLauncher.restartWithDeepLink(newLink)
							.setActivityToFinish(getActivity())
							.launch();
				} else {
					deepLinkLauncher.launch(chatterApp, Chatter.class, newLink);
					finishActivity();
				}
			} else {
				// Without a deep link the user restart goes to the host's post-switch intent.
				userLauncher.restartWithUser(userId, orgId, communityId)
						.setDestination(dialogInterface.getPostSwitchTaskIntent())
						.launch();
				finishActivity();
			}
		}
		else if (userId == null && orgId == null && communityId == null) {
			finishAndShowLogin();
		}
	}

	public void addUsersAndCommunitiesToUserListAdapter() {
		// A fresh adapter each call, so rows from earlier loads never pile up.
		adapter = new UserRowAdapter((Activity) dialogInterface, new LinkedList<>());

		// While looping through the user list, also add that user's communities
		if (!userList.isEmpty()) {
			for (UserRowItem user : userList) {
				adapter.add(user);
				List<UserRowItem> communityList = userCommunityListMap.get(user.getUserId());
				if (communityList != null && !communityList.isEmpty()) {
					adapter.addAll(communityList);
				}
			}
		}
		// If there were no users, just add all of the communities
		else {
			// With no users, community groups follow HashMap iteration order, which is
			// unspecified.
			Collection<List<UserRowItem>> communityCollections = userCommunityListMap.values();
			if (communityCollections != null && !communityCollections.isEmpty()) {
				for (List<UserRowItem> communityList : communityCollections) {
					adapter.addAll(communityList);
				}
			}
		}
	}

	@VisibleForTesting
	public void finishAndShowLogin() {
		// Toast text is the invalid-user string formatted with the word for "user".
		NetworkUtils.showToast(
				chatterApp,
				String.format(
						chatterApp.getString(R.string.switch_user_invalid_user),
						chatterApp.getString(R.string.user)
				),
				3500,
				false
		);
		Intent launchIntent = new Intent(chatterApp, Chatter.class);
		// NEW_TASK is needed when the start comes from the application context rather than an
		// activity.
		launchIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		// Start from the activity if there is one, otherwise from the application context
		Context context = dialogInterface instanceof Activity ? ((Activity) dialogInterface) : chatterApp;
		context.startActivity(launchIntent);
		finishActivity();	// Close the switch user screen
	}

	public Uri getUri(@Nullable Bundle args) {
		// With no accounts, Uri.EMPTY is returned and no provider path is built.
		if (userProvider.getUserAccounts().isEmpty()) {
			return Uri.EMPTY;
		}

		String uriString = UserListProvider.authority;
		Uri baseUri = Uri.withAppendedPath(UriFactory.getAuthorityUri(uriString), "users/communities");
		if (null != args) {
			String searchTerm = args.getString(ARG_SEARCHTERM);
			String searchUserColName = args.getString(ARG_SEARCH_USERCOLNAME);
			String searchCommColName = args.getString(ARG_SEARCH_COMMCOLNAME);

			// Filtering needs both a search term and a user column name; otherwise the unfiltered
			// users/communities Uri is returned.
			if (!TextUtils.isEmpty(searchTerm) && !TextUtils.isEmpty(searchUserColName)) {/* TODO: add a check for the search col name/field */
				baseUri = Uri.withAppendedPath(UriFactory.getAuthorityUri(uriString), "users/communities");
				baseUri = baseUri.buildUpon().appendQueryParameter("searchTerm", searchTerm).appendQueryParameter("searchCommColName", searchCommColName).appendQueryParameter("searchUserColName", searchUserColName).build();
			}
		}

		return baseUri;
	}

	public boolean isSwitchNeeded(String userId, String orgId, String communityId) {
		// Returns false only when the row's user and org equal the current account and the
		// communities match under SfId.equalsFifteen. Example: same user and org but another
		// community gives true.
		UserAccountData accountData = userProvider.getCurrentUserAccount(true);
		return
		!( userId != null && userId.equals(accountData.getUserId()) &&
		   orgId != null && orgId.equals(accountData.getOrgId()) &&
		   SfId.equalsFifteen(communityId, CommunityState.getCommunityId())
		);
	}

	@Override
	public void onCancel(final DialogInterface dialog) {
		super.onCancel(dialog);
		dialog.dismiss();
	}

	@Override
	public Dialog onCreateDialog(Bundle savedInstanceState){
		AlertDialog.Builder builder = new AlertDialog.Builder(getActivity(), R.style.SalesforceAlertDialogTheme);
		builder.setTitle(R.string.switch_to)
		.setAdapter(this.adapter, (d, which) -> {
			UserRowItem userRowItem = adapter.getItem(which);

			boolean isSwitchNeeded = isSwitchNeeded(userRowItem.getUserId(), userRowItem.getOrgId(), userRowItem.getCommunityId());

			AppLogger.logDebug("User and community selected. Starting new activity.");

			startActivityForUser(userRowItem.getUserId(), userRowItem.getCommunityId(), userRowItem.getOrgId(), isSwitchNeeded);
		}).setOnKeyListener((d, keyCode, event) -> {
			if(keyCode == KeyEvent.KEYCODE_BACK) {
				if (getActivity() instanceof SendIntentHandler){
					getActivity().finish();
				}
			}
			return true;
		});

		return builder.create();
	}

	@Override
	public CursorLoader2 onCreateLoader(int id, Bundle args) {
		// Returns null for any other id or when there is no host.
		Activity activity = (Activity)dialogInterface;
        if (activity != null) {
			switch (id) {
				case LOADER_USER_LIST: {

					String[] projection = {"name", "userId", "subtitle", "imageUrl", "orgId", "instanceUrl"};
					return new ContentLoader(activity, getUri(args), projection, null, null);
				}
				default:
					break;
			}
		}

		return null;
	}

	// The loader callbacks of the interface; every loader created here is a CursorLoader2.
	@Override
	public void onLoadFinished(Loader<Cursor> loader, Cursor data) {
		onLoadFinished((CursorLoader2) loader, data);
	}

	@Override
	public void onLoaderReset(Loader<Cursor> loader) {
		onLoaderReset((CursorLoader2) loader);
	}

	/**
	 * Current account ids are passed so the matching row can be marked selected; with no current
	 * account all three are null.
	 */
	public void onLoadFinished(CursorLoader2 arg0, Cursor cursor) {
		int loaderId = arg0.getId();
		switch (loaderId) {
		case LOADER_USER_LIST: {
			UserAccountData curData = userProvider.getCurrentUserAccount();
			if (curData != null) {
			    populateUsersCommunitiesList(cursor, curData.getOrgId(), curData.getUserId(), curData.getCommunityId());
			} else {
			    populateUsersCommunitiesList(cursor, null, null, null);
            }
			break;
		}
		}
	}

	public void onLoaderReset(CursorLoader2 loader) {
		// Drops the adapter; the next finished load builds a new one.
		adapter = null;
	}

	/**
	 * Parse the cursor data and fill up the row data. Pass in the current user's data
	 * to set the selected user
	 * @param cursor The user and community rows
	 * @param currentOrgId The current org id to highlight
	 * @param currentUserId The current user id to highlight
	 * @param currentCommunityId The current community id to highlight
	 * @return The number of rows in the cursor
	 */
	public int populateUsersCommunitiesList(@Nullable Cursor cursor, @Nullable String currentOrgId, @Nullable String currentUserId, @Nullable String currentCommunityId) {
		// No rows: the current account is relaunched without a switch, and the picker is never
		// shown.
		if (cursor == null || cursor.getCount() == 0) {
            startActivityForUser(currentUserId, currentCommunityId, currentOrgId, false);
			return 0;
		}

		// getColumnIndex returns -1 for a column the cursor lacks.
		int userIdColumn = cursor.getColumnIndex("userId");
		int orgIdColumn = cursor.getColumnIndex("orgId");
		int communityIdColumn = cursor.getColumnIndex("communityId");
		int nameColumn = cursor.getColumnIndex("name");
		int imageUrlColumn = cursor.getColumnIndex("imageUrl");
		int subTitleColumn = cursor.getColumnIndex("subtitle");
		int typeColumn = cursor.getColumnIndex("type");
		int statusColumn = cursor.getColumnIndex("status");

		// A single row leaves nothing to choose, so the app switches straight to it.
		if (cursor.getCount() == 1) {
			cursor.moveToFirst();
			startActivityForUser(cursor.getString(userIdColumn), cursor.getString(communityIdColumn), cursor.getString(orgIdColumn), true /*definitely a switch here*/);
			return 1;
		}

		userList.clear();
		userCommunityListMap.clear();
		if (cursor.moveToFirst()) {
			while (!cursor.isAfterLast()) {
				// Rows are matched on the enum's toString; rows of any other type are skipped.
				if (UserRowType.USER.toString().equals(cursor.getString(typeColumn) )) {
					UserRowItem item = new UserRowItem();
					item.setUserId(cursor.getString(userIdColumn));
					item.setOrgId(cursor.getString(orgIdColumn));
					item.setCommunityId(cursor.getString(communityIdColumn));
					item.setName(cursor.getString(nameColumn));
					item.setImageUrl(cursor.getString(imageUrlColumn));
					item.setSubtitle(cursor.getString(subTitleColumn));
					item.setType(UserRowType.USER);
					userList.add(item);
				} else if (UserRowType.COMMUNITY.toString().equals(cursor.getString(typeColumn))) {
					String status = cursor.getString(statusColumn);
					// A null status counts as live. Any other value except "live", in any case, is
					// skipped. The cursor must advance before continue, or the loop would re-read
					// the same row forever.
					if (status != null && !"live".equalsIgnoreCase(status)) {
						//don't show non-live communities
						cursor.moveToNext();
						continue;
					}

					UserRowItem item = new UserRowItem();
					item.setUserId(cursor.getString(userIdColumn));
					item.setOrgId(cursor.getString(orgIdColumn));
					item.setCommunityId(cursor.getString(communityIdColumn));
					item.setName(cursor.getString(nameColumn));
					item.setType(UserRowType.COMMUNITY);

					// The first community for a userId creates its list; later ones append to the
					// stored list.
					if (userCommunityListMap.containsKey(item.getUserId())) {
						List<UserRowItem> communitiesList = userCommunityListMap.get(item.getUserId());
						if (communitiesList == null) {
							communitiesList = new LinkedList<>();
						}
						communitiesList.add(item);
					} else {
						List<UserRowItem> communitiesList = new LinkedList<>();
						communitiesList.add(item);
						userCommunityListMap.put(item.getUserId(), communitiesList);
					}

					// Highlight/Check the selected item
					if (SfId.equalsFifteen(item.getUserId(), currentUserId) && SfId.equalsFifteen(item.getOrgId(), currentOrgId)) {
						if (SfId.equalsFifteen(currentCommunityId, item.getCommunityId()) ||
								(currentCommunityId == null && SfId.isBlankId(item.getCommunityId()))
								) {
							item.setSelected(true);
						}
					}
				}

				cursor.moveToNext();
			}
		}

		// Rows are rebuilt from this cursor on each load finish.
		addUsersAndCommunitiesToUserListAdapter();
		// Redraws any list already bound to this adapter.
		adapter.notifyDataSetChanged();

		RefreshAction refreshAction = new RefreshAction(this, 1);
		// Run the deferred action on the main thread.
		Completable singleObservable =  Completable.fromAction(refreshAction);
		singleObservable
				.observeOn(MainThreadScheduler.get())
				.subscribeOn(MainThreadScheduler.get()).subscribe();

		// Counts every cursor row, including skipped non-live communities and rows of other types.
		return cursor.getCount();
	}
}
