/*
 * An EvictStatus subtype that passes BatchStatus.STARTED to its superclass constructor.
 */
package lds.priming;

public final class CachePurgeStarted extends EvictStatus {
    public CachePurgeStarted() {
        super(BatchStatus.STARTED);
    }
}
