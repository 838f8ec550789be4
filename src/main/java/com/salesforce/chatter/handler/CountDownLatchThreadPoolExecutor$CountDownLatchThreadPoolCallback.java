package com.salesforce.chatter.handler;

import app.async.CountDownLatchThreadPoolExecutor;

/**
 * Told how a CountDownLatchThreadPoolExecutor's batch ended, once all of its tasks have run: the
 * executor's users name it by its binary name.
 */
public interface CountDownLatchThreadPoolExecutor$CountDownLatchThreadPoolCallback {
    void onThreadPoolCompletedSuccessfully(CountDownLatchThreadPoolExecutor countDownLatchThreadPool);

    void onThreadPoolCompletedWithErrors(CountDownLatchThreadPoolExecutor countDownLatchThreadPool);
}
