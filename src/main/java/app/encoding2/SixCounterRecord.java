/*
 * Mutable holder of six public Long counters, each null until assigned.
 */
package app.encoding2;

public final class SixCounterRecord {
    public Long firstCount;
    public Long secondCount;
    public Long thirdCount;
    public Long fourthCount;
    public Long fifthCount;
    public Long sixthCount;

    public SixCounterRecord() {
        super();
    }
}
