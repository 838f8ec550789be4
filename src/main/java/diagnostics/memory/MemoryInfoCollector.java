/*
 * Adds a memory report to an outgoing JSON event and builds that report from Android's process and
 * device memory figures. attachMemoryInfo unpacks the event's string-encoded payload, asks
 * buildMemoryJson for the report and writes it back. buildMemoryJson combines
 * getProcessMemoryInfo, which yields figures only for a debuggable app, with getSystemMemoryInfo,
 * and formats each number as whole megabytes through formatKb or formatMb.
 */
package diagnostics.memory;

import app.logging.LoggerFactory;

import android.app.ActivityManager;
import android.content.Context;
import android.os.Debug;

import com.salesforce.util.AppInfoUtils;

import java.util.Iterator;
import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

import org.json.JSONException;
import org.json.JSONObject;

public final class MemoryInfoCollector {
    public MemoryInfoCollector(Context context) {
        this.context = context;
        this.activityManager = (ActivityManager) context.getSystemService("activity");
    }
    /**
     * Expects data.payload to hold JSON text rather than a nested object: the text is parsed,
     * gains attributes.memoryinfo, and is written back into the same key as a string. A missing
     * data object makes this a no-op, while a missing or malformed payload string throws
     * JSONException.
     */
    public final void attachMemoryInfo(JSONObject payloadJson) throws JSONException {
        JSONObject data = payloadJson.optJSONObject("data");
        if (data != null) {
            JSONObject newPayloadJson = new JSONObject(data.getString("payload"));
            JSONObject attributes = newPayloadJson.optJSONObject("attributes");
            JSONObject memoryInfo = buildMemoryJson();
            if (attributes == null) {
                attributes = new JSONObject();
            }
            // If buildMemoryJson returned null, org.json's put removes the memoryinfo key instead
            // of storing null.
            attributes.put("memoryinfo", memoryInfo);
            newPayloadJson.put("attributes", attributes);
            data.put("payload", newPayloadJson.toString());
            payloadJson.put("data", data);
        }
    }
    /**
     * Returns null unless AppInfoUtils.isDebuggable is true and a running process whose name
     * equals the package name is found; the first such process's pid is the one queried.
     */
    public final Debug.MemoryInfo getProcessMemoryInfo() {
        if (AppInfoUtils.isDebuggable(this.context)) {
            List runApps = this.activityManager.getRunningAppProcesses();
            if (runApps != null) {
                Iterator it = runApps.iterator();
                while (it.hasNext()) {
                    ActivityManager.RunningAppProcessInfo appInfo = (ActivityManager.RunningAppProcessInfo) it.next();
                    if (appInfo.processName.equals(this.context.getPackageName())) {
                        return this.activityManager.getProcessMemoryInfo(new int[]{appInfo.pid})[0];
                    }
                }
            }
        }
        return null;
    }
    public final JSONObject buildMemoryJson() {
        try {
            JSONObject json = new JSONObject();
            Debug.MemoryInfo myMemInfo = getProcessMemoryInfo();
            if (myMemInfo != null) {
                // Debug.MemoryInfo reports kilobytes, so formatKb turns 5000 into 5000/1024 =
                // 4.88, truncated to "4" megabytes.
                json.put("dalvikpss", MemoryInfoCollector.formatKb((double) myMemInfo.dalvikPss));
                json.put("nativepss", MemoryInfoCollector.formatKb((double) myMemInfo.nativePss));
                json.put("dalvikprivatedirty", MemoryInfoCollector.formatKb((double) myMemInfo.dalvikPrivateDirty));
                json.put("nativeprivatedirty", MemoryInfoCollector.formatKb((double) myMemInfo.nativePrivateDirty));
                json.put("totalpss", MemoryInfoCollector.formatKb((double) myMemInfo.getTotalPss()));
                json.put("totalprivatedirty", MemoryInfoCollector.formatKb((double) myMemInfo.getTotalPrivateDirty()));
            }
            // These two keys are written even when the process figures were skipped; availMem and
            // totalMem are bytes, so 3221225472 becomes "3072".
            ActivityManager.MemoryInfo systemMemoryInfo = getSystemMemoryInfo();
            json.put("availablememory", MemoryInfoCollector.formatMb((double) systemMemoryInfo.availMem));
            json.put("totalmemory", MemoryInfoCollector.formatMb((double) systemMemoryInfo.totalMem));
            return json;
        } catch (JSONException e) {
            LOGGER.logp(Level.WARNING, TAG, "getMemInfo", "failed to get Memory Information", e);
        }
        return null;
    }
    public final ActivityManager.MemoryInfo getSystemMemoryInfo() {
        ActivityManager.MemoryInfo memoryInfo = new ActivityManager.MemoryInfo();
        ((ActivityManager) this.context.getSystemService("activity")).getMemoryInfo(memoryInfo);
        return memoryInfo;
    }
    /**
     * Truncates toward zero rather than rounding: 1572864 bytes (1.5 MB) gives "1".
     */
    public static String formatMb(double bytes) {
        String formatted;
        formatted = String.format("%d", Long.valueOf((long) (bytes / 1048576.0d)));
        return formatted;
    }
    /**
     * The input is kilobytes but the result is megabytes: 1536 gives "1".
     */
    public static String formatKb(double kBytes) {
        String formatted;
        formatted = String.format("%d", Long.valueOf((long) (kBytes / 1024.0d)));
        return formatted;
    }
    public static final Logger LOGGER = LoggerFactory.getLogger(MemoryInfoCollector.class);
    public static final String TAG = MemoryInfoCollector.class.getSimpleName();
    public final ActivityManager activityManager;
    public final Context context;
}
