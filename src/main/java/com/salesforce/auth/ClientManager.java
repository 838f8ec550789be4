package com.salesforce.auth;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.accounts.AccountManagerCallback;
import android.accounts.AccountManagerFuture;
import android.accounts.AuthenticatorException;
import android.accounts.OperationCanceledException;
import android.app.Activity;
import android.app.Service;
import android.content.Context;
import android.os.Bundle;

import com.salesforce.androidsdk.accounts.UserAccount;
import com.salesforce.androidsdk.accounts.UserAccountManager;
import com.salesforce.androidsdk.app.SalesforceSDKManager;
import com.salesforce.chatter.ChatterApp;
import com.salesforce.mocha.HttpAccess;
import com.salesforce.mocha.HttpJsonException;
import com.salesforce.mocha.MochaClient;
import com.salesforce.mocha.data.UserInfo;
import com.salesforce.security.Encryptor;
import com.salesforce.util.ChatterLoggingUtil;
import com.salesforce.util.ChatterThreadPool;

import java.io.IOException;
import java.net.URI;
import java.net.URISyntaxException;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * A ClientManager builds MochaClients from the user account stored in the AccountManager. It provides a single source for mocha clients
 * within the app.
 */
public class ClientManager {

    /**
     * Static but assigned in the constructor, so static methods that log assume a ClientManager
     * has been created first.
     */
    private static Logger logger;

    private final AccountManager accountManager;

    // a way to provide a mock HTTP implementation for testing. This is not meant for general usage
    private static HttpAccess TEST_HTTP_ACCESS = null;

    public ClientManager(Context ctx) {
        accountManager = AccountManager.get(ctx);
        logger = ChatterLoggingUtil.getInstance(ctx).getLogger();
    }

    /**
     * provide a mock HttpAccess for testing. If this method is used, all further MochaClients handed out by this class
     * will use the supplied HttpAccess.
     *
     * This should only be used for automated testing!
     */
    public static void setTestHttpAccess(HttpAccess acc) {
        TEST_HTTP_ACCESS = acc;
    }

    public void getMochaClient(Activity activityContext, MochaClientAvailable callback) {
        getMochaClient(activityContext, null, false, callback);
    }

    public void getMochaClient(Service service, MochaClientAvailable callback) {
        Account acc = getAndroidUserAccount();
        // With no account the callback gets null; if the callback is null and no account exists,
        // the else branch dereferences acc.name.
        if (acc == null && callback != null) {
            callback.authenticatedMochaClient(null);
        } else {
        	logger.logp(Level.INFO, service.getClass().getName(), "getMochaClient(Service)",
				"Get auth token for account name: " + acc.name);
        	// notifyAuthFailure is false because a Service cannot show the login screen.
        	accountManager.getAuthToken(acc, "authtoken", false, new Callback(service, callback), null);
        }
    }

    /**
     * This is the main method used to bootstrap a MochaClient. Depending on whether a user is already logged in
     * on the device or not, it will either fetch a new MochaClient, or it will kick off an add account flow.
     *
     * The passed in authOptionsBundle is passed along directly to the AccountManager.
     *
     * @param activityContext - This is an Activity and not a Context as the AccountManager requires the login view be launched in
     * the context of an Activity and not a Context
     * @param authOptionsBundle - a bundle of options that is passed along to the AccountManager.
     * @param callback - a MochaClientAvailable callback that fires on the UI thread when a client is available
     */
    public void getMochaClient(Activity activityContext, Bundle authOptionsBundle, boolean forceAddAccount, MochaClientAvailable callback) {
        // While a test HttpAccess is set, the AccountManager is bypassed entirely and the options
        // and forceAddAccount flag are ignored.
        if (TEST_HTTP_ACCESS != null) {    // test path for unit tests
            getMochaClientTest(activityContext, callback, TEST_HTTP_ACCESS);
        } else {
            Account acc = getAndroidUserAccount();
            // forceAddAccount starts the add-account flow even when an account already exists.
            if (forceAddAccount || acc == null) {
                // add a new account
                accountManager.addAccount(SalesforceSDKManager.getInstance().getAccountType(), "authtoken", null, authOptionsBundle, activityContext, new Callback(activityContext, callback), null);
            } else {
                // we have an account so get the authtoken (which could potentially cause the user to re-login)
                accountManager.getAuthToken(acc, "authtoken", authOptionsBundle, activityContext, new Callback(activityContext, callback), null);
            }
        }
    }

    /**
     * removes the current account asynchronously.
     *
     * @param callback the callback that will be invoked after the operation
     */
    public void removeAccountAsync(AccountManagerCallback<Boolean> callback) {
        Account acc = getAndroidUserAccount();
        // With no account nothing happens and the callback is never called.
        if (acc != null) {
            accountManager.removeAccount(acc, callback, null);
        }
    }

    /**
     * use this to create a MochaClient for testing only (that is what the whole HttpAccess thing is for)
     */
    private void getMochaClientTest(Activity activity, final MochaClientAvailable callback, HttpAccess http) {
        final MochaClient mc = makeTestMochaClient(http);
        // call the MochaClientAvailable callback on the main UI thread
        ChatterThreadPool.userThreadPool.execute(new Runnable() {

            @Override
            public void run() {

                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        callback.authenticatedMochaClient(mc);
                    }
                });
            }
        });
    }

    /**
     * this method should only be called for testing
     *
     * TODO: how do we support multiple simultaneous servers and sids?
     */
    private static MochaClient makeTestMochaClient(HttpAccess http) {
        try {
            // Fetches user info during construction, so this blocks on a network call through the
            // supplied HttpAccess; any failure is rethrown unchecked.
            MochaClient mc = new MochaClient(new URI("https://mocha.salesforce.com"), "mySid", http, null, null, null);

            // test the connection
            UserInfo ui = mc.getUserInfo();
            mc.setUserId(ui.id);

            return mc;
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    /**
     * Extracts a MochaClient from the AccountManager. This is useful for operations that aren't tied to a particular Activity
     * Callers must be ready to handle an AccountInfoNotFoundException if the user hasn't yet logged in.
     *
     * @return a MochaClient
     * @throws AccountInfoNotFoundException if we don't have the required account info in AccountManager to construct a client
     */
    public static MochaClient peekMochaClient(Context ctx) throws AccountInfoNotFoundException {
        // Checked first so tests get a client without any stored account.
        if (TEST_HTTP_ACCESS != null) {    // test path for unit tests
            return makeTestMochaClient(TEST_HTTP_ACCESS);
        }

        AccountManager accountManager = AccountManager.get(ctx);
        Account acc = getAndroidUserAccount(accountManager);
        if (acc == null) {
            // the user hasn't logged in yet
            logger.logp(Level.INFO, "ClientManager", "peekMochaClient", "No user account found", new AccountInfoNotFoundException("No user account found"));
            throw new AccountInfoNotFoundException("No user account found");
        }
        // Runs on every peek while encryption is reported disabled: server and sfdc_userId are
        // read back as stored and passed through Encryptor.encrypt, so later decrypts below see
        // the encrypted form.
        if(!Encryptor.isEncryptionEnabled(ChatterApp.APP)) {
            //encrypt the oldValue
            accountManager.setUserData(acc, "server", Encryptor.encrypt(accountManager.getUserData(acc, "server"), ChatterApp.APP));
            accountManager.setUserData(acc, "sfdc_userId", Encryptor.encrypt(accountManager.getUserData(acc, "sfdc_userId"), ChatterApp.APP));
       }    

        String sid; String server; String sfdcUserId;
        // With isTestRun set, server and user id are taken as stored with no decrypt; the auth
        // token is read as stored on both paths.
        if(!isTestRun) {
            // The sign-in keeps the session, the server and the user's id in the account under its
            // own keys (authtoken, instanceUrl, userId), encrypted with its own key
            UserAccount user = UserAccountManager.getInstance().buildUserAccount(acc);
        	sid = user.getAuthToken();
        	server = user.getInstanceServer();
        	sfdcUserId = user.getUserId();
        }else {
        	sid=accountManager.getUserData(acc, "authtoken");
        	server = accountManager.getUserData(acc, "server");
        	sfdcUserId = accountManager.getUserData(acc, "sfdc_userId");
        }
        	
        // Each missing value is reported by its key name so callers can tell which piece of
        // account data is absent.
        if (sid == null) {
            throw new AccountInfoNotFoundException("authtoken");
        }
        if (server == null) {
            throw new AccountInfoNotFoundException("server");
        }
        if (sfdcUserId == null) {
            throw new AccountInfoNotFoundException("sfdc_userId");
        }

        MochaClient mc = null;
        try {
            // The SessionNeededCallback lets this client renew its sid through the AccountManager
            // when the server rejects the session.
            mc = new MochaClient(new URI(server), sid, HttpAccess.DEFAULT, null, new SessionNeededCallback(accountManager), sfdcUserId);
            return mc;
        } catch (URISyntaxException ex) {
            logger.logp(Level.INFO, "ClientManager", "peekMochaClient", "Invalid server URL", ex);
            throw new AccountInfoNotFoundException("invalid server url", ex);
        }
    }

    /**
     * Uses this instance's AccountManager; see the static overload for which account is chosen.
     */
    public Account getAndroidUserAccount() {
        return getAndroidUserAccount(accountManager);
    }

    public static Account getAndroidUserAccount(AccountManager am) {
        // Only the first account of this type is used; any further accounts are ignored.
        Account[] acs = am.getAccountsByType(SalesforceSDKManager.getInstance().getAccountType());
        if (acs == null || acs.length == 0) {
            return null;
        } else {
            return acs[0];
        }
    }

    /**
     * A callback to handle session timeouts. When the session times out we'll fetch a new auth token
     * from the AccountManager, and blow away the current auth token so that it is not used again.
     */
    static class SessionNeededCallback implements MochaClient.SessionCallback {

        /**
         * Static state is shared by every callback instance, so only one sid fetch runs per
         * process across all clients.
         */
        private static final Object lock = new Object();
        private static boolean gettingSid = false;
        private static String lastNewSid = null;

        private final AccountManager accManager;

        SessionNeededCallback(AccountManager am) {
            accManager = am;
        }

        @Override
        public String needNewSessionId(MochaClient client, HttpJsonException error) throws HttpJsonException {
        	logger.logp(Level.INFO, "Callback", "needNewSessionId", "Need new session ID");
            if (client.getSessionId() == null) {
                logger.logp(Level.WARNING, "Callback", "needNewSessionId", "Auth token not set");
            }
            Account acc = getAndroidUserAccount(accManager);
            if (acc == null) {
                throw error;
            } else {
                // first, nuke the authToken so that the session id it references are done
                accManager.invalidateAuthToken(acc.type, accManager.peekAuthToken(acc, "authtoken"));

                // second, create a new session token
                String newSid = fetchNewSid(acc);
                // With no account or no new sid the original HTTP error is rethrown to the client.
                if (newSid == null) {
                    throw error;
                } else {
                    // Stores the new sid so later peekMochaClient calls and peekAuthToken see it.
                    accManager.setAuthToken(acc, "authtoken", newSid);
                    return newSid;
                }
            }
        }

        /**
         * A session timeout might potentially cause more than one session timeout error.
         * Synchronize and make blocking calls so that we make sure that we get a new sid only
         * once per device.
         */
        private String fetchNewSid(Account acc) {
            // Only the first thread to arrive fetches; any thread that finds gettingSid set waits
            // and then returns lastNewSid, which may be null if the fetch failed.
            synchronized (lock) {
                if (gettingSid) {
                    // somebody else is already fetching a new sid, so wait for them to finish
                    try {
                        // An interrupt is logged, not rethrown, so the waiter falls through and
                        // returns whatever lastNewSid holds at that moment.
                        lock.wait();
                    } catch (InterruptedException ex) {
                    	logger.logp(Level.WARNING, "Callback", "fetchNewSid", "", ex);
                    }
                    // use whatever cached Sid is now available
                    return lastNewSid;
                } else {
                    // indicate that we are now fetching a new Sid; other threads queue up
                    gettingSid = true;
                }
            }

            String newSid = null;
            try {
                // Blocking call made outside the lock so waiting threads are not held while the
                // AccountManager works; with notifyAuthFailure false no login UI is raised from
                // here.
                newSid = accManager.blockingGetAuthToken(acc, "authtoken", false);
            } catch (Exception ex) {
            	logger.logp(Level.WARNING, "Callback", "fetchNewSid", "Exception during blockingGetAuthToken call", ex);
            } finally {
                // Runs on success and on any exception, so waiters are always released and
                // gettingSid never stays true.
                synchronized (lock) {
                    gettingSid = false;
                    lastNewSid = newSid;
                    lock.notifyAll();
                }
            }
            return newSid;
        }
    }

    /**
     * A callback to handle AccountManager responses.
     *
     * Responsible for marshaling the result from the account manager into a MochaClient and then
     * fire the UI-aware callback with the provided MochaClient.
     *
     */
    private class Callback implements AccountManagerCallback<Bundle> {

        private final Context context;
        private final MochaClientAvailable mochaCallback;

        Callback(Context ctx, MochaClientAvailable callback) {
            // Asserts only run when assertions are enabled; otherwise a null callback fails later
            // in run.
            assert (callback != null) : "you must supply a MochaClientAvailable instance";
            assert (ctx != null) : "you must supply a valid Context";

            context = ctx;
            mochaCallback = callback;
        }

        @Override
        public void run(AccountManagerFuture<Bundle> future) {
            MochaClient client = null;
            try {
                // Called only to surface cancel, authenticator and IO failures; the bundle is
                // ignored and the client is rebuilt from stored account data.
                future.getResult();
                logger.logp(Level.INFO, "ClientManager", "Callback", "AccountManager callback called");

                // build a MochaClient from the account data; on failure the client stays null
                client = peekMochaClient(context);
            } catch (OperationCanceledException e) {
            	logger.logp(Level.INFO, "Callback", "run", "", e);
            } catch (AuthenticatorException e) {
            	logger.logp(Level.INFO, "Callback", "run", "", e);
            } catch (IOException e) {
            	logger.logp(Level.INFO, "Callback", "run", "", e);
            } catch(AccountInfoNotFoundException ex) {
            	logger.logp(Level.INFO, "Callback", "run", "", ex);
            }

            // get the client and pass it in
            mochaCallback.authenticatedMochaClient(client);
        }
    }

    public static class AccountInfoNotFoundException extends Exception {
        private static final long serialVersionUID = 1L;

        AccountInfoNotFoundException(String msg) {
            super(msg);
        }
        AccountInfoNotFoundException(String msg, Throwable cause) {
            super(msg, cause);
        }
    }

    /**
     * The callback indicating that a MochaClient is available
     */
    public interface MochaClientAvailable {
        public void authenticatedMochaClient(MochaClient client);
    }

    public void invalidateAuthToken(MochaClient client) {
    	logger.logp(Level.INFO, "Callback", "invalidateAuthToken", "Entering invalidateAuthToken");
        // With no account this does nothing.
        Account acc = getAndroidUserAccount();
        if(acc!=null) {
            String sid = accountManager.peekAuthToken(acc, "authtoken");
            accountManager.invalidateAuthToken(acc.type, sid);
        }
    }
    
    /**
     * Switches peekMochaClient to read server and user id without decrypting.
     */
    public static boolean isTestRun = false;

}
