/*
 * Runs one priming sync as a WorkManager coroutine job. It reads the delta-sync flag from its
 * input, finds the priming service through the platform API's service provider, runs in the
 * foreground as a data-sync job with a notification, then suspends in beginPriming. One builder
 * supplies both setForeground and getForegroundInfo. If no service is found, the job still reports
 * success.
 */
package com.salesforce.briefcase.priming.service

import android.content.Context
import android.content.pm.ServiceInfo
import androidx.work.CoroutineWorker
import androidx.work.ForegroundInfo
import androidx.work.ListenableWorker.Result
import androidx.work.WorkerParameters
import app.priming3.PrimingNotifier
import com.salesforce.mobile.extension.sdk.api.PlatformAPI
import com.salesforce.mobile.extension.sdk.api.service.ServiceIdentifier

class BriefcasePrimingWorker(
    context: Context,
    workerParams: WorkerParameters,
    val api: PlatformAPI
    ) : CoroutineWorker(context, workerParams) {


    companion object WorkerCompanion {
        const val KEY_IS_DELTA_SYNC = "is_refresh"
    }

    override suspend fun doWork(): Result {
        // A missing key defaults to false, and the value is passed to beginPriming as its refresh
        // argument.
        val isDeltaSync = inputData.getBoolean(KEY_IS_DELTA_SYNC, false)

        val briefcasePrimingService = retrieveBriefcasePrimingService()

        setForeground(createForegroundInfo())

        briefcasePrimingService?.beginPriming(isDeltaSync)

        return Result.success()
    }

    override suspend fun getForegroundInfo(): ForegroundInfo {
        return createForegroundInfo()
    }

    private fun createForegroundInfo() : ForegroundInfo {
        val notification = PrimingNotifier.buildNotification(applicationContext, applicationContext.getString(R.string.notification_config_narrative_auto))
        return ForegroundInfo(200001, notification, ServiceInfo.FOREGROUND_SERVICE_TYPE_DATA_SYNC)
    }

    private fun retrieveBriefcasePrimingService(): BriefcasePrimingService? {
        val serviceProvider = api.serviceProvider
        // Looks up the interface's simple name at version 1; a null provider or a service of
        // another type gives null.
        return serviceProvider?.getService(ServiceIdentifier(BriefcasePrimingService::class.java.simpleName, 1)) as? BriefcasePrimingService
    }
}
