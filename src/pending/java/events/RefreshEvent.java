package events;

/**
 * Posted by the refresh rules when the page has refreshed; the bridge fragment hides its pull
 * indicators on it. Has no fields.
 */
public final class RefreshEvent {}
