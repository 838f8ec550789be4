package com.salesforce.chatter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * Activity helper methods
 */
public class ActivityHelpers {
    /**
     * Common screen setup helper for centering title and removing unneeded widget
     * @param activity The activity to setup
     * @param layoutId The layout resource id
     * @param textResourceId The text resource id for the header
     * @param hidePostIcon true if you want to hide the post button
     */
    public static void setupLayoutAndHeader(Activity activity, int layoutId, int textResourceId, boolean hidePostIcon) {
        // The layout must be set first; every findViewById below looks in it, and chat_header_img
        // and chat_header_text are assumed to exist, since neither lookup is null-checked.
        activity.setContentView(layoutId);
        View hdrImg = activity.findViewById(R.id.chat_header_img);
        hdrImg.setVisibility(View.GONE);
        TextView title = (TextView) activity.findViewById(R.id.chat_header_text);
        title.setText(activity.getString(textResourceId));
        title.setVisibility(View.VISIBLE);
        if (hidePostIcon) {
            // Only the post icon is optional here; a layout without it is simply left as is.
            View postIcon = activity.findViewById(R.id.post_icon);
            if (postIcon != null) {
                postIcon.setVisibility(View.GONE);
            }
        }
    }

    /**
     * util method for showing a toast and logging the value
     * @param logger logger to write the message to
     * @param logMsg message to log and show
     * @param className source class name for the log record
     * @param ctx context for the toast
     */
    public static void showToast(Logger logger, final String logMsg, final String className, final Context ctx) {
        try {
            // The message is logged before the toast is shown, so it is recorded even if showing
            // the toast throws.
            logger.logp(Level.INFO, className, "showToast", logMsg);
            Toast.makeText(ctx, logMsg, Toast.LENGTH_LONG).show();

        } catch (Exception exp) {
            // simply log this exception
            logger.logp(Level.INFO, className, "showToast", "", exp);
        }
    }

    /**
     * validate and perform launching an screen activity
     * @param currentActivity  currently visible screen
     * @param nextActivityClass next screen activity to launch
     * @return true if target activity was launched, false othewise
     */
    public static boolean launchActivity(Activity currentActivity, Class<? extends Activity> nextActivityClass) {
        boolean launched = false;
        /**
         * Launch activity only if...
         *    it is defined AND
         *    currently not on the same activity screen
         **/
        if (nextActivityClass != null && currentActivity.getClass() != nextActivityClass) {
            Intent activity = new Intent (currentActivity, nextActivityClass);

            // Disallow multiple instances of the same activity from being launched
            // and clear previous present activites down to the nextActivityClass on the backstack
            activity.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);

            // The intent's explicit flags are set just above; FLAG_ACTIVITY_CLEAR_TOP finishes
            // activities above an existing instance of the target rather than adding a second one.
            currentActivity.startActivity(activity);
            launched = true;
        }
        return launched;
    }
}
