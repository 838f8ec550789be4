/*
 * Empty class; its int constructor ignores the value and delegates.
 */
package dateselector;

public final class DateSelectorSyntheticCtorB {
    private DateSelectorSyntheticCtorB() {
    }

    public DateSelectorSyntheticCtorB(int i) {
        this();
    }
}
