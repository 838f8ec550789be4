/*
 * No fields; the public constructor accepts an int and ignores it.
 */
package dateselector;

public final class DateSelectorSyntheticCtorC {
    private DateSelectorSyntheticCtorC() {
    }

    public DateSelectorSyntheticCtorC(int i) {
        this();
    }
}
