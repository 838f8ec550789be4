/*
 * Sets a task's status through a REST PATCH and reports the HTTP status code instead of record
 * data. fromNetwork needs TaskPatchParameters with a non-empty taskId, and fromCache emits a
 * placeholder without reading any store.
 */
package app.briefcase

import app.cache.source.DataSource2
import app.cache.source.DataSourceException
import app.logging4.SfdcLogger
import app.rx.executeAsync
import com.salesforce.nitro.dagger.RestComponentHolder
import com.salesforce.nitro.data.parameters.ClientParameters
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody

/**
 * DataSource used to update tasks.
 */
class TaskUpdateDataSource : DataSource2<Any>() {

    //region DataSource

    override fun fromCache(parameters: ClientParameters?): io.reactivex.Observable<Any> {
        val taskParameters = parameters as TaskPatchParameters?
        return io.reactivex.Observable.just(Any())
    }

    /**
     * Errors from the request are logged and turned into the value 400, so subscribers get a
     * status code either way; only a missing API throws.
     */
    override fun fromNetwork(parameters: ClientParameters?): io.reactivex.Observable<Any> {
        val taskParameters = parameters as TaskPatchParameters?
        if (taskParameters != null && taskParameters.taskId.isNotEmpty() ) {
            val restClient = RestComponentHolder.component.rest()
            // When setCompleted is true this gives {"status":"Completed"}, and when it is false it
            // gives {"status":"Not Started"}.
            val json = "{\"status\":\"${if (taskParameters.setCompleted) "Completed" else "Not Started" }\"}"
            val body = RequestBody.create("application/json".toMediaType(), json)
            // A null API skips the chain and falls through to the DataSourceException below.
            return restClient.getApi()?.patchRecord(
                HashMap<String, String>(restClient.headers).apply {
                    // The header is added to a copy of the client headers, leaving the shared map
                    // untouched.
                    put("X-Chatter-Entity-Encoding", "false")
                },
                "services/data/v62.0", "Task", taskParameters.taskId,
                body
            ) ?.executeAsync()
            ?.map<Any>(
                { response ->
                    response.code()
                }
            )
            ?.doOnError ({
                // Logged before onErrorReturn replaces the error with a status code.
                SfdcLogger.logVerbose("got error updating task: $it")
            })
            ?.onErrorReturn(
                { error ->
                    400
                }
            )
            ?: throw DataSourceException("Rest client is not available, could not patch task ${taskParameters.taskId}")

        } else {
            throw IllegalStateException("userId cannot be null or empty for network call")
        }
    }

    //endregion

    //region DataSource2

    override fun getDatasourceId(): String = this::class.java.simpleName

    //endregion
}
