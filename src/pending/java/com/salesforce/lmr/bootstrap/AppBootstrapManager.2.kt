// Another version of this class in the first commit; nothing in this tree builds it; kept out of the build.
package com.salesforce.lmr.bootstrap

import android.webkit.WebView
import com.salesforce.devsupport.AppLogger
import com.salesforce.devsupport.HostApp
import com.salesforce.devsupport.LogType
import com.salesforce.lmr.bootstrap.json.BootstrapManifest
import com.salesforce.lmr.console.ConsoleTask
import com.salesforce.lmr.console.ConsoleTaskType
import com.salesforce.lmr.lds.StaticResourceNetworkAdapter
import com.salesforce.lmr.observability.interfaces.InstrumentationContext
import com.salesforce.lmr.workers.WorkerBinders
import com.salesforce.lmr.workers.V8WorkerEnvironment
import com.salesforce.lmr.workers.interfaces.WorkerEnvironment
import com.salesforce.nimbus.Binder
import com.salesforce.nimbus.plugins.lds.network.NetworkAdapterPlugin
import instrumentation.error
import instrumentation.stop
import java.io.File
import java.io.FileNotFoundException
import java.io.InputStream
import java.util.concurrent.ExecutorService
import kotlinx.coroutines.flow.FlowCollector

/**
 * Bootstraps named V8 worker environments from a cached bootstrap manifest and serves app.html
 * from the host app's files directory. The nested classes are function objects that forward to
 * these methods or to hostApp.
 */
internal class AppBootstrapManager(
	val hostApp: HostApp,
	val binaryManager: BinaryManager,
	val moduleManager: ModuleManager,
	private val instrumentation: Instrument
) {
	/**
	 * Must be set before bootstrapWorkerEnvironment is called, which throws while this is null.
	 */
	var cachedManifest: BootstrapManifest? = null

	/**
	 * Resolves relative to hostApp.filesDir; "lex/app.html" becomes filesDir/lex/app.html.
	 */
	private fun getFile(path: String): File {
		return File(hostApp.filesDir, path)
	}

	/**
	 * Looks up the named worker, then builds an LwrBootstrapper over the environment's script
	 * executor. It adds the bootstrap module, injects every manifest resource, injects modules,
	 * and finally logs the load trackers and the task.
	 */
	fun bootstrapWorkerEnvironment(
		parentTask: ConsoleTask,
		environmentName: String,
		env: V8WorkerEnvironment,
		instrumentationContext: InstrumentationContext?
	): Unit {
		val task = ConsoleTask(ConsoleTaskType.bootstrapWorkerEnvironment, parentTask)
		task.note = "environment: $environmentName"
		hostApp.logInfo(TAG, "bootstrapWorkerEnvironment called for $environmentName")
		val manifest = cachedManifest

		if (manifest == null) {
			throw Exception("Manifest not cached, unable to bootstrap")
		}

		// Throws when the manifest has no workers map or no entry under environmentName.
		val worker = cachedManifest?.workers?.get(environmentName) ?: throw Exception("No worker found named $environmentName")

		// Both trackers record their loads under this task and are logged only after injection
		// ends.
		val loadModuleTracker = ModuleLoadTracker(moduleManager, task)
		val loadResourceTracker = ResourceLoadTracker(this, task)
		val bootstrapper = LwrBootstrapper(
			loadModuleTracker,
			loadResourceTracker,
			env.getScriptExecutor(),
		)
		bootstrapper.setBaseURL(hostApp.getBaseUrl())
		bootstrapper.setRootComponent(worker.specifier)
		val bootstrapModuleActivity = instrumentation.startActivity(
			"HeadlessEnvAddBootstrapModule",
			instrumentationContext,
		)

		// A failure in addModule is recorded on the activity but not rethrown, so resources and
		// modules are still injected; the finally block stops the activity on both paths.
		try {
			bootstrapper.addModule(manifest.getBootstrapModule(), instrumentationContext)
		} catch (error: Exception) {
				bootstrapModuleActivity.error(
					Error(
						"Bootstrapping worker environment failed",
						error
					)
				)
		} finally {
			bootstrapModuleActivity.stop()
		}

		// Resources are injected in manifest order, and all of them before injectModules.
		for (resource in manifest.resources) {
			bootstrapper.injectResource(resource)
		}
		bootstrapper.injectModules()
		loadModuleTracker.logTask()
		loadResourceTracker.logTask()
		AppLogger.task(task, LogType.bootstrap)
	}

	/**
	 * Returns a stream the caller must close. When the file is missing, the error is recorded on
	 * the activity and FileNotFoundException is thrown, so no null is returned.
	 */
	fun getAppHtml(instrumentationContext: InstrumentationContext?): InputStream? {
		val activity = instrumentation.startActivity(
			"getAppHtml",
			instrumentationContext
		).start()
		val inputStream = getFile("lex/app.html")
		if (inputStream?.exists() == true) {
			return inputStream.inputStream()
		}
		else {
			activity.error(Exception("app.html not found"))
			throw FileNotFoundException()
		}
	}

	/**
	 * Lets getAppHtml be passed where a (InstrumentationContext?) -> InputStream? value is
	 * expected.
	 */
	class AppHtmlReference(private val receiver: AppBootstrapManager) : (InstrumentationContext?) -> InputStream? {
		override fun invoke(context: InstrumentationContext?): InputStream? {
			return receiver.getAppHtml(
				context
			)
		}
	}

	/**
	 * Forwards the idle timeout to hostApp.onWebviewIdle.
	 */
	class WebviewIdleReference(private val receiver: HostApp) : (Double) -> Unit {
		override fun invoke(idleTimeout: Double): Unit {
			return receiver.onWebviewIdle(
				idleTimeout
			)
		}
	}

	object NoOpDoubleHandler : (Double) -> Unit {
		override fun invoke(value: Double): Unit {
		}
	}

	/**
	 * Returns true only for INITIAL and BOOTSTRAPPING; every other state gives false.
	 */
	class BootstrappingStateFilter() {
		suspend operator fun invoke(state: WorkerEnvironment.State): Boolean {
			return state == WorkerEnvironment.State.INITIAL || state == WorkerEnvironment.State.BOOTSTRAPPING
		}
	}

	/**
	 * Discards every emitted state.
	 */
	object NoOpFlowCollector : FlowCollector<WorkerEnvironment.State> {
		// This function is called by the flow operator
		override suspend fun emit(value: WorkerEnvironment.State) {
		}
	}

	/**
	 * Captures the arguments so bootstrapWorkerEnvironment can run later as a () -> Unit; its
	 * exceptions propagate to whoever invokes it.
	 */
	class BootstrapWorkerEnvironmentTask(
		private val parentTask: ConsoleTask,
		private val environmentName: String,
		private val appBootstrapManager: AppBootstrapManager,
		private val env: V8WorkerEnvironment,
		private val instrumentationContext: InstrumentationContext?
	) : () -> Unit {
		override fun invoke(): Unit {
			appBootstrapManager.bootstrapWorkerEnvironment(
				parentTask,
				environmentName,
				env,
				instrumentationContext
			)
		}
	}

	/**
	 * Each invocation builds a new NetworkAdapterPlugin and binder from the manager's binaryStore
	 * and the executor.
	 */
	class WebViewBinderFactory(
		private val staticResourcesAdapter: StaticResourceNetworkAdapter,
		private val appBootstrapManager: AppBootstrapManager,
		private val executorService: ExecutorService
	) : () -> Binder<WebView, String> {
		override fun invoke(): Binder<WebView, String> {
			return WorkerBinders.webViewBinder(NetworkAdapterPlugin(
					staticResourcesAdapter,
					appBootstrapManager.binaryManager.binaryStore,
					executorService
				))
		}
	}

	companion object {
		val TAG: String = AppBootstrapManager::class.java.simpleName
	}
}
