/*
 * IOException subtype built from a message, a message with a cause, a message with an appended
 * status code, or a flat-array overflow report giving position and limit. renameFile sets it as
 * the cause when the target still exists after a failed rename.
 */
package app.io;

import com.bugsnag.android.repackaged.dslplatform.json.ParsingStacklessException;

import java.io.IOException;

public class OutputException extends IOException {
    public static final int DEFAULT_CODE;

    static {
        DEFAULT_CODE = 0;
    }

    public OutputException(int position, int limit, int ex2) {
        super(new StringBuilder(108).append("CodedOutputStream was writing to a flat byte array and ran out of space (pos ").append(position).append(" limit ").append(limit).append(").").toString());
    }

    public OutputException(String message, int ex, IOException e) {
        super(message + ", status code: " + ex, e);
    }

    /**
     * Returns this class when ex is true, and otherwise a ParsingStacklessException built from the
     * same message.
     */
    public static OutputException create(String message, boolean ex) {
        if (ex) {
            return new OutputException(message);
        }
        return new ParsingStacklessException(message);
    }

    public OutputException(String message) {
        super(message);
    }

    public OutputException(String message, Throwable e) {
        super(message, e);
    }
}
