/*
 * Receives prediction results as a PredictionListener and forwards each one, paired with the
 * current resultCount, to an optional TrackerDelegate along with its timestamp. Results are
 * dropped when no delegate is set.
 */
package prediction2;

import prediction3.CalendarCardBinding;
import prediction3.PredictionResult;

import com.salesforce.android.einsteinscreenparser.TrackerDelegate;
import com.salesforce.android.einsteinscreenparser.prediction.PredictionListener;

import java.util.Timer;

public final class PredictionTracker implements PredictionListener {
  public TrackerDelegate delegate;
  public CalendarCardBinding model;
  public Timer timer;
  public int resultCount;
  public long intervalMillis = 2000L;
  public final long startTime = System.currentTimeMillis();

  static {
    new Companion(0);
  }

  @Override
  public final void predicted(final PredictionResult result, final long timestamp) {
    // Copying the field once means the null check and the call use the same delegate even if the
    // field is reassigned in between.
    final TrackerDelegate delegate = this.delegate;
    if (delegate != null) {
      delegate.trackerDidUpdateResult(new TrackedResult(resultCount, result), timestamp);
    }
  }

  public static final class Companion {
    private Companion() {}

    public Companion(int marker) {
      this();
    }
  }
}
