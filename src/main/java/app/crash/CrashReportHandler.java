package app.crash;

import app.component.AppComponentHolder;

import com.salesforce.chatter.crashreport.CrashReportManager;
import com.salesforce.chatter.providers.dagger.components.Salesforce1ApplicationComponent;

import com.bugsnag.android.OnErrorCallback;

import javax.inject.Inject;

import kotlin.Lazy;
import kotlin.LazyKt;

/**
 * Gets its crash reporter by injection when the app component exists.
 */
public final class CrashReportHandler {
    public static final int DEFAULT_INDEX = 0;
    @Inject
    public CrashReportManager crashReporter;
    public final Lazy<OnErrorCallback> errorCallback;

    static {
        // Runs once at class load and keeps no reference.
        new Holder(0);
    }

    public CrashReportHandler() {
        Salesforce1ApplicationComponent component = AppComponentHolder.component();
        // With no component yet, crashReporter stays null and callers must tolerate that.
        if (component != null) {
            component.inject(this);
        }
        // Deferred until first access, so construction does no extra work.
        this.errorCallback = LazyKt.lazy(() -> new CrashEventHandler(this));
    }

    public static final class Holder {
        public Holder(int i) {
            this();
        }

        private Holder() {
        }
    }
}
