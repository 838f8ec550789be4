// Library code R8 merged into this class; the served jars run their own copy; kept out of the build.
package app.startup;

import A.g_2;

import android.content.ComponentName;
import android.content.Context;
import android.os.Build;
import android.os.LocaleList;

import androidx.appcompat.app.AppCompatDelegate;
import androidx.appcompat.app.o_2;
import androidx.core.os.e_2;
import androidx.profileinstaller.ProfileInstaller;

import java.lang.ref.WeakReference;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

/**
 * Runnable that switches on taskId. appContext is the context every shown case uses, and case 2
 * reuses the class to run case 3.
 */
public final class StartupTask implements Runnable {

    @Override
    public void run() {
        switch (taskId) {
            // ...
            case 1: {
                // hand the locales stored by AppCompat over to the framework locale manager once
                int sdkInt = Build.VERSION.SDK_INT;
                // Below API 33 nothing is handed over, but f is still set at the end.
                if (sdkInt >= 33) {
                    o_2 executor = AppCompatDelegate.a;
                    ComponentName localesService = new ComponentName(appContext,
                            "androidx.appcompat.app.AppLocalesMetadataHolderService");
                    // A state of 1 means enabled. Since the component is enabled below after the
                    // hand-over, later runs skip the whole block, which keeps it one-time.
                    if (appContext.getPackageManager().getComponentEnabledSetting(localesService) != 1) {
                        androidx.core.os.d_2 locales;
                        if (sdkInt >= 33) {
                            g_2 delegates = AppCompatDelegate.g;
                            delegates.getClass();
                            A.b_2 iterator = new A.b_2(delegates);
                            Object localeManager = null;
                            // Uses the first live delegate with a non-null context to reach the
                            // locale service. Cleared weak references and null contexts are passed
                            // over.
                            while (iterator.hasNext()) {
                                AppCompatDelegate delegate = (AppCompatDelegate) ((WeakReference) iterator.next()).get();
                                if (delegate == null) {
                                    continue;
                                }
                                Context context = delegate.d();
                                if (context == null) {
                                    continue;
                                }
                                localeManager = context.getSystemService("locale");
                                break;
                            }
                            if (localeManager != null) {
                                LocaleList localeList = AppCompatDelegate.b_2.a(localeManager);
                                locales = new androidx.core.os.d_2(new e_2(localeList));
                            } else {
                                // With no delegate context to ask, d_2.b is used instead.
                                locales = androidx.core.os.d_2.b;
                            }
                        } else {
                            locales = AppCompatDelegate.c;
                            if (locales == null) {
                                locales = androidx.core.os.d_2.b;
                            }
                        }
                        // The stored locales are handed to the locale service only when c() holds
                        // for the locales just read.
                        if (locales.c()) {
                            String storedLocales = androidx.core.app.c_2.b(appContext);
                            Object localeManager = appContext.getSystemService("locale");
                            if (localeManager != null) {
                                AppCompatDelegate.b_2.b(localeManager, AppCompatDelegate.a_2.a(storedLocales));
                            }
                        }
                        // The arguments 1, 1 mean enabled and don't kill the app.
                        appContext.getPackageManager().setComponentEnabledSetting(localesService, 1, 1);
                    }
                }
                // f is set on every path through this case.
                AppCompatDelegate.f = true;
                return;
            }
            case 2: {
                // install the profile on a work thread
                ThreadPoolExecutor workThread = new ThreadPoolExecutor(0, 1, 0L,
                        TimeUnit.MILLISECONDS, new LinkedBlockingQueue<>());
                // The pool has no core threads, at most one worker and an unbounded queue. With a
                // zero keep-alive, its single thread ends once idle, and case 3 runs on it.
                workThread.execute(new StartupTask(appContext, 3));

                return;
            }
            case 3: {
                // The final false is passed through unchanged, along with a ResultFactory built
                // with 0 and ProfileInstaller.a.
                ProfileInstaller.b(appContext, new profile.ResultFactory(0), ProfileInstaller.a,
                        false);
                return;
            }
            // ...
        }
    }
}
