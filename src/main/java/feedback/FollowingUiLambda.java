/*
 * Captures the following UI state, the feedback status and four callbacks for the metric-card
 * composable, then replays them through a two-argument Kotlin function. invoke casts the first
 * argument to a Composer, requires the second to be a non-null Integer without using its value,
 * and renders the cards.
 */
package feedback;

import androidx.compose.runtime.Composer;

import com.salesforce.tesdk.data.model.FeedbackStatus;
import com.salesforce.tesdk.following.FollowingUIState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import app.encoders.ChangedFlags;

public final class FollowingUiLambda
  implements Function2
{
  public final FollowingUIState state;

  public final FeedbackStatus status;

  public final Function1 onAction;

  public final Function0 onDismiss;

  public final Function1 onRetry;

  public final Function0 onClose;

  /**
   * The changed argument is accepted but not stored, so invoke cannot forward it.
   */
  public FollowingUiLambda(FollowingUIState state, FeedbackStatus status, Function1 onAction, Function0 onDismiss, Function1 onRetry, Function0 onClose, int changed)
  {
    this.state = state;
    this.status = status;
    this.onAction = onAction;
    this.onDismiss = onDismiss;
    this.onRetry = onRetry;
    this.onClose = onClose;
  }

  @Override
  public final Object invoke(Object composer, Object it) {
    Composer composer1 = (Composer)composer;
    ((Integer)it).getClass();

    // The flag update always receives the constant 1, whatever value the caller passed.
    FollowingComposables.renderMetricCards(this.state, this.status, this.onAction, this.onDismiss, this.onRetry, this.onClose, 

      composer1, 

      ChangedFlags.updateChangedFlags(1));
    return Unit.INSTANCE;
  }
}
