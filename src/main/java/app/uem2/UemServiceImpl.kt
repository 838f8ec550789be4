/*
 * Serves UEM view roots and URM app types for an app id, either synchronously from local raw
 * resources or by launching a coroutine for remote sources, and reports the outcome through the
 * completion callback. configure must run first, because it builds the resource loader and config
 * repository that both request methods use. Before that, LOCAL requests fail with
 * MissingResourceException, and remote requests return without ever calling completion.
 */
package app.uem2

import android.app.Application
import com.salesforce.mobile.extension.sdk.api.PlatformAPI
import com.salesforce.mobile.extension.sdk.api.service.ServiceIdentifier
import com.salesforce.uemservice.UEMService
import com.salesforce.uemservice.models.URMAppType
import dispatch.DispatcherHolder
import app.errors.AnrException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import app.uem3.loadBuilderJob
import app.uem3.staticResourceQuery
import app.uem3.UemConfigRepository
import app.uem3.UemResourceLoader
import uem.error.MissingResourceException
import app.uvm.UvmResponse
import datasource.DataPolicy
import uemoptions.DataSource2

class UemServiceImpl(context: Application) : UEMService {
    companion object {
        @JvmField
        val identifier = ServiceIdentifier("UEMService", 1)
    }

    val application: Application
    /**
     * Null until configure assigns them.
     */
    var platformApi: PlatformAPI? = null
    var uvmService: UemResourceLoader? = null
    var urmService: UemConfigRepository? = null

    init {
        this.application = context
    }

    override fun configure(platformAPI: PlatformAPI) {
        this.platformApi = platformAPI
        this.uvmService =
            UemResourceLoader(
                application,
                platformAPI
            )
        this.urmService =
            UemConfigRepository(
                application,
                platformAPI
            )
    }

    override fun requestUVMRoot(
        appId: String,
        dataSource: DataSource2,
        dataPolicy: DataPolicy,
        completion: (Result<UvmResponse>) -> Unit
    ) {
        try {
            when (dataSource) {
                DataSource2.LOCAL -> {
                    // Runs on the caller's thread, and a null result becomes a
                    // MissingResourceException failure.
                    val localRoot = uvmService?.loadRawResource(appId, false)
                    if (localRoot != null) {
                        completion(Result.success(UvmResponse(localRoot, null, true)))
                    } else {
                        completion(Result.failure(MissingResourceException()))
                    }
                    return
                }

                // These three sources share one loading path, and the source itself is passed on
                // so loadBuilderJob can tell them apart.
                DataSource2.SALES_CLOUD_BUILDER,
                DataSource2.BUILDER,
                DataSource2.ORG -> {
                    uvmService?.let { service ->
                        CoroutineScope(DispatcherHolder.defaultContext).launch {
                            loadBuilderJob(
                                dataPolicy,
                                service,
                                appId,
                                dataSource,
                                completion
                            )
                        }
                    }
                    return
                }

                else -> {
                    // Any other source fails at once with an AnrException carrying that source.
                    completion(Result.failure(AnrException(dataSource)))
                    return
                }
            }
        } catch (error: Exception) {
            // Only synchronous failures reach this catch, and errors thrown inside a launched
            // coroutine do not. Caught errors are logged if a logger exists and are reported as a
            // missing resource.
            platformApi?.logger?.e("Failed to get UEM", error)
            completion(
                Result.failure(MissingResourceException())
            )
            return
        }
    }

    /**
     * Uses the same dispatch as requestUVMRoot, but only LOCAL and ORG are served, so builder
     * sources fall into the AnrException branch.
     */
    override fun requestURMAppType(
        appId: String,
        dataSource: DataSource2,
        dataPolicy: DataPolicy,
        completion: (Result<URMAppType>) -> Unit
    ) {
        try {
            when (dataSource) {
                DataSource2.LOCAL -> {
                    val localRoot = urmService?.loadFromRaw(appId, false)
                    if (localRoot != null) {
                        // The repository's model is passed straight through, with no response
                        // wrapper.
                        completion(Result.success(localRoot))
                    } else {
                        completion(Result.failure(MissingResourceException()))
                    }
                    return
                }

                DataSource2.ORG -> {
                    urmService?.let { service ->
                        CoroutineScope(DispatcherHolder.defaultContext).launch {
                            staticResourceQuery(appId, service, completion)
                        }
                    }
                    return
                }

                else -> {
                    completion(Result.failure(AnrException(dataSource)))
                    return
                }
            }
        } catch (error: Exception) {
            platformApi?.logger?.e("Failed to get UEM", error)
            completion(
                Result.failure(MissingResourceException())
            )
            return
        }
    }
}
