/*
 * Defers either the comment options dialog or the scope selector composable; kind 0 picks the
 * dialog and any other value picks the selector. The fields are cast by kind. For the dialog,
 * items must be a SnapshotStateList, first a MutableState, second and callback Function0 values
 * and third a SheetState. For the selector, first is an unbounded max-count style, second a
 * ScopeData, callback a Function1 and third a ContentLambda. The constructor's flags argument is
 * not stored.
 */
package feedback;

import androidx.compose.material3.SheetState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;

import com.salesforce.android.sharedui.components.MaxCountStyle;

import java.util.List;

import kotlin.Function;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import app.encoders.ChangedFlags;

import app.encoders.CommentOptionsDialog;

import androidx.compose.runtime.snapshots.SnapshotStateList;

import app.search6.ScopeData;

import app.search6.ScopeSelectorKt;

import lambdas.ContentLambda;

public final class MaxCountLambda
  implements Function2
{
  public final int kind;

  public final List items;

  public final Object first;

  public final Object second;

  public final Function callback;

  public final Object third;

  public MaxCountLambda(List items, Object first, Object second, Function callback, Object third, int flags, int kind)
  {
    this.kind = kind;
    this.items = items;
    this.first = first;
    this.second = second;
    this.callback = callback;
    this.third = third;
  }

  @Override
  public final Object invoke(Object originalObject, Object composer) {
    // The parameter named composer is the Integer changed value and only needs to be non-null; the
    // first parameter is the actual Composer.
    Composer composer1; int i; switch (this.kind) {
    case 0:
      composer1 = (Composer)originalObject;
      ((Integer)composer).getClass();

      // The dialog branch always passes the fixed value 55 and the selector branch the fixed value
      // 1; neither uses the caller's value.
      i = ChangedFlags.updateChangedFlags(55);
      CommentOptionsDialog.showCommentOptions((SnapshotStateList)this.items, (MutableState)this.first, (Function0)this.second, (Function0)this.callback, (SheetState)this.third, 

        composer1, 

        i);

      return Unit.INSTANCE;
    default:
      composer1 = (Composer)originalObject;
      ((Integer)composer).getClass();

      i = ChangedFlags.updateChangedFlags(1);
      // The selector receives items as a plain List, so any List works here.
      ScopeSelectorKt.ScopeSelector(this.items, (MaxCountStyle.Unbounded)this.first, (ScopeData)this.second, (Function1)this.callback, (ContentLambda)this.third, 

        composer1, 

        i);

      return Unit.INSTANCE;
    }
  }
}
