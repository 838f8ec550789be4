/*
 * Runnable that performs one of nine deferred actions chosen by kind, using target, index and arg
 * as that action's receiver, integer and payload. The actions are a clearcut logger call, a
 * bottom-sheet call, activity-result delivery, a send-failure result, setting a typeface,
 * recording one input of a list future, an alarm call, a foreground notification, and recording
 * one input into an aggregate future. run() casts the three stored values separately for each
 * kind, so a kind paired with values of the wrong types fails with ClassCastException.
 */
package app.tasks2;

import app.adapters.TaggedCallbackAdapter;
import common.Checks;

import android.app.Notification;
import android.content.Intent;
import android.content.IntentSender;
import android.graphics.Typeface;
import android.view.View;
import android.widget.TextView;

import androidx.activity.f_2;
import androidx.activity.result.ActivityResultRegistry;
import androidx.activity.result.c_2;
import androidx.camera.core.impl.utils.futures.Futures;
import androidx.camera.core.impl.utils.futures.ListFuture;
import androidx.work.impl.foreground.SystemForegroundService;

import com.google.android.gms.internal.mlkit_entity_extraction.S2_2;
import com.google.android.gms.internal.mlkit_entity_extraction.m9_2;
import com.google.android.gms.internal.mlkit_entity_extraction.zzapd;
import com.google.android.gms.internal.vision.j0_2;
import com.google.android.gms.vision.clearcut.DynamiteClearcutLogger;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.common.util.concurrent.ListenableFuture;

import java.util.ArrayList;
import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;
import java.util.concurrent.atomic.AtomicInteger;

public final class DispatchRunnable implements Runnable {
    /**
     * Receiver or primary object of the action; its type depends on kind.
     */
    public final Object target;
    /**
     * Integer for the action: request code, list slot, typeface style or notification id,
     * depending on kind.
     */
    public final int index;
    /**
     * Payload of the action, cast per kind like target.
     */
    public final Object arg;
    /**
     * Selects the case in run(); any value outside 0 to 7 takes the default aggregate branch.
     */
    public final int kind;

    public DispatchRunnable(Object target, int index, Object arg, int kind) {
        this.kind = kind;
        this.target = target;
        this.index = index;
        this.arg = arg;
    }

    /**
     * Sets the same fields as the first constructor, but takes arg before target, so callers must
     * match this parameter order.
     */
    public DispatchRunnable(Object arg, Object target, int index, int kind) {
        this.kind = kind;
        this.target = target;
        this.arg = arg;
        this.index = index;
    }

    /**
     * Fixes kind to 1, with the behavior as target, the view as arg and i as index.
     */
    public DispatchRunnable(BottomSheetBehavior behavior, View view, int i) {
        this.kind = 1;
        this.target = behavior;
        this.arg = view;
        this.index = i;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.kind) {
            case 0:
                DynamiteClearcutLogger.zza((DynamiteClearcutLogger) this.target).zzb(this.index, (j0_2) this.arg);
                return;
            case 1:
                ((BottomSheetBehavior) this.target).L((View) this.arg, this.index, false);
                return;
            case 2:
                TaggedCallbackAdapter result = (TaggedCallbackAdapter) this.arg;
                ActivityResultRegistry registry = (f_2) this.target;
                // Looks up the key stored for this index; when there is none, the result is
                // dropped.
                String str = (String) registry.a.get(this.index);
                if (str != null) {
                    c_2 callbackAndContract = (c_2) registry.e.get(str);
                    Object obj = result.value;
                    // With no live callback, the value is stored in f under the key and the key is
                    // removed from g.
                    if (callbackAndContract == null || callbackAndContract.a == null) {
                        registry.g.remove(str);
                        registry.f.put(str, obj);
                        return;
                    } else if (registry.d.remove(str)) {
                        callbackAndContract.a.onActivityResult(obj);
                        return;
                    } else {
                        return;
                    }
                } else {
                    return;
                }
            case 3:
                f_2 resultRegistry = (f_2) this.target;
                // Reports the send failure as result code 0, with an intent whose extra carries
                // the SendIntentException.
                resultRegistry.dispatchResult(this.index, 0, new Intent().setAction("androidx.activity.result.contract.action.INTENT_SENDER_REQUEST").putExtra("androidx.activity.result.contract.extra.SEND_INTENT_EXCEPTION", (IntentSender.SendIntentException) this.arg));
                return;
            case 4:
                ((TextView) this.arg).setTypeface((Typeface) this.target, this.index);
                return;
            case 5:
                int i = this.index;
                Future listenableFuture = (ListenableFuture) this.arg;
                ListFuture listFuture = (ListFuture) this.target;
                AtomicInteger atomicInteger = listFuture.d;
                ArrayList arrayList = listFuture.b;
                boolean done = listFuture.isDone();
                boolean z = listFuture.c;
                // When the list future is already done or its value list has been cleared, this
                // input is not recorded and only the state check on c runs.
                if (done || arrayList == null) {
                    Checks.checkState("Future was done before all dependencies completed", z);
                    return;
                }
                try {
                    Checks.checkState("Tried to set value from future which is not done", listenableFuture.isDone());
                    // Stores the finished input's value in its own slot, so the output list keeps
                    // input order even when inputs finish out of order.
                    arrayList.set(i, Futures.getUninterruptibly(listenableFuture));
                } catch (CancellationException e) {
                    // Cancellation, execution failures and runtime exceptions fail the whole list
                    // only when c is set; an Error always fails it.
                    if (z) {
                        listFuture.cancel(false);
                    }
                } catch (ExecutionException e) {
                    if (z) {
                        listFuture.f.setException(e.getCause());
                    }
                } catch (RuntimeException e) {
                    if (z) {
                        listFuture.f.setException(e);
                    }
                } catch (Error e) {
                    listFuture.f.setException(e);
                } finally {
                    // Counts this input as finished even on failure. When the counter goes from 1
                    // to 0, the list future completes with a copy of the collected values.
                    int remaining = atomicInteger.decrementAndGet();
                    Checks.checkState("Less than 0 remaining futures", remaining >= 0);
                    if (remaining == 0) {
                        ArrayList values = listFuture.b;
                        if (values != null) {
                            listFuture.f.set(new ArrayList<>(values));
                        } else {
                            // With no value list left, the list future must already be done.
                            Checks.checkState(null, listFuture.isDone());
                        }
                    }
                }
                return;
            case 6:
                ((androidx.work.impl.background.systemalarm.h_2) this.arg).a(this.index, (Intent) this.target);
                return;
            case 7:
                ((SystemForegroundService) this.target).e.notify(this.index, (Notification) this.arg);
                return;
            default:
                Future future = (zzapd) this.target;
                int i2 = this.index;
                S2_2 aggregate = (S2_2) this.arg;
                try {
                    // A cancelled input clears l and cancels the aggregate without recording a
                    // value.
                    if (future.isCancelled()) {
                        aggregate.l = null;
                        aggregate.cancel(false);
                        return;
                    }
                    try {
                        // On success, the value is stored at slot i2. An ExecutionException is
                        // reported through s as its cause, and any other throwable is reported as
                        // itself.
                        aggregate.t(i2, m9_2.J0(future));
                        return;
                    } catch (ExecutionException e5) {
                        aggregate.s(e5.getCause());
                        return;
                    } catch (Throwable th4) {
                        aggregate.s(th4);
                        return;
                    }
                } finally {
                    // Runs on every path, including the return after cancelling.
                    aggregate.r(null);
                }
        }
    }
}
