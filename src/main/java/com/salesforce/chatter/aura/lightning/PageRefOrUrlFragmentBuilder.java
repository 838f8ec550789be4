/*
 * Handles two kinds of request, picked by the mode given at construction. Mode 0 unwraps the
 * nested reference in attributes.pageRef and lets the navigation plan build the fragment. Any
 * other mode reads attributes.url, prefixes a relative url with the instance url and starts an
 * ACTION_VIEW intent asynchronously. That branch returns null on every path because no fragment is
 * shown. Errors in either mode are logged.
 */
package com.salesforce.chatter.aura.lightning;

import android.content.Intent;
import android.net.Uri;

import androidx.fragment.app.Fragment;

import app.component.AppComponentHolder;
import app.launch.Launchable;
import log.Diagnostics;

import com.salesforce.bootstrap.BootstrapCallbacks;
import com.salesforce.msdkabstraction.interfaces.ClientInfo;

import io.reactivex.Completable;

import org.json.JSONException;
import org.json.JSONObject;

public final class PageRefOrUrlFragmentBuilder extends AuraPageRequest {
    // 0 builds from the nested page reference, any other mode opens the url
    public final int mode;

    public PageRefOrUrlFragmentBuilder(int mode) {
        super();
        this.mode = mode;
    }

    @Override
    public final Fragment createFragment() {
        switch (mode) {
            case 0:
                try {
                    //Info needed to create the appropriate fragment.
                    final JSONObject attributes = pageJson.getJSONObject("attributes");
                    final JSONObject pageRef = attributes.getJSONObject("pageRef");

                    // The outer request's page name, redirect and resetHistory flags are carried
                    // over to the nested reference.
                    return AppComponentHolder.component().lexNavigationPlan().buildPageFragment(
                              pageRef,
                              pageName,
                              false,
                              redirect,
                              resetHistory);
                } catch (JSONException ex) {
                    Diagnostics.logErrorWithCause("Failed to Build Fragment", ex);
                }

                return null;
            default:
                try {
                    //Info needed to launch the appropriate url.
                    final JSONObject attributes = pageJson.getJSONObject("attributes");
                    String url = attributes.getString("url");
                    boolean launchUrl = true;
                    // A leading slash marks a url relative to the instance. charAt throws
                    // StringIndexOutOfBoundsException on an empty url, and that exception is
                    // caught below.
                    if (url.charAt(0) == '/') {
                        // build the url and add the target
                        final ClientInfo clientInfo =
                              AppComponentHolder.component().enhancedClientProvider().getClientInfo();

                        // A relative url "/x" becomes the instance url followed by "/x". Without a
                        // known instance url, nothing is launched and only an error is logged.
                        if (clientInfo == null || clientInfo.getInstanceUrl() == null) {
                            launchUrl = false;
                            Diagnostics.logError("Instance url is unknown, could not launch relative url.");
                        } else {
                            url = clientInfo.getInstanceUrl() + url;
                        }
                    }

                    if (launchUrl) {
                        // The Completable is lazy, so the launch starts only at subscribe, after
                        // the error and finally handlers are attached.
                        Completable launch = Launchable.createIntentLaunchable(new Intent(Intent.ACTION_VIEW, Uri.parse(url)))
                              .launchAsync(AppComponentHolder.component().chatterApp())
                              .onErrorComplete(new BootstrapCallbacks(25));
                        launch.doFinally(new BootstrapCallbacks(26)).subscribe();
                    }
                } catch (JSONException | StringIndexOutOfBoundsException ex) {
                    Diagnostics.logErrorWithCause("Failed to Build Fragment", ex);
                }

                return null;
        }
    }
}
