/*
 * Declares two contracts for tooltips: TooltipView, which a tooltip exposes for showing, hiding,
 * removing, retexting, recoloring and moving it, and Callback, for listeners told of its show,
 * failure, hide and close events.
 */
package com.salesforce.easdk.impl.ui.tooltip.lib;

import android.content.res.ColorStateList;
import android.widget.TextView;

import androidx.annotation.StringRes;

final public class Tooltip {

   public interface TooltipView {
      boolean isAttached();

      int getTooltipId();

      void show();

      void hide();

      void remove();

      boolean isShown();

      void setText(CharSequence text);

      void setText(@StringRes int resId);

      /**
       * A ColorStateList lets the text color change with view state, while the int overload sets
       * one fixed color.
       */
      void setTextColor(ColorStateList colors);

      void setTextColor(int color);

      void offsetXTo(float x);

      void offsetXBy(float dx);

      void offsetTo(int x, int y);

      void offsetBy(int dx, int dy);

      void requestLayout();

      TextView getTextView();
   }

   public interface Callback {
      void onTooltipShown(Tooltip.TooltipView view);

      void onTooltipFailed(Tooltip.TooltipView view);

      void onTooltipHidden(Tooltip.TooltipView view);

      void onTooltipClose(Tooltip.TooltipView view, boolean fromUser, boolean touchInside);
   }
}
