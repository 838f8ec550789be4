/*
 * An EvictStatus subtype that passes BatchStatus.SUCCEEDED to its superclass constructor.
 */
package lds.priming;

public final class CachePurgeSucceeded extends EvictStatus {
    public CachePurgeSucceeded() {
        super(BatchStatus.SUCCEEDED);
    }
}
