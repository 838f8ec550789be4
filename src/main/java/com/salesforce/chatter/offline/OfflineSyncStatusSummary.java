/*
 * Plain mutable holder for one step of a sync's progress, with public fields set directly and a
 * toString() for logging.
 */
package com.salesforce.chatter.offline;

/**
 * An object representing the status of an offline sync request.
 */
public class OfflineSyncStatusSummary {
    /**
     * Counts progress as stepNumber out of stepTotal, for example 3 of 10.
     */
    public int stepNumber;
    public String stepLabel;
    public String stepReason;
    public int stepTotal;

    @Override
    public String toString() {
        // 100 is only the starting capacity, and the builder grows for longer labels.
        StringBuilder builder = new StringBuilder(100);
        builder.append("OfflineSyncStatusSummary [stepNumber=").append(stepNumber)
                .append(", stepLabel=").append(stepLabel)
                .append(", stepReason=").append(stepReason)
                .append(", stepTotal=").append(stepTotal)
                .append(']');
        return builder.toString();
    }
}
