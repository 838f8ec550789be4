/*
 * Rethrows a reported crash from inside an RxJava callable run on the scheduler from
 * FeedSchedulers.mainThread(). The subscription has no error consumer, so the failure goes to
 * RxJava's global error handling.
 */
package com.salesforce.feedsdk.crash;

import io.reactivex.Observable;

import com.salesforce.feedsdk.util.FeedSchedulers;

import java.util.concurrent.Callable;

public class DefaultCrashListener implements FeedCrashListener
{
    @Override
    public void onCrash(Throwable throwable)
    {
        Observable.fromCallable(new Callable<Object>()
        {
            @Override
            public Object call() throws Exception
            {
                throw ((Exception) throwable);
            }
        })
                .subscribeOn(FeedSchedulers.mainThread())
                .subscribe();
    }

}
