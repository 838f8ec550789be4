package app.layout3;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class ViewSizer {
   /**
    * Assumes the layout params are a RecyclerView.LayoutParams; any other type throws ClassCastException.
    */
   public static void setViewWidth(int width, View view) {
      RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) view.getLayoutParams();
      layoutParams.width = width;
      // Keeps the height as last measured and only fixes the new width exactly.
      view.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(view.getMeasuredHeight(), View.MeasureSpec.EXACTLY));
      view.requestLayout();
   }
}
