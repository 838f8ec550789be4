package events;

/**
 * Has no fields and no equals override, so every instance is distinct.
 */
public final class ResetSectionsEvent {}
