/*
 * Holds fixed lookup tables for date grouping. They are keyed by single granularity names such as
 * year or week_fiscal, and by compound names that join granularities with a hyphen. Single names
 * map to string resource ids. Compound names map to a label resource and to two format patterns
 * whose parts are separated by ~~~. For example, formatting year-month with CloseDate supplied for
 * every %s gives CloseDate_Year~~~CloseDate_Month from compoundPatterns and
 * year_CloseDate~~~month_CloseDate from compoundFieldPatterns.
 */
package com.salesforce.easdk.impl.ui.lens.chartbuilding;

import com.salesforce.chatter.R;
import java.util.Map;

import kotlin.TuplesKt;
import kotlin.collections.MapsKt;

public final class DateFormatMaps {
    public static final DateFormatMaps INSTANCE;
    public static final Map granularityLabelIds;
    public static final Map compoundLabelIds;
    public static final Map compoundPatterns;
    public static final Map compoundFieldPatterns;

    static {
        DateFormatMaps instance = new DateFormatMaps();
        INSTANCE = instance;
        // Keys are exact lowercase strings, and the fiscal variants are separate keys, so a lookup
        // using any other spelling or case returns null.
        granularityLabelIds = MapsKt.mapOf(TuplesKt.to("year", R.string.date_format_maps_year), TuplesKt.to("quarter", R.string.date_format_maps_quarter), TuplesKt.to("month", R.string.date_format_maps_month), TuplesKt.to("week", R.string.date_format_maps_week), TuplesKt.to("year_fiscal", R.string.date_format_maps_year_fiscal), TuplesKt.to("quarter_fiscal", R.string.date_format_maps_quarter_fiscal), TuplesKt.to("month_fiscal", R.string.date_format_maps_month_fiscal), TuplesKt.to("week_fiscal", R.string.date_format_maps_week_fiscal), TuplesKt.to("day", R.string.date_format_maps_day), TuplesKt.to("hour", R.string.date_format_maps_hour), TuplesKt.to("minute", R.string.date_format_maps_minute), TuplesKt.to("second", R.string.date_format_maps_second));
        compoundLabelIds = MapsKt.mapOf(TuplesKt.to("year-month-day", R.string.date_format_maps_year_month_day), TuplesKt.to("year-week", R.string.date_format_maps_year_week), TuplesKt.to("year-month", R.string.date_format_maps_year_month), TuplesKt.to("year-quarter", R.string.date_format_maps_year_quarter), TuplesKt.to("year_fiscal-quarter_fiscal", R.string.date_format_maps_year_fiscal_quarter_fiscal));
        // All three compound maps use the same five keys, so a key found in compoundLabelIds can
        // also be looked up here and in compoundFieldPatterns.
        compoundPatterns = MapsKt.mapOf(TuplesKt.to("year-month-day", "%s_Year~~~%s_Month~~~%s_Day"), TuplesKt.to("year-week", "%s_Year~~~%s_Week"), TuplesKt.to("year-month", "%s_Year~~~%s_Month"), TuplesKt.to("year-quarter", "%s_Year~~~%s_Quarter"), TuplesKt.to("year_fiscal-quarter_fiscal", "%s_Year_Fiscal~~~%s_Quarter_Fiscal"));
        compoundFieldPatterns = MapsKt.mapOf(TuplesKt.to("year-month-day", "year_%s~~~month_%s~~~day_%s"), TuplesKt.to("year-week", "year_%s~~~week_%s"), TuplesKt.to("year-month", "year_%s~~~month_%s"), TuplesKt.to("year-quarter", "year_%s~~~quarter_%s"), TuplesKt.to("year_fiscal-quarter_fiscal", "year_fiscal_%s~~~quarter_fiscal_%s"));
    }

    /**
     * The private constructor means INSTANCE is the only instance.
     */
    private DateFormatMaps() {}
}
