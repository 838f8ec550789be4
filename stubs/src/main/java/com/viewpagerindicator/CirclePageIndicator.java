// Stands in for com.viewpagerindicator.CirclePageIndicator of the ViewPagerIndicator library,
// which the registry serves only as an apklib (sources, no classes): the app only inflates it from
// a layout and never binds a pager to it, so, as the library's own view does without a pager, it
// draws nothing.
package com.viewpagerindicator;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class CirclePageIndicator extends View {
    public CirclePageIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
