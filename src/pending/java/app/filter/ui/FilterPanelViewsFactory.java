/*
 * Looks up one part of an add-filter flow's container on each invoke: its header text, back button
 * or button panel. Any other index builds a new holder for the select-existing view instead. The
 * casts throw if a found view has a different type.
 */
package app.filter.ui;

import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.salesforce.easdk.R;

import kotlin.jvm.functions.Function0;

public final class FilterPanelViewsFactory implements Function0 {
   // Selects which view of the flow is returned.
   public final int caseIndex;
   public final FilterAddFlowController owner;

   public FilterPanelViewsFactory(FilterAddFlowController owner, int caseIndex) {
      this.caseIndex = caseIndex;
      this.owner = owner;
   }

   @Override
   public final Object invoke() {
      switch (this.caseIndex) {
         case 0:
            return (TextView) this.owner.container.findViewById(R.id.header);
         case 1:
            return (ImageView) this.owner.container.findViewById(R.id.backButton);
         case 2:
            return (ViewGroup) this.owner.container.findViewById(R.id.button_panel);
         default:
            return new FlowViewHolder(this.owner, R.id.selectExisting);
      }
   }
}
