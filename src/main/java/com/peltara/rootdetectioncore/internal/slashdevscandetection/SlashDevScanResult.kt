package com.peltara.rootdetectioncore.internal.slashdevscandetection

/**
 * Stores result of slash directory path scan
 */
internal data class SlashDevScanResult(
    val directoryPath: String,
    val securityContext: String
)
