/*
 * Rewrites a WebView resource response so its body carries the bundled nimbus.js script.
 * injectIntoCordovaScript wraps the response and calls injectedNimbusStream, which builds the new
 * body in memory. A feature flag decides whether that body is nimbus.js plus the Cordova facade
 * asset, or the original body plus nimbus.js.
 */
package com.salesforce.aura

import android.content.Context
import android.webkit.WebResourceResponse

import java.io.ByteArrayInputStream
import java.io.IOException
import java.io.InputStream
import java.nio.charset.StandardCharsets

import di.AuraAppHolder
import app.encoding2.EventBusFactory
import app.log.AppLogger
import strings.StringUtils

class NimbusResourceManager {

    companion object Resource {
        fun injectIntoCordovaScript(context: Context?, webResourceResponse: WebResourceResponse?): WebResourceResponse? {
            // A missing context or response passes the input through unchanged.
            if (context == null || webResourceResponse == null) {
                return webResourceResponse
            }

            return try {
                AppLogger.logDebug("Injecting Nimbus Stream")
                val mimeType = webResourceResponse.mimeType
                val encoding = StandardCharsets.UTF_8.name()
                val data = webResourceResponse.data
                val inputData = injectedNimbusStream(data, context)
                WebResourceResponse(mimeType, encoding, inputData)
            } catch (e: Exception) {
                AppLogger.logErrorWithCause("Failed on injecting Nimbus Stream", e)
                webResourceResponse
            }
        }
        @Throws(IOException::class)
        fun injectedNimbusStream(inputStream: InputStream, context: Context): InputStream {
            val jsString = context.assets.open("nimbus.js").bufferedReader(StandardCharsets.UTF_8).use { it.readText() }

            // With the Cordova facade enabled, the original stream content is not included.
            val finalString = if (EventBusFactory.featureManager(AuraAppHolder.holder).flagService.value("enableCordovaFacade")) {
                // In the facade branch nimbus.js comes first, followed by the facade script.
                val appString = context.assets.open("www/CordovaFacade.js").bufferedReader(StandardCharsets.UTF_8).use { it.readText() }
                StringUtils.concat(jsString, appString)
            } else {
                val coreString = inputStream.bufferedReader(StandardCharsets.UTF_8).readText()
                // Otherwise nimbus.js is appended after the original body, so the body's own text
                // comes first.
                StringUtils.concat(coreString, jsString)
            }
            return ByteArrayInputStream(finalString.toByteArray(StandardCharsets.UTF_8))
        }
    }
}
