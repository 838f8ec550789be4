/*
 * Sets up one shared java.util.logging logger for the app and turns its log file into a zipped
 * snapshot that can be sent by e-mail. getInstance builds a single instance whose constructor
 * attaches a size-limited file handler, skipped in the auth process, and a logcat handler for
 * debuggable builds. sendLogs flushes and zips the log file into the app's files directory, starts
 * a send intent that points at it through LogProvider, records the send time in shared preferences
 * and schedules DeleteLogAlarmReceiver. That receiver, or a later cleanUpLogSnapshot once the time
 * has passed, deletes the snapshot and the stored time.
 */
package com.salesforce.util;

import android.app.ActivityManager;
import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.ActivityNotFoundException;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.net.Uri;
import android.util.Log;
import android.widget.Toast;

import com.salesforce.chatter.R;
import com.salesforce.chatter.provider.LogProvider;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.logging.FileHandler;
import java.util.logging.Filter;
import java.util.logging.Level;
import java.util.logging.LogManager;
import java.util.logging.LogRecord;
import java.util.logging.Logger;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

/**
 * Util class to deal with all aspects of logging.
 * 
 *  
 */
public class ChatterLoggingUtil {

    /**
     * Set by the constructor to the snapshot's full path and appended to LogProvider's URI in
     * sendLogs, so it is unset until getInstance has run.
     */
    public static String LOG_FILE_PATH;
    private static final int LOG_FILE_LIMIT = 1000000; //In bytes
    private static final String PUBLIC_LOG_FILENAME_ZIP = "chatter-snapshot.log.zip";
    private static final String PUBLIC_LOG_FILENAME = "chatter-snapshot.log";
    private static final String LOG_EMAIL_ADDRESS = "logs@vendor.example";
    /**
     * Used both as the FileHandler's file name, which has no % tokens, and as the file sendLogs
     * reads back with openFileInput, so the two must stay the same.
     */
    private static final String LOG_FILE_PATTERN = "chatter.log";
    private static final int BUFFER = 2048;
    /**
     * Both the alarm delay and cleanUpLogSnapshot's age check are based on this value.
     */
    private static final int LOG_DELETE_DURATION = 5; //In minutes
    private static final String LOG_PREFS = "log_prefs";
    private static final String TIME_SENT = "timeSent";
    public static final String LOG_SEND_EVENT = "com.salesforce.util.LOG_SEND_EVENT";
    private static final String APP_PROCESS_NAME = "com.salesforce.chatter";
    private static final String AUTH_PROCESS_NAME = "com.salesforce.chatter:auth";
    private static final String PACKAGE_NAME = "com.salesforce.chatter";

    public enum LogFilterType {
        CLASS_NAME, MESSAGE;

        /**
         * Returns the source class name or the message for the given type; either can be null.
         */
        public static final String getFieldValue(LogFilterType type, LogRecord record) {
            String type_value = null;
            switch (type) {
                case CLASS_NAME:
                    type_value = record.getSourceClassName();
                    break;
                case MESSAGE:
                    type_value = record.getMessage();
                    break;
            }
            return type_value;
        }
    }

    public class LogFilter implements Filter {
        private LogFilterType filterType;
        private String filterValue;

        public LogFilter(String value, LogFilterType type) {
            filterValue = value;
            filterType = type;
        }

        /**
         * Inverted match: a record is dropped only when the chosen field equals filterValue, and a
         * record whose field is null always passes.
         */
        public boolean isLoggable(LogRecord record) {
            if ((LogFilterType.getFieldValue(filterType, record) == null) ||
                    (!LogFilterType.getFieldValue(filterType, record).equals(filterValue))) {
                return true;
            }
            return false;
        }

    }

    public static boolean isDebug(Context ctx) {
        ApplicationInfo ai = ctx.getApplicationInfo();
        // True only for builds marked debuggable; a null ApplicationInfo counts as not debuggable.
        return ((ai != null) && ((ai.flags & ApplicationInfo.FLAG_DEBUGGABLE) > 0));
    }

    private static Map<String, Integer> instanceCounts = new HashMap<String, Integer>();

    /**
     * Builds a per-class tag from a counter shared by all callers and guarded by the map's lock:
     * the first call for class Foo yields Foo#0, the next Foo#1, and so on for the life of the
     * process.
     */
    public static String getTag(Object object) {
        String cn = object.getClass().getSimpleName();
        Integer count;
        synchronized (instanceCounts) {
            count = instanceCounts.get(cn);
            count = count == null ? 0 : count + 1;
            instanceCounts.put(cn, count);
        }
        return cn + "#" + count;
    }

    /**
     * Private, so instances are made only through getInstance. IOException is printed and not
     * rethrown; the logger is still obtained so that it is never null.
     */
    private ChatterLoggingUtil(Context context) {
        // isAuthProcess reads this field, so it is set before the try block.
        this.context = context;
        try {
            // A snapshot left from an earlier send is removed here if its five-minute window has
            // passed.
            cleanUpLogSnapshot(context);
            logManager = LogManager.getLogManager();
            logManager.readConfiguration(); //reads the logging.properties as default
            LOG_FILE_PATH = context.getFilesDir() + "/" + PUBLIC_LOG_FILENAME_ZIP;
            logger = Logger.getLogger(PACKAGE_NAME);
            if (!isAuthProcess()) { //the auth process does not log to the file
                // Count 1 and append true keep a single file that carries on across process
                // starts, up to the byte limit; the handler is kept in a field so sendLogs can
                // flush it.
                fileHandler = new FileHandler(context.getFilesDir() + "/" + LOG_FILE_PATTERN,
                        LOG_FILE_LIMIT, 1, true);
                logger.addHandler(fileHandler);
            }
            if (isDebug(context)) {
                Log.i("Chatter", "sending log output to logcat");
                logger.addHandler(new LogcatHandler());
            }
            // The second call replaces the first, so the logger ends at INFO.
            setLoggingLevel(Level.WARNING);
            setLoggingLevel(Level.INFO);
            logManager.addLogger(logger);

        }
        catch (IOException e) {
            e.printStackTrace();
            // Fetched again because an IOException can stop the try block before logger is
            // assigned.
            logger = Logger.getLogger(PACKAGE_NAME);
        }

    }

    /**
     * Finds this process's entry by pid among the running app processes and compares its name; any
     * name other than the auth one, or no match, gives false.
     */
    private boolean isAuthProcess() {
        boolean isAuth = false;
        ActivityManager actmgr = (ActivityManager) (context.getSystemService(Context.ACTIVITY_SERVICE));
        List<ActivityManager.RunningAppProcessInfo> appList = actmgr.getRunningAppProcesses();
        int myPid = android.os.Process.myPid();
        for (ActivityManager.RunningAppProcessInfo p : appList) {
            if (p.pid == myPid) {
                if (p.processName.equals(AUTH_PROCESS_NAME)) {
                    isAuth = true;
                    break;
                }
                else {
                    if (p.processName.equals(APP_PROCESS_NAME))
                        break;
                }
            }
        }
        return isAuth;
    }

    /**
     * Creates the single instance on the first call; later calls ignore their context and return
     * the same object.
     */
    public static ChatterLoggingUtil getInstance(Context context) {
        if (sLoggingUtil == null) {
            sLoggingUtil = new ChatterLoggingUtil(context);
        }
        return sLoggingUtil;
    }

    public Logger getLogger() {
        return logger;
    }

    private void setLoggingLevel(Level level)
    {
        logger.setLevel(level);
    }

    /**
     * Zips the log file and offers it for sending by e-mail
     * @param context
     */
    public void sendLogs(Context context) {
        boolean matchingIntentFound = true;
        if (fileHandler != null)
            fileHandler.flush();
        try {
            // Despite its name, copyFile writes a zip holding one entry named chatter-snapshot.log
            // into the files directory under the zip name.
            copyFile(context.openFileInput(LOG_FILE_PATTERN),
                    context.openFileOutput(PUBLIC_LOG_FILENAME_ZIP, Context.MODE_PRIVATE));
        }
        catch (IOException ioe) {
            Toast.makeText(context, context.getString(R.string.log_email_send_err), Toast.LENGTH_SHORT)
                    .show();
            logger.logp(Level.WARNING, "ChatterLoggingUtil", "sendLogs", "", ioe);
        }
        try {
            Intent emailIntent = new Intent(android.content.Intent.ACTION_SEND);
            emailIntent.setType("text/message");
            emailIntent.putExtra(Intent.EXTRA_SUBJECT, context.getString(R.string.log_email_subject));
            emailIntent.putExtra(Intent.EXTRA_TEXT, context.getString(R.string.log_email_body));
            emailIntent.putExtra(Intent.EXTRA_EMAIL, new String[] { LOG_EMAIL_ADDRESS });
            // The attachment is addressed by appending the snapshot's full path to LogProvider's
            // content URI.
            emailIntent.putExtra(
                    Intent.EXTRA_STREAM,
                    Uri.withAppendedPath(LogProvider.CONTENT_URI, LOG_FILE_PATH));
            context.startActivity(emailIntent);
        }
        catch (ActivityNotFoundException e) {
            // Without a mail app the snapshot is deleted at once and no send time is stored, so no
            // alarm is set.
            matchingIntentFound = false;
            Toast.makeText(context, context.getString(R.string.no_email_act_error), Toast.LENGTH_SHORT)
                    .show();
            deletePubLogFile(context);
            logger.logp(Level.WARNING, "ChatterLoggingUtil", "sendLogs", "", e);
        }
        finally {
            // A started send stores the send time and schedules deletion five minutes later; the
            // stored time also lets cleanUpLogSnapshot delete the file if the alarm never runs.
            if (matchingIntentFound) {
                SharedPreferences settings = context.getSharedPreferences(LOG_PREFS, 0);
                SharedPreferences.Editor editor = settings.edit();
                editor.putLong(TIME_SENT, System.currentTimeMillis());
                editor.commit();
                registerDeleteLogAlarm(context);

            }
            else {
                // Send a no-op broadcast for log post session flow to work although no logs were actually sent.
                context.sendBroadcast(new Intent(LOG_SEND_EVENT));
            }
        }
    }

    private void registerDeleteLogAlarm(Context context) {
        // sets an alarm to delete the log snapshot when it goes off
        Calendar cal = Calendar.getInstance();
        cal.add(Calendar.MINUTE, LOG_DELETE_DURATION);
        // create the Intent
        Intent intent = new Intent(context, DeleteLogAlarmReceiver.class);
        final PendingIntent sender = PendingIntent.getBroadcast(context, 1, intent,
                PendingIntent.FLAG_ONE_SHOT);
        // get the Alarm Manager
        final AlarmManager am = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        // finally, schedule the alarm
        am.set(AlarmManager.RTC_WAKEUP, cal.getTimeInMillis(), sender);
    }

    /**
     * Compress the data before sending it.  This is done by zipping the data
     * @param in
     * @param out
     * @throws IOException
     */
    private void copyFile(FileInputStream in, FileOutputStream out) throws IOException {
        // Reads the log in BUFFER-sized chunks into a single deflated entry; both streams are
        // closed in finally even when a read or write fails, and close failures are only logged.
        BufferedInputStream origin = null;
        ZipOutputStream dest = null;
        try {
            origin = new BufferedInputStream(in, BUFFER);
            dest = new ZipOutputStream(new BufferedOutputStream(out));
            dest.setMethod(ZipOutputStream.DEFLATED);
            ZipEntry entry = new ZipEntry(PUBLIC_LOG_FILENAME);
            dest.putNextEntry(entry);
            byte data[] = new byte[BUFFER];

            int count;
            // read returns -1 only at end of file; count may be less than BUFFER, so only count
            // bytes are written.
            while ((count = origin.read(data, 0, BUFFER)) != -1) {
                dest.write(data, 0, count);
            }
            dest.closeEntry();
        }
        finally {
            safeCloseInputStream(origin);
            safeCloseOutputStream(dest);
        }
    }

    private void safeCloseOutputStream(OutputStream out) {
        if (out != null) {
            try {
                out.close();
            }
            catch (IOException e) {
                logger.logp(Level.WARNING, "ChatterLoggingUtil", "safeCloseOutputStream", "", e);
            }
        }
    }

    private void safeCloseInputStream(InputStream in) {
        if (in != null) {
            try {
                in.close();
            }
            catch (IOException e) {
                logger.logp(Level.WARNING, "ChatterLoggingUtil", "safeCloseInputStream", "", e);
            }
        }
    }

    /**
     * Runs the age check first, so a snapshot older than five minutes is deleted here and reported
     * as not pending.
     */
    public boolean isSendPending(Context context) {
        cleanUpLogSnapshot(context);
        File fileTest = new File(context.getFilesDir() + "/" + PUBLIC_LOG_FILENAME_ZIP);
        return fileTest.exists();
    }

    private void cleanUpLogSnapshot(Context context) {
        if (context != null) {
            SharedPreferences settings = context.getSharedPreferences(LOG_PREFS, 0);
            if (settings != null) {
                long timeSent = settings.getLong(TIME_SENT, 0);
                // Five minutes is 300,000 ms; with no stored time the default 0 makes the
                // difference the whole current time, so a snapshot without a send record is always
                // deleted.
                if ((System.currentTimeMillis() - timeSent) > (LOG_DELETE_DURATION * 60 * 1000)) {
                    deletePubLogFile(context);
                    deleteLastSentTime(context);
                }
            }

        }
    }

    private static void deleteLastSentTime(Context context) {
        if (context != null) {
            SharedPreferences settings = context.getSharedPreferences(LOG_PREFS, 0);
            SharedPreferences.Editor editor = settings.edit();
            editor.remove(TIME_SENT);
            editor.commit();
        }
    }

    /**
     * Static, which lets DeleteLogAlarmReceiver call it without an instance; a missing file is
     * left alone.
     */
    private static void deletePubLogFile(Context context) {
        if (context != null) {
            File pubCompLogFile = new File(context.getFilesDir() + "/" + PUBLIC_LOG_FILENAME_ZIP);
            if (pubCompLogFile.exists())
                pubCompLogFile.delete();
        }
    }

    /**
     * Run by the alarm set in registerDeleteLogAlarm; it uses only static members, so it works
     * without the singleton having been built.
     */
    public static class DeleteLogAlarmReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            deleteLastSentTime(context);
            deletePubLogFile(context);
            // Send broadcast for log post session flow.
            context.sendBroadcast(new Intent(LOG_SEND_EVENT));

        }
    }

    private static ChatterLoggingUtil sLoggingUtil = null;
    private final Context context;
    private LogManager logManager;
    private Logger logger;
    private FileHandler fileHandler;
}
