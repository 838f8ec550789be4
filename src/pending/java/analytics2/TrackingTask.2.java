// Library code R8 merged into this class; the served jars run their own copy; kept out of the build.
package analytics2;

import android.content.Context;
import android.content.Intent;

import app.actions2.CallbackDispatcher;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;

import tasks.ResultFactory;

public final class TrackingTask implements Action, Continuation {

    @Override
    public Object then(Task taskSnapshot) {
        // Any result other than 402 passes the task through unchanged. Only 402 starts the
        // follow-up call, with first as the Context and second as the Intent.
        if (((Integer) taskSnapshot.getResult()).intValue() != 402) {
            return taskSnapshot;
        }
        return com.google.firebase.messaging.h_2.a((Context) first, (Intent) second, flag).g(new ResultFactory(0), new CallbackDispatcher(21));
    }
}
