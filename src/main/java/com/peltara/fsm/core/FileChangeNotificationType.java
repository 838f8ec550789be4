package com.peltara.fsm.core;

/**
 * Bit-field flags indicating file change notification type, based on inotify flags.
 */
public class FileChangeNotificationType {

    /**
     * File was accessed
     */
    public static final int ACCESS = 0x00000001;

    /**
     * File was modified
     */
    public static final int MODIFY = 0x00000002;

    /**
     * Metadata changed
     */
    public static final int ATTRIB = 0x00000004;

    /**
     * Writtable file was closed
     */
    public static final int CLOSE_WRITE = 0x00000008;

    /**
     * Unwrittable file closed
     */
    public static final int CLOSE_NOWRITE = 0x00000010;

    /**
     * File was opened
     */
    public static final int OPEN = 0x00000020;

    /**
     * File was moved from X
     */
    public static final int MOVED_FROM = 0x00000040;

    /**
     * File was moved to Y
     */
    public static final int MOVED_TO = 0x00000080;

    /**
     * Subfile was created
     */
    public static final int CREATE = 0x00000100;

    /**
     * Subfile was deleted
     */
    public static final int DELETE = 0x00000200;

    /**
     * Self was deleted
     */
    public static final int DELETE_SELF = 0x00000400;

    /**
     * Self was moved
     */
    public static final int MOVE_SELF = 0x00000800;

    /**
     * File system containing the observed item was unmounted.
     */
    public static final int UNMOUNT = 0x00002000;

    /**
     * Event Queue Overflowed
     */
    public static final int Q_OVERFLOW = 0x00004000;

    /**
     * Watch was removed
     */
    public static final int IGNORED = 0x00008000;

    // EVENTS FOR NOTIFICATION PURPOSES ***/
    /**
     * Read Lock
     */
    public static final int READLOCK_NOTIFY = 0x000001DE;

    /**
     * Access Notifications
     */
    public static final int ACCESS_NOTIFY = 0x000001DF;

    /**
     * Create Notifications
     */
    public static final int CREATE_NOTIFY = 0x000001CE;

    /**
     * Open Notifications
     */
    public static final int OPEN_NOTIFY = 0x00000120;

    /**
     * Deletion Notifications
     */
    public static final int DELETE_NOTIFY = 0x00000600;

    /** Bit-field which stores the actual flags */
    private int flags;

    /**
     * Constructs a notification object, using specified flags.
     * @param flags Value for the bit-field that stores the flags.
     */
    public FileChangeNotificationType(int flags) {
        this.flags = flags;
    }

    /**
     * Compares two flag sets for inclusion.
     * 
     * @param arg
     *            Flag1
     * @param arg2
     *            Flag2
     * @return 0 if both are equal, 1 if the first includes all bits of the second,
     *         2 if the second includes all bits of the first, otherwise -1.
     */
    public static int isEitherSetInclusive(int arg, int arg2) {
        // The union equals one argument exactly when that argument already holds every bit of the
        // other. For example, 0x3 | 0x1 = 0x3, so the result is 1.
        int or = arg | arg2;

        if (arg == arg2) {
            // both flags match
            return 0;
        } else if (or == arg) {
            // first includes second
            return 1;
        } else if (or == arg2) {
            // second includes first
            return 2;
        }
        // Disjoint or partly overlapping sets land here. For example, 0x1 against 0x2 gives an OR
        // of 0x3, which matches neither argument.
        return -1; // neither includes the other
    }

    /**
     * Takes an integer flag, performs a bitwise OR with existing flags,
     * places back into this.Flags.
     * @param addFlags Flags to add.
     */
    public void combineFlags(int addFlags) {
        flags = (flags | addFlags);
    }

    /**
     * Accessor for the flags field.
     * @return The bit-field that stores the flags.
     */
    public int getFlags() {
        return flags;
    }

    @Override
    public int hashCode() {
        // The hash is the raw bit-field. No equals override is shown, so equality stays
        // identity-based.
        return flags;
    }

    /**
     * Base on a flag filter param, determine if an object's change log field
     * contains the filter value.
     * @param filter Filter used to match the flags.
     * @return True if the type includes all filter flags, otherwise false.
     */
    public boolean includesAllFlags(int filter) {
        int includes = flags & filter;
        // A filter of 0 always matches. With several bits set, every one must be present; 0x600
        // needs both DELETE and DELETE_SELF.
        return includes == filter;
    }

    @Override
    public String toString() {
        return "FileChangeType{" + "mflag=0x" + Integer.toHexString(flags) + '}';
    }
}
