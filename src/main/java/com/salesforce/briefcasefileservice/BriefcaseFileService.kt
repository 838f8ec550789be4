package com.salesforce.briefcasefileservice

/**
 * Service for interacting with file/content data from the application
 */
interface BriefcaseFileService {
    /**
     * @return true if the requested ContentVersion should be primed by Briefcase
     */
    fun shouldPrimeContentVersion(url: String): Boolean
}
