/*
 * Defers either the metric-card layout or the scope button composable, picked by the kind passed
 * in: 0 for the layout and any other value for the button. The three untyped fields are cast back
 * per kind. For kind 0 they are a MetricCard, a LoadMarker and a Function1; otherwise they are a
 * ScopeData, a Function0 and a ContentLambda. A mismatched kind and argument set throws
 * ClassCastException only when invoke runs, not at construction.
 */
package feedback;

import androidx.compose.runtime.Composer;

import com.salesforce.mobilecustomization.framework.instrumentation.LoadMarker;

import following.mcf.page.MetricCard;

import kotlin.Function;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import app.encoders.ChangedFlags;

import app.search6.ScopeData;

import app.search6.ScopeSelectorKt;

import lambdas.ContentLambda;

public final class ComposableWrapperTwo
  implements Function2
{
  public final int kind;

  public final Object first;

  public final Object second;

  public final Function third;

  public final int flags;

  public ComposableWrapperTwo(Object first, Object second, Function third, int flags, int kind)
  {
    this.kind = kind;
    this.first = first;
    this.second = second;
    this.third = third;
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
      // Both branches force bit 0 of flags on before the update, so a stored 2 becomes 3.
      int i = ChangedFlags.updateChangedFlags(this.flags | 0x1);
      MetricCards.MetricCardLayout((MetricCard)this.first, (LoadMarker)this.second, (Function1)this.third, 

        composer, 

        i);

      return Unit.INSTANCE;
    }
    default:
    {
      changed.getClass();
      int i = ChangedFlags.updateChangedFlags(this.flags | 0x1);
      ScopeSelectorKt.ScopeButton((ScopeData)this.first, (Function0)this.second, (ContentLambda)this.third, 

        composer, 

        i);

      return Unit.INSTANCE;
    }
    }
  }
}
