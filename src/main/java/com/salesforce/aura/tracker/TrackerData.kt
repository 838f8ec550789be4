/*
 * Gathers device facts for the tracker-disabled marker: model name, RAM, tablet size class, GL ES
 * support, chipset and GPU renderer. Each value is worked out on every read, with nothing cached.
 * GPUSpecs and chipsetInfo are costly, since one builds a throwaway EGL context and the other
 * starts a shell process, and each falls back to an empty string when it gets no answer.
 */
package com.salesforce.aura.tracker

import android.app.ActivityManager
import android.content.Context
import android.content.res.Configuration
import android.opengl.EGL14
import android.opengl.EGLConfig
import android.opengl.GLES20
import android.os.Build
import java.io.IOException

internal object TrackerData {
    val deviceModel: String
        get() = Build.MODEL

    fun getRAM(context: Context): String {
        val memoryInfo = ActivityManager.MemoryInfo()
        // If the service is missing, memoryInfo keeps its default totalMem of 0 and the result is
        // "0 MB".
        val activityManager = context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager?
        activityManager?.getMemoryInfo(memoryInfo)
        // Bytes are cut down to whole megabytes by integer division, so 4294967296 bytes gives
        // "4096 MB".
        val totalMemory = (memoryInfo.totalMem / (1024 * 1024)).toString() + " MB"
        return totalMemory
    }

    fun isTablet(context: Context): Boolean {
        // The masked screen size bits are compared with 4, held as xlarge, and with
        // SCREENLAYOUT_SIZE_LARGE; either match counts as a tablet.
        val xlarge = ((context.resources.configuration.screenLayout
                and Configuration.SCREENLAYOUT_SIZE_MASK)
                == 4)
        val large = ((context.resources.configuration.screenLayout
                and Configuration.SCREENLAYOUT_SIZE_MASK)
                == Configuration.SCREENLAYOUT_SIZE_LARGE)
        return (xlarge || large)
    }

    val chipsetInfo: String
        get() {
            try {
                // stderr is merged into stdout, so any error text the command prints comes back as
                // the result.
                val process = ProcessBuilder("/system/bin/getprop", "ro.boot.hardware.platform")
                    .redirectErrorStream(true)
                    .start()

                val result = process.inputStream.bufferedReader().use { it.readText() }

                // Newlines become spaces before trimming, so "abc\n" gives "abc".
                return result.replace("\n", " ").trim()
            } catch (e: IOException) {
                return ""
            }
        }

   fun hasGpu(context: Context): Boolean {
        val activityManager =
            context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
        val configurationInfo = activityManager.deviceConfigurationInfo
        // Compares the GL ES version the device reports against 0x20000.
        val supportsOpenGLES = (configurationInfo.reqGlEsVersion >= 0x20000)
        return supportsOpenGLES
    }

    val GPUSpecs: String
        get() {
            var gpuSpecs: String? = ""
            val eglDisplay = EGL14.eglGetDisplay(EGL14.EGL_DEFAULT_DISPLAY)
            val version = IntArray(2)
            EGL14.eglInitialize(eglDisplay, version, 0, version, 1)

            // Asks for one RGB config that can render ES 2 into an offscreen pbuffer; EGL_NONE
            // ends the list.
            val configAttributes = intArrayOf(
                EGL14.EGL_COLOR_BUFFER_TYPE, EGL14.EGL_RGB_BUFFER,
                EGL14.EGL_LEVEL, 0,
                EGL14.EGL_RENDERABLE_TYPE,
                EGL14.EGL_OPENGL_ES2_BIT,
                EGL14.EGL_SURFACE_TYPE, EGL14.EGL_PBUFFER_BIT,
                EGL14.EGL_NONE
            )
            val configs = arrayOfNulls<EGLConfig>(1)
            val numConfigs = IntArray(1)
            EGL14.eglChooseConfig(
                eglDisplay,
                configAttributes,
                0,
                configs,
                0,
                1,
                numConfigs,
                0
            )
            val eglConfig = configs[0]

            val surfaceAttributes = intArrayOf(
                EGL14.EGL_WIDTH, 64,
                EGL14.EGL_HEIGHT, 64,
                EGL14.EGL_NONE
            )
            // A small offscreen surface is enough, because only a context is needed, not drawing.
            val eglSurface = EGL14.eglCreatePbufferSurface(
                eglDisplay,
                eglConfig, surfaceAttributes, 0
            )
            val contextAttributes = intArrayOf(
                EGL14.EGL_CONTEXT_CLIENT_VERSION, 2,
                EGL14.EGL_NONE
            )
            val eglContext = EGL14.eglCreateContext(
                eglDisplay, eglConfig,
                EGL14.EGL_NO_CONTEXT, contextAttributes, 0
            )
            // GLES20 calls need a current context, so glGetString would return no renderer without
            // this step.
            EGL14.eglMakeCurrent(eglDisplay, eglSurface, eglSurface, eglContext)

            gpuSpecs = GLES20.glGetString(GLES20.GL_RENDERER)
            // Unbinding, destroying the surface and context, and terminating the display release
            // everything this getter made.
            EGL14.eglMakeCurrent(
                eglDisplay, EGL14.EGL_NO_SURFACE, EGL14.EGL_NO_SURFACE,
                EGL14.EGL_NO_CONTEXT
            )

            EGL14.eglDestroySurface(eglDisplay, eglSurface)
            EGL14.eglDestroyContext(eglDisplay, eglContext)
            EGL14.eglTerminate(eglDisplay)
            // A null renderer string turns into an empty string.
            return gpuSpecs ?: ""
        }
}
