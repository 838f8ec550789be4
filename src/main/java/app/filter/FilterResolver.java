/*
 * Builds filter details for a report from a JavaScript runtime held in runtimeRoot, and passes the
 * report's global filter changes to a callback. requireRuntime throws IllegalStateException while
 * runtimeRoot is null. resolveFilter for a known type, the first read of each lazy property and
 * the subscriber registration all go through it, so runtimeRoot must be set before any of them.
 * RuntimeLazyFactory builds the lazy properties on first read. filterConnector reads
 * dashboardRuntime, so both use the same JSRuntimeDashboardRuntime. resolveFilter asks the
 * runtime's report type metadata and keeps each MobileFilterInfo in filterCache, so a later call
 * with the same key gets the stored object back.
 */
package app.filter;

import app.filter.date.DelegatingReportFilterItem;
import app.filter.date.MobileFilterInfo;
import app.filter.date.PicklistValueCompanion;
import app.runtime.JSNullFactory;
import app.runtime.JSValue;

import com.salesforce.easdk.impl.bridge.runtime.JSRuntimeGlobalFilterSubscriber;
import com.salesforce.easdk.impl.bridge.runtime.runtime2.GlobalFilterRuntimeHelper;
import com.salesforce.easdk.impl.bridge.runtime.runtime2.JSRuntime;
import com.salesforce.easdk.impl.bridge.runtime.runtime2.JSRuntimeDashboardRuntime;
import com.salesforce.easdk.impl.ui.data.GlobalFilterItem;

import java.util.ArrayList;
import java.util.LinkedHashMap;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

public final class FilterResolver {
   /**
    * Holds no state; it is built through the int constructor, whose argument is ignored.
    */
   public static final FilterResolver.Companion Companion = new FilterResolver.Companion(0);
   /**
    * Read only through requireRuntime, which throws while this is null.
    */
   public JSValue runtimeRoot;
   public String datasetId;
   public String sessionId;
   /**
    * Holds the subscriber made by the latest setReportFilterCallback, or null if getSubscriber
    * returned null.
    */
   public JSValue initialRoot;
   /**
    * Resolved on first read by calling getFiltersService on the runtime; LINKED and CUSTOM filters
    * use it for their selected picklist values.
    */
   public final Lazy filtersService;
   public final LinkedHashMap resolvedValues;
   public final ArrayList valueList;
   /**
    * Wraps the runtime's getRuntime result; filterConnector and the subscriber registration both
    * read it.
    */
   public final Lazy dashboardRuntime;
   public final Lazy filterConnector;
   public JSValue rootContext;
   /**
    * Keys are the column name for LINKED and CUSTOM, the filter name for STANDARD, and the fixed
    * keys scope and standarddate, so a LINKED and a CUSTOM filter on the same column share one
    * entry, whichever type filled it first.
    */
   public final LinkedHashMap filterCache;
   /**
    * On first read, maps the runtime's report format to a VisualizationType through
    * RuntimeLazyFactory.
    */
   public final Lazy visualizationType;

   public FilterResolver() {
      this.filtersService = LazyKt.lazy(new RuntimeLazyFactory(this, 0));
      this.resolvedValues = new LinkedHashMap();
      this.valueList = new ArrayList();
      this.dashboardRuntime = LazyKt.lazy(new RuntimeLazyFactory(this, 1));
      this.filterConnector = LazyKt.lazy(new RuntimeLazyFactory(this, 2));
      this.rootContext = JSNullFactory.getNullValue(JSRuntime.getRootContext());
      this.filterCache = new LinkedHashMap();
      this.visualizationType = LazyKt.lazy(new RuntimeLazyFactory(this, 3));
   }

   // Returns null for unknown filter types; resolved infos are cached per column or filter name.
   public final MobileFilterInfo resolveFilter(JSValue filter, String type) {
      String cacheKey;
      // A null type throws NullPointerException here; unknown types leave before requireRuntime,
      // so they return even when no runtime is set.
      switch(type) {
      case "LINKED":
         cacheKey = filter.get("filter").get("column").asString();
         break;
      case "SCOPE":
         cacheKey = "scope";
         break;
      case "STANDARDDATE":
         cacheKey = "standarddate";
         break;
      case "CUSTOM":
         cacheKey = filter.get("filter").get("column").asString();
         break;
      case "STANDARD":
         cacheKey = filter.get("filter").get("name").asString();
         break;
      default:
         return null;
      }

      // Fetched on every call, cache hit or not, so even cached lookups need runtimeRoot set.
      JSValue reportTypeMetadata = this.requireRuntime().invokeMethod("getReportTypeMetadata");
      LinkedHashMap cache = this.filterCache;
      Object cached = cache.get(cacheKey);
      // On a miss, the info is built from the metadata by type, stored under cacheKey and
      // returned; on a hit the stored object is returned as is.
      if (cached == null) {
         Object info;
         switch(type) {
         case "LINKED":
            // For a column key such as Amount, the values are the filters service's selected
            // picklist values as JSON, the data type is getColumnDataType of Amount, and the
            // operators are parsed from getOperators of Amount.
            info = new MobileFilterInfo(((JSValue)this.filtersService.getValue()).invokeMethod("getSelectedPicklistValues", filter, reportTypeMetadata).toJsonString(), reportTypeMetadata.invokeMethod("getColumnDataType", cacheKey).asString(), type, PicklistValueCompanion.parseValues(reportTypeMetadata.invokeMethod("getOperators", cacheKey).getJsonNode()));
            cache.put(cacheKey, info);
            return (MobileFilterInfo)info;
         case "SCOPE":
            // Scope and standard date infos carry an empty data type and an empty operator list.
            info = new MobileFilterInfo(reportTypeMetadata.invokeMethod("getScopeInfo").get("values").toJsonString(), "", type, CollectionsKt.emptyList());
            cache.put(cacheKey, info);
            return (MobileFilterInfo)info;
         case "STANDARDDATE":
            info = new MobileFilterInfo(reportTypeMetadata.invokeMethod("getDurationGroups").toJsonString(), "", type, CollectionsKt.emptyList());
            cache.put(cacheKey, info);
            return (MobileFilterInfo)info;
         case "CUSTOM":
            info = new MobileFilterInfo(((JSValue)this.filtersService.getValue()).invokeMethod("getSelectedPicklistValues", filter, reportTypeMetadata).toJsonString(), reportTypeMetadata.invokeMethod("getColumnDataType", cacheKey).asString(), type, PicklistValueCompanion.parseValues(reportTypeMetadata.invokeMethod("getOperators", cacheKey).getJsonNode()));
            cache.put(cacheKey, info);
            return (MobileFilterInfo)info;
         case "STANDARD":
            // For a name key, the JSON values and the data type both come from one
            // getStandardFilterInfo result, and the operators stay empty.
            JSValue standardFilterInfo = reportTypeMetadata.invokeMethod("getStandardFilterInfo", cacheKey);
            String filterValues = standardFilterInfo.get("filterValues").toJsonString();
            String filterType = standardFilterInfo.get("type").asString();
            info = new MobileFilterInfo(filterValues, filterType, type, CollectionsKt.emptyList());
            cache.put(cacheKey, info);
            return (MobileFilterInfo)info;
         }

         // Not reached for the five types the first switch lets through, since each case above
         // returns.
         throw new UnsupportedOperationException();
      } else {
         return (MobileFilterInfo)cached;
      }
   }

   /**
    * Hands each change of the report's filters to the callback, as the adapters of their global
    * filter items (the local ones, then the external ones): a global filter subscriber is added to
    * the report's runtime and kept as initialRoot, where the report's unbinding removes it.
    */
   public final void setReportFilterCallback(final Function1 callback) {
      // Runs on each store change and builds a new list for that call, with all items from
      // getGlobalFilterData with true first, then those with false.
      JSValue subscriber = JSRuntimeGlobalFilterSubscriber.getSubscriber(globalFilterStore -> {
         GlobalFilterRuntimeHelper helper = GlobalFilterRuntimeHelper.getInstance();
         ArrayList<DelegatingReportFilterItem> filters = new ArrayList<>();
         for (GlobalFilterItem item : helper.getGlobalFilterData(globalFilterStore, true)) {
            filters.add(new DelegatingReportFilterItem(item));
         }
         for (GlobalFilterItem item : helper.getGlobalFilterData(globalFilterStore, false)) {
            filters.add(new DelegatingReportFilterItem(item));
         }
         callback.invoke(filters);
      });
      // Assigned even when null, so a second call overwrites the earlier reference; this method
      // removes no earlier subscriber from the runtime.
      this.initialRoot = subscriber;
      // This is the first read of dashboardRuntime if nothing read it before, and that read needs
      // runtimeRoot set.
      if (subscriber != null) {
         ((JSRuntimeDashboardRuntime) this.dashboardRuntime.getValue()).addSubscriber(subscriber);
      }
   }

   /**
    * resolveFilter and RuntimeLazyFactory reach runtimeRoot only through this check.
    */
   public final JSValue requireRuntime() {
      JSValue runtime = this.runtimeRoot;
      if (runtime == null) {
         throw new IllegalStateException("Call bootstrap first!");
      } else {
         return runtime;
      }
   }

   public static final class Companion {
      private Companion() {
      }

      public Companion(int marker) {
         this();
      }
   }
}
