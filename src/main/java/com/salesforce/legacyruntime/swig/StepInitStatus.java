/*
 * Lists the outcomes of step initialization, each tied to an integer code. swigValue gives a
 * constant's code, and swigToEnum maps a code back to its constant.
 */
package com.salesforce.legacyruntime.swig;

public enum StepInitStatus {
    Successful,
    InvalidStepData,
    MissingRootNode,
    InvalidRootNode,
    InvalidQueryNode,
    MissingQueryNode,
    MissingEdgemart,
    ComparisonTableMultiFilterNotSupported,
    ComparisonTableFormulaNotSupported,
    ComparisonTableSAQLNotSupported,
    ComparisonTableDifferentSAQLNotSupported,
    ComparisonTableSaqlWithFormulaNotSupported,
    ComparisonTableMultiGroupingNotSupported,
    ComparisonTableInvalidQuery,
    ComparisonTableAdvancedFormulaNotSupported,
    ComparisonTableAggregatedFilterNotSupported,
    ComparisonTableMixedFormatNotSupported,
    ComparisonTableColumnNotResolved,
    ValueTablesMissingValues,
    PigqlStepInvalidPigql;

    /**
     * With the default constructor, the code equals declaration order, so Successful is 0 and
     * PigqlStepInvalidPigql is 19.
     */
    private final int swigValue;

    /**
     * Takes the current counter value and advances it; every constant declared here uses this
     * form.
     */
    private StepInitStatus() {
        this.swigValue = SwigNext.next++;
    }

    /**
     * Sets an explicit code, so any later default-built constants continue from that code plus
     * one.
     */
    private StepInitStatus(int swigValue) {
        this.swigValue = swigValue;
        SwigNext.next = swigValue + 1;
    }

    private StepInitStatus(StepInitStatus swigEnum) {
        this.swigValue = swigEnum.swigValue;
        SwigNext.next = this.swigValue + 1;
    }

    public final int swigValue() {
        return this.swigValue;
    }

    /**
     * First tries the constant at index swigValue, which works while codes match positions; for
     * example, 2 returns MissingRootNode at once. Otherwise it scans every constant and throws on
     * no match, as for 20 or -1.
     */
    public static StepInitStatus swigToEnum(int swigValue) {
        StepInitStatus[] swigValues = (StepInitStatus[]) StepInitStatus.class.getEnumConstants();
        if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
            return swigValues[swigValue];
        for (StepInitStatus swigEnum : swigValues) {
            if (swigEnum.swigValue == swigValue)
                return swigEnum;
        }
        throw new IllegalArgumentException("No enum " + StepInitStatus.class + " with value " + swigValue);
    }

    /**
     * The counter lives in a nested class because an enum constructor may not read the enum's own
     * non-constant static fields. It starts at 0 when first used.
     */
    public static class SwigNext {
        private static int next = 0;

        private SwigNext() {
        }
    }
}
