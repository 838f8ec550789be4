/*
 * Serves as two task callbacks that share the H0_2 in a and call a.a() before they finish.
 * onSuccess only logs that model deletion maintenance has completed. then checks a gk_2 file group
 * and resolves to that group only when its status ordinal is 1, and to null in every other case.
 */
package com.google.android.gms.internal.mlkit_entity_extraction;

import android.util.Log;

import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.Objects;
import java.util.concurrent.TimeUnit;

public final class q9 implements OnSuccessListener, SuccessContinuation {
    public final H0_2 a;

    public q9(H0_2 timer) {
        this.a = timer;
    }

    @Override
    public void onSuccess(Object obj) {
        Void result = (Void) obj;
        TimeUnit unit = TimeUnit.MILLISECONDS;
        this.a.a();
        Log.i("MddModelManager", "deleteDownloadedModel()->maintenance() completed");
    }

    @Override
    public Task then(Object obj) {
        gk_2 fileGroup = (gk_2) obj;
        Log.i("MddModelManager", "getDownloadedFilesForModel(): started");
        Log.i("MddModelManager", "getDownloadedFilesForModel(): acquired result.");
        // If q() returns null, requireNonNull throws here, before a.a() runs; the x0_2 is built
        // and then discarded.
        if (fileGroup != null) {
            Tj_2 status = fileGroup.q();
            new x0_2(Objects.requireNonNull(status));
        }
        TimeUnit unit = TimeUnit.MILLISECONDS;
        this.a.a();
        if (fileGroup == null) {
            Log.e("MddModelManager", "getDownloadedFilesForModel(): Resulting file group empty.");
            return Tasks.forResult(null);
        }
        Tj_2 unspecified = Tj_2.UNSPECIFIED;
        int ordinal = fileGroup.q().ordinal();
        // Ordinal 1 returns the group. Ordinals 0, 2 and 3 log the status's a field and resolve to
        // null. Any other ordinal resolves to null without a log entry.
        if (ordinal != 0) {
            if (ordinal == 1) {
                return Tasks.forResult(fileGroup);
            }
            if (ordinal != 2 && ordinal != 3) {
                return Tasks.forResult(null);
            }
        }
        int state = fileGroup.q().a;
        // 89 is only the starting capacity; the builder grows if the message is longer.
        StringBuilder sb = new StringBuilder(89);
        sb.append("getDownloadedFilesForModel(): Resulting file not correctly downloaded. State: ");
        sb.append(state);
        Log.e("MddModelManager", sb.toString());
        return Tasks.forResult(null);
    }
}
