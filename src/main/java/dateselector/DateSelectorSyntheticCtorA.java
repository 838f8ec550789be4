/*
 * Stateless class whose public constructor discards its int argument.
 */
package dateselector;

public final class DateSelectorSyntheticCtorA {
    private DateSelectorSyntheticCtorA() {
    }

    public DateSelectorSyntheticCtorA(int i) {
        this();
    }
}
