/*
 * Supplies the values of FilterResolver's lazy properties, with kind choosing the runtime call.
 * Kind 0 gives the filters service, 1 the dashboard runtime wrapper and 2 that wrapper's filter
 * connector. Any other kind gives a VisualizationType chosen from the report format. Kind 2 reads
 * the resolver's dashboardRuntime, so it reuses the wrapper from kind 1 instead of making a second
 * one.
 */
package app.filter;

import com.salesforce.easdk.impl.bridge.runtime.runtime2.JSRuntimeDashboardRuntime;
import com.salesforce.easdk.impl.data.VisualizationType;

import kotlin.jvm.functions.Function0;

// Each kind backs one of the lazy properties of FilterResolver.
public final class RuntimeLazyFactory implements Function0 {
   public final int kind;
   public final FilterResolver resolver;

   public RuntimeLazyFactory(FilterResolver resolver, int kind) {
      this.kind = kind;
      this.resolver = resolver;
   }

   @Override
   public final Object invoke() {
      FilterResolver resolver = this.resolver;
      // Each branch reaches requireRuntime, directly or, for kind 2, through dashboardRuntime, so
      // a first read throws IllegalStateException until runtimeRoot is set.
      switch(this.kind) {
      case 0:
         return resolver.requireRuntime().invokeMethod("getFiltersService");
      case 1:
         return new JSRuntimeDashboardRuntime(resolver.requireRuntime().invokeMethod("getRuntime"));
      case 2:
         return ((JSRuntimeDashboardRuntime)resolver.dashboardRuntime.getValue()).getFilterConnector();
      default:
         String format = resolver.requireRuntime().invokeMethod("getReportFormat").asString();
         // Matches on the string's hashCode, then confirms with equals: MATRIX gives pivottable,
         // SUMMARY gives comparisontable, and anything else, TABULAR included, gives valuestable;
         // a hash match with an unequal string falls through to the later checks and ends at
         // valuestable.
         switch(format.hashCode()) {
         case -2027910207:
            if (format.equals("MATRIX")) {
               return VisualizationType.pivottable;
            }
         case -1139657850:
            if (format.equals("SUMMARY")) {
               return VisualizationType.comparisontable;
            }
         default:
            return VisualizationType.valuestable;
         case -834647555:
            return format.equals("TABULAR") ? VisualizationType.valuestable : VisualizationType.valuestable;
         }
      }
   }
}
