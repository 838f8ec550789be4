/*
 * Defers one of two composable calls behind a two-argument Kotlin function, with kind set by the
 * constructor used. The MetricCard constructor gives kind 0 and the Function0 constructor gives
 * kind 1. content therefore holds either a card or a callback, and invoke casts it back by kind.
 */
package feedback;

import androidx.compose.runtime.Composer;

import following.mcf.page.MetricCard;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import app.encoders.ChangedFlags;

import app.navigation5.FilterComposables;

public final class ComposableWrapper
  implements Function2
{
  public final int kind;

  public final Object content;

  public final int flags;

  public ComposableWrapper(int changed, int flags, Function0 content)
  {
    this.kind = 1;
    this.content = content;
    this.flags = flags;
  }

  public ComposableWrapper(MetricCard content, int flags)
  {
    this.kind = 0;
    this.content = content;
    this.flags = flags;
  }

  @Override
  public final Object invoke(Object originalObject, Object originalObject2) {
    Composer composer = (Composer)originalObject;
    Integer changed = (Integer)originalObject2;
    switch (this.kind) {
    case 0:
    {
      changed.intValue();
      // Kind 0 forces bit 0 of the stored flags on, so 4 becomes 5.
      int i = ChangedFlags.updateChangedFlags(this.flags | 0x1);
      MetricCards.loadEffect((MetricCard)this.content, 

        composer, 

        i);

      return Unit.INSTANCE;
    }
    default:
    {
      changed.getClass();
      int i = ChangedFlags.updateChangedFlags(1);
      // Kind 1 passes the value derived from the constant first and the raw stored flags second,
      // with the callback placed after the composer.
      FilterComposables.FilterButton(i, this.flags, 

        composer, 

        (Function0)this.content);

      return Unit.INSTANCE;
    }
    }
  }
}
