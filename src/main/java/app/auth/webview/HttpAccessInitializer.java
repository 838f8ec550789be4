/*
 * Stateless; the int constructor ignores its argument and delegates privately.
 */
package app.auth.webview;

public final class HttpAccessInitializer {
    public HttpAccessInitializer(int i) {
        this();
    }

    private HttpAccessInitializer() { }

}
