package events;

/**
 * Asks the object home list to restore its starting sections (ObjectListRecyclerView), posted when
 * the list's search field loses focus. It carries nothing.
 */
public final class ResetSectionsEvent {}
