/*
 * Gives a Nimbus web runtime the device location through three bound methods: a one-shot position
 * read, a repeating watch, and stopping a watch. Each request first passes an enablement check and
 * a check that the device location setting is on. A job is then built around a fused location
 * client that is created on first use, and parked in a pending map keyed by job id. A background
 * thread resolves location permission, possibly through a headless permission fragment. It then
 * either moves every pending job into the running map and runs it, or fails every pending job with
 * a code.
 */
package com.salesforce.nimbus.plugin.locationservice

import android.content.Context
import android.os.Build
import androidx.annotation.RequiresApi
import androidx.annotation.VisibleForTesting
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import app.enablement.EnablementCheckResult
import app.enablement.LogLevel
import app.enablement.checkEnablement
import app.errors2.BoundMethod2
import app.errors2.MethodBinding
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationServices
import com.salesforce.nimbus.BindablePlugin
import com.salesforce.nimbus.Runtime
import com.salesforce.nimbus.platform.NimbusLogger
import com.salesforce.nimbus.platform.NimbusNativeService
import com.salesforce.nimbus.platform.invoke
import com.salesforce.nimbus.plugin.locationservice.job.GetCurrentPositionJob
import com.salesforce.nimbus.plugin.locationservice.job.LocationJob
import com.salesforce.nimbus.plugin.locationservice.job.StartWatchingPositionJob
import java.util.Collections

/**
 * A Location service for Nimbus
 *
 * This service allows Web apps to know when the location of the device has changed.
 *
 * The plugin uses the Android FusedLocationProviderClient.
 * */
@SuppressWarnings("TooManyFunctions") // Many functions targeted by conforming to interface,
// too many that are implemented individually
@RequiresApi(Build.VERSION_CODES.O)
class LocationService(
  context: Context,
  fragmentManagerResolver: () -> FragmentManager?,
  loggerDelegate: NimbusLogger?
) :
  LocationServiceInterface,
  BindablePlugin,
  NimbusNativeService,
  LifecycleEventObserver {
  companion object {
    /**
     * This desired interval is used to control the rate at which the system issues location updates
     */
    const val DESIRED_LOCATION_REQUEST_INTERVAL_MS = 1000L

    /**
     * These names are sent as the PluginTaskName value to checkEnablement and used as the task
     * label in every log call.
     */
    const val START_WATCHING_POSITION_TASK_NAME = "StartWatchingPosition"
    const val STOP_WATCHING_POSITION_TASK_NAME = "StopWatchingPosition"
    const val GET_CURRENT_POSITION_TASK_NAME = "GetCurrentPosition"

    /** The step addLocationPermissionFragment runs on commit: hands the added [fragment] to [block]. */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun invokeBlockWithFragment(block: kotlin.jvm.functions.Function1<*, *>, fragment: LocationPermissionFragment) {
      (block as kotlin.jvm.functions.Function1<LocationPermissionFragment, *>).invoke(fragment)
    }
  }

  /**
   * Handed unchanged to NimbusNativeService.invoke in startLocationService as its permission-check
   * hook; it stays null until something assigns it.
   */
  override var permissionCheck: ((Array<String>, String?, () -> Unit) -> Unit)? = null

  override var enablementCheck: ((Map<String, Any>, (EnablementCheckResult) -> Unit) -> Unit)? = null

  override var loggerDelegate: NimbusLogger? = loggerDelegate

  /**
   * Jobs and checks get the application context, which outlives any activity passed in as context.
   */
  private val appContext: Context = context.applicationContext
  /**
   * Null until the first startLocationService call creates it; after that every job shares this
   * one client.
   */
  @VisibleForTesting
  internal var fusedLocationClient: FusedLocationProviderClient? = null
  private val fragmentManagerCallback: () -> FragmentManager? = fragmentManagerResolver
  /**
   * Jobs waiting for the permission outcome, keyed by jobId; callers insert here while the
   * background thread drains it, so both maps are synchronized and iteration also locks the map
   * itself.
   */
  private val pendingJobsOnPermission: MutableMap<Int, LocationJob> =
    Collections.synchronizedMap(mutableMapOf())
  /**
   * Jobs that have been run after permission was granted; stopWatchingPosition finds watches here
   * by id, and one-shot jobs stay here until stop or cleanup.
   */
  @VisibleForTesting(otherwise = VisibleForTesting.PRIVATE)
  internal val runningJobs: MutableMap<Int, LocationJob> =
    Collections.synchronizedMap(mutableMapOf())

  /** See [BindablePlugin] */
  override val pluginName: String = "locationService"
  /** See [BindablePlugin] */
  override val pluginId: String = "LocationService"
  /** See [BindablePlugin] */
  override val pluginVersion: String = "3.2.6"

  /**
   * Built once on first access; these three methods are the ones callable from the web side.
   */
  override val boundMethods: List<BoundMethod2> by lazy {
    listOf(
      MethodBinding(::getCurrentPosition),
      MethodBinding(::startWatchingPosition),
      MethodBinding(::stopWatchingPosition)
    )
  }

  /**
   * See [NimbusNativeService]
   */
  override fun <JavascriptEngine, EncodedType> customize(runtime: Runtime<JavascriptEngine, EncodedType>) {
    super<BindablePlugin>.customize(runtime)
  }

  override fun <JavascriptEngine, EncodedType> cleanup(runtime: Runtime<JavascriptEngine, EncodedType>) {
    super<BindablePlugin>.cleanup(runtime)
    // Runs after the base plugin cleanup; it drops pending jobs without calling failToRun, so
    // their callbacks never fire.
    cleanupJobs()
  }

  // Default call back used through all the methods to handle the
  // results of getCurrentPosition and startWatchingPosition
  private fun handlePositionResults(
    taskName: String,
    positionResult: LocationResult?,
    failure: LocationServiceFailure?,
    promiseCompletion: (LocationResult?, LocationServiceFailure?) -> Unit
  ) {
    // A failure wins over a result: if both are non-null, only the failure is reported. If both
    // are null, promiseCompletion is never called.
    failure?.let {
      logMsg(taskName, "$taskName failed - ${it.localizedMessage}", LogLevel.ERROR)
      logTaskResult(taskName, failure = it)
      promiseCompletion(null, it)
    }
      ?: positionResult?.let {
        logMsg(taskName, "$taskName succeeded", LogLevel.INFO)
        logTaskResult(taskName)
        promiseCompletion(it, null)
      }
  }

  override fun getCurrentPosition(
    options: LocationServiceOptions?,
    callback: (LocationResult?, LocationServiceFailure?) -> Unit
  ) {
    logTaskStart(GET_CURRENT_POSITION_TASK_NAME)
    val onLocationFound: (LocationResult?, LocationServiceFailure?) -> Unit =
      { locationResult, failure ->
        handlePositionResults(
          GET_CURRENT_POSITION_TASK_NAME,
          locationResult,
          failure,
          callback
        )
      }
    // Failing here returns before any job exists, so no permission prompt is shown.
    checkPluginAndLocationEnablement(GET_CURRENT_POSITION_TASK_NAME)?.let {
      onLocationFound(null, it)
      return
    }
    startLocationService(options) {
      GetCurrentPositionJob(it, options, appContext, onLocationFound)
    }
  }

  override fun startWatchingPosition(
    options: LocationServiceOptions?,
    callback: (LocationResult?, LocationServiceFailure?) -> Unit
  ): Int {
    logTaskStart(START_WATCHING_POSITION_TASK_NAME)
    val onLocationFound: (LocationResult?, LocationServiceFailure?) -> Unit =
      { locationResult, failure ->
        handlePositionResults(
          START_WATCHING_POSITION_TASK_NAME,
          locationResult,
          failure,
          callback
        )
      }
    // A disabled service returns -1 and registers no job, so stopWatchingPosition(-1) later finds
    // nothing.
    checkPluginAndLocationEnablement(START_WATCHING_POSITION_TASK_NAME)?.let {
      onLocationFound(null, it)
      return -1
    }
    val job =
      startLocationService(options) {
        StartWatchingPositionJob(it, options, appContext, onLocationFound)
      }
    // The id is returned at once, while the job may still be waiting on permission.
    return job.jobId
  }

  override fun stopWatchingPosition(watchId: Int) {
    // Only the enablement check applies here, not the device location setting; when it is
    // disabled, the call does nothing and logs nothing.
    if (checkEnablement(mapOf("PluginTaskName" to STOP_WATCHING_POSITION_TASK_NAME)).enabled) {
      logTaskStart(STOP_WATCHING_POSITION_TASK_NAME)
      // Only running jobs are found; a watch still waiting on permission is missed and will still
      // run once permission is granted.
      runningJobs[watchId]?.cleanup()
      runningJobs.remove(watchId)
      logTaskResult(STOP_WATCHING_POSITION_TASK_NAME)
    }
  }

  override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
    if (event == Lifecycle.Event.ON_DESTROY) {
      // cleanup is called on each running job, but entries stay in runningJobs and pending jobs
      // are untouched.
      runningJobs.values.forEach { it.cleanup() }
    }
  }

  private fun checkPluginAndLocationEnablement(pluginTaskName: String): LocationServiceFailure? {
    val checkResult = checkEnablement(mapOf("PluginTaskName" to pluginTaskName))
    // Plugin enablement is checked before the device setting, so a disabled plugin reports
    // serviceNotEnabled even when location is also off.
    return when {
      checkResult.enabled.not() -> {
        LocationServiceFailure.serviceNotEnabled(appContext, checkResult.error)
      }
      LocationServiceChecker.isLocationServiceEnabled(appContext).not() -> {
        LocationServiceFailure.locationServiceDisabled(appContext)
      }
      else -> {
        null
      }
    }
  }

  // Queues the job until the location permissions are resolved on a background thread
  private inline fun startLocationService(
    options: LocationServiceOptions?,
    jobGetter: (FusedLocationProviderClient) -> LocationJob
  ): LocationJob {
    val fusedClient =
      fusedLocationClient
        ?: LocationServices.getFusedLocationProviderClient(appContext).also { fusedLocationClient = it }
    val job = jobGetter(fusedClient)
    // The job is registered before the thread starts, so the drain on that thread is sure to see
    // it.
    pendingJobsOnPermission[job.jobId] = job

    // Each call starts its own thread, and each thread drains the whole pending map. One grant can
    // therefore run jobs queued by other calls, and a later thread may find the map empty.
    runOnBackgroundThread {
      // The lambda runs when a prompt is needed: it attaches the permission fragment, gives it the
      // completion and launches the request. With no fragment manager, nothing is shown.
      if (!NimbusNativeService.invoke(
          appContext,
          LocationServiceChecker.locationPermissions,
          options?.permissionRationaleText,
          { _, _, completion ->
            addLocationPermissionFragment {
              it.permissionCompletion = completion
              it.launchLocationPermissionActivity()
            }
          },
          permissionCheck
        ).granted
      ) {
        handleDeniedPermissions()
        return@runOnBackgroundThread
      }
      handleApprovedPermissions()
    }
    return job
  }

  private fun handleApprovedPermissions() {
    // Each job goes into runningJobs before run(), so stopWatchingPosition can find it by id as
    // soon as it starts.
    synchronized(pendingJobsOnPermission) {
      pendingJobsOnPermission.entries.iterator().run {
        while (hasNext()) {
          val entry = next()
          runningJobs[entry.key] = entry.value
          entry.value.run()
          remove()
        }
      }
    }
  }

  private fun handleDeniedPermissions() {
    removeLocationPermissionFragment()
    // Location is checked again because it may have been turned off since the first check. If it
    // is now off, jobs fail with LOCATION_SERVICE_DISABLED instead of USER_DENIED_PERMISSION.
    val failureCode =
      if (LocationServiceChecker.isLocationServiceEnabled(appContext)) {
        LocationServiceFailureCode.USER_DENIED_PERMISSION
      } else {
        LocationServiceFailureCode.LOCATION_SERVICE_DISABLED
      }
    synchronized(pendingJobsOnPermission) { pendingJobsOnPermission.entries.iterator().run {
      while (hasNext()) {
        next().value.failToRun(failureCode)
        remove()
      }
    } }
  }

  private fun cleanupJobs() {
    pendingJobsOnPermission.clear()
    for (job in runningJobs.values) {
      job.cleanup()
    }
    runningJobs.clear()
  }

  private fun addLocationPermissionFragment(
    fragmentCompletion: (locationPermissionFragment: LocationPermissionFragment) -> Unit = { }
  ) {
    fragmentManagerCallback.invoke()?.run {
      // An existing fragment under the tag is reused. If the tag holds some other fragment type,
      // the as? cast gives null and a new fragment is added.
      val fragment = findFragmentByTag("LOCATION_PERMISSION_FRAGMENT") as? LocationPermissionFragment

      if (fragment == null) {
        val newFragment = LocationPermissionFragment.newInstance()
        beginTransaction()
          .add(newFragment, "LOCATION_PERMISSION_FRAGMENT")
          .runOnCommit { fragmentCompletion.invoke(newFragment) }
          .commit()
      } else {
        fragmentCompletion.invoke(fragment)
      }
    }
  }

  private fun removeLocationPermissionFragment() {
    fragmentManagerCallback.invoke()?.run {
      val fragment = findFragmentByTag("LOCATION_PERMISSION_FRAGMENT")
      // The removal uses the same tag as the add, so a fragment from any earlier request is
      // removed.
      fragment?.let { beginTransaction().remove(it).commit() }
    }
  }

  private fun runOnBackgroundThread(block: () -> Unit) {
    // A plain new thread is started per call, with no pool; block runs off the caller's thread.
    Thread { block() }.start()
  }
}
