/*
 * Routes WebView console messages into the app log and, for errors, into the instrumentation
 * stream and the event bus. log maps the console level to a java.util.logging level and writes
 * every message to the class logger. For ERROR messages it also sends a small JSON record through
 * logUitrk and passes the raw text to broadcastMessage. broadcastMessage posts a MessageEvent only
 * when that text is itself JSON with a non-empty "message" field. The constructor injects
 * eventBus, which broadcastMessage needs.
 */
package com.salesforce.aura;

import android.app.Activity;
import android.webkit.ConsoleMessage;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import analytics.InstrumentationLogger;
import app.logging.LogLevel;
import app.logging.LoggerFactory;
import app.logging.MessageEvent;
import strings.StringUtils;

import com.salesforce.aura.dagger.BridgeRegistrar;

import java.util.logging.Level;
import java.util.logging.Logger;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

public class JavascriptLogger {
    @Inject
    EventBus eventBus;
    public final Logger logger = LoggerFactory.getLogger(JavascriptLogger.class);

    public JavascriptLogger() {
        // Injection runs in the constructor, so eventBus is already set when log first reaches
        // broadcastMessage.
        BridgeRegistrar.component().inject(this);
    }

    public void log(ConsoleMessage consoleMessage, Activity activity) {
        if (consoleMessage != null) {
            Level level;
            // Example: ERROR becomes SEVERE and WARNING stays WARNING. LOG, TIP, DEBUG and any
            // other level are logged as INFO.
            switch(consoleMessage.messageLevel()) {
                case ERROR:
                    level = Level.SEVERE;
                    break;
                case WARNING:
                    level = Level.WARNING;
                    break;
                default:
                    level = Level.INFO;
                    break;
            }

            String sourceId = consoleMessage.sourceId();
            String text = consoleMessage.message();
            // The sourceId fills the source-method slot of logp, so each record shows the script
            // location where a method name would normally go.
            this.logger.logp(level, "[CONSOLE.LOG]", sourceId, text);
            // Only errors go further. Warnings and lower levels stop after the local log line.
            if (consoleMessage.messageLevel().equals(ConsoleMessage.MessageLevel.ERROR)) {
                JSONObject jsonData = new JSONObject();

                try {
                    jsonData.put("level", level.toString());
                    jsonData.put("message", consoleMessage.message());
                    this.logUitrk("Aura Logs", InstrumentationLogger.staticLocationFor("bridge.app"), jsonData);
                    String message = consoleMessage.message();
                    // The same text is posted only if it parses as a JSON object. A plain error
                    // string ends in a warning inside broadcastMessage, with no bus event.
                    this.broadcastMessage(this.eventBus, message);
                } catch (JSONException e) {
                    this.logger.logp(Level.SEVERE, "JavascriptLogger", "onConsoleMessage", "Failed to write logs to uitrk");
                }
            }
        }

    }

    /**
     * Hands the aura logging setting to the controller's bridge model. The model posts a change,
     * and the controller then (un)subscribes the page's INFO logger; a bridge that is not loaded
     * yet gets the model's value when it loads.
     */
    public void setAuraLoggingEnabled(CordovaController controller, boolean enabled) {
        controller.bridgeModel.setLoggingEnabled(enabled);
    }

    public final void broadcastMessage(EventBus eventBus, String message) {
        try {
            // Example: {"message":"Saved"} posts MessageEvent("Saved", true). {"other":1} or
            // {"message":""} gives an empty optString and only logs a warning. Text that is not
            // JSON lands in the catch below.
            JSONObject data = new JSONObject(message);
            String messageString = data.optString("message");
            if (messageString.isEmpty()) {
                this.logger.logp(Level.WARNING, "JavascriptLogger", "broadcastMessage", "No message string was provided in the JSON data: " + message + " ");
            } else {
                eventBus.post(new MessageEvent(messageString, true));
            }
        } catch (JSONException e) {
            this.logger.logp(Level.WARNING, "JavascriptLogger", "broadcastMessage", StringUtils.concat("Error message doesn't seem to be valid JSON data: ", message));
        }

    }

    public void logUitrk(@NonNull String eventKey, @Nullable Object location, @Nullable Object data) {
        try {
            // The node is built from the location and event key first. data is attached under
            // "data" only when it is non-null, and the node is submitted either way.
            JSONObject node = InstrumentationLogger.logWithEventAndLocation(location, eventKey);
            if (data != null) {
                node.put("data", data);
            }

            InstrumentationLogger.submitEvent(node);
        } catch (JSONException e) {
            this.logger.logp(LogLevel.ERROR, "JavascriptLogger", "logUitrk", "Unable to log", e);
        }

    }
}
