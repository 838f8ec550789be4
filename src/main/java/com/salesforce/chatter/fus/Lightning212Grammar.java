/*
 * Parses Lightning Experience URLs whose converted path starts with "lightning" into navigation
 * values. consumeArguments runs four handlers in a fixed order (object /o/, record /r/, page
 * /page/, then the aura redirect) and stops at the first that returns true. Each handler that
 * accepts the URL fills the shared ParserArgs builder with S1Values or PageValues and calls
 * onDeepLink itself. Because handleAura accepts any URL that reaches it, the default handler runs
 * only for non-Lightning or too-short paths, or when a handler throws. featureManager, injected in
 * the constructor, gates offline list views.
 */
package com.salesforce.chatter.fus;

import app.component.AppComponentHolder;

import app.text2.SfId;

import identity.AuthIdentifier;

import android.annotation.SuppressLint;

import androidx.annotation.IntDef;
import androidx.annotation.NonNull;
import androidx.annotation.StringDef;
import androidx.annotation.VisibleForTesting;

import io.reactivex.Observable;

import com.salesforce.chatter.FeedItemTypes;
import com.salesforce.chatter.activity.MainActivityDeepLinkRoute;
import com.salesforce.core.settings.FeatureManager;
import com.salesforce.msdkabstraction.interfaces.UserProvider;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import javax.inject.Inject;

public class Lightning212Grammar extends GrammarHandler {

    /**
     * At least "lightning", a prefix and a name, e.g. /lightning/o/Account; shorter paths go
     * straight to the default handler.
     */
    protected static final int REQUIRED_SEGMENTS_SIZE = 3;
    /**
     * Related-list URLs need six segments, e.g. /lightning/r/Account/<id>/related/Contacts.
     */
    private static final int REQUIRED_RELATED_SEGMENTS_SIZE = 6;
    private static final String CHATTER_RECORD = "record";
    private static final int SUB_PAGE_URL_INDEX = 2;
    /**
     * Compared with the whole encoded query, so "filterName=Recent&x=1" does not match.
     */
    private static final String LISTVIEW_RECENT_QUERY = "filterName=Recent";
    private static final String LISTVIEW_FILTER = "filterName=";
    /**
     * Used as the offset of the second-to-last segment and as the expected part count of a
     * "key=value" query.
     */
    private static final int TWO = 2;

    public static final String LIGHTNING = "lightning";
    public static final String RELATED = "related";
    /**
     * Only record URLs whose last segment is one of these verbs are handled by handleRecordPrefix.
     */
    public static final List<String> RECORD_ACTIONS = Collections.unmodifiableList(
            Arrays.asList("home", "view", "clone", "edit"));

    @Retention(RetentionPolicy.SOURCE)
    @IntDef({LightningSegments.SCHEME, LightningSegments.PREFIX,
            LightningSegments.ENTITY_DEV_NAME, LightningSegments.IDENTIFIER, LightningSegments.EXTRA,
            LightningSegments.RELATED_DEV_NAME})
    public @interface LightningSegments {
        /**
         * [0] = "scheme" e.g lightning, default
         * [1] = "prefix" e.g. navItem, object = "n", "o"
         * [2] = "identifier" e.g. NAV_ITEM_DEV_NAME, OBJECT_DEV_NAME
         * [3] = "extra" e.g record ID
         * [4] = "extra2" e.g. VIEW, EDIT
         * [5] = 5th extra argument, related
         */
        int SCHEME = 0;
        int PREFIX = 1;
        // In /lightning/r/<id>/view this index holds the record Id rather than an object name,
        // which handleRecordPrefix tells apart with SfId.isValidId.
        int ENTITY_DEV_NAME = 2;
        int IDENTIFIER = 3;
        int EXTRA = 4;
        int RELATED_DEV_NAME = 5;
    }

    /**
     * Types of prefix URL that might be used.
     */
    @Retention(RetentionPolicy.SOURCE)
    @StringDef({Prefix.PAGE, Prefix.OBJECT, Prefix.NAVITEM, Prefix.RECORD})
    public @interface Prefix {
        String PAGE = "page";
        String OBJECT = "o";
        String NAVITEM = "n";
        String RECORD = "r";
    }

    /**
     * Types of Page URLs that might be used.
     */
    @Retention(RetentionPolicy.SOURCE)
    @StringDef({Page.HOME, Page.AURA_REDIRECT, Page.CHATTER, Page.TODAY, Page.NEW, Page.LIST,
            Page.VIEW, Page.EDIT, Page.CLONE, Page.NAVITEM, Page.METRIC})
    public @interface Page {
        String HOME = "home";
        String AURA_REDIRECT = "auraRedirect";
        String CHATTER = "chatter";
        String TODAY = "today";
        String NEW = "new";
        String LIST = "list";
        String VIEW = "view";
        String EDIT = "edit";
        String CLONE = "clone";
        String NAVITEM = "navItem";
        String METRIC = "exploreMetric";
    }

    @Inject
    UserProvider userProvider;
    @Inject
    FeatureManager featureManager;

    /**
     * May be null; handleDefault then does nothing and returns false.
     */
    private final GrammarHandler defaultHandler;

    public Lightning212Grammar (GrammarHandler defaultHandler) {
        this.defaultHandler = defaultHandler;
        // Injection runs here, so featureManager is set before any consumeArguments call.
        AppComponentHolder.component().inject(this);
    }

    private boolean handleDefault(@NonNull DeepLinkParser.ParserArgs parserArgs) {
        if ( null != defaultHandler ) {
            defaultHandler.consumeArguments(parserArgs);
            return true;
        }

        return false;
    }

    /**
     * Handler for the home page URL: /lightning/page/home
     *
     * @param args Arguments needed to parse the deep link
     */
    private boolean handleHomePage(@NonNull DeepLinkParser.ParserArgs args) {
        PageValues.Builder pageBuilder = PageValues.Builder.builder(UriComponent.create("home"));
        // InstanceUrl.create throws when the scheme or authority is null, so the instance URL is
        // set only when both exist.
        if(args.url.getScheme() != null && args.url.getAuthority() != null) {
            pageBuilder.setInstanceUrl(InstanceUrl.create(args.url.getScheme(),
                    args.url.getAuthority())
            );
        }
        args.builder.setPageValues(pageBuilder.build());
        args.callback.onDeepLink(args.builder.build());
        return true;
    }

    /**
     * Same as handleHomePage but for the "today" page.
     */
    private boolean handleTodayPage(@NonNull DeepLinkParser.ParserArgs args) {
        PageValues.Builder pageBuilder = PageValues.Builder.builder(UriComponent.create("today"));
        if(args.url.getScheme() != null && args.url.getAuthority() != null) {
            pageBuilder.setInstanceUrl(InstanceUrl.create(args.url.getScheme(),
                    args.url.getAuthority())
            );
        }
        args.builder.setPageValues(pageBuilder.build());
        args.callback.onDeepLink(args.builder.build());
        return true;
    }

    private boolean handleChatterPage(@NonNull List<String> segments, @NonNull DeepLinkParser.ParserArgs parserArgs) {
        String subPage = null;
        // A size above EXTRA (4) makes index 4 safe to read. /lightning/page/chatter/record/<id>
        // becomes an S1Values view of that Id, while /lightning/page/chatter/groups becomes the
        // chatter page with subpage "groups".
        if ( segments.size() > LightningSegments.EXTRA && CHATTER_RECORD.equals(segments.get(3)) &&
                SfId.isValidId(segments.get(4))) {
            //Chatter page url
            S1Values.Builder builder = S1Values.builder(MainActivityDeepLinkRoute.sObjectComponent);
            //lightning/page/chatter/record/ID
            builder.setId(AuthIdentifier.of(segments.get(4)));
            builder.setAction(MainActivityDeepLinkRoute.viewComponent);
            parserArgs.builder.setS1Values(builder.build());
            parserArgs.callback.onDeepLink(parserArgs.builder.build());
        } else {
            //lightning/page/chatter
            PageValues.Builder pageBuilder = PageValues.Builder.builder(UriComponent.create("chatter"));

            // A "record" URL with an invalid Id also lands here, with "record" as the subpage.
            if (segments.size() > LightningSegments.IDENTIFIER) {
                subPage = segments.get(LightningSegments.IDENTIFIER);
            }
            if (null != subPage) {
                pageBuilder.setSubpage(UriComponent.create(subPage));
            }
            if (parserArgs.url.getScheme() != null && parserArgs.url.getAuthority() != null) {
                pageBuilder.setInstanceUrl(InstanceUrl.create(parserArgs.url.getScheme(),
                        parserArgs.url.getAuthority()));
            }
            parserArgs.builder.setPageValues(pageBuilder.build());
            parserArgs.callback.onDeepLink(parserArgs.builder.build());
        }
        return true;
    }

    private boolean handleMetricPage(@NonNull DeepLinkParser.ParserArgs parserArgs) {
        PageValues.Builder pageBuilder = PageValues.Builder.builder(UriComponent.create(Page.METRIC));

        if (parserArgs.url.getScheme() != null && parserArgs.url.getAuthority() != null) {
            pageBuilder.setInstanceUrl(InstanceUrl.create(parserArgs.url.getScheme(),
                    parserArgs.url.getAuthority()));
        }
        // The full URL is passed as the subpage so the metric page receives every path part and
        // query parameter.
        pageBuilder.setSubpage(UriComponent.create(parserArgs.url.toString()));
        parserArgs.builder.setPageValues(pageBuilder.build());
        parserArgs.callback.onDeepLink(parserArgs.builder.build());
        return true;
    }

    /**
     * Last handler in the chain, and it always returns true. The whole URL becomes the subpage of
     * an auraRedirect page, tagged as a navItem entity when the prefix is "n", e.g.
     * /lightning/n/My_Tab.
     */
    @VisibleForTesting
    public boolean handleAura(@NonNull List<String> segments, @NonNull DeepLinkParser.ParserArgs parserArgs) {
        PageValues.Builder pageBuilder = PageValues.Builder.builder(UriComponent.create("auraRedirect"));

        if(Prefix.NAVITEM.equals(segments.get(LightningSegments.PREFIX))) {
            pageBuilder.setEntity(UriComponent.create(Page.NAVITEM));
        }
        pageBuilder.setSubpage(UriComponent.create(parserArgs.url.toString()));

        if (parserArgs.url.getScheme() != null && parserArgs.url.getAuthority() != null) {
            pageBuilder.setInstanceUrl(InstanceUrl.create(parserArgs.url.getScheme(),
                    parserArgs.url.getAuthority()));
        }
        parserArgs.builder.setPageValues(pageBuilder.build());
        parserArgs.callback.onDeepLink(parserArgs.builder.build());
        return true;
    }

    /**
     * Handles /o/ URLs by their last segment. "home" opens the object home and "new" the create
     * page. "list" with a filterName query opens either the object home (Recent) or an offline
     * list view. Returns false otherwise so later handlers run.
     */
    public boolean handleObjectPrefix(@NonNull List<String> segments, @NonNull DeepLinkParser.ParserArgs parserArgs) {
        String query = parserArgs.url.getEncodedQuery();
        if (Prefix.OBJECT.equals(segments.get(LightningSegments.PREFIX))) {
            // With exactly three segments, /lightning/o/Account, this is the object name itself.
            String objectNameSpace = segments.get(segments.size() - 1);
            String objectDevName = segments.get(LightningSegments.ENTITY_DEV_NAME);
            // A Recent list opens the object home, unless FeedItemTypes.isSupportedType accepts
            // the object name.
            boolean isRecentIntelligenceFusUrl = Page.LIST.equals(objectNameSpace) && LISTVIEW_RECENT_QUERY.equals(query)
                    && !FeedItemTypes.isSupportedType(objectDevName);
            boolean isListViewFusUrl = null != query && Page.LIST.equals(objectNameSpace) &&
                    featureManager.isOfflineAllowed() && query.contains(LISTVIEW_FILTER)
                    && !FeedItemTypes.isSupportedType(objectDevName);
            // True when the object name is the last segment, so the bare /lightning/o/Account
            // opens the object home.
            boolean isWithFilterAfterListFusUrl = Prefix.OBJECT.equals(segments.get(segments.size() - TWO));

            if (Page.HOME.equals(objectNameSpace) || isRecentIntelligenceFusUrl || isWithFilterAfterListFusUrl) {
                // Fus URL object Home page
                handleHomeObject(objectDevName, parserArgs);
                return true;
            } else if (Page.NEW.equals(objectNameSpace)) {
                // Fus URL object create new page
                S1Values.Builder builder = S1Values.builder(MainActivityDeepLinkRoute.sObjectComponent);
                builder.setEntity(UriComponent.create(objectDevName));
                builder.setBaseType(MainActivityDeepLinkRoute.sObjectComponent);
                // There is no guard here: a missing scheme or authority makes InstanceUrl.create
                // throw, and consumeArguments' error consumer then hands the URL to the default
                // handler.
                builder.setInstanceUrl(InstanceUrl.create(parserArgs.url.getScheme(), parserArgs.url.getAuthority()));
                builder.setAction(UriComponent.create(Page.NEW));

                parserArgs.builder.setS1Values(builder.build());
                parserArgs.callback.onDeepLink(parserArgs.builder.build());
                return true;
            } else if (isListViewFusUrl) {
                // Fus URL of object listview page
                PageValues.Builder pageBuilder = PageValues.Builder.builder(UriComponent.create(Page.LIST));
                // "filterName=AllAccounts" splits into two parts and gives subpage
                // "AllAccounts,Account" for Account; "filterName=A&b=c" splits into three, so no
                // subpage is set.
                String[] queryArr = query.split("=");

                if (queryArr.length == TWO) {
                    pageBuilder.setSubpage(UriComponent.create(queryArr[1] + "," + objectDevName));
                }
                parserArgs.builder.setPageValues(pageBuilder.build());
                parserArgs.callback.onDeepLink(parserArgs.builder.build());
                return true;
            }
        }
        return false;
    }


    /**
     * Opens an object home, e.g. Account's. The fallback URL is the parser's fallback when
     * present, otherwise the full deep link URL.
     */
    private void handleHomeObject(String objectDevName, @NonNull DeepLinkParser.ParserArgs parserArgs) {
        S1Values.Builder builder = S1Values.builder(UriComponent.create(objectDevName));
        builder.setEntity(UriComponent.create(objectDevName));
        builder.setBaseType(MainActivityDeepLinkRoute.sObjectComponent);
        if (null != parserArgs.fallbackUrl) {
            builder.setFallbackUrl(parserArgs.fallbackUrl);
        } else {
            builder.setFallbackUrl(parserArgs.url.toString());
        }

        builder.setInstanceUrl(InstanceUrl.create(parserArgs.url.getScheme(), parserArgs.url.getAuthority()));
        builder.setAction(UriComponent.create(Page.HOME));

        parserArgs.builder.setS1Values(builder.build());
        parserArgs.callback.onDeepLink(parserArgs.builder.build());
    }

    /**
     * Handles page URLs such as /lightning/page/exploreMetric, /lightning/page/home,
     * /lightning/page/today and /lightning/page/chatter.
     */
    public boolean handlePagePrefix(@NonNull List<String> segments, @NonNull DeepLinkParser.ParserArgs parserArgs) {
        boolean handled = false;
        // Unknown page names, e.g. /lightning/page/setup, return false and fall through to
        // handleAura.
        if (Prefix.PAGE.equals(segments.get(LightningSegments.PREFIX))) {
            switch (segments.get(LightningSegments.ENTITY_DEV_NAME)) {
                case Page.METRIC:
                    handled = handleMetricPage(parserArgs);
                    break;
                case Page.HOME:
                    handled = handleHomePage(parserArgs);
                    break;
                case Page.TODAY:
                    handled = handleTodayPage(parserArgs);
                    break;
                case Page.CHATTER:
                    handled = handleChatterPage(segments, parserArgs);
                    break;
                default:
                    handled = false;
                    break;
            }
        }

        return handled;
    }

    /**
     * Handles /r/ URLs ending in a RECORD_ACTIONS verb, except related-list URLs, which are left
     * for handleAura.
     */
    public boolean handleRecordPrefix(@NonNull List<String> segments, @NonNull DeepLinkParser.ParserArgs parserArgs) {
        boolean handled = false;
        // Matches both /lightning/r/Account/<id>/related/Contacts/view ("related" at index 4) and
        // /lightning/r/<id>/related/Contacts/view ("related" at index 3).
        boolean isRelatedRecord = segments.size() >= REQUIRED_RELATED_SEGMENTS_SIZE &&
                (RELATED.equals(segments.get(LightningSegments.EXTRA)) || RELATED.equals(segments.get(LightningSegments.IDENTIFIER)));

        if (!isRelatedRecord && Prefix.RECORD.equals(segments.get(LightningSegments.PREFIX))) {
            String recordType = segments.get(segments.size() - 1);
            if (RECORD_ACTIONS.contains(recordType)) {
                S1Values.Builder builder = S1Values.builder(MainActivityDeepLinkRoute.sObjectComponent);

                String identifier = segments.get(LightningSegments.ENTITY_DEV_NAME);

                // The short form /lightning/r/<id>/view has the Id at index 2. The long form
                // /lightning/r/Account/<id>/view has the object name there, set as the entity, and
                // the Id at index 3.
                if (SfId.isValidId(identifier)) {
                    builder.setId(AuthIdentifier.of(identifier));
                } else {
                    String id = segments.get(LightningSegments.IDENTIFIER);
                    if( SfId.isValidId(id)) {
                        builder.setId(AuthIdentifier.of(id));
                    }

                    builder.setEntity(UriComponent.create(identifier));
                }
                if (null != parserArgs.fallbackUrl) {
                    builder.setFallbackUrl(parserArgs.fallbackUrl);
                } else {
                    builder.setFallbackUrl(parserArgs.url.toString());
                }

                builder.setInstanceUrl(InstanceUrl.create(parserArgs.url.getScheme(), parserArgs.url.getAuthority()));
                builder.setAction(UriComponent.create(recordType));
                // getQueryParameter returns null when "target" is absent.
                builder.setTarget(parserArgs.url.getQueryParameter("target"));
                parserArgs.builder.setS1Values(builder.build());
                parserArgs.callback.onDeepLink(parserArgs.builder.build());
                handled = true;
            }
        }
        return handled;
    }

    // The static forms of consumeArguments' two subscribe lambdas, which GrammarConsumer calls.
    static void invokeDefaultIfFalse(Lightning212Grammar grammar, DeepLinkParser.ParserArgs parserArgs, Boolean handled) {
        if (!handled) {
            grammar.handleDefault(parserArgs);
        }
    }

    /**
     * The throwable is not inspected: any handler exception routes the arguments to the default
     * handler.
     */
    static void invokeDefaultOnError(Lightning212Grammar grammar, DeepLinkParser.ParserArgs parserArgs, Throwable throwable) {
        grammar.handleDefault(parserArgs);
    }

    @Override
    @SuppressLint("CheckResult")
    public void consumeArguments(@NonNull DeepLinkParser.ParserArgs parserArgs) {
        // Handlers index into this converted list, not the raw path segments; a null result goes
        // to the default handler.
        List<String> convertedURLSegments = new AppNameSegmentHandler(parserArgs.url.getPathSegments()).getConvertedList();
        if (null != convertedURLSegments && convertedURLSegments.size() >= REQUIRED_SEGMENTS_SIZE &&
                LIGHTNING.equals(convertedURLSegments.get(LightningSegments.SCHEME))) {
            // Handlers are tried in order; the first one that handles the URL wins
            Observable<Boolean> handlePrefix = Observable.concat(
                    Observable.fromCallable(() -> handleObjectPrefix(convertedURLSegments, parserArgs)),
                    Observable.fromCallable(() -> handleRecordPrefix(convertedURLSegments, parserArgs)),
                    Observable.fromCallable(() -> handlePagePrefix(convertedURLSegments, parserArgs)),
                    Observable.fromCallable(() -> handleAura(convertedURLSegments, parserArgs))
            );
            // filter keeps true results, and first(false) emits the first one and then stops the
            // concat, so later handlers never run. If all four return false it emits false. With
            // no scheduler, this runs synchronously on the calling thread.
            handlePrefix.filter(handlesUrl -> handlesUrl)
                    .first(false)
                    .subscribe(handled -> {
                        if (!handled) {
                            handleDefault(parserArgs);
                        }
                    }, throwable -> handleDefault(parserArgs));
        } else {
            handleDefault(parserArgs);
        }
    }
}
