// Library code R8 merged into this class; the served jars run their own copy; kept out of the build.
package com.google.common.cache;

import android.content.Intent;
import android.os.BaseBundle;
import android.os.Bundle;
import android.util.Log;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.common.base.Function;
import com.google.common.collect.J1_2;
import com.google.firebase.events.EventHandler;
import com.google.firebase.messaging.B_2;
import com.google.firebase.messaging.D_2;
import com.google.firebase.messaging.FirebaseMessaging;
import com.google.firebase.messaging.f_2;
import com.google.firebase.messaging.l_2;
import com.salesforce.feedsdk.ui.layout.EditTextGifDisabled;
import com.salesforce.feedsdk.ui.layout.MultiAutoCompleteTextViewGifDisabled;
import com.salesforce.analytics.chart.base.BaseChartView;
import androidx.core.view.accessibility.AccessibilityViewCommand;
import android.view.View;
import com.salesforce.j2v8inspector.extensions.TimeoutInterval;
import com.salesforce.nimbus.plugin.barcodescanner.BarcodeAnalyzer;
import com.salesforce.nimbus.plugin.contactsservice.ContactPickerHandler;
import androidx.activity.result.ActivityResult;
import androidx.core.view.inputmethod.InputContentInfoCompat;
import com.eclipsesource.v8.V8Array;
import com.eclipsesource.v8.V8Object;
import app.actions2.SwitchFunction;
import events.PublishedEvent;
import java.io.IOException;
import java.util.concurrent.ScheduledFuture;

/**
 * One class serves several callback interfaces. kind picks the branch where a method has several
 * cases, and target is the single captured object that each branch casts to the type it needs.
 */
public final class MultiActionHandler implements Function, EventHandler, Continuation, OnCompleteListener {
  public final int kind;
  public final Object target;

  /**
   * Kind 0 passes obj to target.b.n and returns obj unchanged. Kind 1 returns whatever
   * target.a.d.get yields for obj.
   */
  public final /* synthetic */ Object apply(Object obj) {
    switch (this.kind) {
      case 0:
        ((z_2) this.target).b.n(obj);
        return obj;
      case 1:
        return ((J1_2) this.target).a.d.get(obj);
    }
  }

  /**
   * The published event itself is never read; the handler acts only when the l_2 reports d() as
   * true.
   */
  @Override // com.google.firebase.events.EventHandler
  public final void handle(PublishedEvent event) {
    l_2 autoInit = (l_2) this.target;
    if (autoInit.d()) {
      f_2 store = FirebaseMessaging.l;
      ((FirebaseMessaging) autoInit.e).i();
    }
  }

  /**
   * Kind 4 hands the target intent to B_2.b, and kind 5 calls d(null). Any other kind treats
   * target as a ScheduledFuture and cancels it with false, so a run already in progress is not
   * interrupted.
   */
  @Override // com.google.android.gms.tasks.OnCompleteListener
  public final void onComplete(Task task) {
    switch (this.kind) {
      case 4:
        B_2.b((Intent) this.target);
        return;
      case 5:
        ((D_2) this.target).b.d(null);
        return;
      default:
        ((ScheduledFuture) this.target).cancel(false);
        return;
    }
  }

  /**
   * Turns a response bundle into a string, or fails with IOException. The keys are checked in
   * order registration_id, unregistered, error. Example: a bundle holding both registration_id and
   * error returns the registration id.
   */
  @Override // com.google.android.gms.tasks.Continuation
  public final /* synthetic */ Object then(Task task) throws IOException {
    // getResult throws if the task did not succeed, so only a successful task reaches the checks
    // below.
    BaseBundle bundle = (Bundle) task.getResult();
    // A successful task with a null bundle is reported the same way as a response that matches no
    // key.
    if (bundle == null) {
      throw new IOException("SERVICE_NOT_AVAILABLE");
    }
    String string = bundle.getString("registration_id");
    if (string != null) {
      return string;
    }
    String string1 = bundle.getString("unregistered");
    if (string1 != null) {
      return string1;
    }
    String string2 = bundle.getString("error");
    // The error value RST is mapped to INSTANCE_ID_RESET. Any other error text becomes the
    // exception message as it stands.
    if ("RST".equals(string2)) {
      throw new IOException("INSTANCE_ID_RESET");
    }
    if (string2 != null) {
      throw new IOException(string2);
    }
    // A bundle with none of the three keys is logged together with a fresh Throwable, so the log
    // carries a stack trace, and then it fails as SERVICE_NOT_AVAILABLE.
    Log.w("FirebaseMessaging", "Unexpected response: " + bundle, new Throwable());
    throw new IOException("SERVICE_NOT_AVAILABLE");
  }
}

// Kinds of another version that nothing in this tree builds; kept out of the build.
public final class MultiActionHandler implements AccessibilityViewCommand, InputConnectionCompat$OnCommitContentListener, JavaVoidCallback, OnSuccessListener, ActivityResultCallback {
  public final int kind;
  public final Object target;

  /**
   * Only kind 19 acts, clearing a timeout or interval through TimeoutInterval; other kinds return
   * without doing anything.
   */
  @Override // com.eclipsesource.v8.JavaVoidCallback
  public final void invoke(V8Object v8Object, V8Array v8Array) {
    int i = this.kind;
    Object obj = this.target;
    switch (i) {
      case 19:
        TimeoutInterval.invokeClearTimeoutOrInterval((TimeoutInterval) obj, v8Object, v8Array);
        return;
    }
  }

  /**
   * Only kind 26 forwards the activity result to ContactPickerHandler; for other kinds the result
   * is ignored.
   */
  @Override // androidx.activity.result.ActivityResultCallback
  public final /* synthetic */ void onActivityResult(Object obj) {
    int i = this.kind;
    Object obj2 = this.target;
    switch (i) {
      case 26:
        ContactPickerHandler.onContactPicked((ContactPickerHandler) obj2, (ActivityResult) obj);
        return;
    }
  }

  /**
   * Kind 17 treats target as an EditTextGifDisabled, and every other kind treats it as a
   * MultiAutoCompleteTextViewGifDisabled. The returned boolean tells the input method whether the
   * content was handled.
   */
  @Override // androidx.core.view.inputmethod.InputConnectionCompat$OnCommitContentListener
  public final boolean onCommitContent(InputContentInfoCompat inputContentInfo, int i, Bundle bundle) {
    int i2 = this.kind;
    Object obj = this.target;
    switch (i2) {
      case 17:
        return EditTextGifDisabled.handleCommitContent((EditTextGifDisabled) obj, inputContentInfo, i, bundle);
      default:
        return MultiAutoCompleteTextViewGifDisabled.handleCommitContent((MultiAutoCompleteTextViewGifDisabled) obj, inputContentInfo, i, bundle);
    }
  }

  /**
   * kind is not consulted here, so target must be a BaseChartView for any instance that receives
   * this command.
   */
  @Override // androidx.core.view.accessibility.AccessibilityViewCommand
  public final /* synthetic */ boolean perform(View view, AccessibilityViewCommand.CommandArguments arguments) {
    return BaseChartView.lambda$initView$0((BaseChartView) this.target, view, arguments);
  }

  @Override // com.google.android.gms.tasks.OnSuccessListener
  public final /* synthetic */ void onSuccess(Object obj) {
    int i = this.kind;
    // target is cast before the switch, so every kind reaching onSuccess needs a SwitchFunction
    // target. Kind 22 reports a scan success, and all others report a detection success.
    SwitchFunction switchFunction = (SwitchFunction) this.target;
    switch (i) {
      case 22:
        BarcodeAnalyzer.handleScanSuccess(switchFunction, obj);
        return;
      default:
        BarcodeAnalyzer.handleDetectionSuccess(switchFunction, obj);
        return;
    }
  }
}

// Two more roles the class had, kept out: this version's Kotlin registers these lambdas itself
// (V8WorkerEnvironment's onEnvironmentReady callback, AppBootstrapManager's evaluated static
// resource flow), and nothing builds a MultiActionHandler for them.
//
//  @Override // com.eclipsesource.v8.JavaVoidCallback
//  public final void invoke(V8Object v8Object, V8Array v8Array) {
//    int i = this.kind;
//    Object obj = this.target;
//    switch (i) {
//      default:
//        EnvironmentReadyCallback.invokeOnEnvironmentReady((V8WorkerEnvironment) obj, v8Object, v8Array);
//        return;
//    }
//  }
//
//  @Override // com.salesforce.lmr.priming.StaticResourceResolvedUrisProvider
//  public final /* synthetic */ SharedFlow buildPublisher() {
//        return AppBootstrapManager.getEvaluatedStaticResourceUrlsFlow((AppBootstrapManager) this.target);
//    }
