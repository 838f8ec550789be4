/*
 * Collects many small RxJava callbacks into one class. The integer passed to the constructor picks
 * the behavior, so one instance can act as an error consumer, a mapping function, a completion
 * action or a filter, depending on where it is plugged in. Each of accept, apply, run and test
 * switches on the same type field. A type only makes sense for a method whose switch lists it; any
 * other type falls to that method's default path. Most branches cast the input to Throwable and
 * log it, some also report analytics metrics or events, and a few map or filter values for the
 * resource downloader.
 */
package com.salesforce.bootstrap;

import analytics2.AnalyticsTracker;

import apps.AppLabelProvider;

import com.google.common.base.Optional;
import com.salesforce.android.compliance.security.SecuritySDKHelper;
import com.salesforce.androidsdk.rest.RestClient;
import com.salesforce.aura.rules.AuraCallable;
import com.salesforce.nitro.data.model.PageAppItem;
import com.salesforce.security.bridge.enums.LogoutReason;
import com.salesforce.util.JsonAttributes;

import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.functions.Predicate;

import java.util.logging.Level;

import javax.net.ssl.SSLPeerUnverifiedException;

import app.launch.Launchable;

import app.log.AppLogger;

import app.cache.source.DataSourceException;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Response;

public class BootstrapCallbacks implements Predicate, Function, Action, Consumer, com.annimon.stream.function.Predicate {

    /**
     * Fixed at construction, so one instance always takes the same branch in every method it is
     * used through.
     */
    public final int type;

    public BootstrapCallbacks(int type) {
        this.type = type;
    }

    @Override
    public void accept(Object o) {
        // Every branch expects a Throwable. The default branch is written first but still runs
        // only for types not listed below, such as 0 or 25, and logs through the AuraCallable
        // logger under a fixed source class and method name.
        switch(type) {
            default: {
                Throwable throwable = (Throwable) o;
                Level level = Level.SEVERE;
                AuraCallable.logger.logp(level, "NavigateSObjectRule", "call", "Error to open file", throwable);
                break;
            }
            case 7: {
                Throwable throwable = (Throwable)o;
                AppLogger.logWarningWithCause("Could not update offline drafts count", throwable);
                break;
            }
            case 11: {
                Throwable throwable = (Throwable)o;
                AppLogger.logErrorWithCause("Exception following user", throwable);
                return;
            }
            case 16: {
                Throwable throwable = (Throwable) o;
                AppLogger.logErrorWithCause("Unable to get File", throwable);
                return;
            }
            case 17: {
                Throwable throwable = (Throwable) o;
                AppLogger.logWarningWithCause("Failed to retrieve stage left data",  throwable);
                return;
            }
            case 18: {
                Throwable throwable = (Throwable) o;
                AppLogger.logWarningWithCause("Failed to retrieve stage left data",  throwable);
                return;
            }
            // Reports a failed app switch as a user click event. The target is a menutab tab-item
            // whose devNameOrId is a fixed string, and the tab-bar attributes carry the current
            // app name and the error message.
            case 19: {
                Throwable throwable = (Throwable) o;
                AppLogger.logError(throwable.getMessage());
                AnalyticsTracker analyticsTracker = AnalyticsTracker.getInstance();
                String errorReason = throwable.getMessage();
                String switchName = AppLabelProvider.getCurrentAppName();
                // JSONObject.put can throw JSONException; it is caught here and only logged, so a
                // failure to build the event never escapes accept.
                try {
                    JSONObject jsonObject = new JSONObject();
                    jsonObject.put("devNameOrId", "AppSwitch Error");
                    JSONObject target = JsonAttributes.eventTarget("tab-item", "menutab", jsonObject);
                    JSONObject tabBarJson = JsonAttributes.tabBarJson();
                    tabBarJson.put("appName", switchName);
                    tabBarJson.put("errorReason", errorReason);
                    analyticsTracker.trackEvent("user", target, null, tabBarJson, "click");
                } catch (JSONException e) {
                    AppLogger.logWarningWithCause("Unable to package event: tagAppLauncherError", e);
                }
                return;
            }
            case 24: {
                Throwable throwable = (Throwable)o;
                AppLogger.logDebug("Error to open file: " + throwable.getMessage());
                break;
            }
            case 27: {
                Throwable throwable = (Throwable)o;
                AppLogger.logErrorWithCause("Error resetting Panel Manager", throwable);
                break;
            }
        }
    }

    @Override
    public Object apply(Object o) {
        // Types 1 and 2 turn a Retrofit response or a string into a downloader source; every other
        // type treats the input as a Guava Optional holding a Launchable.
        switch (type) {
            case 1: {
                Response response = (Response) o;
                return ResourceDownloaderImpl.createDataStringSource(response);
            }
            case 2: {
                String s = (String) o;
                return ResourceDownloaderImpl.inputStreamSourceFromData(s);
            }
        }
        // Guava's Optional.get throws IllegalStateException when the value is absent, so only
        // present values may reach here; test with type 13 is the matching presence check.
        Optional optional = (Optional) o;
        return (Launchable) optional.get();
    }

    @Override
    public void run() throws Exception {
        switch (type) {
            // Types 6 and 10 do nothing on completion.
            case 6: {
                return;
            }
            case 10: {
                return;
            }
            // JSONObject.put declares JSONException, and run declares Exception, so here it
            // propagates without the rethrow trick that test needs.
            case 23: {
                AnalyticsTracker.getInstance().trackMetric("initializeNativeBridge",
                        new JSONObject().put("Status", "SUCCESS"),
                        null, null, "performance");
                AppLogger.logDebug("Finish initialize aura");
                return;
            }
            case 26: {
                AppLogger.logDebug("Navigate To WebPage");
                return;
            }
            default: {
                AppLogger.logDebug("Navigate object home");
            }
        }
    }

    /**
     * One body serves both the RxJava and the annimon Predicate interfaces. The annimon test
     * declares no checked exceptions, so the JSONException from building metrics must be rethrown
     * unchecked.
     */
    @Override
    public boolean test(Object o) {
        try {
            switch (type) {
                // Lets the downloader decide whether the error means a cached resource was not
                // found.
                case 0: {
                    Throwable throwable = (Throwable) o;
                    return ResourceDownloaderImpl.isCachedResourceNotFoundError(throwable);
                }
                // Cases 3, 5, 8, 12, 15 and 21 differ only in message and log level; each logs and
                // returns true.
                case 3: {
                    Throwable throwable = (Throwable) o;
                    AppLogger.logErrorWithCause("Could not start chatter", throwable);
                    return true;
                }
                case 4: {
                    Throwable throwable = (Throwable)o;
                    // An invalid token is recognised either by a RefreshTokenRevokedException
                    // cause or by the throwable itself being a DataSourceException, and both only
                    // log. An SSLPeerUnverifiedException cause logs the user out with the SSDK
                    // policy reason. Any other error, including one with a null cause, returns
                    // false.
                    if(throwable.getCause() instanceof RestClient.RefreshTokenRevokedException ||
                            throwable instanceof DataSourceException) {
                        AppLogger.logErrorWithCause(
                                "Error fetching branding due to invalid token", throwable);
                        return true;
                    }
                    else if(throwable.getCause() instanceof SSLPeerUnverifiedException) {
                        SecuritySDKHelper.getInstance().logoutWithReason(LogoutReason.SSDKLogoutPolicy);
                        return true;
                    }
                    return false;
                }
                case 5: {
                    Throwable throwable = (Throwable) o;
                    AppLogger.logErrorWithCause("Failed to initialize metadata", throwable);
                    return true;
                }
                case 8: {
                    Throwable throwable = (Throwable) o;
                    AppLogger.logWarningWithCause("Error on postResume", throwable);
                    return true;
                }
                case 9: {
                    PageAppItem page = (PageAppItem) o;
                    // Keeps only pages that have an API name; a null page throws
                    // NullPointerException.
                    return page.getApiName() != null;
                }
                case 12: {
                    Throwable throwable = (Throwable) o;
                    AppLogger.logErrorWithCause("Unable to load first content to be shown.", throwable);
                    return true;
                }
                case 13: {
                    Optional optional = (Optional) o;
                    return optional.isPresent();
                }
                case 15: {
                    Throwable throwable = (Throwable) o;
                    AppLogger.logWarningWithCause("Unable to load first content to be shown.", throwable);
                    return true;
                }
                case 20: {
                    Throwable throwable = (Throwable) o;
                    AppLogger.logWarning("Failed to check OAuth: " + throwable.getMessage());
                    // Records the failed token check as a FAILURE performance metric after the
                    // warning; the checked JSONException of this put is why the whole switch sits
                    // in a try.
                    AnalyticsTracker.getInstance().trackMetric("tokenValidation",
                            new JSONObject().put("Status", "FAILURE"),
                            null, null, "performance");
                    return true;
                }
                case 21: {
                    Throwable throwable = (Throwable) o;
                    AppLogger.logError("Failed to initialize aura: " + throwable.getMessage());
                    return true;
                }
                case 22: {
                    Throwable throwable = (Throwable) o;
                    // Unlike case 21, it also records a FAILURE metric for the native bridge, the
                    // counterpart of the SUCCESS metric that run records for type 23.
                    AnalyticsTracker.getInstance().trackMetric("initializeNativeBridge",
                            new JSONObject().put("Status", "FAILURE"),
                            null, null, "performance");
                    AppLogger.logError("Failed to initialize aura: " + throwable.getMessage());
                    return true;
                }
                default: {
                    // The throwable is cast but not logged, so only the fixed message appears; a
                    // non-Throwable input still fails the cast.
                    Throwable throwable = (Throwable) o;
                    AppLogger.logError("Could not navigate to WebPage");
                    return true;
                }
            }
        } catch (JSONException e) {
            // The helper never returns normally; writing throw lets the compiler see that this
            // branch ends.
            throw rethrowUnchecked(e);
        }
    }

    // Rethrows a checked exception without wrapping it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        // With T inferred as RuntimeException at the call site, the compiler asks for no throws
        // clause, and because the cast is erased at runtime, the original JSONException is thrown
        // unchanged.
        throw (T) thrown;
    }
}
