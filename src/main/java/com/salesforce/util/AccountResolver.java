/*
 * Looks up a signed-in account by org id and an optional user id, comparing ids with
 * SfId.equalsFifteen. When a context is given, an account is accepted only if the client provider
 * can peek a rest client for it. A blank org id, an empty account list, no match or a failed peek
 * each give null after a log line.
 */
package com.salesforce.util;

import android.content.Context;

import com.google.common.collect.ArrayListMultimap;
import com.salesforce.androidsdk.rest.ClientManager;

import java.util.List;

import app.userauth.UserAccountData;
import app.component.AppComponentHolder;
import app.log.AppLogger;
import app.text2.SfId;
import app.text2.StringHelper;

public class AccountResolver
{
    /**
     * Finds the account of the given org and user. Without a user id, only an org with a single account matches.
     * With a context, the account must also have a rest client.
     */
    public static UserAccountData findAccount(Context context, CharSequence userId, CharSequence orgId)
    {
        if (StringHelper.isBlank(orgId))
        {
            AppLogger.logWarning("Invalid UserId");
            return null;
        }
        List<UserAccountData> accounts = AppComponentHolder.component().userProvider().getUserAccounts();
        if (accounts.isEmpty()){
            AppLogger.logWarning("No authenticated accounts exist");
            return null;}
        // Maps each org id string to the list positions of its accounts, so the user-less branch
        // can tell whether an org has more than one account.
        ArrayListMultimap<String, Integer> indices = ArrayListMultimap.create();
        if (StringHelper.isBlank(userId))
        {
            int index = 0;
            for (UserAccountData account : accounts)
            {
                indices.put(account.getOrgId().toString(), index);
                index++;
            }
            for (UserAccountData account : accounts)
            {
                if (SfId.equalsFifteen(orgId.toString(), account.getOrgId()))
                {
                    // Only an org with exactly one account resolves without a user id. For
                    // accounts in orgs A, A, B, asking for B returns the third account, while
                    // asking for A finds a list of size two and returns null.
                    if (indices.get(account.getOrgId().toString()).size() == 1)
                    {
                        if (context == null) {
                            return account;}
                        try
                        {
                            // The returned client is not used; the call only tests that the
                            // account has one, and its exception turns the match into null.
                            AppComponentHolder.component().enhancedClientProvider().peekRestClient(account);
                            return account;
                        }
                        catch (ClientManager.AccountInfoNotFoundException e)
                        {
                            AppLogger.logErrorWithCause("Account not logged in or found", e);
                            return null;
                        }
                    }
                }
            }
            // The user-less branch ends here, so the warning below is logged only when a user id
            // was given and nothing matched.
            return null;
        }
        else
        {
            for (UserAccountData account : accounts)
            {
                // Both ids must match, and the first such account in list order decides the
                // result; later accounts are not checked.
                if (SfId.equalsFifteen(userId.toString(), account.getUserId()) && SfId.equalsFifteen(orgId.toString(), account.getOrgId()))
                {
                    if (context == null)
                    {
                        return account;
                    }
                    else
                    {
                        try
                        {
                            AppComponentHolder.component().enhancedClientProvider().peekRestClient(account);
                            return account;
                        }
                        catch (ClientManager.AccountInfoNotFoundException e)
                        {
                            AppLogger.logWarningWithCause("Account not logged in or found", e);
                            return null;
                        }
                    }
                }
            }
        }
        AppLogger.logWarning("No matching account found");
        return null;
    }
}
