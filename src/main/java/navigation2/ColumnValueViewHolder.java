/*
 * A RecyclerView row holder that builds single-line TextViews for column values using its
 * container's context, keeping the container and a binding callback from construction. Widths and
 * the selected text colour come from lazy static values computed on first use.
 */
package navigation2;

import com.salesforce.chatter.R;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.TypedValue;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;

import app.dispatch.DispatchLambda;

import kotlin.Lazy;
import kotlin.LazyKt;

public final class ColumnValueViewHolder extends RecyclerView.ViewHolder {
    public static final NavDirectionsNoInstance companion;
    public static final Lazy selectedWidth$delegate;
    public static final Lazy placeholderWidth$delegate;
    public static final Lazy selectedTextColor$delegate;
    public final LinearLayoutCompat container;
    public final DispatchLambda columnBinding;

    /**
     * Builds a TextView in the column-value style for one value; z marks a selected cell, which
     * gets the grey colour and, below, a fixed width.
     */
    public final TextView createTextView(String str, boolean z) {
        Context context = this.container.getContext();
        TextView textView = new TextView(context, null, 0, R.style.Text_ColumnValue);
        LinearLayoutCompat.LayoutParams layoutParams = null;
        if (z) {
            NavDirectionsNoInstance navDirectionsNoInstance = companion;
            navDirectionsNoInstance.getClass();
            textView.setTextColor(((Number) selectedTextColor$delegate.getValue()).intValue());
        }
        // Selected cells get a fixed width, the others share the remaining space
        if (z) {
            NavDirectionsNoInstance navDirectionsNoInstance2 = companion;
            navDirectionsNoInstance2.getClass();
            layoutParams = new LinearLayoutCompat.LayoutParams(((Number) selectedWidth$delegate.getValue()).intValue(), -2);
        }
        // Unselected cells get width 0 with weight 1.0, so in a LinearLayout they split the free
        // space equally; -2 is WRAP_CONTENT height.
        if (layoutParams == null) {
            layoutParams = new LinearLayoutCompat.LayoutParams(0, -2, 1.0f);
        }
        textView.setLayoutParams(layoutParams);
        // One line ending in an ellipsis keeps long values from wrapping onto more lines.
        textView.setMaxLines(1);
        textView.setEllipsize(TextUtils.TruncateAt.END);
        textView.setText(str);
        return textView;
    }

    public ColumnValueViewHolder(LinearLayoutCompat linearLayoutCompat, DispatchLambda dispatchLambda) {
        super(linearLayoutCompat);
        this.container = linearLayoutCompat;
        this.columnBinding = dispatchLambda;
    }

    /** The header column's width, the card's padding (the theme's placeholder width) and the header's grey. */
    private static int dpToPx(int dp) {
        // Converts with the system display metrics and truncates to int: at density 2.0, 120 dp
        // gives 240 px and 24 dp gives 48.
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, Resources.getSystem().getDisplayMetrics());
    }

    static {
        NavDirectionsNoInstance navDirectionsNoInstance = new NavDirectionsNoInstance(0);
        companion = navDirectionsNoInstance;
        // Each lazy runs its block once on the first getValue and caches the result.
        selectedWidth$delegate = LazyKt.lazy(() -> dpToPx(120));
        placeholderWidth$delegate = LazyKt.lazy(() -> dpToPx(24));
        selectedTextColor$delegate = LazyKt.lazy(() -> Color.parseColor("#747474"));
    }
}
