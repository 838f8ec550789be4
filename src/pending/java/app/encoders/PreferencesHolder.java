/*
 * Lazily obtains SharedPreferences by running a PodTaskWrapper through Retrier.execute, and caches
 * the first result in a static field.
 */
package app.encoders;

import android.content.Context;
import android.content.SharedPreferences;

import app.datasync.PodTaskWrapper;

public abstract class PreferencesHolder {
  public static SharedPreferences preferences;

  public static SharedPreferences getPreferences(Context context) throws Exception {
    // If execute throws, the field stays null and the next call retries under the same lock.
    synchronized (SharedPreferences.class) {
      if (preferences == null) {
        preferences = (SharedPreferences) Retrier.execute(new PodTaskWrapper(context, 5));
      }

      return preferences;
    }
  }
}
