/*
 * Packs the arguments of one of four composable calls into a two-argument Kotlin function that a
 * Compose composer invokes later. Each constructor fixes kind at 0 to 3 and stores its values in
 * the shared untyped fields first, second, third and text, plus an int. invoke casts these back
 * according to kind and calls the matching composable with the composer it receives. The caller's
 * second argument is only checked to be a non-null Integer, and its value is never used.
 */
package feedback;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import com.salesforce.android.lanmera.data.ThemeInfo;
import com.salesforce.tesdk.data.model.FeedbackStatus;

import app.filter.date.LightningReportFilterItem;

import app.navigation5.DataItemViews;

import app.navigation5.FilterComposables;

import app.search6.AvatarComposables;

import androidx.compose.ui.graphics.Shape;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import app.encoders.ChangedFlags;

public final class FeedbackComposableWrapper
  implements Function2
{
  public final int kind;

  public final Object first;

  public final Object second;

  public final Object third;

  /**
   * Holds a String for kinds 0, 1 and 3 but a LightningReportFilterItem for kind 2, so the cast in
   * invoke depends on kind.
   */
  public final Object text;

  /**
   * Holds the flags argument for kinds 0, 1 and 3; the kind 2 constructor stores its last argument
   * here instead.
   */
  public final int count;

  public FeedbackComposableWrapper(String text, FeedbackStatus source, Function0 onDismiss, Function0 onRetry, int flags)
  {
    this.kind = 0;
    this.text = text;
    this.first = source;
    this.second = onDismiss;
    this.third = onRetry;
    this.count = flags;
  }

  public FeedbackComposableWrapper(List items, String text, Function2 origin, Function1 onDismiss, int flags)
  {
    this.kind = 1;
    this.first = items;
    this.text = text;
    this.second = origin;
    this.third = onDismiss;
    this.count = flags;
  }

  /**
   * The flags parameter of this constructor is not stored, and only the final int reaches invoke.
   */
  public FeedbackComposableWrapper(LightningReportFilterItem text, Integer first, Function0 second, Function0 third, int flags, int count)
  {
    this.kind = 2;
    this.text = text;
    this.first = first;
    this.second = second;
    this.third = third;
    this.count = count;
  }

  public FeedbackComposableWrapper(Modifier first, ThemeInfo second, Shape third, String text, int flags)
  {
    this.kind = 3;
    this.first = first;
    this.second = second;
    this.third = third;
    this.text = text;
    this.count = flags;
  }

  @Override
  public final Object invoke(Object originalObject, Object originalObject2) {
    switch (this.kind) {
    case 0:
    {
      Composer composer = (Composer)originalObject;
      ((Integer)originalObject2).getClass();
      // Bit 0 is forced on before the update, so a stored value of 6 becomes 7 and a value of 7
      // stays 7.
      int i = ChangedFlags.updateChangedFlags(this.count | 0x1);
      FollowingComposables.renderFeedbackRow((String)this.text, (FeedbackStatus)this.first, (Function0)this.second, (Function0)this.third, 

        composer, 

        i);

      return Unit.INSTANCE;
    }
    case 1:
    {
      Composer composer = (Composer)originalObject;
      ((Integer)originalObject2).intValue();
      int i = ChangedFlags.updateChangedFlags(this.count | 0x1);
      // Besides the composer, this call gets the list, the title text, a two-argument callback and
      // the dismiss function.
      FilterComposables.FilterGroupWithTitle((List)this.first, (String)this.text, (Function2)this.second, (Function1)this.third, 

        composer, 

        i);

      return Unit.INSTANCE;
    }
    case 2:
    {
      Composer composer = (Composer)originalObject;
      ((Integer)originalObject2).getClass();
      // Kind 2 always passes the constant 1 here and hands the stored int over separately as the
      // last argument.
      int i = ChangedFlags.updateChangedFlags(1);
      DataItemViews.dataItemCard((LightningReportFilterItem)this.text, (Integer)this.first, (Function0)this.second, (Function0)this.third, 

        composer, 

        i, this.count);

      return Unit.INSTANCE;
    }
    // Only kind 3 reaches this branch, because the constructors produce no other value.
    default:
    {
      Composer composer = (Composer)originalObject;
      ((Integer)originalObject2).getClass();
      int i = ChangedFlags.updateChangedFlags(this.count | 0x1);
      AvatarComposables.AgentAvatar((Modifier)this.first, (ThemeInfo)this.second, (Shape)this.third, (String)this.text, 

        composer, 

        i);

      return Unit.INSTANCE;
    }
    }
  }
}
