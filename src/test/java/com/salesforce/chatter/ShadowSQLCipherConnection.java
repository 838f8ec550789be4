/*
 * Stand-in for SQLCipher's native library (libsqlcipher), a device binary of the
 * net.zetetic:sqlcipher-android package that the JVM host can't load. Robolectric runs
 * net.zetetic and the app's classes that load the library as instrumented code
 * (robolectric.properties): the load does nothing there. This shadow gives the library's Java side,
 * which keeps running as it is, the host's SQLite in its place: each native method of
 * SQLiteConnection calls the one of the same name of the framework's SQLiteConnection, which
 * Robolectric's native runtime runs. The host's SQLite has no codec: the key is taken and not applied, so the
 * databases on the host are plain files.
 */
package com.salesforce.chatter;

import android.database.CursorWindow;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import static org.robolectric.util.reflector.Reflector.reflector;

import org.robolectric.util.reflector.ForType;
import org.robolectric.util.reflector.Static;

/**
 * Each method below takes the place of the native method of the same name and parameters in
 * SQLCipher's SQLiteConnection; all but the three codec and key methods hand their arguments to
 * the framework through the single reflector in SQLITE.
 */
@Implements(className = "net.zetetic.database.sqlcipher.SQLiteConnection", isInAndroidSdk = false)
public class ShadowSQLCipherConnection {

    /** SQLite's SQLITE_OK. */
    private static final int OK = 0;

    private static final FrameworkConnection SQLITE = reflector(FrameworkConnection.class);

    @Implementation
    protected static boolean nativeHasCodec() {
        // False tells the library's Java side that no encryption codec is linked in, which matches
        // the host's SQLite.
        return false;
    }

    @Implementation
    protected static int nativeKey(long connectionPtr, byte[] key) {
        // The key is dropped and success reported, so any key, even a different one on a later
        // open, opens the same plain file.
        return OK;
    }

    @Implementation
    protected static int nativeReKey(long connectionPtr, byte[] key) {
        // A rekey also reports success without touching the file, so its bytes stay as they were
        // before the call.
        return OK;
    }

    @Implementation
    protected static long nativeOpen(String path, int openFlags, String label, boolean enableTrace,
            boolean enableProfile) {
        // The framework's open takes two lookaside parameters that the library's lacks; both are
        // passed as zero, and the pointer it answers is the one every later call here receives.
        return SQLITE.nativeOpen(path, openFlags, label, enableTrace, enableProfile, 0, 0);
    }

    @Implementation
    protected static void nativeClose(long connectionPtr) {
        // Closes the framework connection behind the pointer that nativeOpen returned; that
        // pointer must not be passed to any method here afterwards.
        SQLITE.nativeClose(connectionPtr);
    }

    @Implementation
    protected static void nativeRegisterLocalizedCollators(long connectionPtr, String locale) {
        SQLITE.nativeRegisterLocalizedCollators(connectionPtr, locale);
    }

    @Implementation
    protected static long nativePrepareStatement(long connectionPtr, String sql) {
        // The statement pointer answered here is the framework's, and it is the one that the bind,
        // execute and finalize methods below receive back.
        return SQLITE.nativePrepareStatement(connectionPtr, sql);
    }

    @Implementation
    protected static void nativeFinalizeStatement(long connectionPtr, long statementPtr) {
        // Pairs with nativePrepareStatement: each prepared statement is finalized on the same
        // connection it was prepared on.
        SQLITE.nativeFinalizeStatement(connectionPtr, statementPtr);
    }

    @Implementation
    protected static int nativeGetParameterCount(long connectionPtr, long statementPtr) {
        // Statement metadata comes straight from the framework statement, so counts and names are
        // those of the host's SQLite for the prepared SQL.
        return SQLITE.nativeGetParameterCount(connectionPtr, statementPtr);
    }

    @Implementation
    protected static boolean nativeIsReadOnly(long connectionPtr, long statementPtr) {
        return SQLITE.nativeIsReadOnly(connectionPtr, statementPtr);
    }

    @Implementation
    protected static int nativeGetColumnCount(long connectionPtr, long statementPtr) {
        return SQLITE.nativeGetColumnCount(connectionPtr, statementPtr);
    }

    @Implementation
    protected static String nativeGetColumnName(long connectionPtr, long statementPtr, int index) {
        return SQLITE.nativeGetColumnName(connectionPtr, statementPtr, index);
    }

    @Implementation
    protected static void nativeBindNull(long connectionPtr, long statementPtr, int index) {
        // Bind indexes follow SQLite's numbering, which starts at one, and are passed on without
        // adjustment.
        SQLITE.nativeBindNull(connectionPtr, statementPtr, index);
    }

    @Implementation
    protected static void nativeBindLong(long connectionPtr, long statementPtr, int index, long value) {
        SQLITE.nativeBindLong(connectionPtr, statementPtr, index, value);
    }

    @Implementation
    protected static void nativeBindDouble(long connectionPtr, long statementPtr, int index, double value) {
        SQLITE.nativeBindDouble(connectionPtr, statementPtr, index, value);
    }

    @Implementation
    protected static void nativeBindString(long connectionPtr, long statementPtr, int index, String value) {
        SQLITE.nativeBindString(connectionPtr, statementPtr, index, value);
    }

    @Implementation
    protected static void nativeBindBlob(long connectionPtr, long statementPtr, int index, byte[] value) {
        SQLITE.nativeBindBlob(connectionPtr, statementPtr, index, value);
    }

    @Implementation
    protected static void nativeResetStatementAndClearBindings(long connectionPtr, long statementPtr) {
        // Clears every binding as well as resetting, so a reused statement must be bound again
        // before its next execute.
        SQLITE.nativeResetStatementAndClearBindings(connectionPtr, statementPtr);
    }

    @Implementation
    protected static void nativeExecute(long connectionPtr, long statementPtr) {
        // False marks a plain statement; nativeExecuteRaw passes true to the same framework
        // method, and that flag is the only difference between the two.
        SQLITE.nativeExecute(connectionPtr, statementPtr, false);
    }

    /** A statement that may answer rows (a pragma): stepped to its end, its rows left unread. */
    @Implementation
    protected static void nativeExecuteRaw(long connectionPtr, long statementPtr) {
        SQLITE.nativeExecute(connectionPtr, statementPtr, true);
    }

    @Implementation
    protected static long nativeExecuteForLong(long connectionPtr, long statementPtr) {
        // Each single-result execute answers the framework method's value unchanged.
        return SQLITE.nativeExecuteForLong(connectionPtr, statementPtr);
    }

    @Implementation
    protected static String nativeExecuteForString(long connectionPtr, long statementPtr) {
        return SQLITE.nativeExecuteForString(connectionPtr, statementPtr);
    }

    @Implementation
    protected static int nativeExecuteForBlobFileDescriptor(long connectionPtr, long statementPtr) {
        return SQLITE.nativeExecuteForBlobFileDescriptor(connectionPtr, statementPtr);
    }

    @Implementation
    protected static int nativeExecuteForChangedRowCount(long connectionPtr, long statementPtr) {
        return SQLITE.nativeExecuteForChangedRowCount(connectionPtr, statementPtr);
    }

    @Implementation
    protected static long nativeExecuteForLastInsertedRowId(long connectionPtr, long statementPtr) {
        return SQLITE.nativeExecuteForLastInsertedRowId(connectionPtr, statementPtr);
    }

    /** Fills the framework's window, which the library hands over, through its native pointer. */
    @Implementation
    protected static long nativeExecuteForCursorWindow(long connectionPtr, long statementPtr, CursorWindow window,
            int startPos, int requiredPos, boolean countAllRows) {
        // The library's window parameter is the framework's own CursorWindow class, so its pointer
        // field can be read here; the long result goes back unchanged.
        return SQLITE.nativeExecuteForCursorWindow(connectionPtr, statementPtr, window.mWindowPtr, startPos,
                requiredPos, countAllRows);
    }

    @Implementation
    protected static int nativeGetDbLookaside(long connectionPtr) {
        // Reports lookaside use of the framework connection, which nativeOpen opened with both
        // lookaside settings at zero.
        return SQLITE.nativeGetDbLookaside(connectionPtr);
    }

    @Implementation
    protected static void nativeCancel(long connectionPtr) {
        // Cancel and its reset go to the same framework connection, so a cancel asked for through
        // the library reaches the statement running on it.
        SQLITE.nativeCancel(connectionPtr);
    }

    @Implementation
    protected static void nativeResetCancel(long connectionPtr, boolean cancelable) {
        SQLITE.nativeResetCancel(connectionPtr, cancelable);
    }

    /** The framework's SQLiteConnection, whose native methods Robolectric's native runtime runs. */
    @ForType(className = "android.database.sqlite.SQLiteConnection")
    interface FrameworkConnection {
        @Static
        long nativeOpen(String path, int openFlags, String label, boolean enableTrace, boolean enableProfile,
                int lookasideSlotSize, int lookasideSlotCount);

        @Static
        void nativeClose(long connectionPtr);

        @Static
        void nativeRegisterLocalizedCollators(long connectionPtr, String locale);

        @Static
        long nativePrepareStatement(long connectionPtr, String sql);

        @Static
        void nativeFinalizeStatement(long connectionPtr, long statementPtr);

        @Static
        int nativeGetParameterCount(long connectionPtr, long statementPtr);

        @Static
        boolean nativeIsReadOnly(long connectionPtr, long statementPtr);

        @Static
        int nativeGetColumnCount(long connectionPtr, long statementPtr);

        @Static
        String nativeGetColumnName(long connectionPtr, long statementPtr, int index);

        @Static
        void nativeBindNull(long connectionPtr, long statementPtr, int index);

        @Static
        void nativeBindLong(long connectionPtr, long statementPtr, int index, long value);

        @Static
        void nativeBindDouble(long connectionPtr, long statementPtr, int index, double value);

        @Static
        void nativeBindString(long connectionPtr, long statementPtr, int index, String value);

        @Static
        void nativeBindBlob(long connectionPtr, long statementPtr, int index, byte[] value);

        @Static
        void nativeResetStatementAndClearBindings(long connectionPtr, long statementPtr);

        /**
         * The boolean is the one argument that the shadow's two execute methods set differently.
         */
        @Static
        void nativeExecute(long connectionPtr, long statementPtr, boolean isPragmaStmt);

        @Static
        long nativeExecuteForLong(long connectionPtr, long statementPtr);

        @Static
        String nativeExecuteForString(long connectionPtr, long statementPtr);

        @Static
        int nativeExecuteForBlobFileDescriptor(long connectionPtr, long statementPtr);

        @Static
        int nativeExecuteForChangedRowCount(long connectionPtr, long statementPtr);

        @Static
        long nativeExecuteForLastInsertedRowId(long connectionPtr, long statementPtr);

        /**
         * Takes the window as a raw long, which is why the shadow method reads the CursorWindow's
         * pointer before calling it.
         */
        @Static
        long nativeExecuteForCursorWindow(long connectionPtr, long statementPtr, long windowPtr, int startPos,
                int requiredPos, boolean countAllRows);

        @Static
        int nativeGetDbLookaside(long connectionPtr);

        @Static
        void nativeCancel(long connectionPtr);

        @Static
        void nativeResetCancel(long connectionPtr, boolean cancelable);
    }
}
