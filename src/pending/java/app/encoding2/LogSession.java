/*
 * Rate-limits and dispatches logging events for one model. The constructor captures the app
 * identity, schedules a task whose String result getModelId returns, and maps the model name to a
 * module id. logEvent drops repeats of an EventType seen within 30 seconds, records the time, then
 * hands the payload, event type and model id to MainExecutor. getModelId prefers the task result
 * and otherwise falls back to ModelHashCache, and percentile is a standalone helper over a list of
 * Long values.
 */
package app.encoding2;

import android.content.Context;
import android.os.SystemClock;

import app.datasync.PodTaskWrapper;
import com.google.android.gms.internal.mlkit_vision_barcode.F8_2;
import com.google.android.gms.internal.mlkit_vision_text_common.zzqs;
import com.google.android.gms.internal.mlkit_vision_text_common.zzrc;
import com.google.android.gms.tasks.Task;
import components.AppIdentity;
import components.MainExecutor;
import components.TaskClock;
import components.TaskScheduler;
import modelcache.ModelHashCache;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.concurrent.TimeUnit;

public final class LogSession {
    public final String packageName;
    public final String appId;
    public final TaskClock taskClock;
    public final LoggingConfig config;
    public final String modelName;
    public static LoggerFactory2 loggerFactory;
    public final Task moduleTask;
    public final Task fallbackTask;
    /**
     * Last elapsedRealtime in milliseconds at which each EventType was logged; shouldLogEvent
     * reads it and logEvent writes it.
     */
    public final HashMap lastLogTimes = new HashMap();
    public final HashMap attemptCounts = new HashMap();

    /**
     * Holds a single model name entry; any other modelName yields dynamiteModuleId -1.
     */
    public static final ImmutableMapImpl MODULE_MAP = new ImmutableMapImpl(new Object[]{"optional-module-barcode", "com.google.android.gms.vision.barcode"}, 1);

    public final int dynamiteModuleId;

    public LogSession(Context context, TaskClock taskClock, LoggingConfig config, String modelName) {
        this.packageName = context.getPackageName();
        this.appId = AppIdentity.getAppId(context);
        this.taskClock = taskClock;
        this.config = config;
        EncoderSingleton.initialize();
        this.modelName = modelName;

        PodTaskWrapper task1 = new PodTaskWrapper(this, 12);
        TaskScheduler.getInstance();
        this.moduleTask = TaskScheduler.schedule(task1);

        TaskScheduler.getInstance();
        F8_2 task2 = new F8_2(taskClock, 4);
        this.fallbackTask = TaskScheduler.schedule(task2);

        ImmutableMapImpl map = MODULE_MAP;
        if (map.containsKey(modelName)) {
            this.dynamiteModuleId = com.google.android.gms.dynamite.a_2.d(context, (String) map.get(modelName), false);
        } else {
            this.dynamiteModuleId = -1;
        }
    }

    public final void logEvent(zzrc payload, EventType event) {
        // elapsedRealtime counts from boot and ignores wall-clock changes, so adjusting the clock
        // cannot reopen or extend the 30-second window.
        long l = SystemClock.elapsedRealtime();
        if (!shouldLogEvent(event, l)) {
            return;
        }
        // The time is stored before dispatch, so a second call for the same type within the window
        // is dropped even if the first has not run yet.
        lastLogTimes.put(event, l);
        zzqs event1 = payload.zza();
        String mhc = getModelId();
        MainExecutor.INSTANCE.execute(new androidx.appcompat.view.menu.f_2(this, event1, event, mhc, 9, false));
    }

    public static long percentile(ArrayList list, double pct) {
        // Nearest-rank index on the list as given, so it must already be sorted ascending: 10
        // items at pct 90 gives ceil(9.0) = 9, index 8; pct 0 clamps to index 0; an empty list
        // throws IndexOutOfBoundsException.
        int val = (int) Math.ceil((pct / 100.0d) * list.size());
        return (Long) list.get(Math.max(val - 1, 0));
    }

    public final String getModelId() {
        Task task = this.moduleTask;
        // isSuccessful is false while the task is pending or after it fails, so early calls fall
        // back to the cache.
        if (task.isSuccessful()) {
            return (String) task.getResult();
        } else {
            return ModelHashCache.shared.lookup(this.modelName);
        }
    }

    public final boolean shouldLogEvent(EventType event, long l) {
        // Logs when the type was never seen or strictly more than 30000 ms have passed: last 10000
        // and now 40000 is skipped, now 40001 is logged.
        return this.lastLogTimes.get(event) == null || l - ((Long) this.lastLogTimes.get(event)).longValue() > TimeUnit.SECONDS.toMillis(30L);
    }
}
