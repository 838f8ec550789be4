/*
 * Builds the settings screen. It has an auto-update checkbox backed by the Settings store, buttons
 * that open help and email the app's log archive, and an about section. The about section is
 * filled by formatting string resources with the app name, version and build. Settings is loaded
 * in onCreate, before onCreateView reads it to set the checkbox. Sending logs first writes device,
 * app and user details to the logger. It then launches a send intent pointing at a log zip content
 * URI, and last schedules a service intent one hour later to clean up the logs.
 */
package com.salesforce.chatterbox.lib.ui.settings;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import androidx.fragment.app.FragmentActivity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.TextView;

import com.salesforce.android.common.logging.LogFactory;
import com.salesforce.androidsdk.rest.ClientManager;
import com.salesforce.androidsdk.rest.RestClient;
import com.salesforce.chatterbox.lib.ChatterBoxApp;
import com.salesforce.chatterbox.lib.R;
import com.salesforce.chatterbox.lib.offline.ItemServiceRequests;
import com.salesforce.chatterbox.lib.offline.Settings;
import com.salesforce.chatterbox.lib.ui.ChatterboxFragment;
import com.salesforce.util.AppInfoAndBuildNumberUtil;

import java.util.logging.Logger;

public class SettingsFragment extends ChatterboxFragment
                              implements CompoundButton.OnCheckedChangeListener {
    private static final Logger LOGGER = LogFactory.getLogger(SettingsFragment.class);

    /**
     * Set in onCreate and read by onCreateView and by each checkbox change, so it is null before
     * onCreate runs.
     */
    private Settings settings;
    
    @Override
    public void onCreate(Bundle icicle) {
        super.onCreate(icicle);
        settings = Settings.from(getActivity());
    }
    
  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
      View v = inflater.inflate(R.layout.cb__settings, container, false);
      CheckBox cb = (CheckBox) v.findViewById(R.id.cb__auto_update);
      // The stored value is applied before the listener is attached, so this first setChecked does
      // not reach onCheckedChanged and write the value back.
      cb.setChecked(settings.hasAutoUpdate());
      cb.setOnCheckedChangeListener(this);
      Button b = (Button) v.findViewById(R.id.cb__send_logs);
      b.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View v) {
          sendEmailWithLogId();
       }});
      b = (Button) v.findViewById(R.id.cb__help);
      b.setOnClickListener(new View.OnClickListener() {
          @Override
          public void onClick(View v) {
              showHelp();
       }});
      final String appName = getString(R.string.app_name);
      substituteText(v, R.id.cb__event_logs_note, R.string.cb__settings_event_logs_note, appName);
      substituteText(v, R.id.cb__about, R.string.cb__settings_about_title, appName);      
      substituteText(v, R.id.cb__version, R.string.cb__settings_about_ver, getVersion());
      substituteText(v, R.id.cb__build, R.string.cb__settings_about_build, getBuild());
      substituteText(v, R.id.cb__os_version, R.string.cb__settings_about_os, appName);  // FIXME:  OS  version
      return v;
  }
  
    /**
     * Formats the string resource with one argument and sets it on the TextView with the given id
     * inside v. That id must exist in the inflated layout.
     */
    private void substituteText(View v, final int textViewId, final int stringId, String substitution) {
        TextView t = (TextView) v.findViewById(textViewId);
        t.setText(getString(stringId, substitution));
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        settings.setAutoUpdate(isChecked);
    }

    private void showHelp() {
        FragmentActivity activity = getActivity();
        // The help address comes from a string resource and is opened through the app's own intent
        // launcher rather than startActivity.
        Intent i = new Intent(Intent.ACTION_VIEW, Uri.parse(activity.getString(R.string.cb__help_url)));
        ChatterBoxApp.from(activity).startChatterIntent(activity, i);
    }
    
  private void sendEmailWithLogId() {
    final Context context = getActivity().getApplicationContext();
    
    // write device and app information to the log
    logDeviceAppInfo();
    
    Intent i = new Intent(Intent.ACTION_SEND);
    // The message/rfc822 type steers the chooser toward email apps.
    i.setType("message/rfc822");

    // A content URI that serves the logs as one zip, which the receiving app reads through
    // EXTRA_STREAM.
    Uri uri = Uri.parse("content://com.salesforce.chatterbox.lib.log/logs.zip");
    
    i.putExtra(Intent.EXTRA_STREAM, uri);
    // The subject resource takes two arguments, the build version and then the build number.
    i.putExtra(Intent.EXTRA_SUBJECT, context.getString(R.string.log_email_subject,
        AppInfoAndBuildNumberUtil.getBuildVersionString(context),
        AppInfoAndBuildNumberUtil.getBuildNumberString(context)));
    i.putExtra(Intent.EXTRA_TEXT, context.getString(R.string.log_email_body));
    i.putExtra(Intent.EXTRA_EMAIL, new String[] { "logs@mail.example" });
    LOGGER.info("starting email intent " + i);

    // If no app handles the send intent, startActivity throws ActivityNotFoundException and the
    // cleanup below is not scheduled.
    startActivity(i);
    
    // schedule a job to clean up the logs in one hour
    AlarmManager am = (AlarmManager)getActivity().getSystemService(Context.ALARM_SERVICE);
    // Request code 1 with flags 0 makes a later call with an equal intent return the same
    // PendingIntent. The alarm set below then replaces any earlier pending cleanup instead of
    // adding a second one.
    PendingIntent cleanupLogs = PendingIntent.getService(getActivity(),
                                                         1,
                                                         ItemServiceRequests.intentToCleanupLogs(getActivity()),
                                                         0);
    // 1000*60*60 = 3,600,000 ms, one hour from now. RTC does not wake the device, so the cleanup
    // may run later if the device is asleep.
    am.set(AlarmManager.RTC, System.currentTimeMillis()+1000*60*60, cleanupLogs);
  }

  private void logDeviceAppInfo() {
      // Lines go in this order: device, hardware, OS, SDK, app, then user. 200 is only the
      // builder's starting capacity.
      StringBuilder b = new StringBuilder(200);
      b.append(String.format("Device:%s.%s %s", Build.MANUFACTURER, Build.MODEL, Build.PRODUCT)).append('\n')
       .append(String.format("Hardware:%s %s %s", Build.DEVICE, Build.CPU_ABI, Build.HARDWARE)).append('\n')
       .append(String.format("OS:%s %s", Build.VERSION.RELEASE, Build.VERSION.INCREMENTAL)).append('\n')
       .append(String.format("SDK:%s", Build.VERSION.SDK_INT)).append('\n')
       .append(String.format("App:%s build:%s\n", getVersion(), getBuild()));
      try {
          ChatterBoxApp app = ChatterBoxApp.from(getActivity());
          ClientManager cm = app.createClientManager().getClientManager();
          // If no stored account exists, the exception branch records a note instead, so the
          // device lines are still logged.
          RestClient c = cm.peekRestClient();
          b.append("User:").append(c.toString());
      } catch (ClientManager.AccountInfoNotFoundException e) {
          b.append("got AccountInfoNotFoundException trying to log user info\n");
      }
      LOGGER.info(b.toString());
  }
  
    /**
     * Returns this package's versionName, or an empty string if the package lookup fails.
     */
    private String getVersion() {
        Context ctx = getActivity();
        String s;
        try {
            s =  ctx.getPackageManager().getPackageInfo(ctx.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            s = "";
        }
        return s;
    }
    
    /**
     * The build hash is a fixed string resource, not read from the package.
     */
    private String getBuild() {
        return getString(R.string.cb__build_hash);
    }

}
