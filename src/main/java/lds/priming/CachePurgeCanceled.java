/*
 * An EvictStatus subtype that passes BatchStatus.CANCELED to its superclass constructor.
 */
package lds.priming;

public final class CachePurgeCanceled extends EvictStatus {
    public CachePurgeCanceled() {
        super(BatchStatus.CANCELED);
    }
}
