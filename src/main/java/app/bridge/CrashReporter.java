package app.bridge;

import android.os.Build;
import android.os.ParcelFileDescriptor;
import android.util.Log;

import java.io.BufferedReader;
import java.io.InputStreamReader;

/**
 * Turns a native status code into a BridgeException and hands it to the default uncaught-exception
 * handler.
 */
public class CrashReporter {
    private static final String TAG = "Report";
    /**
     * Starts at -1, so it must be set before readDescriptor is called.
     */
    static int descriptorFd = -1;

    static {
        AppInitializer.ensureInitialized();
    }

    // The first two hex digits of the code select the exception type.
    private static BridgeException errorFromCode(String code) {
        // Codes that are null, empty or longer than four characters get a "!" prefix and map to
        // AuthException2; the null case yields "!null".
        if (code == null || code.isEmpty() || code.length() > 4) {
            return new AuthException2('!' + code);
        }
        BridgeException messageToReturn;
        // A non-hex prefix or a one-character code throws here: NumberFormatException or
        // StringIndexOutOfBoundsException. For example, "1B05" gives 0x1B = 27, which maps to
        // AuthException.
        switch (Integer.parseInt(code.substring(0, 2), 16)) {
            case 0:
                messageToReturn = new UnknownErrorException(code);
                break;
            case 1:
                messageToReturn = new StringLabelFive(code);
                break;
            case 2:
                messageToReturn = new ResultException(code);
                break;
            case 3:
                messageToReturn = new NetworkException(code);
                break;
            case 4:
                messageToReturn = new RenderException(code);
                break;
            case 5:
                messageToReturn = new BriefcaseStatus(code);
                break;
            case 6:
                messageToReturn = new ChatterAuthService(code);
                break;
            case 7:
                messageToReturn = new TimeoutException(code);
                break;
            case 8:
                messageToReturn = new StringLabelThree(code);
                break;
            // The range 0x09 to 0x11 all maps to a single type.
            case 9:
            case 10:
            case 11:
            case 12:
            case 13:
            case 14:
            case 15:
            case 16:
            case 17:
                messageToReturn = new StringLabelFour(code);
                break;
            case 18:
            case 19:
                messageToReturn = new StringLabelTwo(code);
                break;
            case 20:
                messageToReturn = new SyncException(code);
                break;
            case 21:
                messageToReturn = new ParseException2(code);
                break;
            case 22:
                messageToReturn = new ConfigException(code);
                break;
            case 23:
                messageToReturn = new NetworkException(code);
                // Prefixes 24, 25 and 30 fall through to the default case.
                break;
            case 26:
                messageToReturn = new StoreException(code);
                break;
            case 27:
                messageToReturn = new AuthException(code);
                break;
            case 28:
                messageToReturn = new DeviceException(code);
                break;
            case 29:
                messageToReturn = new StringLabelOne(code);
                break;
            case 31:
                messageToReturn = new PermissionException(code);
                break;
            case 32:
                messageToReturn = new ServiceException(code);
                break;
            default:
                messageToReturn = new AuthException2(code);
                break;
        }
        return messageToReturn;
    }

    // Reads from the descriptor until end of stream or a trailing "!" terminator.
    static String readDescriptor() {
        StringBuilder buf = new StringBuilder();
        try {
            // adoptFd takes ownership of the descriptor, so closing the reader closes it too, and
            // the fd cannot be reused afterwards.
            ParcelFileDescriptor pfd = ParcelFileDescriptor.adoptFd(descriptorFd);
            ParcelFileDescriptor.AutoCloseInputStream in = new ParcelFileDescriptor.AutoCloseInputStream(pfd);
            BufferedReader reader = new BufferedReader(new InputStreamReader(in));
            try {
                char[] chunk = new char[1024];
                while (true) {
                    int read = reader.read(chunk, 0, 1024);
                    if (read <= 0) {
                        break;
                    }
                    buf.append(chunk, 0, read);
                    // Only a "!" at the end of the text read so far ends the read, and it is
                    // removed from the result. A "!" in the middle of a chunk is kept.
                    if (buf.toString().endsWith("!")) {
                        buf.setLength(buf.length() - 1);
                        break;
                    }
                }
                try {
                    reader.close();
                } catch (Exception e) {
                }
            } catch (Exception e2) {
                try {
                    reader.close();
                } catch (Exception e3) {
                }
                // A read failure discards any partial data.
                return null;
            } catch (Throwable th) {
                try {
                    reader.close();
                } catch (Exception e4) {
                }
                throw th;
            }
            // Empty input returns null, just as an error does.
            if (buf.length() > 0) {
                return buf.toString();
            }
            return null;
        } catch (Exception e5) {
            return null;
        }
    }

    public static void exitWith(String code) {
        BridgeException ex = errorFromCode(code);
        // The log call is skipped below API 26, but the exception is still dispatched.
        if (Build.VERSION.SDK_INT >= 26) {
            Log.e(TAG, "Exiting: ", ex);
        }
        // Assumes a default handler is installed; if none is, this throws a NullPointerException.
        Thread.UncaughtExceptionHandler handler = Thread.getDefaultUncaughtExceptionHandler();
        handler.uncaughtException(Thread.currentThread(), ex);
    }

    public static void startWatcher() {
        new InitThread().start();
    }
}
