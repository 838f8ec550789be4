package com.salesforce.android.common.logging;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;

import com.salesforce.android.common.io.InputStreams;
import com.salesforce.util.AppInfoAndBuildNumberUtil;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FilenameFilter;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.PrintWriter;
import java.io.Reader;
import java.io.StringWriter;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantLock;
import java.util.logging.FileHandler;
import java.util.logging.Formatter;
import java.util.logging.Handler;
import java.util.logging.Level;
import java.util.logging.LogRecord;
import java.util.logging.Logger;
import java.util.logging.SimpleFormatter;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import javax.annotation.Nonnull;

/**
 * Creates std java loggers in the current process, constructed per class
 * <code>
 * private static final Logger logger = LogFactory.getLogger(MyActivity.class);
 * </code>
 *
 */
@SuppressWarnings("checkstyle:MagicNumber")
public class LogFactory {

    public static final String TAG = LogFactory.class.getSimpleName();
    private static final int BUFFER_SIZE = 1024 * 4;
    private static final int HUNDRED = 100;
    private static final int TEN_THOUSAND = 10000;

    /** Build type of the app; debug builds also log to <code>android.util.Log</code> */
    private static AppInfoAndBuildNumberUtil.BuildType buildType = AppInfoAndBuildNumberUtil.BuildType.release;

    /* Every logger handed out, so handlers can be attached on initialize */
    private static ArrayList<Logger> loggers = new ArrayList<>();
    /**
     * Doubles as the initialized flag: null until the first initialize creates it, and never reset
     * afterwards.
     */
    private static LockedFileHandler logFile;

    private static final TextLogFormatter LOG_FORMATTER = new TextLogFormatter();
    private static final DebugLogHandler DEBUG_HANDLER = new DebugLogHandler();

    static class LockedFileHandler extends FileHandler {

        /**
         * The constructor blocks on this latch until the writer thread has created its Handler, so
         * publish normally sees a non-null mHandler.
         */
        CountDownLatch handlerReady = new CountDownLatch(1); // Wait for the log writing thread on logWriterThread to finish initialization
        private final Lock lock = new ReentrantLock();  // Guards writes to and reads of the log files
        private LogWriterThread logWriterThread;

        class LogWriterThread extends Thread {
            /** Publish() is executed on this thread so that logging is non-blocking to client threads */
            public volatile android.os.Handler mHandler;

            @Override
            public void run() {
                // The no-argument android.os.Handler binds to the current thread's Looper, so
                // prepare must run before it is created or construction throws.
                Looper.prepare();
                mHandler = new android.os.Handler();
                // Counted down only after the volatile mHandler is assigned, so the waiting
                // constructor sees the handler.
                handlerReady.countDown();
                Looper.loop();
            }
        }

        LockedFileHandler(String pattern, int limit, int count, boolean append) throws IOException {
            super(pattern, limit, count, append);

            this.logWriterThread = new LogWriterThread();
            this.logWriterThread.start();

            try {
                // If interrupted, construction still completes; mHandler may then be null, and
                // publish drops records with an error log.
                handlerReady.await();
            } catch (InterruptedException e) {
                Log.e(TAG, "Exception while waiting for handler to be ready " + e);
            }
        }

        Lock getLock() {
            return lock;
        }

        public android.os.Handler getLogWriterThreadHander() {
            return logWriterThread == null ? null : logWriterThread.mHandler;
        }

        @Override
        public void publish(final LogRecord record) {
            // Release builds drop the internal levels here, before anything is queued.
            if (AppInfoAndBuildNumberUtil.BuildType.release.equals(buildType)) {
                if (InternalLogLevel.isInternalLogLevel(record.getLevel())) {
                    return;
                }
            }

            if (logWriterThread.mHandler != null) {
                // The caller returns before the record reaches disk. A single looper thread runs
                // the posts, so records are written in posting order.
                logWriterThread.mHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            // This lock is shared with copyLogContents and getLogFileContents, so
                            // readers never see a half-written record or a rotation in progress.
                            lock.lock();
                            LockedFileHandler.super.publish(record);
                        } finally {
                            lock.unlock();
                        }
                    }
                });
            } else {
                Log.e(TAG, "publish logWriterThread.mHandler was null");
            }
        }
    }

    /**
     * Formats one line per record: date and time, logger name followed directly by millis, source
     * method, then message. Its single Calendar is reused on every call; it is installed only on
     * the file handler, whose writes all run on the one writer thread.
     */
    private static class TextLogFormatter extends Formatter {
        Calendar cal = new GregorianCalendar();

        @Override
        public String format(LogRecord r) {
            StringWriter f = new StringWriter();
            String result;
            cal.setTimeInMillis(r.getMillis());

            StringBuilder localTempBuilder = new StringBuilder();

            appendFormattedDateOrTime(localTempBuilder, cal);
            result = localTempBuilder.append(':')
                    .append(r.getLoggerName()).append(String.valueOf(r.getMillis()))
                    .append(':').append(r.getSourceMethodName()).append(':')
                    .append(formatMessage(r)).toString();

            if (r.getThrown() != null) {
                result += '\n';
                f.append(result);
                r.getThrown().printStackTrace(new PrintWriter(f));
                result = f.toString();
            }

            result += "\n";
            return result;
        }
    }

    /**
     * Maps each record to an android.util.Log priority. A standard level and its internal twin
     * share a priority, and any other level goes to verbose. Levels are compared by identity, so a
     * different Level instance with the same value also goes to verbose.
     */
    private static class DebugLogHandler extends Handler {

        private Formatter f = new SimpleFormatter();
        Calendar cal = new GregorianCalendar();
        /**
         * Stays the class name until initialize sets the app tag.
         */
        private String tag = TAG;

        void setAppTag(String t) {
            tag = t;
        }

        @Override
        public void close() {
        }

        @Override
        public void flush() {
        }

        @Override
        public void publish(LogRecord record) {
            StringBuilder localTempBuilder = new StringBuilder();
            Calendar cal = new GregorianCalendar();
            cal.setTimeInMillis(record.getMillis());
            appendFormattedDateOrTime(localTempBuilder, cal);
            Level l = record.getLevel();
            if (AppInfoAndBuildNumberUtil.BuildType.release.equals(buildType)) {
                if (InternalLogLevel.isInternalLogLevel(l)) {
                    return;
                }
            }
            if ((l == Level.SEVERE) || (l == InternalLogLevel.SEVERE)) {
                Log.e(tag,
                        localTempBuilder.append(':').append(record.getSourceClassName()).append(':')
                                .append(record.getSourceMethodName()).append(':').append(f.formatMessage(record))
                                .toString(),
                        record.getThrown());
            } else if ((l == Level.WARNING) || (l == InternalLogLevel.WARNING)) {
                Log.w(tag,
                        localTempBuilder.append(':').append(record.getSourceClassName()).append(':')
                                .append(record.getSourceMethodName()).append(':').append(f.formatMessage(record))
                                .toString(),
                        record.getThrown());
            } else if ((l == Level.INFO) || (l == InternalLogLevel.INFO)) {
                Log.i(tag,
                        localTempBuilder.append(':').append(record.getSourceClassName()).append(':')
                                .append(record.getSourceMethodName()).append(':').append(f.formatMessage(record))
                                .toString(),
                        record.getThrown());
            } else {
                Log.v(tag,
                        localTempBuilder.append(':').append(record.getSourceClassName()).append(':')
                                .append(record.getSourceMethodName()).append(':').append(f.formatMessage(record))
                                .toString(),
                        record.getThrown());
            }
        }
    }

    /**
     * Call this to change logging later, i.e., to change a debug build to a release build setting.
     *
     * @param isDebug ignored; the build type is looked up from the context
     * @param ctx context used to look up log directory
     * @throws IOException if there is a problem initialized the file handling.
     */
    public static synchronized void initialize(boolean isDebug, Context ctx) throws IOException {
        initialize(ctx);
    }

    /**
     * Call this to change logging later, i.e., to change a debug build to a release build setting.
     *
     * @param ctx context used to look up log directory
     * @throws IOException if there is a problem initialized the file handling.
     */
    public static synchronized void initialize(Context ctx) throws IOException {
        // May be called again. The build type is re-read each time, but the file handler is
        // created only once. Handlers are only ever added here, never removed.
        buildType = AppInfoAndBuildNumberUtil.getBuildType(ctx);
        DEBUG_HANDLER.setAppTag(getAppTag(ctx.getApplicationInfo()));
        if (logFile == null) {
            File logs = getLogDir(ctx);
            // FileHandler replaces %g with the generation, giving app.0.log for the current file
            // and app.1.log for the older one after rotation.
            logFile = makeFileHandler(logs.getAbsolutePath() + "/app.%g.log", LOG_FORMATTER);
        }

        // Loggers handed out before initialization get their handlers here. The contains checks
        // prevent duplicates, since the list can hold the same Logger more than once.
        for (Logger logger : loggers) {
            List<Handler> handlers = Arrays.asList(logger.getHandlers());
            if (AppInfoAndBuildNumberUtil.BuildType.debug.equals(buildType)) {
                if (!handlers.contains(DEBUG_HANDLER)) {
                    logger.addHandler(DEBUG_HANDLER);
                }
            }
            if (logFile != null) {
                if (!handlers.contains(logFile)) {
                    logger.addHandler(logFile);
                }
            }
        }
    }

    private static String getAppTag(ApplicationInfo ai) {
        // Uses the last segment of the package name, e.g. "com.example.app" gives "app".
        final String[] pkgParts = TextUtils.split(ai.packageName, "\\.");
        return pkgParts[pkgParts.length - 1];
    }

    private static File getLogDir(Context ctx) {
        File logs = ctx.getDir("logs", 0);
        if (logs.mkdirs()) {
            Log.w(TAG, "Couldn't make the directory");
        }
        return logs;
    }

    private static LockedFileHandler makeFileHandler(String pattern, Formatter f) throws IOException {
        // Two rotating files of at most 64 KiB each, appended to across runs
        LockedFileHandler h = new LockedFileHandler(pattern, 1024 * 64, 2, true);
        h.setFormatter(f);
        // Must match the UTF-8 decoding in getLogFileContents.
        h.setEncoding("UTF-8");
        return h;
    }

    /**
     * Gets the logger associated with an object. DO NOT log anything until LogFactory.initialize is called.
     *
     * @param c the object for whom we're getting the logger.
     * @return a Logger who handles our loggerName
     */
    public static synchronized Logger getLogger(Class<?> c) {
        return getLogger(c, null);
    }

    /**
     * Gets the logger associated with an object and set the log level. DO NOT log anything until LogFactory.initialize
     * is called.
     *
     * @param c the object for whom we're getting the logger.
     * @param logLevel one of level to be logged, set to null to not change current one.
     * @return the logger
     */
    public static synchronized Logger getLogger(Class<?> c, Level logLevel) {
        // The logger is still returned and recorded, so a later initialize attaches the file
        // handler to it.
        if (logFile == null) {
            Log.w(TAG, "getLogger(" + c.getName() + ") called before LogFactory.initialize()");
        }

        // Loggers are keyed by simple name, so same-named classes in different packages share one
        // Logger and its level.
        Logger l = Logger.getLogger(c.getSimpleName());

        if (loggers == null) {
            loggers = new ArrayList<>();
        }
        // Added on every call, including repeats for the same Logger.
        loggers.add(l);

        if (logLevel != null) {
            l.setLevel(logLevel);
        }

        // Prevents records from also going to the root logger's handlers, which would duplicate
        // output.
        l.setUseParentHandlers(false);

        List<Handler> handlers = Arrays.asList(l.getHandlers());
        if (AppInfoAndBuildNumberUtil.BuildType.debug.equals(buildType)) {
            if (!handlers.contains(DEBUG_HANDLER)) {
                l.addHandler(DEBUG_HANDLER);
            }
        }
        if (logFile != null) {
            if (!handlers.contains(logFile)) {
                l.addHandler(logFile);
            }
        }

        return l;
    }

    /**
     * Gets the contents of the log file
     *
     * @param ctx context used to look up log directory
     * @return CharSequence containing the log file contents or null
     * @throws IOException if there are issues reading the file.
     */
    public static synchronized LogContents getLogContents(Context ctx) throws IOException {
        if (logFile == null) {
            Log.w(TAG, "getLogContents called before LogFactory.initialize()");
            return null;
        }

        CharSequence log = getLogFileContents(ctx);
        return new LogContents(log);
    }

    /**
     * Dumps the log to a temporary zip file.
     *
     * @param ctx context used to look up log directory
     * @return File pointing to a temporary zip file with the name log.txt that contains the log files.
     * @throws IOException if there are issues manipulating the temp file.
     */
    public static File snapshotLogsToZipFile(Context ctx) throws IOException {
        ZipOutputStream zip = null;

        // The temp file only reserves a unique name in the files directory. It is deleted and then
        // recreated under that name by openFileOutput, which writes to the same directory.
        File zipfile = File.createTempFile("logs", ".zip", ctx.getFilesDir());
        if (!zipfile.delete()) {
            Log.w(TAG, "Couldn't delete zip file");
        }

        try {

            OutputStream fos = ctx.openFileOutput(zipfile.getName(), Context.MODE_PRIVATE);

            BufferedOutputStream bos = new BufferedOutputStream(fos, BUFFER_SIZE);

            zip = new ZipOutputStream(bos);

            ZipEntry ze = new ZipEntry("log.txt");

            zip.putNextEntry(ze);

            copyLogContents(ctx, zip);

            zipfile.deleteOnExit();

        } catch (Exception e) {
            getLogger(LogFactory.class).log(Level.WARNING, "Unable to generate log zip file", e);

            if (!zipfile.delete()) {
                Log.w(TAG, "Couldn't delete zip file");
            }

            throw e;
        } finally {
            if (zip != null) {
                // Closing the zip finishes the entry and closes the buffered and file streams
                // beneath it.
                zip.close();
            }
        }
        return zipfile;
    }

    /* @return true iff LogFactory.initialize(Context) has already been called */
    public synchronized static boolean isInitialized() {
        return logFile != null;
    }

    /*
     * Utility routine for loading up the contents of the log files from our file system and dumping it into an output
     * stream.
     */
    public static synchronized void copyLogContents(Context ctx, OutputStream os) throws IOException {
        final byte[] buff = new byte[8 * 1024];
        if (logFile == null) {
            Log.w(TAG, "copyLogContents called before LogFactory.initialize()");
            return;
        }
        // The lock is held across all files, so the writer thread cannot append or rotate
        // mid-copy. Posted writes wait meanwhile.
        Lock lock = logFile.getLock();

        lock.lock();
        try {
            // The older file comes first, so the output is chronological.
            for (final File f : getActualLogFiles(ctx)) {
                InputStreams.copy(new FileInputStream(f), os, true, false, buff);
            }
        } finally {
            lock.unlock();
        }
    }

    /* Get the contents of the log from our log files */
    private static synchronized StringBuilder getLogFileContents(Context ctx) throws IOException {
        File dir = getLogDir(ctx);
        // Assumes logFile is non-null; the only caller checks this first.
        Lock lock = logFile.getLock();

        StringBuilder result = null;

        lock.lock();
        try {
            // Older contents come first. A newline is added if needed so the current file's first
            // record starts on its own line.
            StringBuilder old = getLogFileContents(dir, "app.1.log");
            StringBuilder cur = getLogFileContents(dir, "app.0.log");

            if (old == null) {
                // filename.1 wasn't there.
                result = cur;
            } else {
                if (old.charAt(old.length() - 1) != '\n') {
                    old.append('\n');
                }
                if (cur != null) {
                    old.append(cur);
                }
                result = old;
            }
            return result;
        } finally {
            lock.unlock();
        }
    }

    /* Returns the LogFiles we're storing */
    private static List<File> getActualLogFiles(Context ctx) {
        final File dir = getLogDir(ctx);
        final List<File> files = new ArrayList<>(2); // we almost always want 2
        final File fOld = getActualLogFile(dir, "app.1.log");
        if (fOld != null) {
            files.add(fOld);
        }
        final File fNew = getActualLogFile(dir, "app.0.log");
        if (fNew != null) {
            files.add(fNew);
        }
        return files;
    }

    /* Returns the last file, in sorted order, that matches filenamePrefix */
    private static File getActualLogFile(File dir, final String filenamePrefix) {
        final String[] filenames = dir.list(new FilenameFilter() {
            @Override
            public boolean accept(File dir, String filename) {
                return filename.startsWith(filenamePrefix) && !filename.endsWith(".lck");
            }
        });

        // dir.list returns null if the directory is missing or cannot be read.
        if ((filenames == null) || (filenames.length == 0)) {
            return null;
        }

        Arrays.sort(filenames);
        return new File(dir, filenames[filenames.length - 1]);
    }

    private static StringBuilder getLogFileContents(File dir, String filenamePrefix) throws IOException {
        File f = getActualLogFile(dir, filenamePrefix);
        return f == null ? null : getLogFileContents(f);
    }

    /* Don't use this unless you have the file lock */
    private static StringBuilder getLogFileContents(@Nonnull File logFile) {
        StringBuilder out;
        InputStream is = null;
        Reader rdr = null;
        try {
            // File size in bytes is an upper bound on UTF-8 chars. Files are capped at 64 KiB by
            // makeFileHandler, so the int cast fits.
            out = new StringBuilder((int) logFile.length());
            is = new BufferedInputStream(new FileInputStream(logFile), 1024 * 2);
            rdr = new InputStreamReader(is, "UTF-8"); //$NON-NLS-1$ // always utf-8
            final char[] buff = new char[1024 * 2];
            int rc;
            while ((rc = rdr.read(buff)) > 0) {
                out.append(buff, 0, rc);
            }
        } catch (IOException e) {
            // A read failure yields null, the same result as a missing file.
            Log.w(TAG, "Exception reading log file", e);
            out = null;
        } finally {
            try {
                if (rdr != null) {
                    rdr.close();
                }
                if (is != null) {
                    is.close();
                }
            } catch (IOException e1) {
                Log.w(TAG, "Exception closing log file");
            }
        }
        return out;
    }

    /**
     * Month is zero-based in Calendar, hence the +1; the date is year*10000 + month*100 + day.
     * Neither number is zero-padded, e.g. 09:05:04 appends 90504.
     */
    public static void appendFormattedDateOrTime(StringBuilder input, Calendar cal) {
        // Appends "yyyyMMdd HHmmss" as two numbers
        long date = (TEN_THOUSAND * cal.get(Calendar.YEAR))
                + (HUNDRED * (cal.get(Calendar.MONTH) + 1))
                + cal.get(Calendar.DAY_OF_MONTH);
        input.append(date);
        input.append(' ');
        long time = (TEN_THOUSAND * cal.get(Calendar.HOUR_OF_DAY))
                + (HUNDRED * cal.get(Calendar.MINUTE))
                + cal.get(Calendar.SECOND);
        input.append(time);
    }

    /**
     * logText is null when the current file is absent or unreadable and no older file exists.
     */
    public static class LogContents {

        public final CharSequence logText;

        LogContents(CharSequence log) {
            this.logText = log;
        }

        public CharSequence getLogText() {
            return logText;
        }
    }
}
