/*
 * At class load, builds two tables that turn enum ordinals into case numbers: one for the fourteen
 * FilterOperator2 constants and one for nine FieldDataType constants. Each table is filled in a
 * local array and only then stored in its static field.
 */
package filters;

import fields.FieldDataType;

// Maps enum ordinals to switch case indices.
public abstract class FilterSwitchMap {
    /**
     * Holds 1 to 14 in FilterOperator2 declaration order. Equals at ordinal 0 reads 1, and
     * LaterThanOrOn at ordinal 13 reads 14.
     */
    public static final int[] $SwitchMap$filters$FilterOperator2;
    /**
     * Holds 1 for DATE through 9 for COMBOBOX; any FieldDataType constant not listed keeps 0.
     */
    public static final int[] $SwitchMap$fields$FieldDataType;

    static {
        int[] operators = new int[FilterOperator2.values().length];
        // Each entry has its own catch, so a constant absent at runtime leaves its slot 0 and the
        // rest are still filled.
        try {
            operators[FilterOperator2.Equals.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            operators[FilterOperator2.NotEquals.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            operators[FilterOperator2.Contains.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
        }
        try {
            operators[FilterOperator2.NotContains.ordinal()] = 4;
        } catch (NoSuchFieldError e) {
        }
        try {
            operators[FilterOperator2.StartsWith.ordinal()] = 5;
        } catch (NoSuchFieldError e) {
        }
        try {
            operators[FilterOperator2.EndsWith.ordinal()] = 6;
        } catch (NoSuchFieldError e) {
        }
        try {
            operators[FilterOperator2.GreaterThan.ordinal()] = 7;
        } catch (NoSuchFieldError e) {
        }
        try {
            // GreaterThanOrEqual sits at ordinal 7, one past GreaterThan, and gets case 8.
            operators[FilterOperator2.GreaterThanOrEqual.ordinal()] = 8;
        } catch (NoSuchFieldError e) {
        }
        try {
            operators[FilterOperator2.LessThan.ordinal()] = 9;
        } catch (NoSuchFieldError e) {
        }
        try {
            operators[FilterOperator2.LessThanOrEqual.ordinal()] = 10;
        } catch (NoSuchFieldError e) {
        }
        try {
            operators[FilterOperator2.EarlierThan.ordinal()] = 11;
        } catch (NoSuchFieldError e) {
        }
        try {
            operators[FilterOperator2.EarlierThanOrOn.ordinal()] = 12;
        } catch (NoSuchFieldError e) {
        }
        try {
            operators[FilterOperator2.LaterThan.ordinal()] = 13;
        } catch (NoSuchFieldError e) {
        }
        try {
            operators[FilterOperator2.LaterThanOrOn.ordinal()] = 14;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$filters$FilterOperator2 = operators;
        // Sized from FieldDataType.values(), so the table covers every constant even though only
        // nine get a case.
        int[] dataTypes = new int[FieldDataType.values().length];
        try {
            dataTypes[FieldDataType.DATE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            dataTypes[FieldDataType.INT.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            dataTypes[FieldDataType.DOUBLE.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
        }
        try {
            dataTypes[FieldDataType.CURRENCY.ordinal()] = 4;
        } catch (NoSuchFieldError e) {
        }
        try {
            dataTypes[FieldDataType.PERCENT.ordinal()] = 5;
        } catch (NoSuchFieldError e) {
        }
        try {
            dataTypes[FieldDataType.BOOLEAN.ordinal()] = 6;
        } catch (NoSuchFieldError e) {
        }
        try {
            dataTypes[FieldDataType.STRING.ordinal()] = 7;
        } catch (NoSuchFieldError e) {
        }
        try {
            dataTypes[FieldDataType.PICKLIST.ordinal()] = 8;
        } catch (NoSuchFieldError e) {
        }
        try {
            dataTypes[FieldDataType.COMBOBOX.ordinal()] = 9;
        } catch (NoSuchFieldError e) {
        }
        // Stored last, after every try, so the published table is complete.
        $SwitchMap$fields$FieldDataType = dataTypes;
    }
}
