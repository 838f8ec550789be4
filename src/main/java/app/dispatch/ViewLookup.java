/*
 * Finds one of three child views of a `ColorTileView` by `kind`. Kinds 0 and 1 use fixed ids, and
 * any other value uses the third id. `findViewById` returns null when no view with that id exists.
 */
package app.dispatch;

import kotlin.jvm.functions.Function0;

public final class ViewLookup implements Function0 {
   public final int kind;
   public final ColorTileView owner;

   public ViewLookup(ColorTileView owner, int kind) {
      this.kind = kind;
      this.owner = owner;
   }

   @Override
   public final Object invoke() {
      switch(this.kind) {
      case 0:
         return this.owner.findViewById(R.id.view_lookup_view);
      case 1:
         return this.owner.findViewById(R.id.dashboard_widget_layout_view);
      default:
         return this.owner.findViewById(R.id.view_lookup_view_2);
      }
   }
}
