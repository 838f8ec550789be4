package app.layout3;

import android.view.View;

import androidx.recyclerview.widget.g0_2;

public class ViewSizer {
   /**
    * Assumes the layout params are a g0_2; any other type throws ClassCastException.
    */
   public static void setViewWidth(int width, View view) {
      g0_2 layoutParams = (g0_2) view.getLayoutParams();
      layoutParams.width = width;
      // Keeps the height as last measured and only fixes the new width exactly.
      view.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(view.getMeasuredHeight(), View.MeasureSpec.EXACTLY));
      view.requestLayout();
   }
}
