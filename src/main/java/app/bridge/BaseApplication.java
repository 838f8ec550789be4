/*
 * Application subclass that drives AppInitializer. Class loading triggers the first stage,
 * attachBaseContext passes this instance for the second, and onCreate registers an observer
 * through SessionHandler's native call.
 */
package app.bridge;

import android.app.Application;
import android.content.Context;

import com.salesforce.security.core.app.PromonExtendedObserverImpl;

public class BaseApplication extends Application {

    static {
        AppInitializer.ensureInitialized();
        AppInitializer.ensureInitialized();
    }

    void initSdk() {
        SessionHandler.a(this, new PromonExtendedObserverImpl());
    }

    @Override
    public void attachBaseContext(Context ctx) {
        super.attachBaseContext(ctx);
        // Runs after super, so the base context is attached before native code receives the
        // application.
        AppInitializer.attachContext(this);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        initSdk();
    }
}
