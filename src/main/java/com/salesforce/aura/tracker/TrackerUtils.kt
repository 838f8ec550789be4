/*
 * Decides whether ESP is enabled by reading the espEnabled feature flag through the app-wide
 * holder, then checking the app for a GPU and logging the outcome.
 */
package com.salesforce.aura.tracker

import android.content.Context
import android.os.Build
import app.encoding2.EventBusFactory
import di.AuraAppHolder
import app.logging.LoggerFactory
import com.fasterxml.jackson.databind.ObjectMapper
import com.fasterxml.jackson.module.kotlin.jacksonObjectMapper
import java.util.logging.Level
import java.util.logging.Logger

/**
 * JvmOverloads lets Java callers omit objectMapper and get the default Jackson mapper.
 */
class TrackerUtils @JvmOverloads constructor(val context: Context, objectMapper: ObjectMapper = jacksonObjectMapper()) {
    @JvmOverloads
    fun isEspEnabled(model: String = Build.MODEL): Boolean {
        val espEnabledConfig = EventBusFactory.featureManager(AuraAppHolder.holder).flagService.value("espEnabled")

        // A false flag returns early, so no GPU check or log line happens.
        if (!espEnabledConfig) {
            return false
        }

        // ESP support depends on the device having a GPU.
        val isEspEnabled = TrackerData.hasGpu(AuraAppHolder.getComponent().app())
        // The model appears only in this message; the result depends on the flag and the GPU
        // check.
        logger.logp(Level.INFO, TAG, "isEspEnabled", "The model [" + model + "] " + if (isEspEnabled) "supports" else "DOSE NOT support")

        return isEspEnabled
    }

    companion object {

        /**
         * Passed to logp as the source-class name.
         */
        val TAG: String = TrackerUtils::class.java.simpleName

        val logger: Logger = LoggerFactory.getSBILogger(TrackerUtils::class.java)
    }

}
