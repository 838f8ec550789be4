/*
 * Handles an incoming deep link, either a salesforce1-scheme link or an http(s) link, and decides
 * whether the user must switch to another authenticated user, org or community before the link
 * opens. onResume reads the s1nid, s1uid and s1oid query parameters from the intent captured in
 * onCreate. When all three are known it calls switchAndLaunch; otherwise it builds a
 * CommunitiesSwitchDialog so the user can choose. parseLink turns the launch intent into a
 * destination intent: a native screen from handleDeepLinkUriAndLightningLinks or
 * Intents.getChatterIntentForUri, a fallback chooser, a plain view intent, or the launcher, with
 * EXTRA_UNABLE_TO_OPEN set when no native screen matched. Launches wait for org settings, using
 * FetchOrgSettingsTask when they are not yet loaded, and are wrapped in perf markers. This
 * activity finishes once the started activity returns or once the background task has started it.
 */
package com.salesforce.chatter.fus;

import com.salesforce.core.interfaces.OrgSettingsProvider;
import app.component.AppComponentHolder;
import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Parcelable;
import android.support.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;
import android.text.TextUtils;
import android.util.Pair;
import android.widget.Toast;

import com.salesforce.android.common.logging.LogFactory;
import com.salesforce.android.common.util.SfdcIdUtil;
import com.salesforce.android.common.util.TextUtil;
import com.salesforce.androidsdk.accounts.UserAccount;
import com.salesforce.androidsdk.accounts.UserAccountManager;
import com.salesforce.androidsdk.app.SalesforceSDKManager;
import com.salesforce.aura.AuraHelper;
import com.salesforce.chatter.ChatterApp;
import com.salesforce.chatter.Intents;
import com.salesforce.chatter.R;
import com.salesforce.chatter.perf.ChatterPerfEvents;
import com.salesforce.mobile.analytics.SalesforceEvent;
import com.salesforce.mobile.analytics.ept.SalesforcePerfEvent;
import com.salesforce.mocha.data.OrgSettings;
import com.salesforce.util.ActivityHelpers;
import com.salesforce.util.TestContext;

import java.io.File;
import java.net.URI;
import java.net.URISyntaxException;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.annotation.Nonnull;

import org.json.JSONObject;

import uk.co.chrisjenx.calligraphy.CalligraphyContextWrapper;

/**
 * DeepLinkSwitcher is used to present the user with previously added orgs/communities when launching a generic deeplink.
 */
public class DeepLinkSwitcher extends FragmentActivity implements CommunitiesSwitchDialog.CommunitiesDialogInterface {

    /**
     * Minimum number of '/'-separated parts the lightning URL fragment must split into, because
     * handleDeepLinkUriAndLightningLinks reads indices 1 to 3. For example "/sObject/001xx/view"
     * splits into "", "sObject", "001xx" and "view", which is four parts.
     */
    public static final int LIGHTNING_URL_SEGMENT_COUNT = 4;

    /**
     * Matched as a substring of the host, so any host containing "lightning" anywhere counts as a
     * lightning URL.
     */
    private static final String LIGHTNING = "lightning";
    private static final String HTTPS_SCHEME = "https";
    /**
     * Plain http link used only to ask the package manager which installed apps handle web links;
     * it is never launched itself.
     */
    private static final String UNOPENABLE_SFDC_LINK = "http://salesforce.com";
    /**
     * makeChooser builds package-targeted intents only when the link authority contains this
     * substring or the force.com one below.
     */
    private static final String SUBSTRING_OF_SALESFORCE_LINK_AUTHORITY = ".salesforce.com";
    private static final String SUBSTRING_OF_FORCE_LINK_AUTHORITY = ".force.com";
    /**
     * Package checked in makeChooser and offered as an extra target for links carrying an eventId
     * query parameter.
     */
    private static final String KEY_EVENTS_APP_ID = "com.salesforce.dreamforce";
    public static String FROM_EMAIL_QUERY_VALUE = "1";
    /** Boolean extra set on the launched intent when the deep link could not be opened natively. */
    private final static String EXTRA_UNABLE_TO_OPEN = "com.salesforce.chatter.fus.DeepLinkSwitcher.unableToOpen";
    /**
     * Extra keys read by startSwizzleEPTMarker to attach a record, file or feed id to the perf
     * markers.
     */
    private final static String KEY_FILE_ID = "sfdc_id";
    private final static String KEY_ENTITY_ID = "entityId";
    private static final String KEY_CONTENT_ID = "com.salesforce.chatter.CommunitySwitcher.activityData";
    private static Logger logger = LogFactory.getLogger(DeepLinkSwitcher.class);
    private static final String TAG = DeepLinkSwitcher.class.getSimpleName();
    /**
     * Request code for startActivityForResult; onActivityResult finishes this activity only when a
     * result arrives for this code.
     */
    private static final int REQUEST_CODE = 551;

    /**
     * Assigned in onResume when the link lacks a complete user/org/community triple, and shown
     * through showDialog, so it must be set before showDialog is called.
     */
    CommunitiesSwitchDialog dialog;
    /**
     * Cleared in onResume after its first use, so later resumes, for example after the dialog or
     * the passcode screen, do not handle the same link again.
     */
    Intent startIntent;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        startIntent = getIntent();
    }

    @Override
    protected void attachBaseContext(Context newBase) {
        // Wraps the base context with Calligraphy so its font handling applies to this activity's
        // views.
        super.attachBaseContext(CalligraphyContextWrapper.wrap(newBase));
    }

    /**
     * Explicit intent aimed at this activity with the link as data; onCreate stores it and
     * onResume later reads it.
     */
    public static Intent deepLinkIntent(Context ctx, Uri link){
        Intent i =new Intent(ctx, DeepLinkSwitcher.class);
        i.setData(link);
        return i;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Link handling runs only when the passcode manager's onResume returns true; on any other
        // resume nothing is launched.
        if (SalesforceSDKManager.getInstance().getPasscodeManager().onResume(this)) {
            if (startIntent != null) {
                // A null list of authenticated users leaves no account to switch to, so the
                // launcher intent opens instead.
                if (UserAccountManager.getInstance().getAuthenticatedUsers() == null) {
                    logger.logp(Level.INFO, TAG, "onResume",
                            "No authenticated users found. Launching no-user activity.");
                    launchNoUserActivity();
                } else {
                    Uri uri = startIntent.getData();
                    // extractQueryParamFromUri turns empty or blank values into null, so the
                    // branches below treat a blank parameter the same as a missing one.
                    final String commId = extractQueryParamFromUri(uri, "s1nid");
                    final String userId = extractQueryParamFromUri(uri, "s1uid");
                    final String orgId = extractQueryParamFromUri(uri, "s1oid");
                    // Cleared before branching so that only this resume acts on the link.
                    startIntent = null;
                    // s1 deep links specifically define userid and orgid, whereas http uri deep links will specify for us. in both cases, the presence of the community id will tell us
                    // if we need to switch at all.
                    if ("salesforce1".equals(uri.getScheme())) {
                        if (userId == null && orgId == null && commId == null) {
                            // none of the info we need is here, we can't do anything but open in the current context :(
                            logger.logp(Level.INFO, TAG, "onResume",
                                    "No org, user, or community data found in uri. Launching no-switch activity.");
                            launchNoSwitchActivity();
                        } else if (userId != null && orgId != null && commId != null) {
                            // everything looks good, and we know exactly what context to launch in
                            switchAndLaunch(commId, userId, orgId);
                        } else if (commId != null) {
                            logger.logp(Level.INFO, TAG, "onResume",
                                    "Community info found, but user or org info not specified. Creating dialog to choose.");
                            dialog = CommunitiesSwitchDialog.newShareInstance(getSupportLoaderManager(), this,
                                    SfdcIdUtil.normaliseSforceID(commId), "orgId",
                                    "id", null, false);
                        } else if (orgId != null) {
                            logger.logp(Level.INFO, TAG, "onResume",
                                    "Org info found, but community not specified. Creating dialog to choose.");
                            dialog = CommunitiesSwitchDialog.newShareInstance(getSupportLoaderManager(), this,
                                    SfdcIdUtil.normaliseSforceID(orgId), "orgId",
                                    "parentOrgId", null, false);
                        } else if (userId != null) {
                            logger.logp(Level.INFO, TAG, "onResume",
                                    "User info found, but org and community not specified. Creating dialog to choose.");
                            dialog = CommunitiesSwitchDialog.newShareInstance(getSupportLoaderManager(), this,
                                    SfdcIdUtil.normaliseSforceID(userId), "userId",
                                    "userId", null, false);
                        }
                    } else {
                        // For http links the user is switched directly only if all three ids are
                        // present and an authenticated account matches the user and org ids; every
                        // other case shows a chooser dialog keyed by the link's site URL.
                        logger.logp(Level.INFO, TAG, "onResume", "Direct link found. Presenting dialog to choose.");
                        if (commId != null && userId != null && orgId != null && canSwitch(userId, orgId,
                                UserAccountManager.getInstance().getAuthenticatedUsers())) {
                            switchAndLaunch(commId, userId, orgId);
                        } else {
                            if (isUriLightning(uri)) {
                                dialog = CommunitiesSwitchDialog.newShareInstance(getSupportLoaderManager(), this,
                                        getInstanceUrl(uri),
                                        "lightningUrl",
                                        "siteUrl", null, false);
                            } else {
                                dialog = CommunitiesSwitchDialog.newShareInstance(getSupportLoaderManager(), this,
                                        getInstanceUrlWithFirstPathSegment(uri),
                                        "instanceUrl", "siteUrl", null, false);
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Asks a fresh CommunitiesSwitchDialog whether the link's context differs from the current
     * one. If it does and an authenticated account matches, a CommunitySwitcher intent wraps the
     * post-switch destination and goes through launchActivity, which always waits on the
     * background task. In both other cases the link opens in the current context through
     * launchNoSwitchActivity.
     */
    private void switchAndLaunch(String commId, String userId, String orgId) {
        if (CommunitiesSwitchDialog.newShareInstance(getSupportLoaderManager(), this, true).isSwitchNeeded(userId, orgId, commId)) {
            if (canSwitch(userId, orgId, UserAccountManager.getInstance().getAuthenticatedUsers())) {
                logger.logp(Level.INFO, TAG, "switchAndLaunch",
                        "Deeplink leads to different org or community. Switching users.");
                launchActivity(CommunitySwitcher.getSwitchIntent(getPostSwitchTaskIntent(), userId, commId, orgId, null));
            } else {
                logger.logp(Level.INFO, TAG, "switchAndLaunch",
                        "Deeplink leads to different org or community that is inaccessible. Launching no-user found activity.");
                launchNoSwitchActivity();
            }
        } else {
            logger.logp(Level.INFO, TAG, "switchAndLaunch",
                    "User or community switch not required. Launching no-switch activity.");
            launchNoSwitchActivity();
        }
    }

    public static String getInstanceUrl(Uri uri) {
        String link = "";
        try {
            // Rebuild the URL from scheme, user info, lower-cased host and port only.
            URI newUri = new URI(uri.getScheme(), uri.getUserInfo(), uri.getHost().toLowerCase(Locale.US), uri.getPort(),
                    null, null, null);
            link = newUri.toString();
        } catch (URISyntaxException e) {
            logger.logp(Level.WARNING, TAG, "getInstanceUrl", "Failed to parse deep-link URL");
        }
        return link;
    }

    public static String getInstanceUrlWithFirstPathSegment(Uri uri) {
        String instanceUrl = getInstanceUrl(uri);

        // Only the first segment is appended, with no trailing slash.
        if (uri.getPathSegments().size() > 0) {
            instanceUrl += "/" + uri.getPathSegments().get(0);
        }

        return instanceUrl;
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Paired with the passcode manager's onResume call in onResume.
        SalesforceSDKManager.getInstance().getPasscodeManager().onPause(this);
    }

    @Override
    public Intent getPostSwitchTaskIntent() {
        final Intent launchIntent = getIntent();
        return parseLink(launchIntent, this);
    }

    /**
     * Parse an intent containing possible deep links and make an appropriate destination intent if possible.
     *
     * @param launchIntent The intent to be parsed.
     * @param ctx Context for retrieving resources, tracing activity, etc.
     * @return An intent to launch.
     */
    public static Intent parseLink(Intent launchIntent, Context ctx) {
        Intent intent;
        if (launchIntent != null) {
            final Uri data = launchIntent.getData();
            if (data != null) {
                // Every salesforce1-scheme result is tagged launchedFromUri and given the caller
                // package, whether or not fromEmail is present.
                if ("salesforce1".equals(data.getScheme())) {
                    intent = handleDeepLinkUriAndLightningLinks(ctx, data);
                    final String fallbackUrl = extractQueryParamFromUri(data, "iosru");
                    // When an iosru fallback exists and the activity was relaunched from history,
                    // the native destination is replaced by the launcher, so reopening from
                    // recents does not open the link again.
                    if (!TextUtil.isEmptyTrimmed(fallbackUrl) && (launchIntent.getFlags() & Intent.FLAG_ACTIVITY_LAUNCHED_FROM_HISTORY) != 0) {
                        // came here from history, and wanted to open things in browser
                        intent = ChatterApp.getLaunchIntent();
                    } else if (intent == null) {
                        // could not create an intent for a native section and there is no fallback url. open the launcher.
                        intent = ChatterApp.getLaunchIntent();
                        intent.putExtra(EXTRA_UNABLE_TO_OPEN, true);
                    }
                    intent.putExtra("launchedFromUri", true);
                    addLastActivity(ctx, intent);
                    Intents.addCommunityDetailsToIntent(launchIntent, intent);
                    return intent;
                }

                // Non-salesforce1 lightning hosts go through the same parser as salesforce1 links;
                // every other URL is resolved by Intents.getChatterIntentForUri.
                if (isUriLightning(data)) {
                    intent = handleDeepLinkUriAndLightningLinks(ctx, data);
                } else {
                    intent = Intents.getChatterIntentForUri(ctx, data);
                }
                if (intent == null) {
                    // Hands the original URL to whatever can view it. The flag makes
                    // launchActivityDirectly skip the perf markers and show the deep-linking error
                    // toast.
                    intent = new Intent(Intent.ACTION_VIEW, data);
                    intent.putExtra(EXTRA_UNABLE_TO_OPEN, true);
                }
                // Any fromEmail parameter counts, even an empty one, because getQueryParameter
                // returns "" rather than null for a parameter that is present. Email links skip
                // the caller-package tag.
                if (data.getQueryParameter("fromEmail") != null) {
                    intent.putExtra("launchedFromEmail", true);
                } else {
                    intent.putExtra("launchedFromUri", true);
                    addLastActivity(ctx, intent);
                }
                Intents.addCommunityDetailsToIntent(launchIntent, intent);
                return intent;
            }
        }
        // just launch the launcher, as a fallback
        intent = ChatterApp.getLaunchIntent();
        return intent;
    }

    /**
     * Reads the single most recent task and stores the package of its base intent's component
     * under "App Launched From". Nothing is added when the list is empty.
     */
    private static void addLastActivity(Context ctx, Intent intent) {
        final ActivityManager activityManager = (ActivityManager) ctx.
                getSystemService(ACTIVITY_SERVICE);

        final List<ActivityManager.RecentTaskInfo> recentTasks = activityManager
                .getRecentTasks(1, 0);

        if (recentTasks.size() > 0) {
            final Intent caller = recentTasks.get(0).baseIntent;
            final String packageName = caller.getComponent().getPackageName();
            intent.putExtra("App Launched From", packageName);
        }
    }

    /**
     * A null user id or org id acts as a wildcard, so with only an org id any account in that org
     * matches, and with both null any account at all matches. A null account list always returns
     * false. Ids are compared through SfdcIdUtil.equals, not by plain string equality.
     */
    public static boolean canSwitch(final String userId, String orgId, List<UserAccount> currentAccounts) {
        boolean found = false;
        if (currentAccounts != null) {
            for (UserAccount account : currentAccounts) {
                if ((userId == null || SfdcIdUtil.equals(userId, account.getUserId()))
                        && (orgId == null || SfdcIdUtil.equals(orgId, account.getOrgId()))) {
                    found = true;
                    break;
                }
            }
        }
        return found;
    }

    /**
     * Safely extract a query parameter from a URI.
     *
     * @param uri The URI to extract from.
     * @param paramName The name of the query parameter to find.
     * @return The value of the query parameter or null if it is not set.
     */
    @Nullable
    public static String extractQueryParamFromUri(Uri uri, String paramName) {
        // Returns null for a null uri and for a missing, empty or whitespace-only value, so
        // callers need to test only for null.
        String id = null;
        if (uri != null) {
            id = uri.getQueryParameter(paramName);
            if (TextUtil.isEmptyTrimmed(id)) {
                id = null;
            }
        }
        return id;
    }

    /**
     * Substring test on the host; for example "acme.lightning.force.com" is lightning, and so is
     * any other host containing the word.
     */
    public static boolean isUriLightning(@Nonnull Uri uri) {
        return uri.getHost().contains(LIGHTNING);
    }

    /**
     * If the passed in {@code uri} is a valid deep link, create and return an {@code Intent} to open the relevant screen
     * in Chatter. Otherwise return a chooser for the fallback url, if one is given, or {@code null}.
     *
     * @param context Application context
     * @param uri {@link Uri} to parse
     * @return {@link Intent} or {@code null} if one cannot be created
     */
    public static Intent handleDeepLinkUriAndLightningLinks(Context context, Uri uri) {
        // Only two forms are parsed: any salesforce1 link (scheme matched case-insensitively), or
        // an https link whose host is lightning. An http lightning link returns null because the
        // https check is exact.
        if (uri == null) {
            return null;
        }
        String scheme = uri.getScheme();
        if (!"salesforce1".equalsIgnoreCase(scheme) && (!HTTPS_SCHEME.equals(uri.getScheme()) || !isUriLightning(uri))) {
            return null;
        }

        // The fallback chooser is built first and returned at the end when no native screen
        // matches. It carries the unable-to-open flag so callers show the error toast.
        String fallBackUrl = DeepLinkSwitcher.extractQueryParamFromUri(uri, "iosru");
        Intent fallBackLink = null;
        if (!TextUtil.isEmptyTrimmed(fallBackUrl)) {
            fallBackLink = makeChooser(context, Uri.parse(fallBackUrl));
            if (fallBackLink != null) {
                fallBackLink.putExtra(DeepLinkSwitcher.EXTRA_UNABLE_TO_OPEN, true);
            }
        }

        final List<String> pathSegments = uri.getPathSegments();
        // At least one path segment is required for both forms, even though the https form reads
        // its route from the fragment.
        if (pathSegments.size() >= 1) {
            final String baseType;
            final String idOrObjectType;
            final String action;
            // An https route lives in the fragment. For example
            // "#/sObject/001xx000003DGb2/view?x=1" loses "?x=1" and splits into "", "sObject",
            // "001xx000003DGb2" and "view".
            if (DeepLinkSwitcher.HTTPS_SCHEME.equals(scheme)) {
                String lightningUrlFragment = uri.getFragment();
                if (lightningUrlFragment == null) {
                    // With no fragment, Apex page URLs open as an Apex page and all other URLs
                    // return null; the fallback link is not returned here.
                    if (AuraHelper.isApexUrl(uri.toString())) {
                        return Intents.getApexPageIntent(context, uri.toString(), false);
                    } else {
                        return null;
                    }
                }
                // Drop any query part of the fragment before splitting it into segments.
                int queryParamIndex = lightningUrlFragment.indexOf('?');
                if (queryParamIndex != -1) {
                    lightningUrlFragment = lightningUrlFragment.substring(0, queryParamIndex);
                }
                final String[] lightningUrlparts = lightningUrlFragment.split("/");
                // Fragments with fewer than four parts return null rather than the fallback link.
                if (lightningUrlparts == null || lightningUrlparts.length < LIGHTNING_URL_SEGMENT_COUNT) {
                    return null;
                }
                baseType = lightningUrlparts[1];
                idOrObjectType = lightningUrlparts[2];
                action = lightningUrlparts[3];
            }
            else {
                baseType = uri.getHost();
                action = uri.getLastPathSegment();
                idOrObjectType = uri.getPathSegments().get(0);
            }
            // All three parts must be non-blank and the base type must be sObject. Any other
            // action, such as an unknown verb, falls through to the fallback link.
            if (!TextUtil.isEmptyTrimmed(baseType) && !TextUtil.isEmptyTrimmed(action) && !TextUtil.isEmptyTrimmed(idOrObjectType)) {
                if ("sObject".equalsIgnoreCase(baseType)) {
                    if("home".equalsIgnoreCase(action)) {
                        // Object home opens with an empty section id.
                        final String sectionId = "";

                            Intent deepLinkIntent = Intents.getObjectHomeIntent(context, idOrObjectType, sectionId);

                            return deepLinkIntent;
                    } else if ("view".equalsIgnoreCase(action) || "edit".equalsIgnoreCase(action)
                            || "download".equalsIgnoreCase(action)) {
                        // view, edit and download all open the record itself
                        Intent deepLinkIntent = Intents.getEntityIntent(context, idOrObjectType);
                        return deepLinkIntent;
                    } else if ("follow".equalsIgnoreCase(action)) {
                        // Follow a user and launch their profile
                        Intent i = new Intent(context, FollowUserAndOpenProfile.class);
                        i.putExtra("com.salesforce.chatter.FollowUserAndOpenProfile.id", idOrObjectType);
                        return i;
                    }
                }
            }
        }

        return fallBackLink;
    }

    /**
     * Links whose authority lacks the salesforce.com and force.com substrings get a plain
     * ACTION_VIEW intent. For those hosts, the apps that handle a web link are looked up, and
     * https links are swapped for the plain http lookup link for this query only. Each handler
     * then gets an intent targeted at its package that still carries the original uri.
     */
    public static Intent makeChooser(Context ctx, Uri uri) {
        Intent chooseIntent = new Intent(Intent.ACTION_VIEW, uri);
        // for our hosts, only offer apps that can handle web links
        if (uri.getAuthority().contains(SUBSTRING_OF_SALESFORCE_LINK_AUTHORITY) || uri.getAuthority().contains(SUBSTRING_OF_FORCE_LINK_AUTHORITY)){

            // for https links, look up handlers with a plain http link instead
            if (HTTPS_SCHEME.equals(uri.getScheme())) {
                chooseIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(UNOPENABLE_SFDC_LINK));
            }

            // target the link at each app that handles the lookup link
            List<Intent> targetedShareIntents = new ArrayList<>();
            List<ResolveInfo> resInfo = ctx.getPackageManager().queryIntentActivities(chooseIntent, 0);
            for (ResolveInfo resolveInfo : resInfo) {
                Intent targetedShare = new Intent(Intent.ACTION_VIEW, uri);
                targetedShare.setPackage(resolveInfo.activityInfo.packageName);
                targetedShareIntents.add(targetedShare);
            }

            // if the link names an event and only one app handles it, also offer the events app when installed
            if (uri.getQueryParameter("eventId") != null && resInfo.size() == 1){
                try {
                    ctx.getPackageManager().getPackageInfo(KEY_EVENTS_APP_ID, PackageManager.GET_ACTIVITIES);
                    Intent targetedShare = new Intent(Intent.ACTION_VIEW, uri);
                    targetedShare.setPackage(KEY_EVENTS_APP_ID);
                    targetedShareIntents.add(targetedShare);
                } catch (PackageManager.NameNotFoundException ignored) {
                    logger.logp(Level.INFO, TAG, "makeChooser", "Events app is not installed.");
                }
            }

            // With no targets the result becomes null, which handleDeepLinkUriAndLightningLinks
            // checks for. With exactly one target that targeted intent is returned without a
            // chooser. With two or more, the first becomes the chooser's main intent and the rest
            // are passed as initial intents.
            Intent first = null;
            if (targetedShareIntents.size() > 0) {
                first = targetedShareIntents.remove(0);
            }
            chooseIntent = first;

            if (targetedShareIntents.size() != 0) {
                if (first != null) {
                    chooseIntent = Intent.createChooser(first, ctx.getString(R.string.cb__open_btn));
                    // Add remaining Intents to the chooser.
                    chooseIntent.putExtra(Intent.EXTRA_INITIAL_INTENTS, targetedShareIntents.toArray(new Parcelable[]{}));
                }
            }
        }
        return chooseIntent;
    }

    /**
     * Opens the link in the current user and community context, without any switch.
     */
    public void launchNoSwitchActivity() {
        launchActivityDirectly(getPostSwitchTaskIntent());
    }

    @Override
    public void showDialog() {
        // Requires dialog to have been assigned in onResume.
        dialog.show(getSupportFragmentManager(), TAG);
    }

    @Override
    public void closeParentActivity() {
        finish();
    }

    public void launchNoUserActivity() {
        // Used when no authenticated user exists; opens the app's launch intent.
        launchActivityDirectly(ChatterApp.getLaunchIntent());
    }

    /**
     * Always goes through the background task, which starts the intent with startActivity, so this
     * activity finishes in onPostExecute rather than in onActivityResult.
     */
    public void launchActivity(Intent intent) {
        // making sure org settings are loaded before launching in Chatter proper
        new FetchOrgSettingsTask().execute(intent);
    }

    /**
     * When org settings are already loaded, the intent starts immediately for a result. Perf
     * markers apply only to intents not flagged unable-to-open, and flagged ones show an error
     * toast. Otherwise the settings are loaded on the background task first.
     */
    public void launchActivityDirectly(Intent intent) {
        OrgSettingsProvider orgSettings = AppComponentHolder.component().orgSettingsProvider();
        if (orgSettings.orgSettingsLoaded()) {
            boolean isSwizzlingMarker = !intent.getBooleanExtra(EXTRA_UNABLE_TO_OPEN, false);
            if (isSwizzlingMarker) {
                startSwizzleEPTMarker(intent);
            }
            // startActivityForResult returns without waiting, so the end marker is recorded right
            // after the start call, not when the target screen appears.
            startActivityForResult(intent, REQUEST_CODE);
            if (isSwizzlingMarker) {
                endSwizzleEPTMarker(intent);
            } else { // couldn't open Chatter fragment
                ActivityHelpers.showToast(this, R.string.deep_linking_error, Toast.LENGTH_SHORT);
            }
        } else {
            logger.logp(Level.INFO, TAG, "launchActivityDirectly", "Reloading org settings");
            new FetchOrgSettingsTask().execute(intent);
        }
    }

    /** EPT: start swizzling marker test point */
    public static void startSwizzleEPTMarker() {
        // Starts the generic SwizzlingIntoApp perf event and pushes its JSON into the test context
        // under this class name for instrumentation runs.
        JSONObject json = SalesforcePerfEvent.start("SwizzlingIntoApp", null, ChatterPerfEvents.FROM_START_UNKNOWN);
        TestContext.getInstance(ChatterApp.isTestRun).pushTestValue(DeepLinkSwitcher.class.getName(), "SwizzlingIntoApp_START", json);
    }

    /**
     * EPT: internal method: start swizzling EPT instrumentation
     * @param intent intent to start swizzling into, eg: record or feed detail
     */
    public static void startSwizzleEPTMarker(Intent intent) {
        // The generic marker is started first. The Target extra then adds one component marker:
        // "Record" uses the entity id, "File" uses the file id, and "Feed Detail" uses the last
        // path component of the stored activity data, so "/a/b/0D5xx" gives "0D5xx". A missing id
        // is recorded as "none", and any other target gets only the generic marker.
        startSwizzleEPTMarker();

        // generate perf markers log
        String attr_target = intent.getStringExtra("Target");
        if (!TextUtils.isEmpty(attr_target)) {
            if ("Record".equals(attr_target)) {
                String entityId = intent.getStringExtra(KEY_ENTITY_ID);
                if (TextUtils.isEmpty(entityId)) {
                    entityId = "none";
                }
                Pair<String, String> compAttrs = new Pair<>("recordId", entityId);

                SalesforceEvent.markStart("SwizzleIntoRecordHome", compAttrs, System.currentTimeMillis());
            } else if ("Feed Detail".equals(attr_target)) {
                String fullPathToFeedItem = intent.getStringExtra(KEY_CONTENT_ID);
                String feedItem;
                if (TextUtils.isEmpty(fullPathToFeedItem)) {
                    feedItem = "none";
                } else {
                    feedItem = new File(fullPathToFeedItem).getName();
                }
                Pair<String, String> compAttrs = new Pair<>("recordId", feedItem);
                SalesforceEvent.markStart("SwizzleIntoFeedDetail", compAttrs, System.currentTimeMillis());
            } else if ("File".equals(attr_target)) {
                String fileId = intent.getStringExtra(KEY_FILE_ID);
                if (TextUtils.isEmpty(fileId)) {
                    fileId = "none";
                }
                Pair<String, String> compAttrs = new Pair<>("recordId", fileId);
                SalesforceEvent.markStart("SwizzleIntoFileDetail", compAttrs, System.currentTimeMillis());
            }
        }
    }

    /**
     * EPT: internal method: stop swizzling EPT instrumentation
     * @param intent intent stopped swizzling into
     */
    public static JSONObject endSwizzleEPTMarker(Intent intent) {
        // The perf event ends only for the Record, Feed Detail and File targets. For any other
        // target, null is pushed to the test context and returned.
        JSONObject json = null;

        String attr_target = intent.getStringExtra("Target");

        if ("Record".equals(attr_target)) {
            json = SalesforcePerfEvent.end("SwizzlingIntoApp", null, ChatterPerfEvents.SWIZZLE_INTO_RECORD_HOME);
            SalesforceEvent.markEnd("SwizzleIntoRecordHome", System.currentTimeMillis());
        } else if ("Feed Detail".equals(attr_target)) {
            json = SalesforcePerfEvent.end("SwizzlingIntoApp", null, ChatterPerfEvents.SWIZZLE_INTO_FEED_DETAIL);
            SalesforceEvent.markEnd("SwizzleIntoFeedDetail", System.currentTimeMillis());
        } else if ("File".equals(attr_target)) {
            json = SalesforcePerfEvent.end("SwizzlingIntoApp", null, ChatterPerfEvents.SWIZZLE_INTO_FILE_DETAIL);
            SalesforceEvent.markEnd("SwizzleIntoFileDetail", System.currentTimeMillis());
        }

        TestContext.getInstance(ChatterApp.isTestRun).pushTestValue(DeepLinkSwitcher.class.getName(), "SwizzlingIntoApp_END", json);
        return json;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Finishes only for results from launches made with REQUEST_CODE in
        // launchActivityDirectly.
        if (requestCode == REQUEST_CODE) {
            finish();
        }
    }

    private class FetchOrgSettingsTask extends AsyncTask<Intent, Void, Intent> {

        @Override
        protected Intent doInBackground(Intent... params) {
            Intent intent = params[0];
            // Loads org settings synchronously, which is safe here because this runs on the task's
            // background thread. If they are still not loaded afterwards, the intent is flagged
            // unable-to-open so the error toast appears after launch.
            OrgSettings orgSettings = ChatterApp.APP.loadOrgSettingsSync(true); // make sure settings are loaded
            boolean isSwizzlingMarker = orgSettings.isLoaded();
            if (isSwizzlingMarker) {
                startSwizzleEPTMarker(intent);
            } else { // couldn't open Chatter fragment
                intent.putExtra(EXTRA_UNABLE_TO_OPEN, true);
            }
            return intent;
        }

        @Override
        protected void onPostExecute(Intent intent) {
            if (intent != null) {
                startActivity(intent);
                if (intent.getBooleanExtra(EXTRA_UNABLE_TO_OPEN, false)) {
                    ActivityHelpers.showToast(DeepLinkSwitcher.this, R.string.deep_linking_error, Toast.LENGTH_SHORT);
                }
                // Unlike launchActivityDirectly, the end marker is recorded whether or not the
                // intent was flagged unable-to-open.
                endSwizzleEPTMarker(intent);
            } else {
                // Shown when the task yields no intent.
                ActivityHelpers.showToast(DeepLinkSwitcher.this, getString(R.string.no_browser_installed_error), Toast.LENGTH_SHORT);
            }
            // Finishes here because startActivity gives no result back to onActivityResult.
            finish();
        }
    }
}
