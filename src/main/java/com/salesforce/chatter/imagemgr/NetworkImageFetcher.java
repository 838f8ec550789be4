/*
 * Acts as the Fresco network fetcher that ImageMgrImpl.initFresco installs, running each fetch as
 * an RxJava Completable on the computation scheduler. fetch passes the request to b, which
 * subscribes an ImageFetchTask with completion and error handlers. b then registers a
 * FetchCancellationListener so a pipeline cancellation disposes that subscription.
 * addRequestHeaders prepares an HTTPS connection: it reuses cookies from earlier response headers
 * when they belong to the requested user, and otherwise sets auth headers from imageMgr for the
 * best account it can find.
 */
package com.salesforce.chatter.imagemgr;

import com.facebook.imagepipeline.producers.E_2;
import com.facebook.imagepipeline.producers.F_2;
import com.facebook.imagepipeline.producers.FetchState;
import com.facebook.imagepipeline.producers.NetworkFetcher;
import com.salesforce.chatter.aura.rule.AuraRuleHandler;
import com.salesforce.msdkabstraction.interfaces.UserProvider;
import com.salesforce.util.AccountResolver;

import app.userauth.UserAccountData;
import app.component.AppComponentHolder;
import log.Diagnostics;
import app.text2.StringHelper;

import java.util.Iterator;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;
import javax.net.ssl.HttpsURLConnection;

public class NetworkImageFetcher extends F_2
{
    @Inject
    ImageMgr imageMgr;

    @Inject
    UserProvider userProvider;

    public NetworkImageFetcher()
    {
        AppComponentHolder.component().inject(this);
    }

    @Override
    public final void b(final E_2 fetchState, final NetworkFetcher.Callback callback)
    {
        ImageFetchTask backgroundCallable = new ImageFetchTask(this, fetchState, callback);
        io.h_2.a_2 scheduler = io.h_2.a;
        io.reactivex.Completable obs = io.reactivex.Completable.fromAction(backgroundCallable).subscribeOn(io.reactivex.schedulers.Schedulers.computation());

        // The cast relies on Completable.subscribe(Action, Consumer) returning a
        // CallbackCompletableObserver, the type FetchCancellationListener needs to dispose it.
        io.reactivex.internal.observers.CallbackCompletableObserver subscription = (io.reactivex.internal.observers.CallbackCompletableObserver) obs.subscribe(new com.google.common.cache.MultiActionHandler(callback, 10),
                new AuraRuleHandler(20));
        fetchState.b.addCallbacks(new FetchCancellationListener(subscription, callback));
    }

    @Override
    public final void fetch(FetchState fetchState, NetworkFetcher.Callback callback)
    {

        // Casts to E_2, so only fetch states of that type may be passed here.
        b((E_2) fetchState, callback);
    }

    // Copies the response's Set-Cookie values into the request; without a sid cookie the
    // auth headers of the matching account are set instead
    public final void addRequestHeaders(HttpsURLConnection conn, String userId, String orgId, Map responseHeaders)
    {
        UserAccountData cookieAcct = this.userProvider.getCurrentUserAccount();
        boolean hasSidSet = false;
        if (responseHeaders != null)
        {
            // Response cookies are copied only when no user id is given or it equals the current
            // account's user id, so another user's cookies are not put on this request.
            if (StringHelper.isBlank(userId) || (cookieAcct != null && cookieAcct.getUserId().equals(userId)))
            {
                Iterator i = responseHeaders.entrySet().iterator();
                
                while (i.hasNext())
                {
                    Map.Entry entry = (Map.Entry) i.next();
                    String key = (String) entry.getKey();
                    if (StringHelper.isBlank(key) || !key.equals("Set-Cookie"))
                    {
                        continue;
                    }
                    List values = (List) entry.getValue();
                    Iterator it = values.iterator();
                    String value;
                    // Example: Set-Cookie values ["sid=abc; Path=/", "oid=1"] produce the Cookie
                    // header "sid=abc; Path=/; oid=1".
                    StringBuilder cookies = new StringBuilder();
                    while (it.hasNext())
                    {
                        value = (String) it.next();
                        // All Set-Cookie values are joined into a single Cookie value.
                        if (cookies.length() > 0)
                        {
                            cookies.append("; ");
                        }
                        cookies.append(value);
                    }
                    if (cookies.length() > 0)
                    {
                        conn.setRequestProperty("Cookie", cookies.toString());
                    }

                    // The check runs on the list's toString, so any value containing sid= counts
                    // and the auth headers below are skipped.
                    if (entry.getValue().toString().contains("sid="))
                    {
                        hasSidSet = true;
                    }
                }
            }
        }
        if (!hasSidSet)
        {
            // Account choice without a sid cookie: keep the current account if no userId was given
            // or it matches both userId and orgId; else getUserAccountById; else the current
            // account; else AccountResolver.findAccount when both ids are non-null, or
            // getCurrentUserAccount(true).
            if (!StringHelper.isBlank(userId) && (cookieAcct == null || !cookieAcct.getUserId().equals(userId) || !cookieAcct.getOrgId().equals(orgId)))
            {
                cookieAcct = this.userProvider.getUserAccountById(userId,orgId);
            }
            if (cookieAcct == null)
            {
                cookieAcct = this.userProvider.getCurrentUserAccount();
            }
            if (cookieAcct == null)
            {
                try {
                    if (userId != null && orgId != null) {
                        cookieAcct = AccountResolver.findAccount(null, userId, orgId);
                    } else {
                        cookieAcct = userProvider.getCurrentUserAccount(true);
                    }
                } catch (Exception e) {
                    // The failure is only logged; cookieAcct stays null and getHeaders then falls
                    // back to the current community user.
                    Diagnostics.logErrorWithCause("Error occurred when trying to fetch the account.", e);
                }
            }

            for (Map.Entry<String, String> headerEntry : this.imageMgr.getHeaders(cookieAcct)
                    .entrySet())
            {
                // Always sets X-Chatter-Entity-Encoding, plus Authorization and Cookie when a
                // token exists; that Cookie replaces any response cookies set above.
                conn.setRequestProperty((String) headerEntry.getKey(), (String) headerEntry.getValue());
            }
        }
    }
}
