/*
 * Empty class with no members, so instances hold no state.
 */
package app.events;

public class NavigationEventMarker {

}
