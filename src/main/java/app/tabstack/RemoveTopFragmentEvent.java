/*
 * Event that carries no data; the subscriber index routes it to removeTopFragment.
 */
package app.tabstack;

public class RemoveTopFragmentEvent {

    public RemoveTopFragmentEvent() { }
}
