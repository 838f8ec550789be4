/*
 * Defers one of three composable calls that each take a single no-argument callback. Kind 0 shows
 * the disclaimer dialog, kind 1 shows the navigator and any other kind hides it. invoke requires
 * the second argument to be a non-null Integer, ignores its value, and gives every branch the
 * constant 1 through the flag update.
 */
package feedback;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import app.encoders.ChangedFlags;

import app.search6.Navigator2;

public final class ButtonLambda
  implements Function2
{
  public final int kind;

  public final Function0 content;

  /**
   * The changed argument is accepted but not stored.
   */
  public ButtonLambda(int changed, int kind, Function0 content)
  {
    this.kind = kind;
    this.content = content;
  }

  @Override
  public final Object invoke(Object originalObject, Object it) {
    Composer composer = (Composer)originalObject;
    ((Integer)it).getClass();
    int i;
    switch (this.kind) {
    case 0:
      i = ChangedFlags.updateChangedFlags(1);
      GaiSummaryCardKt.DisclaimerDialog(this.content, 

        composer, 

        i);

      return Unit.INSTANCE;
    case 1:
      i = ChangedFlags.updateChangedFlags(1);
      Navigator2.showNavigator(this.content, 

        composer, 

        i);

      return Unit.INSTANCE;
    default:
      i = ChangedFlags.updateChangedFlags(1);
      Navigator2.hideNavigator(this.content, 

        composer, 

        i);

      return Unit.INSTANCE;
    }
  }
}
