/*
 * Three open states in ordinal order: NOTOPEN, OPEN, then STORE.
 */
package appinfo;

public enum OpenState {
    NOTOPEN,
    OPEN,
    STORE;
}
