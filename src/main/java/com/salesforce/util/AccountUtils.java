package com.salesforce.util;

import android.accounts.Account;
import android.content.Context;

import com.salesforce.android.common.logging.LogFactory;
import com.salesforce.android.common.util.SfdcIdUtil;
import com.salesforce.android.common.util.TextUtil;
import com.salesforce.androidsdk.accounts.UserAccount;
import com.salesforce.androidsdk.accounts.UserAccountManager;
import com.salesforce.androidsdk.rest.ClientManager;
import com.salesforce.androidsdk.rest.RestClient;
import com.salesforce.auth.ChatterClientManager;

import java.util.logging.Level;
import java.util.logging.Logger;

import javax.annotation.Nullable;

/**
 * Looks up authenticated accounts and their RestClients by user id and org id.
 */
public class AccountUtils {

    private static Logger logger = LogFactory.getLogger(AccountUtils.class);

    private static String TAG = AccountUtils.class.getSimpleName();

    /**
     * returns corresponding UserAccount if it exists.
     */
    public static UserAccount getUserAccountIfExists(String userId, String orgId) {
        return getUserAccountIfExists(null, userId, orgId);
    }

    /**
     * returns corresponding UserAccount if it exists.
     *
     * @param context : if Context passed is null, then it assumes that we don't need to validate if the account is a current logged in account.
     */
    public static UserAccount getUserAccountIfExists(@Nullable Context context, String userId, String orgId) {
        UserAccount match = null;

        // Blank or whitespace-only ids return null without scanning the accounts.
        if (!TextUtil.isEmptyTrimmed(userId) && !TextUtil.isEmptyTrimmed(orgId)) {

            if (UserAccountManager.getInstance().getAuthenticatedUsers() != null) {
                for (UserAccount userAccount : UserAccountManager.getInstance().getAuthenticatedUsers()) {
                    // The first account that matches both the user id and the org id wins.
                    if (SfdcIdUtil.equals(userId, userAccount.getUserId()) &&
                            SfdcIdUtil.equals(orgId, userAccount.getOrgId())) {
                        match = userAccount;
                        break;
                    }
                }

                if (match == null) {
                    logger.logp(Level.WARNING, TAG, "getUserAccountIfExists", "No matching account found");
                } else {
                    // With a context, a match only counts if a RestClient can be peeked for it.
                    // Without one, any authenticated match is returned.
                    if (context != null) {
                        ChatterClientManager cm = new ChatterClientManager(context);
                        try {
                            cm.peekRestClient(match); // if this throws exception, user is not logged in.
                        } catch (ClientManager.AccountInfoNotFoundException e) {
                            logger.logp(Level.WARNING, TAG, "getUserAccountIfExists", "Account not logged in or found", e);
                            match = null;
                        }
                    }
                }
            }
        } else {
            logger.logp(Level.WARNING, TAG, "getUserAccountIfExists", "Invalid OrgId or UserId");
        }

        return match;
    }

    /**
     * returns the corresponding RestClient if the userAccount it matched is a current logged in account.
     * Expect to use this only if its checked before if corresponding account for the given orgId and UserId exist or not.
     */

    public static RestClient getRestClientForAccount(Context context, String userId, String orgId ) {
        RestClient client = null;

        if(context != null && !TextUtil.isEmptyTrimmed(userId) && !TextUtil.isEmptyTrimmed(orgId)){
            UserAccount match = null;

            UserAccount currentUser = UserAccountManager.getInstance().getCurrentUser();
            // getCurrentUser may return null, e.g. after sign-out; then the account lookup is used.
            if(currentUser != null && SfdcIdUtil.equals(userId, currentUser.getUserId()) &&
                    SfdcIdUtil.equals(orgId, currentUser.getOrgId())){
                // less expensive for current command's user. avoid making the account query.
                client = ChatterClientManager.getCachedRestClient(context);
            }else{
                // This uses the overload without a context, so the matched account is not checked
                // here for being logged in.
                match = AccountUtils.getUserAccountIfExists(userId, orgId);
                if (match != null) {
                    Account account = UserAccountManager.getInstance().buildAccount(match);
                    if (account != null) {
                        ChatterClientManager cm = new ChatterClientManager(context);
                        // This returns early, skipping the warning below.
                        try {
                            return cm.peekRestClient(account);
                        } catch (ClientManager.AccountInfoNotFoundException e) {
                            logger.logp(Level.WARNING, TAG, "getRestClientForAccount", "Account not logged in or found", e);
                        }
                    }
                }
                logger.logp(Level.WARNING, TAG, "getRestClientForAccount", "No match found for the useraccount.");
            }
        } else {
            logger.logp(Level.WARNING, TAG, "getRestClientForAccount", "Invalid OrgId or UserId or context");
        }

        return client;
    }
}
