package com.salesforce.aura

import android.Manifest
import android.webkit.PermissionRequest
import app.permissions2.PermissionDisclosure
import app.permissions2.PermissionDisclosureHelper
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit
import java.util.function.Supplier
import java.util.logging.Level

/**
 * Requests the Android permissions behind a WebView permission request and
 * supplies the resources that were granted.
 */
internal class PermissionGrantSupplier(
    val bridgeWebChromeClient: BridgeWebChromeClient,
    val permissionRequest: PermissionRequest
) : Supplier<List<String>> {

    /**
     * Blocks the calling thread until every requested resource has been answered or 30 seconds
     * pass.
     */
    override fun get(): List<String> {
        val grantedList = arrayListOf<String>()
        // One count per resource, so the wait ends only when each resource has been granted,
        // denied or skipped.
        val countDownLatch = CountDownLatch(permissionRequest.resources.size)
        permissionRequest.resources.forEach { resource ->
            when (resource) {
                // Microphone requests show a disclosure with a rationale and a settings reminder
                // before asking for RECORD_AUDIO.
                PermissionRequest.RESOURCE_AUDIO_CAPTURE -> {
                    PermissionDisclosureHelper.requestPermission(
                        PermissionDisclosure(
                            imageResourceId = R.drawable.permission_microphone,
                            permission = Manifest.permission.RECORD_AUDIO,
                            title = bridgeWebChromeClient.cordova.activity.getString(R.string.permission_rationale_microphone_capture),
                            description = bridgeWebChromeClient.cordova.activity.getString(R.string.permission_settings_reminder)
                        ),
                        bridgeWebChromeClient.cordova.activity,
                        ListLatchFunction(grantedList, resource, countDownLatch, 0),
                        PermissionDeniedFunction(bridgeWebChromeClient, countDownLatch, 0)
                    )
                }
                PermissionRequest.RESOURCE_VIDEO_CAPTURE -> {
                    PermissionDisclosureHelper.requestCameraPermission(
                        bridgeWebChromeClient.cordova.activity,
                        ListLatchFunction(grantedList, resource, countDownLatch, 1),
                        PermissionDeniedFunction(bridgeWebChromeClient, countDownLatch, 1)
                    )
                }
                else -> {
                    // Resources other than audio and video are never granted; the latch is still
                    // counted down so the wait is not stalled.
                    bridgeWebChromeClient.logger.logp(
                        Level.WARNING,
                        "BridgeWebChromeClient",
                        "onPermissionRequest",
                        "Permission denied for $resource"
                    )
                    countDownLatch.countDown()
                }
            }
        }

        return try {
            // On timeout nothing is granted, even resources already answered, so a partial grant
            // is never returned.
            if (countDownLatch.await(30000L, TimeUnit.MILLISECONDS)) {
                grantedList
            } else {
                mutableListOf()
            }
        } catch (e: InterruptedException) {
            bridgeWebChromeClient.logger.logp(Level.WARNING, "BridgeWebChromeClient", "onPermissionRequest", e.message)
            // Restores the interrupt flag for callers and, as on timeout, grants nothing.
            Thread.currentThread().interrupt()
            mutableListOf()
        }
    }

}
