/*
 * Carries an intent across a community or user switch by packing it into an intent aimed at this
 * screen and unpacking it afterwards. flatten stores the target component, action, data and type
 * as string extras next to the original extras, and getSwitchIntent adds the user, org and
 * community to switch to. unFlatten reverses flatten in place on the received intent. onCreate,
 * when the inherited needsUserSwitch flag is false, unpacks its own launch intent, starts the real
 * target and finishes. setCommunity applies a chosen community to the app, the current account and
 * that account's stored user data.
 */
package com.salesforce.chatter.fus;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import com.salesforce.android.common.logging.LogFactory;
import com.salesforce.androidsdk.accounts.UserAccountManager;
import com.salesforce.androidsdk.app.SalesforceSDKManager;
import com.salesforce.chatter.ChatterApp;
import com.salesforce.chatter.screen.ChatterScreen;
import com.salesforce.mocha.data.Community;
import com.salesforce.util.AccountUtils;
import com.salesforce.util.S1IdUtil;

import java.util.logging.Level;
import java.util.logging.Logger;

import javax.annotation.Nullable;

/**
 * Screen that restores a flattened intent after a community switch and launches the final activity.
 */
public class CommunitySwitcher extends ChatterScreen {

    private static Logger logger = LogFactory.getLogger(CommunitySwitcher.class);
    private final String TAG = CommunitySwitcher.class.getSimpleName();

    public static final String EXTRA_FINAL_ACTIVITY_ACTION = "com.salesforce.chatter.CommunitySwitcher.activityAction";
    private static final String EXTRA_FINAL_ACTIVITY_DATA = "com.salesforce.chatter.CommunitySwitcher.activityData";
    private static final String EXTRA_FINAL_ACTIVITY_NAME = "com.salesforce.chatter.CommunitySwitcher.activityName";
    private static final String EXTRA_FINAL_ACTIVITY_TYPE = "com.salesforce.chatter.CommunitySwitcher.activityType";
    public static final String EXTRA_NEEDS_USER_SWITCH =  "com.salesforce.chatter.CommunitySwitcher" + ".needsUserSwitch";


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // With needsUserSwitch true nothing is relaunched here and the screen does not finish.
        if(!needsUserSwitch) {
            boolean isTargetChatterScreen = false;
            Intent intent = getIntent();
            Intent finalActivityIntent = unFlatten(intent);
            final  ComponentName cn = finalActivityIntent.getComponent();
            try {
               // If the class cannot be loaded, the target is treated as not a ChatterScreen,
               // which after a community switch sends it down the first branch.
               isTargetChatterScreen = isComponentOfScreenClass(cn, ChatterScreen.class);
            } catch (ClassNotFoundException e) {
                logger.logp(Level.WARNING, TAG, "onCreate", "Unable to find class for final intent");
            }
            // A null component, from a name outside this app's package or none stored, also counts
            // as not a ChatterScreen.
            if(intent.getBooleanExtra("com.salesforce.chatter.communities.didSwitchCommunity", false) && !isTargetChatterScreen) {
                logger.logp(Level.INFO, TAG, "onCreate", "Launching non chatter screen");
                //We switched a non chatter screen. Clear the flags and add a chatterapp launch intent
                finalActivityIntent.setFlags(0);
                // Clearing all flags and starting ChatterApp's launch intent first places the
                // target on top of the app's launch activity in one back stack.
                startActivities(new Intent[]{ChatterApp.getLaunchIntent(), finalActivityIntent});
            } else {
                logger.logp(Level.INFO, TAG, "onCreate", "Launching chatter screen subclass " + cn);
                //This is a chatter screen class. Launch screen.
                finalActivityIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_SINGLE_TOP
                        | Intent.FLAG_ACTIVITY_REORDER_TO_FRONT | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                startActivity(finalActivityIntent);
            }
            finish();
        }
    }

    /**
     * @param cn component name
     * @param compareClass screen class. Can be a concrete screen or a abstract parent.
     * @return Helper that returns true if the classname in ComponentName of intent correspons to or is a subclass of the given screen class false if component is null
     * @throws ClassNotFoundException
     */
    public static boolean isComponentOfScreenClass(@Nullable final ComponentName cn, final Class compareClass) throws ClassNotFoundException {
        final boolean result;
        if(cn == null) {
            result = false;
        } else {
            String targetClassName = cn.getClassName();
            // Class.forName loads and initializes the named class and throws
            // ClassNotFoundException if it is absent; isAssignableFrom is also true when the class
            // equals compareClass.
            Class<?> clazz = Class.forName(targetClassName);
            result = compareClass.isAssignableFrom(clazz);
        }
        return result;
    }

    @Override
    protected void renderViewNormal() {}

    /**
     * Modifies the given intent and returns that same object, or null for null input.
     */
    public static Intent unFlatten(final Intent intent) {
        Intent returnIntent;
        if(intent == null) {
            returnIntent = null;
        } else {
            String actualComp = intent.getStringExtra(CommunitySwitcher.EXTRA_FINAL_ACTIVITY_NAME);
            ComponentName component = actualComp == null ? null : ComponentName.unflattenFromString(actualComp);
            // Only a component in this app's own package is restored; any other name, or a missing
            // or unparsable one, leaves an implicit intent resolved by action and data.
            if (component != null && ChatterApp.APP.getPackageName().equals(component.getPackageName())) {
                intent.setComponent(component);
            } else {
                intent.setComponent(null);
            }
            // The read and write URI grant flags are cleared so the relaunched intent does not
            // pass URI permissions on.
            intent.setFlags(intent.getFlags()
                    & ~(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION));

            String action = intent.getStringExtra(CommunitySwitcher.EXTRA_FINAL_ACTIVITY_ACTION);
            String data = intent.getStringExtra(CommunitySwitcher.EXTRA_FINAL_ACTIVITY_DATA);
            if (action != null) {
                intent.setAction(action);
            }
            if (data != null) {
                // Type is applied only together with data; a null stored type leaves the intent
                // with data and no type.
                intent.setDataAndType(Uri.parse(data), intent.getStringExtra(CommunitySwitcher.EXTRA_FINAL_ACTIVITY_TYPE));
            }
            returnIntent = intent;
        }
        return returnIntent;
    }

    public static Intent flatten(final Intent intent) {
        final Intent returnIntent;
        if(intent == null) {
            returnIntent = null;
        } else {
            // The packed intent is new and targets this screen; the original intent is left
            // unchanged.
            returnIntent = new Intent(ChatterApp.APP, CommunitySwitcher.class);
            if (intent.getComponent() != null) {
                String actualComp = intent.getComponent().flattenToString();
                returnIntent.putExtra(CommunitySwitcher.EXTRA_FINAL_ACTIVITY_NAME, actualComp);
            }
            String action = intent.getAction();
            String data = intent.getDataString();
            String type = intent.getType();
            Bundle extras = intent.getExtras();
            if (extras != null) {
                // Original extras are copied before the action, data and type keys are written, so
                // those three keys win over same-named extras.
                returnIntent.putExtras(extras);
            }
            // Null values are stored as well; unFlatten skips a null action or data when
            // restoring.
            returnIntent.putExtra(CommunitySwitcher.EXTRA_FINAL_ACTIVITY_ACTION, action);
            returnIntent.putExtra(CommunitySwitcher.EXTRA_FINAL_ACTIVITY_DATA, data);
            returnIntent.putExtra(CommunitySwitcher.EXTRA_FINAL_ACTIVITY_TYPE, type);
        }
        return returnIntent;
    }

    public static Intent getSwitchIntent(final Intent postSwitchIntent, final String userId, final String communityId, final String orgId, final String communityName) {
        // Null when postSwitchIntent is null, since flatten returns null for it.
        final Intent switchIntent = flatten(postSwitchIntent);
        if(switchIntent != null) {
            // Marks the packed intent as needing a user switch and attaches the target user, org
            // and community.
            switchIntent.putExtra(CommunitySwitcher.EXTRA_NEEDS_USER_SWITCH, true);
            switchIntent.putExtra("userId", userId);
            switchIntent.putExtra("orgId", orgId);
            switchIntent.putExtra("communityId", communityId);
            switchIntent.putExtra("com.salesforce.chatter.communities.communityName", communityName);
        }
        return switchIntent;
    }

    public static void setCommunity(final Community selectedCommunity, final Context context) {
        ChatterApp.APP.cleanUpForCommunitySwitch();
        // The selected community's userId and parentOrgId choose the account to switch to before
        // the community id and URL are recorded.
        UserAccountManager.getInstance().switchToUser(AccountUtils.getUserAccountIfExists(selectedCommunity.userId, selectedCommunity.parentOrgId));
        S1IdUtil.setCommunityId(selectedCommunity.id);
        S1IdUtil.setCommunityUrl(selectedCommunity.siteUrl);
        // Read after switchToUser, so the user data below goes to whatever account that call made
        // current; with no current account nothing is stored.
        final Account acct = UserAccountManager.getInstance().getCurrentAccount();
        if (acct != null) {
            final AccountManager acctManager = AccountManager.get(context);
            final String passcodeHash = SalesforceSDKManager.getInstance().getPasscodeHash();
            // Id and URL are encrypted with the current passcode hash before storage; a null value
            // is stored as null without encryption.
            final String encrCommunityId = (selectedCommunity.id == null ? null : SalesforceSDKManager.encryptWithPasscode(
                    selectedCommunity.id, passcodeHash));
            acctManager.setUserData(acct, "communityId", encrCommunityId);
            final String encrCommunityUrl = (selectedCommunity.siteUrl == null ? null : SalesforceSDKManager.encryptWithPasscode(
                    selectedCommunity.siteUrl, passcodeHash));
            acctManager.setUserData(acct, "communityUrl", encrCommunityUrl);
        }
    }
}
