/*
 * Abstract type with no members; the subscriber index routes it to swapFragment.
 */
package app.tabstack;

public abstract class TabStackEvent {}
