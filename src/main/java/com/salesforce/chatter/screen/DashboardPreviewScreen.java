/*
 * Shows one dashboard image full screen with its title, both read from the launching intent's
 * extras under DASHBOARD_URL and DASHBOARD_TITLE. The image is loaded into a Fresco view through
 * BaseRowBinder, and the context is wrapped for Calligraphy fonts.
 */
package com.salesforce.chatter.screen;

import android.app.Activity;
import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.salesforce.chatter.R;
import com.salesforce.ui.binders.BaseRowBinder;

import uk.co.chrisjenx.calligraphy.CalligraphyContextWrapper;

/**
 * An activity that displays full screen dashboard image.
 *
 */
public class DashboardPreviewScreen extends Activity{

    public static final String DASHBOARD_TITLE="com.salesforce.chatter.screen.DashboardPreviewScreen.Title";
    public static final String DASHBOARD_URL="com.salesforce.chatter.screen.DashboardPreviewScreen.URL";

    @Override
    public void onCreate(Bundle instance){
        super.onCreate(instance);
        setContentView(R.layout.dashboard_image_viewer);

        Bundle i=getIntent().getExtras();

        // If there are no extras, or either extra is missing, the layout is shown with no image or
        // title and nothing is reported.
        if(i!=null){
            String title=i.getString(DASHBOARD_TITLE);
            String url=i.getString(DASHBOARD_URL);

            if(url!=null && title!=null) {

                SimpleDraweeView dashboardPreview=(SimpleDraweeView)findViewById(R.id.dashboard_full_view);

                BaseRowBinder binder=new BaseRowBinder();
                // The URL string is parsed as it is into a Uri and handed to the binder to fetch.
                binder.fetchImage(dashboardPreview, Uri.parse(url));

                TextView tvTitle=(TextView)findViewById(R.id.feed_title);
                tvTitle.setText(title);

            }
        }
    }

    @Override
    protected void attachBaseContext(Context newBase) {
        super.attachBaseContext(CalligraphyContextWrapper.wrap(newBase));
    }
}
