package org.greenrobot.eventbus;

import android.view.View;

import app.dashboard.async.QueryLanguage;
import app.runtime.JsonMapper;

import com.fasterxml.jackson.databind.JsonNode;
import com.google.common.cache.Cache;
import com.kizitonwose.calendarview.model.CalendarMonth;
import com.kizitonwose.calendarview.ui.MonthHeaderFooterBinder;
import com.kizitonwose.calendarview.ui.ViewContainer;
import com.salesforce.easdk.api.EaSdkManager;
import com.salesforce.easdk.api.network.EaNetworkResponse;
import com.salesforce.easdk.impl.data.QueryResult;
import com.salesforce.easdk.impl.network.ApiException;
import com.salesforce.easdk.impl.network.ApiRequests;
import com.salesforce.mobile.extension.sdk.api.navigation.Navigation;
import com.salesforce.mobile.extension.sdk.common.models.Destination;
import com.salesforce.mobile.extension.sdk.spi.capability.Configurable;
import com.salesforce.mobilehybridcontainer.toasts.ToastModel;
import com.salesforce.mobilehybridcontainer.toasts.ToastPluginDelegate;

import io.reactivex.functions.Action;
import java.util.concurrent.ExecutionException;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlinx.serialization.json.Json;
import navigation.PageReference;
import org.threeten.bp.DayOfWeek;

/**
 * Holder that the shrinker merged from several of the app's small classes under this name; the kind
 * says which one it stands for. DashboardCache builds kind 9 around the dashboard query cache (runQuery), and
 * its readers (EaSdkManager, DashboardHostFragment, OAReportHostFragment and the ajax request
 * runnable) take that cache from {@code cache} to look results up or invalidate them all.
 *
 * <p>The other forms its sites build: kind 16, CollectionSummaryView's {@link Configurable}; kind
 * 13, PodActionTransformer's first {@link Action} of a pod's chain; CalendarFragment's month header
 * binder over the weekdays ({@link #MONTH_HEADER}); and the hybrid app model's toast delegate over
 * the app's navigation ({@link #TOAST}), which LwrWebViewHost hands to its ToastPlugin. The forms
 * built without a kind number get their own, outside the shrinker's numbers.
 */
public final class f_2 implements Configurable, Action, MonthHeaderFooterBinder<ViewContainer>, ToastPluginDelegate {
    public static final int MONTH_HEADER = -1;
    public static final int TOAST = -2;

    public final int kind;
    public final Cache<Object, Object> cache;
    public final Object target;
    public final DayOfWeek[] daysOfWeek;
    public final Navigation navigation;

    public f_2(Cache<Object, Object> cache, int kind) {
        this(kind, cache, null, null, null);
    }

    public f_2(Object target, int kind) {
        this(kind, null, target, null, null);
    }

    public f_2(Object fragment, DayOfWeek[] daysOfWeek) {
        this(MONTH_HEADER, null, fragment, daysOfWeek, null);
    }

    public f_2(Navigation navigation) {
        this(TOAST, null, null, null, navigation);
    }

    private f_2(int kind, Cache<Object, Object> cache, Object target, DayOfWeek[] daysOfWeek, Navigation navigation) {
        this.kind = kind;
        this.cache = cache;
        this.target = target;
        this.daysOfWeek = daysOfWeek;
        this.navigation = navigation;
    }

    /**
     * Kind 9, the dashboard query cache: the records of the query (its results' records), run
     * through the SDK's network provider the first time and read from the cache after. A failed run
     * is thrown wrapped in an ExecutionException and leaves nothing cached. The key carries the
     * language, so a query never meets the runtime's ajax results in the same cache.
     */
    public JsonNode runQuery(String query, QueryLanguage language) throws ExecutionException {
        return (JsonNode) this.cache.get(language.name() + ":" + query, () -> {
            EaNetworkResponse response = EaSdkManager.INSTANCE.getNetworkProvider()
                    .sendSync(ApiRequests.getInstance().makeSaqlQueryRequest(query));
            if (!response.isSuccess()) {
                throw new ApiException("Query failed", String.valueOf(response.getStatusCode()));
            }
            return QueryResult.parseSaqlResult(JsonMapper.instance.readTree(response.getBody()));
        });
    }

    /** No site shows kind 16's body: the completion is never called. */
    @Override
    public void configure(Function1<? super Destination, Unit> completion) {
    }

    /** No site shows kind 13's body. */
    @Override
    public void run() {
    }

    /** No site shows the month header's view; the calendar's layout names none, so this is not called. */
    @Override
    public ViewContainer create(View view) {
        throw new IllegalStateException("kind " + this.kind);
    }

    @Override
    public void bind(ViewContainer container, CalendarMonth month) {
    }

    @Override
    public void showToast(ToastModel toast) {
        switch (this.kind) {
            case TOAST: {
                // The toast JSON goes into a native__displayToast envelope, sent as a page
                // reference through the app's navigation; one that can't be parsed shows nothing.
                String toastEncoded = String.format("{\"type\": \"native__displayToast\", \"toast\" : %s}",
                        Json.Default.encodeToString(ToastModel.Companion.serializer(), toast));
                PageReference pageReference = PageReference.create(toastEncoded);
                if (pageReference != null) {
                    this.navigation.goTo(pageReference);
                }
                return;
            }
            default:
                return;
        }
    }
}
