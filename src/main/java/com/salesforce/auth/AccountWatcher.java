package com.salesforce.auth;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.accounts.OnAccountsUpdateListener;
import android.content.Context;

import com.salesforce.androidsdk.app.SalesforceSDKManager;

/**
 * Watches the device's accounts and tells its listener when no account of the app's type is left
 * (the user signed out or removed the account). remove() stops the watching.
 */
public class AccountWatcher implements OnAccountsUpdateListener {

    /** Told when the last of the app's accounts is gone. */
    public interface AccountRemoved {
        void onAccountRemoved();
    }

    private final AccountManager accountManager;
    private final AccountRemoved listener;

    public AccountWatcher(Context context, AccountRemoved listener) {
        this.accountManager = AccountManager.get(context);
        this.listener = listener;
        accountManager.addOnAccountsUpdatedListener(this, null, false);
    }

    public void remove() {
        accountManager.removeOnAccountsUpdatedListener(this);
    }

    @Override
    public void onAccountsUpdated(Account[] accounts) {
        String accountType = SalesforceSDKManager.getInstance().getAccountType();
        for (Account account : accounts) {
            if (account.type.equals(accountType)) {
                return;
            }
        }
        listener.onAccountRemoved();
    }
}
