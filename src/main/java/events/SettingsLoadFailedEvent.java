package events;

/**
 * Sticky event read by the launch plan: while one is pending, the load of the configuration
 * settings counts as failed; it carries nothing.
 */
public final class SettingsLoadFailedEvent {}
