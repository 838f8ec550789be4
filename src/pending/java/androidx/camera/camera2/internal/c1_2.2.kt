// Library code R8 merged into this class; the served jars run their own copy; kept out of the build.
package androidx.camera.camera2.internal

import android.graphics.SurfaceTexture
import android.os.Build
import android.os.Bundle
import android.text.TextUtils
import android.util.Base64
import android.util.Log
import android.util.Size
import android.view.Surface
import callbacks.DoneCallback
import androidx.camera.core.Logger as CameraLogger
import camera.SurfaceProfile
import common.IndexedAction
import common.PackageMetadata
import executors.InlineExecutor
import com.google.firebase.heartbeatinfo.HeartBeatInfo.HeartBeat as HeartBeatLevel
import platform.AppInstance
import scopes.LiveDataScope
import com.google.android.gms.internal.mlkit_entity_extraction.C3_2
import com.google.android.gms.internal.mlkit_entity_extraction.D3_2
import com.google.android.gms.internal.mlkit_entity_extraction.F3_2
import com.google.android.gms.internal.mlkit_entity_extraction.L2_2
import com.google.android.gms.internal.mlkit_entity_extraction.Pi_2
import com.google.android.gms.internal.mlkit_entity_extraction.Qi_2
import com.google.android.gms.internal.mlkit_entity_extraction.b3_2
import com.google.android.gms.internal.mlkit_entity_extraction.fi_2
import com.google.android.gms.internal.mlkit_entity_extraction.h3_2
import com.google.android.gms.internal.mlkit_entity_extraction.hk_2
import com.google.android.gms.internal.mlkit_entity_extraction.m9_2
import com.google.android.gms.internal.mlkit_entity_extraction.n3_2
import com.google.android.gms.internal.mlkit_entity_extraction.q3_2
import com.google.android.gms.internal.mlkit_entity_extraction.zzanp
import com.google.android.gms.internal.mlkit_entity_extraction.zzapd
import com.google.android.gms.internal.mlkit_entity_extraction.zzape
import com.google.android.gms.internal.mlkit_entity_extraction.zzbnl
import com.google.android.gms.internal.mlkit_entity_extraction.zzbw
import com.google.android.gms.internal.mlkit_entity_extraction.zzfv
import com.google.common.util.concurrent.ListenableFuture
import com.google.firebase.heartbeatinfo.HeartBeatInfo
import com.google.firebase.inject.Provider
import com.google.firebase.installations.FirebaseInstallationsApi
import com.google.firebase.platforminfo.UserAgentPublisher
import java.io.IOException
import java.io.Reader
import java.nio.CharBuffer
import java.nio.charset.Charset
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException
import java.util.ArrayDeque
import java.util.Collections
import java.util.concurrent.ExecutionException
import java.util.concurrent.Executor
import java.util.concurrent.atomic.AtomicLong
import java.util.concurrent.atomic.AtomicReference

/**
 * Each constructor sets kind and fills the slots first through sixth with its own types, and each
 * method casts those slots to the types one constructor stored. buildSessionConfig needs the kind
 * 0 constructor, fillRequestBundle and sendRequest need kind 10, getOrCreateStore needs kind 6,
 * and startLoad and loadVersion need kind 7. Calling a method on an object built by a different
 * constructor fails on its first cast.
 */
class c1_2 : RestComponent, ViewBinding, AsyncRequestCallback, zzbnl {
  constructor(loader: zzanp, executor: b3_2) {
    kind = 7
    // Upper and lower 32 bits both start at Int.MIN_VALUE.
    val initial = Int.MIN_VALUE.toLong()
    // The packed start value is 0x8000000080000000. startLoad and loadVersion read the upper half
    // back as the generation, Int.MIN_VALUE, so at first no requested version is below it.
    this.second = AtomicLong((initial and 0xffffffffL) or (initial shl 32))
    // third holds the latest versioned future that loadVersion installs. fourth holds the pending
    // future that startLoad swaps out on each call. Both start empty.
    third = AtomicReference<Any?>(null)
    fourth = AtomicReference<Any?>(null)
    val direct = b3_2.INSTANCE
    fifth = C3_2(direct)
    val future: L2_2 = D3_2.q()
    sixth = future
    // The n3_2 task keeps the loader and executor in its b and c. loadVersion reads them back from
    // first to start a load.
    val task = n3_2(1)
    task.b = loader
    task.c = executor
    first = task
    future.zzp(task, direct)
  }

  constructor(
    storage: zzape,
    handler: hk_2,
    config: com.google.android.gms.internal.mlkit_entity_extraction.D_2,
    factories: HashMap<Any?, Any?>
  ) {
    kind = 6
    first = HashMap<Any?, Any?>()
    this.second = HashMap<Any?, Any?>()
    third = storage
    fourth = handler
    sixth = factories
    // The factories map must have entries, because getOrCreateStore looks up its "singleproc"
    // factory there. first and second start empty and later map each store URI to its store and to
    // the config it was made with.
    m9_2.l0(!factories.isEmpty())
    fifth = com.google.android.gms.internal.mlkit_entity_extraction.l_2.a
  }

  constructor(reader: Reader) {
    kind = 9
    val buffer = CharBuffer.allocate(2048)
    third = buffer
    // fourth is the backing array of the same buffer, so writes through either one are seen by
    // both. first and second both hold the reader.
    fourth = buffer.array()
    fifth = ArrayDeque<Any?>()
    sixth = com.google.common.io.o_2(this)
    first = reader
    this.second = reader
  }

  constructor(
    characteristics: androidx.camera.camera2.internal.compat.d_2,
    sizeProvider: I0_2,
    listener: q_2
  ) {
    kind = 0
    val quirk = androidx.camera.camera2.internal.compat.workaround.o_2()
    sixth = null
    third = b1_2()
    this.fifth = listener
    // This list can be null. In that case the constructor falls to the 0×0 size in the else
    // branch.
    var sizes = characteristics.b().d(34)
    val chosen: Size
    if (sizes != null) {
      // Only when quirk.a is set, and only on one device brand and model, sizes that o_2.c ranks
      // below o_2.b are dropped before the search.
      if (quirk.a != null && "Huawei".equals(Build.BRAND, ignoreCase = true) &&
        "mha-l29".equals(Build.MODEL, ignoreCase = true)) {
        val list = ArrayList<Size>()
        for (candidate in sizes) {
          if (androidx.camera.camera2.internal.compat.workaround.o_2.c.compare(candidate,
              androidx.camera.camera2.internal.compat.workaround.o_2.b) >= 0) {
            list.add(candidate)
          }
        }
        sizes = list.toTypedArray()
      }
      // Backed by the array, so sorting the list sorts the array as well.
      val sorted = sizes.asList()
      Collections.sort(sorted, a1_2())
      val previewSize = sizeProvider.e()
      // The areas are computed as Long so that width times height cannot overflow. min is the
      // preview area capped at 307200. For example, a 1920×1080 preview gives 307200, and a
      // 320×240 preview gives 76800.
      val min = Math.min(previewSize.width.toLong() * previewSize.height, 307200L)
      var previous: Size? = null
      var match: Size? = null
      // The loop walks sizes in the order a1_2 gave them. It stops at the first size whose area
      // equals min. Otherwise it stops at the first larger size and keeps the size before it.
      // Example with min 307200 and areas 76800, 230400, 480000: the result is the 230400 size. If
      // the first size is already larger, or no size reaches min, match stays null and sorted[0]
      // is used.
      for (candidate in sizes) {
        val area = candidate.width.toLong() * candidate.height
        if (area == min) {
          match = candidate
          break
        }
        if (area > min) {
          match = previous
          break
        }
        previous = candidate
      }
      chosen = match ?: sorted[0]
    } else {
      CameraLogger.e("MeteringRepeating", "Can not get output size list.")
      chosen = Size(0, 0)
    }
    fourth = chosen
    CameraLogger.d("MeteringRepeating", "MeteringSession SurfaceTexture size: $chosen")
    // This call must come after third and fourth are set, because buildSessionConfig reads the
    // listener-side b1_2 and the chosen size from them.
    second = buildSessionConfig()
  }

  constructor(
    app: AppInstance,
    metadata: PackageMetadata,
    userAgentProvider: Provider<*>,
    heartBeatProvider: Provider<*>,
    installations: FirebaseInstallationsApi
  ) {
    kind = 10
    app.ensureAlive()
    val context = app.context
    val rpc = com.google.android.gms.cloudmessaging.c_2(context)
    first = app
    this.second = metadata
    third = rpc
    fourth = userAgentProvider
    this.fifth = heartBeatProvider
    sixth = installations
  }

  constructor(
    liveData: androidx.lifecycle.j_2,
    block: androidx.lifecycle.w_2,
    scope: LiveDataScope,
    onDone: DoneCallback
  ) {
    kind = 5
    first = liveData
    this.second = block
    third = scope
    fourth = onDone
  }

  /**
   * Builds the session config around a surface of the selected size.
   */
  fun buildSessionConfig(): androidx.camera.core.impl.M0_2 {
    // The surface's buffer is sized to the size the constructor chose. The j0_2 wrapper around the
    // surface is kept in first and handed to the builder.
    val surfaceTexture = SurfaceTexture(0)
    val surfaceSize = fourth as Size
    surfaceTexture.setDefaultBufferSize(surfaceSize.width, surfaceSize.height)
    val surface = Surface(surfaceTexture)
    val builder = androidx.camera.core.impl.G0_2.e(third as b1_2, surfaceSize)
    builder.b.c = 1
    val immediateSurface: androidx.camera.core.impl.Z_2 = androidx.camera.core.impl.j0_2(surface)
    first = immediateSurface
    val future: ListenableFuture<*> = androidx.camera.core.impl.utils.futures.h_2.d(immediateSurface.e)
    val release = y_2(4, surface, surfaceTexture)
    val executor = androidx.camera.core.impl.utils.executor.a_2.a()
    // Once the future of immediateSurface.e completes, a y_2 built over this surface and texture
    // runs on the a_2 executor.
    future.addListener(androidx.camera.core.impl.utils.futures.k_2(0, future, release), executor)
    builder.c(first as androidx.camera.core.impl.j0_2, SurfaceProfile.DEFAULT, -1)
    // A closeable from an earlier call gets a() before it is replaced. Each rebuild therefore
    // drops the previous H0_2, and the new one, wrapping Z0_2(this), becomes sixth and builder.f.
    val previous = sixth as androidx.camera.core.impl.H0_2?
    if (previous != null) {
      previous.a()
    }
    val closeable = androidx.camera.core.impl.H0_2(Z0_2(this))
    sixth = closeable
    builder.f = closeable
    return builder.d()
  }

  fun continueWithResponse(task: com.google.android.gms.tasks.Task<Bundle>): com.google.android.gms.tasks.Task<*> {
    // The continuation runs on InlineExecutor(0), with y_2 bound to this object as its function.
    return task.continueWith(InlineExecutor(0), com.google.common.cache.y_2(this, 3))
  }

  /**
   * This method reads the kind 10 slots: first is the app, second the package metadata, fourth and
   * fifth the user-agent and heartbeat providers, and sixth the installations API. "subtype"
   * repeats the sender.
   */
  fun fillRequestBundle(sender: String, scope: String, bundle: Bundle) {
    bundle.putString("scope", scope)
    bundle.putString("sender", sender)
    bundle.putString("subtype", sender)
    val app = first as AppInstance
    app.ensureAlive()
    bundle.putString("gmp_app_id", app.options.appId)
    val metadata = second as PackageMetadata
    // gmsVersion is read lazily under the metadata's lock, and 0 means not yet read. If the
    // package info is null, the value stays 0 and the lookup is retried on the next call.
    val gmsVersion = synchronized(metadata) {
      if (metadata.gmsVersion == 0) {
        val info = metadata.packageInfo("com.google.android.gms")
        if (info != null) {
          metadata.gmsVersion = info.versionCode
        }
      }
      metadata.gmsVersion
    }
    bundle.putString("gmsv", gmsVersion.toString())
    bundle.putString("osv", Build.VERSION.SDK_INT.toString())
    bundle.putString("app_ver", (second as PackageMetadata).appVersionCode())
    val versionMetadata = second as PackageMetadata
    // The version name is loaded once, under the metadata lock, the first time it is found null.
    val versionName = synchronized(versionMetadata) {
      if (versionMetadata.appVersionName as String? == null) {
        versionMetadata.loadAppVersion()
      }
      versionMetadata.appVersionName as String?
    }
    bundle.putString("app_ver_name", versionName)
    val namedApp = first as AppInstance
    namedApp.ensureAlive()
    val appName = namedApp.name
    // If SHA-1 is unavailable, the bundle carries this placeholder instead of the hash of the app
    // name.
    var nameHash = "[HASH-ERROR]"
    try {
      nameHash = Base64.encodeToString(
        MessageDigest.getInstance("SHA-1").digest(appName.toByteArray(Charset.defaultCharset())), 11)
    } catch (ignored: NoSuchAlgorithmException) {
    }
    bundle.putString("firebase-app-name-hash", nameHash)
    // Tasks.await blocks, so this method must not run on the main thread. A failed or empty token
    // is only logged, and the bundle then goes out without the auth entry.
    try {
      val token = com.google.android.gms.tasks.Tasks.await((sixth as FirebaseInstallationsApi).getToken(false))
        .token
      if (!TextUtils.isEmpty(token)) {
        bundle.putString("Goog-Firebase-Installations-Auth", token)
      } else {
        Log.w("FirebaseMessaging", "FIS auth token is empty")
      }
    } catch (error: ExecutionException) {
      Log.e("FirebaseMessaging", "Failed to get FIS auth token", error)
    } catch (error: InterruptedException) {
      Log.e("FirebaseMessaging", "Failed to get FIS auth token", error)
    }
    // This await has no catch. Its ExecutionException or InterruptedException reaches sendRequest,
    // which turns it into a failed task.
    bundle.putString("appid", com.google.android.gms.tasks.Tasks.await((sixth as FirebaseInstallationsApi).getId()) as String?)
    bundle.putString("cliv", "fcm-24.0.0")
    val info = (fifth as Provider<*>).get() as HeartBeatInfo?
    val publisher = (fourth as Provider<*>).get() as UserAgentPublisher?
    if (info != null && publisher != null) {
      // Both client entries are added only when both providers return an object and the heartbeat
      // code is not NONE.
      val heartBeatCode = info.getHeartBeatCode("fire-iid")
      if (heartBeatCode != HeartBeatLevel.NONE) {
        bundle.putString("Firebase-Client-Log-Type", heartBeatCode.code.toString())
        bundle.putString("Firebase-Client", publisher.userAgent)
      }
    }
  }

  fun sendRequest(sender: String, scope: String, bundle: Bundle): com.google.android.gms.tasks.Task<Bundle> {
    try {
      fillRequestBundle(sender, scope, bundle)
    } catch (error: InterruptedException) {
      return com.google.android.gms.tasks.Tasks.forException(error)
    } catch (error: ExecutionException) {
      return com.google.android.gms.tasks.Tasks.forException(error)
    }
    val rpc = third as com.google.android.gms.cloudmessaging.c_2
    val rpcMetadata = rpc.c
    val version = rpcMetadata.a()
    val executor = com.google.android.gms.cloudmessaging.c_2.j
    // Below this version threshold, the request uses rpc.a with an x_2 continuation when
    // rpcMetadata.b() is non-zero. Otherwise it fails with MISSING_INSTANCEID_SERVICE.
    if (version < 12000000) {
      if (rpcMetadata.b() != 0) {
        return rpc.a(bundle).h(executor, com.bugsnag.android.x_2(9, rpc, bundle))
      }
      return com.google.android.gms.tasks.Tasks.forException(IOException("MISSING_INSTANCEID_SERVICE"))
    }
    val messenger = com.google.android.gms.cloudmessaging.q_2.d(rpc.b)
    // The post-increment runs under the messenger's lock, so each request gets the counter's value
    // before the increment, and no two concurrent requests share an id.
    val requestId = synchronized(messenger) {
      messenger.a++
    }
    return messenger.e(com.google.android.gms.cloudmessaging.p_2(requestId, 1, bundle, 1))
      .g(executor, com.google.android.gms.cloudmessaging.e_2.a)
  }

  fun getOrCreateStore(
    config: com.google.android.gms.internal.mlkit_entity_extraction.k_2
  ): com.google.android.gms.internal.mlkit_entity_extraction.i_2 {
    // The whole lookup holds this object's lock, so two callers with the same URI get the same
    // store.
    synchronized(this) {
      val uri = config.a()
      var store = (first as HashMap<Any?, Any?>)[uri] as com.google.android.gms.internal.mlkit_entity_extraction.i_2?
      if (store == null) {
        val configUri = config.a()
        com.google.common.base.Preconditions.checkArgument(configUri.isHierarchical, "Uri must be hierarchical: %s", configUri)
        val fileName = com.google.common.base.Preconditions.checkNotNull(configUri.lastPathSegment)
        // The name must end in ".pb". For example, "settings.pb" gives extension "pb" and base
        // name "settings", "a.b.pb" gives "pb" and "a.b", and a name without a dot gives extension
        // "", which is rejected.
        val extensionIndex = fileName.lastIndexOf('.')
        com.google.common.base.Preconditions.checkArgument((if (extensionIndex == -1) "" else fileName.substring(extensionIndex + 1)) == "pb",
          "Uri extension must be .pb: %s", configUri)
        val factory = (sixth as HashMap<Any?, Any?>)["singleproc"]
          as com.google.android.gms.internal.mlkit_entity_extraction.B_2?
        com.google.common.base.Preconditions.checkArgument(factory != null, "No XDataStoreVariantFactory registered for ID %s", "singleproc")
        val lastSegment = com.google.common.base.Preconditions.checkNotNull(config.a().lastPathSegment)
        val dotIndex = lastSegment.lastIndexOf('.')
        val baseName = if (dotIndex != -1) lastSegment.substring(0, dotIndex) else lastSegment
        val lock = m9_2.H0(m9_2.u0(config.a()), fifth as com.google.android.gms.internal.mlkit_entity_extraction.l_2,
          b3_2.INSTANCE)
        // factory is non-null here, because the check above throws when no "singleproc" factory is
        // registered.
        val variant = factory!!.a(config, baseName, third as zzape, fourth as hk_2)
        val created = com.google.android.gms.internal.mlkit_entity_extraction.i_2(variant, lock)
        val migrations = config.c()
        // A Z_2 migration is added to created.i, under created.g, only when the config lists
        // migrations.
        if (!migrations.isEmpty()) {
          val storage = third as zzape
          val migration = com.google.android.gms.internal.mlkit_entity_extraction.Z_2(1, migrations, storage)
          synchronized(created.g) {
            created.i.add(migration)
          }
        }
        (first as HashMap<Any?, Any?>)[uri] = created
        (second as HashMap<Any?, Any?>)[uri] = config
        store = created
      } else {
        // second always has an entry for a URI that first has, because both maps are filled
        // together above.
        val previous = (second as HashMap<Any?, Any?>)[uri]
          as com.google.android.gms.internal.mlkit_entity_extraction.k_2?
        if (config != previous) {
          val message = com.google.common.base.Strings.lenientFormat("ProtoDataStoreConfig<%s> doesn't match previous call [uri=%s] [%s]",
            config.d().javaClass.simpleName, config.a())
          com.google.common.base.Preconditions.checkArgument(config.a() == previous!!.a(), message, "uri")
          com.google.common.base.Preconditions.checkArgument(config.d() == previous.d(), message, "schema")
          com.google.common.base.Preconditions.checkArgument(config.b() == previous.b(), message, "handler")
          com.google.common.base.Preconditions.checkArgument(config.c() == previous.c(), message, "migrations")
          com.google.common.base.Preconditions.checkArgument(config.f() == previous.f(), message, "variantConfig")
          com.google.common.base.Preconditions.checkArgument(config.e() == previous.e(), message, "useGeneratedExtensionRegistry")
          throw IllegalArgumentException(com.google.common.base.Strings.lenientFormat(message, "unknown"))
        }
      }
      return store
    }
  }

  fun startLoad(): L2_2 {
    val current: L2_2 = sixth as D3_2
    // A new load starts only while sixth is not done. Once sixth is done, it is returned as it is.
    if (!current.isDone) {
      // Upper 32 bits hold the generation, lower 32 bits a request counter.
      var counter: AtomicLong
      var state: Long
      var generation: Int
      do {
        counter = this.second as AtomicLong
        state = counter.get()
        generation = (state ushr 32).toInt()
      } while (!counter.compareAndSet(state,
          (generation.toLong() shl 32) or ((state.toInt() + 1).toLong() and 0xffffffffL)))
      val next: L2_2 = D3_2.q()
      // The new future takes fourth's place. With no pending one, IndexedAction for this
      // generation runs on b3_2.INSTANCE. Otherwise the pending future goes to m9_2.j0 with
      // Throwable, a G_2 for this generation and fifth's executor.
      val pending = (fourth as AtomicReference<Any?>).getAndSet(next) as zzapd?
      val source: h3_2
      if (pending == null) {
        val callable = com.google.android.gms.internal.mlkit_entity_extraction.a0_2.b(IndexedAction(generation, 6, this))
        val executor = b3_2.INSTANCE
        val task = F3_2(callable)
        source = task
        executor.execute(task)
      } else {
        source = m9_2.j0(pending, Throwable::class.java,
          com.google.android.gms.internal.mlkit_entity_extraction.a0_2.c(
            com.google.android.gms.internal.mlkit_entity_extraction.G_2(this, generation)), fifth as C3_2)
      }
      next.g(source)
      val result = com.google.android.gms.internal.mlkit_entity_extraction.I_2(this, generation)
      // The caller gets the I_2 for this generation. next is linked to it through an H_2 listener.
      next.zzp(com.google.android.gms.internal.mlkit_entity_extraction.H_2(0, this, next, result), b3_2.INSTANCE)
      return result
    }
    return current
  }

  fun loadVersion(version: Int): L2_2 {
    val counter = this.second as AtomicLong
    // A request for a version below the current generation gets a q3_2 at once. So does one below
    // the version of a request already in third.
    if ((counter.get() ushr 32).toInt() > version) {
      return q3_2()
    }
    val future: L2_2 = com.google.android.gms.internal.mlkit_entity_extraction.J_2(version)
    while (true) {
      val latest = third as AtomicReference<Any?>
      val current = latest.get() as com.google.android.gms.internal.mlkit_entity_extraction.J_2?
      if (current != null && current.h > version) {
        return q3_2()
      }
      do {
        if (latest.compareAndSet(current, future)) {
          // The generation is checked again after installing, in case another thread raised it
          // between the first check and the swap.
          if ((counter.get() ushr 32).toInt() > version) {
            future.cancel(true)
            // Clear the slot unless another request already replaced it.
            while (!latest.compareAndSet(future, null) && latest.get() === future) {
            }
            return future
          }
          val loadTask = first as n3_2
          val loader = loadTask.b as zzanp?
          val executor = loadTask.c as b3_2?
          if (loader != null && executor != null) {
            val callable = com.google.android.gms.internal.mlkit_entity_extraction.a0_2.b(loader)
            val task = F3_2(callable)
            executor.execute(task)
            future.g(task)
            return future
          }
          future.g(sixth as D3_2)
          return future
        }
      } while (latest.get() === current)
    }
  }


  override fun zzb(): Any {
    val context = (first as Pi_2).a()
    val zzfvValue = (second as zzbnl).zzb() as zzfv
    val qiValue = (third as zzbnl).zzb() as Qi_2
    val store = (fourth as zzbnl).zzb() as com.google.android.gms.internal.mlkit_entity_extraction.i_2
    val executor = (fifth as zzbnl).zzb() as Executor
    val zzbwValue = (sixth as zzbnl).zzb() as zzbw
    // Each slot's zzb() is called, but the fi_2 is built only from first's context, second's zzfv,
    // fourth's store and fifth's executor.
    return fi_2(context, zzfvValue, store, executor)
  }
}

// Kinds of another version that nothing in this tree builds; kept out of the build.
import dashboard.DashboardCallback
import errors.DashboardExceptionHandler
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope

class c1_2 : RestComponent, ViewBinding, AsyncRequestCallback {
  constructor(
    callback: DashboardCallback,
    dashboardId: String,
    dashboardState: String,
    pageName: String,
    coroutineScope: CoroutineScope
  ) {
    kind = 11
    first = callback
    this.second = dashboardId
    third = dashboardState
    fourth = pageName
    this.fifth = coroutineScope
    // sixth is a DashboardExceptionHandler built over the CoroutineExceptionHandler key and this
    // object. first through fifth hold the callback, dashboard id, state, page name and coroutine
    // scope.
    sixth = DashboardExceptionHandler(CoroutineExceptionHandler.Key, this)
  }

}
