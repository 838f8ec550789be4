/*
 * Builds the two maps the layout engine takes: device properties from the current configuration,
 * and row heights in pixels for the "normal" and "fine" settings.
 */
package app.dashboard.layout;

import com.salesforce.chatter.R;
import android.content.Context;
import android.content.res.Resources;

import com.salesforce.salesforcexplatform.SalesforceLayout;

public class LayoutUtils {
    private LayoutUtils() { }

    public static SalesforceLayout.StringStringMap buildLayoutProperties(Context context) {
        SalesforceLayout.StringStringMap props = new SalesforceLayout.StringStringMap();
        // Orientation 1 is Configuration.ORIENTATION_PORTRAIT; any other value, including
        // undefined, maps to landscape.
        props.put("orientation", context.getResources().getConfiguration().orientation == 1 ? "portrait" : "landscape");
        // Screens 600dp wide or wider get one device value, and narrower screens get the other.
        props.put("device", context.getResources().getConfiguration().screenWidthDp >= 600 ? "ipad" : "iphone");
        props.put("platform", "android");
        props.put("version", "1");
        return props;
    }

    public static SalesforceLayout.StringIntMap buildRowHeightMap(Context context) {
        SalesforceLayout.StringIntMap map = new SalesforceLayout.StringIntMap();
        Resources res = context.getResources();
        // getDimension returns pixels for the current density, truncated here to int.
        int val = (int)res.getDimension(R.dimen.layout_size_2);
        map.put("normal", val);
        val = (int)res.getDimension(R.dimen.layout_size);
        map.put("fine", val);
        return map;
    }
}
