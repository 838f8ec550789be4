package com.salesforce.easdk.impl.ui.tooltip;

import android.content.Context;

import app.tooltip.TooltipBuilder;
import com.salesforce.easdk.impl.ui.tooltip.lib.Tooltip;

/**
 * This is a holder for the contract that turns a widget tooltip's build config into its view.
 */
final public class WidgetTooltip {

   public interface BuilderDelegate {
      Tooltip.TooltipView make(Context context, TooltipBuilder buildConfig);
   }
}
