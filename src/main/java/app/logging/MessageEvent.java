package app.logging;

/**
 * A message the page's javascript asked to show, posted on the event bus by the javascript logger;
 * the flag tells that it came from the page.
 */
public final class MessageEvent {
    public final String message;
    public final boolean fromJavascript;

    public MessageEvent(String message, boolean fromJavascript) {
        this.message = message;
        this.fromJavascript = fromJavascript;
    }
}
