/*
 * Decides where a URL handed to handleUrl goes: into the app's own routing through the controller,
 * to another app through an intent, into a login redirect, or to a browser. handleUrl first tries
 * isAllowedUrl and then a same-host pattern gate. If neither lets the URL through, it tries
 * tryOpenExternal, then redirectIfLogin, then the index-page reset, and finally a browser intent.
 * Every string, prefix and regular expression comes from StringTable by index, and the static
 * initializer builds the patterns and scheme lists once for all methods to share. The remaining
 * static helpers test or parse URLs, read a stored preference pair, query the local store and
 * track web history for the controller.
 */
package app.bridge;

import com.salesforce.chatter.R;
import android.annotation.TargetApi;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.util.Pair;
import android.webkit.WebBackForwardList;
import android.webkit.WebHistoryItem;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.salesforce.android.compliance.security.SecuritySDKHelper;
import com.salesforce.androidsdk.selbedex.app.SelbeDexAbstractSDKManager;
import com.salesforce.androidsdk.selbedex.store.QuerySpec;
import com.salesforce.aura.AuraPanelManager;
import com.salesforce.aura.CordovaController;
import com.salesforce.aura.HistoryManager;
import com.salesforce.aura.OnLinkClickListener;
import com.salesforce.aura.PatternPredicate;
import com.salesforce.aura.RouteToLoadEvent;
import com.salesforce.aura.events.AuraResult;
import com.salesforce.msdkabstraction.selbedex.SalesforceQuerySpec;
import com.salesforce.msdkabstraction.selbedex.SalesforceSelbeDex;
import com.salesforce.util.NetworkUtils;

import app.adapter.StoreCursorWrapper;
import app.di3.ComponentBootstrap;
import app.di3.ComponentHolder;
import featureflags.FeatureFlagAccess;
import app.feedback.ToastFlavor;
import util.StringUtils;
import app.intent.ViewIntentResolver;
import app.log.AppLogger;
import app.logging.LoggerFactory;
import app.text2.StringHelper;

import java.io.UnsupportedEncodingException;
import java.net.URI;
import java.net.URISyntaxException;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.Locale;
import java.util.logging.Level;
import java.util.logging.Logger;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Stream;

import org.apache.cordova.LOG;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class UrlRouter {
    public static final Logger logger = LoggerFactory.getLogger(UrlRouter.class);
    /**
     * Tag for every logp and LOG call in this class, except three browser-branch logs in handleUrl
     * that pass the class name instead.
     */
    public static final String logTag = StringTable.get(123);
    /**
     * Mutable, unlike the other table-backed fields, so getStartUrl reports whatever value was
     * last assigned, starting from entry 124.
     */
    public static String startUrl = StringTable.get(124);
    /** The web view's user agent, set by the engine when it configures the web view. */
    public static String userAgent;
    public static final String[] safeSchemes;
    public static final String[] loginPaths;
    public static final Pattern ipPattern;
    public static final Pattern sfdcPattern;
    public static final Pattern routePattern;
    public static final Pattern pathPattern;
    public static final Pattern appPattern;
    public static final Pattern webPattern;
    public static final Pattern fileUrlPattern;
    public static final Pattern deepLinkPattern;
    public static final Pattern intentPattern;

    private UrlRouter() {
    }

    static {
        // The two temporaries put entries 125 and 126 at the end, so safeSchemes holds entries
        // 127, 128, 129, 125, 126 in that order rather than in index order.
        String penultimate = StringTable.get(125);
        String last = StringTable.get(126);
        safeSchemes = new String[]{StringTable.get(127), StringTable.get(128), StringTable.get(129), penultimate, last};
        // The same pattern applies here: loginPaths holds seven entries, 132 to 136 followed by
        // 130 and 131. handleUrl passes them to redirectIfLogin as substrings to look for.
        penultimate = StringTable.get(130);
        last = StringTable.get(131);
        loginPaths = new String[]{StringTable.get(132), StringTable.get(133), StringTable.get(134), StringTable.get(135), StringTable.get(136), penultimate, last};
        // Each pattern is compiled once here. A malformed table entry would throw
        // PatternSyntaxException and fail class initialization, and every later use of UrlRouter
        // would then throw as well.
        ipPattern = Pattern.compile(StringTable.get(137));
        sfdcPattern = Pattern.compile(StringTable.get(138));
        routePattern = Pattern.compile(StringTable.get(139));
        pathPattern = Pattern.compile(StringTable.get(140));
        appPattern = Pattern.compile(StringTable.get(141));
        webPattern = Pattern.compile(StringTable.get(142));
        fileUrlPattern = Pattern.compile(StringTable.get(143));
        deepLinkPattern = Pattern.compile(StringTable.get(144));
        intentPattern = Pattern.compile(StringTable.get(145));
    }

    /**
     * Returns the shared static array itself, not a copy, so a caller that writes into it changes
     * it for every other user.
     */
    public static String[] getSafeSchemes() {
        return safeSchemes;
    }

    /**
     * Needs three conditions, checked left to right with short-circuit: the flag named by entry
     * 215 is on in the ComponentBootstrap component, the url contains entry 216 or entry 217, and
     * the flag named by entry 218 is on in the ComponentHolder component.
     */
    public static boolean isExperimentEnabled(String url) {
        return FeatureFlagAccess.forComponent(ComponentBootstrap.component).flags.value(StringTable.get(215)) && (url.contains(StringTable.get(216)) || url.contains(StringTable.get(217))) && ComponentHolder.getComponent().feature().flags.value(StringTable.get(218));
    }

    /**
     * A url that isSchemeLike accepts is allowed outright. Otherwise it is allowed if
     * PatternPredicate reports a match for sfdcPattern or routePattern, if its parsed path
     * contains a pathPattern match, or, as a last resort, if isExperimentEnabled holds. Anything
     * else gets false.
     */
    public static boolean isAllowedUrl(String url) {
        if (!isSchemeLike(url)) {
            // anyMatch tries sfdcPattern first and stops at the first pattern the predicate
            // accepts.
            if (Stream.of(sfdcPattern, routePattern).anyMatch(new PatternPredicate(url, 0))) {
                return true;
            }

            boolean pathMatches;
            // Some urls get no path match and fall through to the experiment check rather than
            // failing: urls that java.net.URI cannot parse, and opaque urls, whose getPath is
            // null. find means the pattern may match anywhere inside the path.
            try {
                URI uri = new URI(url);
                pathMatches = uri.getPath() != null && pathPattern.matcher(uri.getPath()).find();
            } catch (URISyntaxException e) {
                logger.logp(Level.INFO, logTag, StringTable.get(219), StringTable.get(220));
                pathMatches = false;
            }

            if (pathMatches) {
                return true;
            }

            if (!isExperimentEnabled(url)) {
                return false;
            }
        }

        return true;
    }

    /**
     * Needs ipPattern to match somewhere in the url (find, not a full match) and entry 214 to be
     * absent. contains is a literal substring test, not a regex.
     */
    public static boolean isSchemeLike(String url) {
        return ipPattern.matcher(url).find() && !url.contains(StringTable.get(214));
    }

    /**
     * Returns the pair (entry 181, decimal text of value) only when at least one flag is set and
     * value is positive. For example, (false, true, 42) yields (entry 181, "42"), while (true,
     * true, 0), (false, false, 42) and a null value all yield null. The null check comes before
     * unboxing, so a null value never throws.
     */
    public static Pair<String, String> makeNumericPair(boolean first, boolean second, Integer value) {
        if ((first || second) && value != null && value > 0) {
            final String number = Integer.toString(value);
            return new Pair(StringTable.get(181), number);
        } else {
            return null;
        }
    }

    /**
     * Reads the string under key 178 from the preferences file named by entry 177, with entry 179
     * as the default, and pairs it with key 180. Returns null for a null context or when the
     * stored or default value is blank.
     */
    public static Pair<String, String> getStoredPair(Context context) {
        if (context != null) {
            SharedPreferences prefs = context.getSharedPreferences(StringTable.get(177), 0);
            final String value = prefs.getString(StringTable.get(178), StringTable.get(179));
            if (StringHelper.isBlank(value)) {
                return null;
            } else {
                final String key = StringTable.get(180);
                return new Pair(key, value);
            }
        } else {
            return null;
        }
    }

    /**
     * Returns capture group 1 of the first match of pattern 182 anywhere in the input. Blank
     * input, or no match, gives entry 183. Unlike the static patterns, this one is compiled on
     * every call.
     */
    public static String extractFirstGroup(String input) {
        if (StringHelper.isBlank(input)) {
            return StringTable.get(183);
        } else {
            Pattern pattern = Pattern.compile(StringTable.get(182));
            Matcher matcher = pattern.matcher(input);
            return matcher.find() ? matcher.group(1) : StringTable.get(183);
        }
    }

    /**
     * Tries to deal with url without loading it in the web view. The controller's link listener
     * gets the first chance. After that, the url's prefix picks one branch, checked in the order
     * written, and the first match wins. Returns true when the listener, a message or an intent
     * took the url, or when an app-scheme url failed to parse. Returns false for blank input, a
     * null controller or context, an unmatched prefix, a JSON failure, or an intent-scheme url
     * that failed to parse.
     */
    @TargetApi(22)
    public static boolean tryOpenExternal(Context context, CordovaController controller, String url, SecuritySDKHelper helper) {
        if (StringHelper.isBlank(url) || controller == null || context == null) {
            return false;
        } else {
            // A null listener is skipped, and a listener that returns false lets the prefix checks
            // run.
            OnLinkClickListener listener = controller.onLinkClickListener;
            if (listener != null && listener.onLinkClick(context, url)) {
                return true;
            }

            String messagePrefix = StringTable.get(188);
            boolean isMessageLink = url.startsWith(messagePrefix);
            String appSchemePrefix = StringTable.get(189);
            String intentSchemePrefix = StringTable.get(190);
            String action = StringTable.get(191);
            String method = StringTable.get(192);
            Intent intent = null;
            boolean handled;
            // Message links never start an activity. Every occurrence of the prefix in the url,
            // not just the leading one, is replaced by entry 196, and the result goes into params
            // under key 195. The controller then receives message 197 with the arguments [entry
            // 193, entry 194, params].
            if (isMessageLink) {
                try {
                    JSONObject params = new JSONObject();
                    String key = StringTable.get(195);
                    params.put(key, url.replace(messagePrefix, StringTable.get(196)));
                    JSONArray args = new JSONArray();
                    args.put(StringTable.get(193));
                    args.put(StringTable.get(194));
                    args.put(params);
                    controller.onMessage(StringTable.get(197), new AuraResult(args));
                    handled = true;
                } catch (JSONException e) {
                    logger.logp(Level.INFO, logTag, method, StringTable.get(198));
                    handled = false;
                }
            } else if (url.startsWith(StringTable.get(199))) {
                handled = false;
                // Uses action 191, the same action that the package fallback below reuses.
                intent = new Intent(action, Uri.parse(url));
            } else if (url.startsWith(StringTable.get(200))) {
                handled = false;
                Intent flaggedIntent = new Intent(StringTable.get(201), Uri.parse(url));
                // setFlags replaces any existing flags rather than adding to them, so this intent
                // carries exactly this one flag.
                flaggedIntent.setFlags(268435456);
                // The helper sees the scheme-specific part, the text after the scheme and its
                // colon; for "x:abc" that is "abc". It is passed before the intent is started.
                String schemeSpecificPart = Uri.parse(url).getSchemeSpecificPart();
                helper.markEmailAudit(schemeSpecificPart);
                intent = flaggedIntent;
            } else if (url.startsWith(StringTable.get(202))) {
                handled = false;
                // Uses the same action as the branch above but leaves the flags unset, and reports
                // through markTextAudit instead.
                Intent plainIntent = new Intent(StringTable.get(201), Uri.parse(url));
                String schemeSpecificPart = Uri.parse(url).getSchemeSpecificPart();
                helper.markTextAudit(schemeSpecificPart);
                intent = plainIntent;
            } else if (url.startsWith(intentSchemePrefix)) {
                handled = false;

                try {
                    // If parsing fails, intent stays null and this branch then returns false.
                    intent = asBrowsableIntent(Intent.parseUri(url, 1));
                } catch (URISyntaxException e) {
                    logger.logp(Level.INFO, logTag, method, StringTable.get(203));
                }
            } else if (url.startsWith(appSchemePrefix)) {
                // handled is set before parsing, so if parseUri throws and no intent is built, the
                // url is still reported as handled.
                handled = true;

                try {
                    intent = asBrowsableIntent(Intent.parseUri(url, 2));
                } catch (URISyntaxException e) {
                    logger.logp(Level.INFO, logTag, method, StringTable.get(203));
                }
            } else {
                handled = false;
            }

            // Once an intent exists the method returns true, even when no activity is found and
            // only the log or the fallback below follows.
            if (intent != null) {
                try {
                    context.startActivity(intent);
                } catch (ActivityNotFoundException e) {
                    // Only intent-scheme and app-scheme urls whose parsed intent names a non-blank
                    // package get a second try: action 191 on entry 205 followed by the package
                    // name. Every other miss is only logged.
                    String packageName = intent.getPackage();
                    if ((url.startsWith(intentSchemePrefix) || url.startsWith(appSchemePrefix)) && !StringHelper.isBlank(packageName)) {
                        LOG.i(logTag, StringTable.get(204) + packageName);
                        Intent fallbackIntent = new Intent(action, Uri.parse(StringTable.get(205) + packageName));
                        context.startActivity(fallbackIntent);
                    } else {
                        LOG.e(logTag, StringTable.get(206), e);
                    }
                }
            } else {
                return handled;
            }

            return true;
        }
    }

    /**
     * Limits a parsed intent to implicit resolution. Adding CATEGORY_BROWSABLE means only
     * activities that declare that category can match. Clearing the component and the selector
     * drops any explicit target the url supplied. The same Intent object is modified and returned.
     */
    private static Intent asBrowsableIntent(Intent intent) {
        intent.addCategory(Intent.CATEGORY_BROWSABLE);
        intent.setComponent(null);
        intent.setSelector(null);
        return intent;
    }

    /**
     * Asks the controller to handle a login redirect when matchesAnyFragment reports a match, and
     * returns whether it did. After a true result, handleUrl also clears the controller's cache.
     */
    public static boolean redirectIfLogin(@NonNull CordovaController controller, String url, String[] fragments) {
        if (matchesAnyFragment(url, controller.getBaseUrl(), fragments)) {
            controller.handleLoginRedirect();
            return true;
        } else {
            return false;
        }
    }

    public static boolean hasIndexPath(String url) {
        if (url != null) {
            try {
                URI uri = new URI(url);
                return uri.getPath() != null && uri.getPath().endsWith(StringTable.get(146));
            } catch (URISyntaxException e) {
                logger.logp(Level.INFO, logTag, StringTable.get(147), StringTable.get(148));
            }
        }

        return false;
    }

    public static boolean matchesAnyFragment(@Nullable String url, String baseUrl, String[] fragments) {
        if (url != null) {
            url = url.toLowerCase(Locale.US);
            boolean matched = false;
            int count = fragments.length;

            for (int index = 0; index < count; ++index) {
                String fragment = fragments[index];
                if (url.contains(fragment)) {
                    matched = true;
                    break;
                }
            }

            return baseUrl != null && matched;
        } else {
            return false;
        }
    }

    /**
     * Routes url and returns whether it was dealt with. An allowed url, or a rejected one that
     * passes the same-host gate, goes to the controller and returns true. Every other case leaves
     * the labelled block and reaches the fallback chain: blank url, null controller, failed gate,
     * or JSON failure.
     */
    public static boolean handleUrl(Context context, CordovaController controller, AuraPanelManager panelManager, SecuritySDKHelper helper, String url) {
        String handledLabel = StringTable.get(152);
        Level level = Level.INFO;
        String message = StringUtils.format(StringTable.get(153), url);
        String method = StringTable.get(154);
        logger.logp(level, logTag, method, message);
        routing:
        {
            // Only non-blank urls with a controller enter routing. The rest still reach
            // tryOpenExternal, which returns false for them.
            if (!StringHelper.isBlank(url) && controller != null) {
                // A url that isAllowedUrl rejects gets a second chance only if it is on the
                // controller's instance host and matches one of five patterns. Each failed step
                // below breaks out to the fallback chain.
                if (!isAllowedUrl(url)) {
                    if (url == null || controller.getInstanceUrl() == null) {
                        break routing;
                    }

                    URI target;
                    URI instance;
                    try {
                        target = new URI(url);
                        instance = new URI(controller.getInstanceUrl());
                    } catch (URISyntaxException e) {
                        logger.logp(Level.INFO, logTag, StringTable.get(156), StringTable.get(157));
                        break routing;
                    }

                    String scheme = target.getScheme();
                    // && binds tighter than ||, so this reads: (scheme present and, lowercased,
                    // not starting with entry 155) or no host or a host different from the
                    // instance host. A url without a scheme passes the scheme test, but a relative
                    // url has no host and still breaks out. The host comparison is exact and
                    // case-sensitive.
                    if (scheme != null && !scheme.toLowerCase().startsWith(StringTable.get(155)) || target.getHost() == null || !target.getHost().equals(instance.getHost())) {
                        break routing;
                    }

                    // PatternPredicate gets the parsed URI here, whereas isAllowedUrl passes the
                    // raw string. The five patterns are tried in order until one matches.
                    if (!Stream.of(appPattern, webPattern, fileUrlPattern, deepLinkPattern, intentPattern).anyMatch(new PatternPredicate(target, 1))) {
                        break routing;
                    }
                }

                try {
                    // params carries the url under key 158. The same object feeds the payload and,
                    // on the message path, the message arguments.
                    JSONObject params = new JSONObject();
                    params.put(StringTable.get(158), url);
                    JSONObject payload = NavigationHelper.buildPayload(StringTable.get(159), params, null);
                    Matcher matcher = routePattern.matcher(url);
                    // If routePattern matches anywhere in the url, the payload is loaded as a
                    // route event. Otherwise the controller gets message 162 with [entry 160,
                    // entry 161, params], the same argument shape that tryOpenExternal uses for
                    // message links.
                    if (matcher.find()) {
                        RouteToLoadEvent event = new RouteToLoadEvent(payload.toString(), false, false);
                        controller.loadUrl(event);
                    } else {
                        JSONArray args = new JSONArray();
                        args.put(StringTable.get(160));
                        args.put(StringTable.get(161));
                        args.put(params);
                        AuraResult result = new AuraResult(args);
                        controller.onMessage(StringTable.get(162), result);
                    }
                } catch (JSONException e) {
                    // A JSON failure does not return false here; like any rejected url, it
                    // continues into the fallback chain.
                    logger.logp(Level.WARNING, logTag, handledLabel, StringTable.get(163));
                    break routing;
                }

                logger.logp(level, logTag, method, handledLabel);
                return true;
            }
        }

        // The fallbacks run in this order, and the first one that applies returns: external
        // handling, login redirect with cache clearing, the index-page case, then a browser.
        if (tryOpenExternal(context, controller, url, helper)) {
            logger.logp(Level.INFO, logTag, method, StringTable.get(164));
            return true;
        } else if (controller != null && redirectIfLogin(controller, url, loginPaths)) {
            logger.logp(Level.INFO, logTag, method, StringTable.get(165));
            logger.logp(Level.INFO, logTag, method, StringTable.get(166));
            controller.clearCache();
            return true;
        } else if (url != null && url.contains(StringTable.get(167))) {
            // Urls containing entry 167 return false whether or not this branch runs. Only those
            // whose path ends with the index suffix also mark the bridge as loading and reset the
            // panel manager, which must be non-null for that call.
            if (hasIndexPath(url)) {
                logger.logp(Level.INFO, logTag, method, StringTable.get(168));
                if (controller != null) {
                    controller.setBridgeState(CordovaController.States.BRIDGE_LOADING);
                }
                panelManager.reset();
            }

            return false;
        } else {
            logger.logp(Level.INFO, logTag, method, StringTable.get(169));
            // When the helper names a usable browser scheme, the url goes to an intent from
            // ViewIntentResolver, and the user sees an error toast if none can be built. Without
            // such a scheme, a generic intent with action 173, category 174 and one flag is tried,
            // and a missing handler is only logged.
            final String browserScheme = helper.getBrowserUriScheme();
            if (context != null && ViewIntentResolver.isUsableString(browserScheme)) {
                Intent browserIntent = ViewIntentResolver.createPackageIntent(context, browserScheme, url);
                if (browserIntent != null) {
                    logger.logp(Level.INFO, UrlRouter.class.getName(), method, StringTable.get(170));
                    context.startActivity(browserIntent);
                } else {
                    logger.logp(Level.SEVERE, UrlRouter.class.getName(), method, StringTable.get(171));
                    NetworkUtils.showToastWithAction(context, context.getString(R.string.url_router_message, context.getString(R.string.company_name)), ToastFlavor.ERROR, 3500, false, true, null);
                }
            } else {
                logger.logp(Level.INFO, UrlRouter.class.getName(), method, StringTable.get(172));
                if (context != null && url != null) {
                    try {
                        Intent viewIntent = new Intent(StringTable.get(173), Uri.parse(url));
                        String category = StringTable.get(174);
                        viewIntent.addCategory(category);
                        viewIntent.setFlags(524288);
                        context.startActivity(viewIntent);
                    } catch (ActivityNotFoundException e) {
                        LOG.e(logTag, StringTable.get(175) + url, e);
                    }
                }
            }

            // Returns true even when context was null or no activity started.
            return true;
        }
    }

    /** Whether the soup query yields a first row whose value is non-zero. */
    public static boolean hasSoupEntries() {
        try {
            // Only JSONException is caught, so any other exception from fetching the store or
            // reading the cursor reaches the caller.
            SalesforceSelbeDex selbeDex = SelbeDexAbstractSDKManager.getInstance().getSelbeDex();
            String soupName = StringTable.get(207);
            // If the soup named by entry 207 is missing, the method returns false without
            // querying.
            if (selbeDex.hasSoup(soupName)) {
                String querySoup = StringTable.get(208);
                String queryKey = StringTable.get(209);
                String queryPath = StringTable.get(210);
                QuerySpec spec = new QuerySpec(querySoup, null, QuerySpec.QueryType.exact, queryPath, null, null, null, null, null, 1, queryKey);
                SalesforceQuerySpec salesforceSpec = new SalesforceQuerySpec(spec);
                StoreCursorWrapper cursor = new StoreCursorWrapper(selbeDex, salesforceSpec);
                // The cursor's JSON form holds the rows in an array under key 211. Only the first
                // row is read, and its int under key 212 decides the result.
                JSONArray rows = cursor.toJson(selbeDex).getJSONArray(StringTable.get(211));
                if (rows.length() > 0) {
                    JSONObject firstRow = rows.getJSONObject(0);
                    String valueKey = StringTable.get(212);
                    int value = firstRow.getInt(valueKey);
                    if (value != 0) {
                        return true;
                    }
                }
            }
        } catch (JSONException e) {
            // A JSON failure is logged as a warning and leads to the final false.
            Level level = Level.WARNING;
            String detail = e.toString();
            Logger log = logger;
            String tag = logTag;
            String method = StringTable.get(213);
            log.logp(level, tag, method, detail);
        }

        return false;
    }

    /** Returns the input unchanged when it decodes cleanly, otherwise its encoded form. */
    public static String safeDecode(@Nullable String url) {
        // URLDecoder.decode serves only as a validity test here. A malformed escape makes it throw
        // IllegalArgumentException, and the whole input is then percent-encoded; for example,
        // "50%" becomes "50%25". An UnsupportedEncodingException is logged and leaves the input as
        // it was, and null comes back as null.
        if (url != null) {
            try {
                String charset = StandardCharsets.UTF_8.name();
                URLDecoder.decode(url, charset);
            } catch (UnsupportedEncodingException e) {
                AppLogger.logErrorWithCause(StringTable.get(176), e);
            } catch (IllegalArgumentException e) {
                AppLogger.logWarningWithCause(e.getMessage(), e);
                url = Uri.encode(url);
            }
        }

        return url;
    }

    /**
     * Parses the text before the first occurrence of separator 184, or of separator 185 when 184
     * is absent, as an int. Returns -1 when that text is not a number. The presence test is
     * literal, but split treats each separator as a regular expression. With neither separator
     * present the whole value is parsed, so "7" gives 7. An empty or non-numeric head, as in "" or
     * "x", gives -1, and so does a number beyond int range.
     */
    public static int parseLeadingInt(String value) {
        String separator = StringTable.get(184);
        String leading;
        String[] parts;
        if (value.contains(separator)) {
            parts = value.split(separator);
            leading = parts[0];
        } else {
            String fallbackSeparator = StringTable.get(185);
            parts = value.split(fallbackSeparator);
            leading = parts[0];
        }

        int result;
        try {
            result = Integer.parseInt(leading);
        } catch (NumberFormatException e) {
            Level level = Level.WARNING;
            String message = StringUtils.format(StringTable.get(186), leading);
            logger.logp(level, logTag, StringTable.get(187), message);
            result = -1;
        }

        return result;
    }

    /**
     * A url without the index suffix, including null, is pushed onto historyManager together with
     * the controller's last loaded entry. An index url instead checks the previous web history
     * entry and resets the controller's web history when that entry's url contains marker 149.
     * Afterwards, an index url that differs from the base URL, ignoring case, and has no fragment
     * becomes the controller's fallback URL. history is read only for index urls, so it must be
     * non-null for them.
     */
    public static void trackNavigation(CordovaController controller, HistoryManager historyManager, WebBackForwardList history, String url) {
        if (!hasIndexPath(url)) {
            historyManager.incrementHistoryStack(controller.getLastLoadedEntry(), url);
        } else {
            // At current index 0 there is no previous entry: previousIndex is -1 and nothing is
            // reset.
            int previousIndex = history.getCurrentIndex() - 1;
            if (previousIndex >= 0) {
                WebHistoryItem previousItem = history.getItemAtIndex(previousIndex);
                if (previousItem != null && previousItem.getUrl() != null) {
                    String previousUrl = previousItem.getUrl();
                    String marker = StringTable.get(149);
                    if (previousUrl.contains(marker)) {
                        controller.resetWebHistory();
                    }
                }
            }
        }

        String baseUrl = controller.getBaseUrl();
        // A url equal to the base URL is never stored as the fallback, and neither is one carrying
        // a fragment such as "#x".
        if (hasIndexPath(url) && !url.equalsIgnoreCase(baseUrl)) {
            try {
                URI uri = new URI(url);
                if (uri.getFragment() == null) {
                    controller.setFallbackUrl(url);
                    return;
                }
            } catch (URISyntaxException e) {
                Level level = Level.INFO;
                String tag = logTag;
                String method = StringTable.get(150);
                logger.logp(level, tag, method, StringTable.get(151));
            }

        }
    }

    /**
     * Reads the mutable startUrl field at call time rather than a fixed copy.
     */
    public static String getStartUrl() {
        return startUrl;
    }

}
