/*
 * Derives display data from the NativeReport inside a ReportSummaryData, and variant chooses what
 * invoke returns. Variant 0 returns a list of ReportOverview pairs, 1 a flat row-major list of
 * ReportGridData cells, 2 the grid's column count, 3 the report name, and any other value the
 * report id. Variants 0 and 1 take aggregate column labels from the extended metadata and
 * aggregate labels from the fact map. The fact map is keyed "T!T" for the grand total and
 * "<row>!T" for a grouping's row. Missing labels become empty strings, and missing metadata yields
 * an empty list.
 */
package app.report3;

import com.salesforce.report.models.AggregateColumnInfo;
import com.salesforce.report.models.FactItem;
import com.salesforce.report.models.FactItemAggregate;
import com.salesforce.report.models.Grouping;
import com.salesforce.report.models.GroupingColumnInfo;
import com.salesforce.report.models.GroupingsDown;
import com.salesforce.report.models.NativeReport;
import com.salesforce.report.models.ReportExtendedMetadata;
import com.salesforce.report.models.ReportMetadata;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import kotlin.jvm.functions.Function0;

public final class ReportDataSupplier implements Function0 {
    /**
     * Selects the branch of invoke; fixed at construction.
     */
    public final int variant;
    /**
     * Source of the report, read again on every invoke; nothing is cached.
     */
    public final ReportSummaryData wrapper;

    public ReportDataSupplier(ReportSummaryData wrapper, int i) {
        this.variant = i;
        this.wrapper = wrapper;
    }

    @Override
    public final Object invoke() {
        String str;
        int i = this.variant;
        ReportSummaryData wrapper = this.wrapper;
        switch (i) {
            case 0:
                ArrayList arrayList = new ArrayList();
                ReportMetadata reportMetadata = wrapper.report.getReportMetadata();
                // Without metadata or an aggregate list the result is an empty list.
                if (reportMetadata != null) {
                    List<String> aggregates = reportMetadata.getAggregates();
                    if (aggregates != null) {
                        NativeReport nativeReport = wrapper.report;
                        ReportExtendedMetadata reportExtendedMetadata = nativeReport.getReportExtendedMetadata();
                        Map<String, AggregateColumnInfo> aggregateColumnInfo = reportExtendedMetadata != null ? reportExtendedMetadata.getAggregateColumnInfo() : null;
                        Map<String, FactItem> factMap = nativeReport.getFactMap();
                        FactItem factItem = factMap != null ? factMap.get("T!T") : null;
                        List<FactItemAggregate> aggregates2 = factItem != null ? factItem.getAggregates() : null;
                        int size = aggregates.size();
                        // The i-th aggregate name is paired with the i-th entry of the grand-total
                        // aggregates. That list must therefore be at least as long as the name
                        // list, or get throws IndexOutOfBoundsException; a null list instead gives
                        // empty values.
                        for (int i2 = 0; i2 < size; i2++) {
                            AggregateColumnInfo aggregateColumnInfo2 = aggregateColumnInfo != null ? aggregateColumnInfo.get(aggregates.get(i2)) : null;
                            // A name absent from the column info, or one with a null label, yields
                            // "".
                            if (aggregateColumnInfo2 == null || (str = aggregateColumnInfo2.getLabel()) == null) {
                                str = "";
                            }
                            FactItemAggregate factItemAggregate = aggregates2 != null ? aggregates2.get(i2) : null;
                            String label = factItemAggregate != null ? factItemAggregate.getLabel() : null;
                            arrayList.add(new ReportOverview(str, label != null ? label : ""));
                        }
                    }
                }
                return arrayList;
            case 1:
                ArrayList arrayList2 = new ArrayList();
                ReportMetadata reportMetadata2 = wrapper.report.getReportMetadata();
                List<String> aggregates3 = reportMetadata2 != null ? reportMetadata2.getAggregates() : null;
                NativeReport nativeReport2 = wrapper.report;
                GroupingsDown groupingsDown = nativeReport2.getGroupingsDown();
                List<Grouping> groupings = groupingsDown != null ? groupingsDown.getGroupings() : null;
                // Both the aggregate names and the groupings must exist; otherwise an empty grid
                // is returned.
                if (aggregates3 != null && groupings != null) {
                    ReportExtendedMetadata reportExtendedMetadata2 = nativeReport2.getReportExtendedMetadata();
                    Map<String, AggregateColumnInfo> aggregateColumnInfo3 = reportExtendedMetadata2 != null ? reportExtendedMetadata2.getAggregateColumnInfo() : null;
                    ReportExtendedMetadata reportExtendedMetadata3 = nativeReport2.getReportExtendedMetadata();
                    // label of the top-level grouping
                    String str2 = "";
                    if (reportExtendedMetadata3 != null) {
                        Map<String, GroupingColumnInfo> groupingColumnInfo = reportExtendedMetadata3.getGroupingColumnInfo();
                        if (groupingColumnInfo != null) {
                            Collection<GroupingColumnInfo> values = groupingColumnInfo.values();
                            if (values != null) {
                                Iterator<GroupingColumnInfo> it = values.iterator();
                                GroupingColumnInfo groupingColumnInfo2 = null;
                                // Takes the first column info at grouping level 0 in the map's
                                // iteration order; if none is found the header cell stays empty.
                                while (true) {
                                    if (!it.hasNext()) {
                                        break;
                                    }
                                    GroupingColumnInfo next = it.next();
                                    if (next.getGroupingLevel() == 0) {
                                        groupingColumnInfo2 = next;
                                        break;
                                    }
                                }
                                String topLabel = groupingColumnInfo2 != null ? groupingColumnInfo2.getLabel() : null;
                                if (topLabel != null) {
                                    str2 = topLabel;
                                }
                            }
                        }
                    }
                    // The header row is this grouping label followed by one label per aggregate,
                    // so its width equals the count variant 2 returns.
                    arrayList2.add(new ReportGridData(str2));
                    int size2 = aggregates3.size();
                    for (int i3 = 0; i3 < size2; i3++) {
                        AggregateColumnInfo aggregateColumnInfo4 = aggregateColumnInfo3 != null ? aggregateColumnInfo3.get(aggregates3.get(i3)) : null;
                        String label2 = aggregateColumnInfo4 != null ? aggregateColumnInfo4.getLabel() : null;
                        if (label2 == null) {
                            label2 = "";
                        }
                        arrayList2.add(new ReportGridData(label2));
                    }
                    int size3 = groupings.size();
                    for (int i4 = 0; i4 < size3; i4++) {
                        // Unlike the other cells, a grouping's label is not replaced by "" when
                        // null.
                        String label3 = groupings.get(i4).getLabel();
                        arrayList2.add(new ReportGridData(label3));
                        Map<String, FactItem> factMap2 = nativeReport2.getFactMap();
                        // Row totals are keyed by the grouping's position: the first grouping
                        // reads "0!T", the second "1!T".
                        FactItem factItem2 = factMap2 != null ? factMap2.get(i4 + "!T") : null;
                        List<FactItemAggregate> aggregates4 = factItem2 != null ? factItem2.getAggregates() : null;
                        int size4 = aggregates3.size();
                        // Loops over the aggregate names, not the fact list, so every row is as
                        // wide as the header. A fact list shorter than that throws
                        // IndexOutOfBoundsException.
                        for (int i5 = 0; i5 < size4; i5++) {
                            FactItemAggregate factItemAggregate2 = aggregates4 != null ? aggregates4.get(i5) : null;
                            String label4 = factItemAggregate2 != null ? factItemAggregate2.getLabel() : null;
                            if (label4 == null) {
                                label4 = "";
                            }
                            arrayList2.add(new ReportGridData(label4));
                        }
                    }
                }
                return arrayList2;
            case 2:
                ReportMetadata reportMetadata3 = wrapper.report.getReportMetadata();
                List<String> aggregates5 = reportMetadata3 != null ? reportMetadata3.getAggregates() : null;
                // One column for the grouping label plus one per aggregate. With 3 aggregates this
                // gives 4, and with 2 groupings variant 1 returns 4 header cells plus 2 rows of 4,
                // for 12 cells. No aggregates give 1.
                return Integer.valueOf((aggregates5 != null ? aggregates5.size() : 0) + 1);
            case 3:
                return wrapper.report.getReportName();
            default:
                return wrapper.report.getReportId();
        }
    }
}
