/*
 * Ties EventBus to Android's main thread: the posters it creates are bound to the main looper.
 */
package app.eventbus.android;

import android.os.Looper;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.MainThreadSupport;
import org.greenrobot.eventbus.Poster;
import org.greenrobot.eventbus.e_2;

public class AndroidMainThreadSupport implements MainThreadSupport {
    @Override // org.greenrobot.eventbus.MainThreadSupport
    public final Poster createPoster(EventBus eventBus) {
        return new e_2(eventBus, Looper.getMainLooper());
    }

    @Override // org.greenrobot.eventbus.MainThreadSupport
    public final boolean isMainThread() {
        // A thread without a looper gets null from myLooper, so it never counts as the main
        // thread.
        return Looper.getMainLooper() == Looper.myLooper();
    }
}
