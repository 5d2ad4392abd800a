/*
 * Six connection states; ordinal() and values() follow the declared order, DISCONNECTED first and
 * STOPPED last.
 */
package app.presentation;

public enum ConnectionState {
    DISCONNECTED,
    CONNECTING,
    CONNECTED,
    ACTIVE,
    STOPPING,
    STOPPED;

    ConnectionState() {
    }
}
