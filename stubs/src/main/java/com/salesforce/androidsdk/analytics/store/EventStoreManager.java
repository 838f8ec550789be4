/*
 * Stand-in for the platform's mobile SDK class EventStoreManager: keeps a user's analytics events,
 * encrypted, one file per event in the app's files, until they are published.
 */
package com.salesforce.androidsdk.analytics.store;

import android.content.Context;

import com.salesforce.androidsdk.analytics.model.InstrumentationEvent;
import com.salesforce.androidsdk.analytics.security.Encryptor;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

public class EventStoreManager {

    /** Files of one event store: a key is a file name, a value its text. */
    public static class EventFiles {
        private final File dir;

        EventFiles(File dir) {
            this.dir = dir;
        }

        public synchronized String read(String key, String defaultValue) {
            File file = new File(dir, key);
            if (!file.exists()) {
                return defaultValue;
            }
            try {
                return new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8);
            } catch (IOException e) {
                return defaultValue;
            }
        }

        public synchronized void write(String key, String value) throws IOException {
            dir.mkdirs();
            Files.write(new File(dir, key).toPath(), value.getBytes(StandardCharsets.UTF_8));
        }

        public synchronized void delete(String key) {
            new File(dir, key).delete();
        }

        public synchronized List<String> getAllKeys() {
            List<String> keys = new ArrayList<>();
            String[] names = dir.list();
            if (names != null) {
                for (String name : names) {
                    keys.add(name);
                }
            }
            return keys;
        }

        public synchronized void destroy() {
            for (String key : getAllKeys()) {
                delete(key);
            }
            dir.delete();
        }
    }

    /** The app context. */
    public final Context a;
    /** The key events are encrypted with. */
    public final String b;
    /** The event files. */
    public final EventFiles c;
    /** The number of events stored since the store was last emptied. */
    public int e;

    public EventStoreManager(String filenameSuffix, Context context, String encryptionKey) {
        a = context;
        b = encryptionKey;
        c = new EventFiles(new File(context.getFilesDir(), "analytics_events" + filenameSuffix));
    }

    /** Stores an event. */
    public void c(InstrumentationEvent event) {
        if (event == null) {
            return;
        }
        try {
            c.write(event.eventId, Encryptor.b(event.toJson().toString(), b));
            e++;
        } catch (IOException ignored) {
            // the event is dropped
        }
    }
}
