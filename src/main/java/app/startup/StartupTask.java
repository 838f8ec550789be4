/*
 * Shows a toast chosen by taskId. Id 0 shows the file-not-found string resource through
 * NetworkUtils for a long duration, and any other id shows a fixed short message.
 * ContentUriResolver posts id 0 to the main looper.
 */
package app.startup;

import android.content.Context;
import android.widget.Toast;

import com.salesforce.util.NetworkUtils;

public final class StartupTask implements Runnable {
    public final int taskId;

    public final Context appContext;

    public StartupTask(Context appContext, int taskId) {
        this.taskId = taskId;
        this.appContext = appContext;
    }

    @Override
    public void run() {
        switch (taskId) {
            case 0:
                NetworkUtils.showResToast(appContext, R.string.salesforce_core_internal_android_chatterbox_file_not_found, Toast.LENGTH_LONG);
                return;
            default:
                Toast.makeText(appContext, "Shield running in half-integration.", Toast.LENGTH_SHORT).show();
        }
    }
}
