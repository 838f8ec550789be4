/*
 * States a search result counter moves through in one counting cycle.
 */
package search.counter;

public enum CounterState {
    NOT_STARTED,
    HAS_RESULTS,
    ENDED
}
