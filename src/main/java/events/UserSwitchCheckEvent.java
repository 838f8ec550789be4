package events;

/**
 * Posted when a user switch is about to be checked; it carries nothing.
 */
public final class UserSwitchCheckEvent {}
