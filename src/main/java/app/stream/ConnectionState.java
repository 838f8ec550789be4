package app.stream;

/**
 * States of a connection.
 */
public enum ConnectionState {
    RAW,
    CONNECTING,
    OPEN,
    CLOSED,
    SHUTDOWN
}
