package executors;

import android.os.Handler;

/**
 * The handler-posting executor under the name FileRenditionsFragment uses, with the shared
 * main-thread instance it creates lazily under the class lock.
 */
public class HandlerExecutor extends com.salesforce.android.common.concurrent.HandlerExecutor {

    public static HandlerExecutor instance;

    public HandlerExecutor(Handler h) {
        super(h);
    }
}
