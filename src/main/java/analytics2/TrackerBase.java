/*
 * Tracker base that fetches the Instrumentation singleton when it is constructed.
 */
package analytics2;

public class TrackerBase extends BaseTracker {
    public final Instrumentation dispatcher = Instrumentation.getInstance();

}
