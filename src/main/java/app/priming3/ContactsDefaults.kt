package app.priming3

import android.content.Context
import androidx.work.ListenableWorker
import androidx.work.WorkerFactory
import androidx.work.WorkerParameters
import com.salesforce.briefcase.priming.service.BriefcasePrimingWorker
import com.salesforce.mobile.extension.sdk.api.PlatformAPI

/**
 * The worker factory BriefcasePrimingManager adds to WorkManager's delegating factory: it builds
 * the briefcase priming worker with the PlatformAPI the latest configure left in platformApi, and
 * leaves every other worker class to the next factory.
 */
class ContactsDefaults : WorkerFactory() {

    lateinit var platformApi: PlatformAPI

    override fun createWorker(
        appContext: Context,
        workerClassName: String,
        workerParameters: WorkerParameters
    ): ListenableWorker? {
        return if (workerClassName == BriefcasePrimingWorker::class.java.name) {
            BriefcasePrimingWorker(appContext, workerParameters, platformApi)
        } else {
            null
        }
    }
}
