/*
 * Runs prediction work off a timer: each run hands a StartPredictionLambda bound to this task onto
 * a coroutine scope backed by the main dispatcher. That lambda, which receives this task with its
 * tracker and view, therefore runs on the main dispatcher instead of the Timer's thread.
 */
package prediction2;

import coroutines.CoroutineDispatchers;
import coroutines.CoroutineLauncher;

import kotlinx.coroutines.Dispatchers;

import kotlinx.coroutines.CoroutineDispatcher;

import android.view.View;

import java.util.TimerTask;

public final class PredictionTimerTask extends TimerTask {
  public final PredictionTracker tracker;
  public final View view;

  public PredictionTimerTask(final PredictionTracker tracker, final View view) {
    this.tracker = tracker;
    this.view = view;
  }

  @Override
  public final void run() {
    // Reading the field makes sure the dispatchers are initialized.
    CoroutineDispatcher dispatcher = CoroutineDispatchers.dispatcher;
    CoroutineLauncher.launch(
            kotlinx.coroutines.CoroutineScopeKt.CoroutineScope(Dispatchers.getMain()),
            null, null, new StartPredictionLambda(this), 3);
  }
}
