/*
 * Abstract class with no state; the public int constructor only delegates to the private
 * no-argument one.
 */
package app.calendar6;

public abstract class ReminderConstants {
    public ReminderConstants(int i) {
        this();
    }

    private ReminderConstants() {
    }
}
