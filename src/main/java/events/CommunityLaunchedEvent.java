package events;

/**
 * Posted (sticky) once a switch to another community has launched; it carries nothing.
 */
public final class CommunityLaunchedEvent {}
