package com.salesforce.easdk.impl.ui.lens.chartbuilding;

import java.util.Map;

import kotlin.TuplesKt;
import kotlin.collections.MapsKt;

/**
 * Lookup tables keyed by date granularity. Simple granularities map to label resources; compound
 * ones like year-month also map to format patterns.
 */
public final class DateFormatMaps {
    public static final DateFormatMaps INSTANCE;
    public static final Map granularityLabelIds;
    public static final Map compoundLabelIds;
    public static final Map compoundPatterns;
    public static final Map compoundFieldPatterns;

    static {
        DateFormatMaps instance = new DateFormatMaps();
        INSTANCE = instance;
        granularityLabelIds = MapsKt.mapOf(TuplesKt.to("year", 2132018807), TuplesKt.to("quarter", 2132018800), TuplesKt.to("month", 2132018797), TuplesKt.to("week", 2132018806), TuplesKt.to("year_fiscal", 2132018784), TuplesKt.to("quarter_fiscal", 2132018782), TuplesKt.to("month_fiscal", 2132018781), TuplesKt.to("week_fiscal", 2132018783), TuplesKt.to("day", 2132018779), TuplesKt.to("hour", 2132018793), TuplesKt.to("minute", 2132018795), TuplesKt.to("second", 2132018801));
        compoundLabelIds = MapsKt.mapOf(TuplesKt.to("year-month-day", 2132018778), TuplesKt.to("year-week", 2132018805), TuplesKt.to("year-month", 2132018796), TuplesKt.to("year-quarter", 2132018799), TuplesKt.to("year_fiscal-quarter_fiscal", 2132018785));
        // Each %s takes the same field name; parts are joined by three tildes. With field
        // CloseDate, year-month gives CloseDate_Year~~~CloseDate_Month.
        compoundPatterns = MapsKt.mapOf(TuplesKt.to("year-month-day", "%s_Year~~~%s_Month~~~%s_Day"), TuplesKt.to("year-week", "%s_Year~~~%s_Week"), TuplesKt.to("year-month", "%s_Year~~~%s_Month"), TuplesKt.to("year-quarter", "%s_Year~~~%s_Quarter"), TuplesKt.to("year_fiscal-quarter_fiscal", "%s_Year_Fiscal~~~%s_Quarter_Fiscal"));
        // Same keys as the previous map, with the field name as suffix instead: year-month with
        // CloseDate gives year_CloseDate~~~month_CloseDate.
        compoundFieldPatterns = MapsKt.mapOf(TuplesKt.to("year-month-day", "year_%s~~~month_%s~~~day_%s"), TuplesKt.to("year-week", "year_%s~~~week_%s"), TuplesKt.to("year-month", "year_%s~~~month_%s"), TuplesKt.to("year-quarter", "year_%s~~~quarter_%s"), TuplesKt.to("year_fiscal-quarter_fiscal", "year_fiscal_%s~~~quarter_fiscal_%s"));
    }

    private DateFormatMaps() {}
}
