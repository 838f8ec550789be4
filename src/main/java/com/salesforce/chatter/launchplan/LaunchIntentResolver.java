package com.salesforce.chatter.launchplan;

import com.salesforce.chatter.R;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import app.component.AppComponentHolder;
import com.salesforce.chatter.ChatterApp;
import app.launch.Launchable;
import launch.Launchables;
import app.log.AppLogger;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * Resolves a view intent to a Launchable opening its Uri in another app; every other intent gives
 * null.
 */
public class LaunchIntentResolver {
    public static class Creator {
        @Inject public Creator() {}

        public LaunchIntentResolver create(@NonNull Intent intent) {
            return new LaunchIntentResolver(intent);
        }
    }

    public final ChatterApp chatterApp = AppComponentHolder.component().chatterApp();
    public final Intent intent;
    public com.google.common.base.Optional targetPackage;
    public boolean preferDirectPackage;

    @Inject public LaunchIntentResolver(@NonNull Intent intent) {
        this.intent = intent;
        this.targetPackage = com.google.common.base.Optional.absent();
    }

    public Launchable resolveIntent() {
        Context context = chatterApp;
        Intent incomingIntent = intent;
        Intent intentToLaunch=null;
        if (incomingIntent.getData() != null && Intent.ACTION_VIEW.equals(incomingIntent.getAction())) {

            // With no target package the user picks among other apps able to open the Uri.
            if (!targetPackage.isPresent()) {
                //if we have no target package, build a browser package chooser intent
                Launchable packageChooser = buildPackageChooser(incomingIntent, incomingIntent.getData());
                //if no other app handles the supplied Uri, offer the apps that open web links instead
                if (packageChooser == null) {
                    // Apps that open this web link stand in for apps able to view the Uri itself,
                    // but the incoming Uri is still what opens.
                    packageChooser = buildPackageChooser(
                        new Intent(Intent.ACTION_VIEW, Uri.parse("http://home.example")),
                            incomingIntent.getData());
                }
                return packageChooser;
            } else {
                try {
                    PackageManager pm = context.getPackageManager();
                    // Throws NameNotFoundException when the target package is not installed,
                    // leading to the log and a null result.
                    pm.getPackageInfo((String) targetPackage.get(),
                            PackageManager.GET_ACTIVITIES);
                    // Direct mode sends the Uri straight to the package; otherwise the package's
                    // launch intent is reused, and a null launch intent gives null.
                    if (preferDirectPackage) {
                        Uri newUri = incomingIntent.getData();
                        intentToLaunch = new Intent(Intent.ACTION_VIEW, newUri);
                        intentToLaunch.setPackage((String) targetPackage.get());
                        return Launchables.createIntentLaunchable(intentToLaunch);
                    } else {
                        intentToLaunch = pm.getLaunchIntentForPackage((String) targetPackage.get());
                        if (intentToLaunch != null) {
                            intentToLaunch.setAction(Intent.ACTION_VIEW);
                            intentToLaunch.setData(incomingIntent.getData());
                            return Launchables.createIntentLaunchable(intentToLaunch);
                        }
                    }
                } catch (PackageManager.NameNotFoundException e) {
                    AppLogger.logExceptionToFile("No Application found:", e);
                }
            }
        }

        return null;
    }


    /**
     * Builds a launchable that opens a Uri in another app able to view the given intent's data,
     * with a chooser when several apps can.
     * @param input intent whose data selects the candidate apps
     * @param uriToCreate Uri the chosen app opens
     * @return the launchable, or null if no other app can view the data
     */
    public Launchable buildPackageChooser(final Intent input, final Uri uriToCreate) {
        // Our own package is left out, so an empty list means only this app can view the Uri.
        List<Parcelable> targetedShareIntents = new ArrayList<>();
        final Uri uri = input.getData();
        Context context = chatterApp;

        PackageManager pm = context.getPackageManager();
        if(uri != null) {
            Intent targetedShareIntent = new Intent(Intent.ACTION_VIEW, uri);
            List<ResolveInfo> resInfo =
                pm.queryIntentActivities(targetedShareIntent, 0);
            for (ResolveInfo info : resInfo) {
                //skip our own package as a candidate for resolving the intent
                if(info.activityInfo.packageName.equals(context.getPackageName())) {
                    continue;
                }

                Intent targetedIntent = new Intent(Intent.ACTION_VIEW, uriToCreate);
                targetedIntent.setPackage(info.activityInfo.packageName);

                targetedShareIntents.add(targetedIntent);
            }
        }
        Intent chooserIntent = null;
        if(targetedShareIntents.size() > 0) {
            // The first candidate becomes the chooser's main intent; the rest are passed as
            // initial intents.
            chooserIntent = (Intent) targetedShareIntents.remove(0);
        }
        if (chooserIntent != null) {
            // Each candidate was picked by the probe intent's Uri, and every one is set to
            // open uriToCreate.
            chooserIntent.setData(uriToCreate);
            //if there's only one, return it
            if(targetedShareIntents.size() == 0) {
                return Launchables.createIntentLaunchable(chooserIntent);
            }
            //otherwise, create and return the chooser dialog
            Intent chooser = Intent.createChooser(chooserIntent, context.getString(R.string.launch_intent_resolver_text));
            chooser.putExtra(Intent.EXTRA_INITIAL_INTENTS, targetedShareIntents.toArray(new Parcelable[targetedShareIntents.size()]));
            return Launchables.createIntentLaunchable(chooser);
        }
        return null;
    }

}
