/*
 * Assembles a plain-text block of device, app, network, build and user details for a feedback
 * message. The subject is placed into the localized feedback instructions, followed by three line
 * breaks, the device model and the SDK level. Each remaining value is then added as one labeled
 * line through FeedbackSender.appendLine, in the order written.
 */
package app.diagnostics;

import android.content.Context;
import android.os.Build;

import analytics2.NetworkStatus;
import com.salesforce.chatter.FeedbackSender;
import com.salesforce.chatter.R;
import com.salesforce.util.BuildInfo;
import com.salesforce.util.CommunityState;
import feedback2.FeedbackPrompt;

public final class DeviceInfoReporter extends FeedbackPrompt {
  public final String buildDebugInfo(Context context, String subject) {
    String objectId = subject;
    // This is the API level number, such as 33, not the release name, and it is printed through
    // %s.
    int osVersion = Build.VERSION.SDK_INT;
    String deviceModel = Build.MODEL;
    String appName = context.getString(R.string.app_name);
    String appId = "com.example.app";
    String connectionType = NetworkStatus.getConnectionType(context);
    String versionName = BuildInfo.getVersionName(context);
    // Properties.getProperty returns null when BUILD_NUMBER is absent from the loaded properties.
    String buildNumber = BuildInfo.loadBuildProperties(context).getProperty("BUILD_NUMBER");
    String userId = CommunityState.getCurrentUserId();
    String orgId = CommunityState.getCurrentOrgId();

    // Constructing the debug info string
    String info = String.format(
      "%s %n%n%nDevice: %s%nAndroid Version: %s%n",
      context.getString(R.string.feedback_instructions, objectId),
      deviceModel, osVersion
    );
    info += FeedbackSender.appendLine("App: ", appName);
    info += FeedbackSender.appendLine("App ID: ", appId);
    info += FeedbackSender.appendLine("Connection Type: ", connectionType);
    info += FeedbackSender.appendLine("Example Build Version: ", versionName);
    info += FeedbackSender.appendLine("Build Number: ", buildNumber);
    info += FeedbackSender.appendLine("User ID: ", userId);
    info += FeedbackSender.appendLine("Org ID: ", orgId);

    return info;
  }
}
