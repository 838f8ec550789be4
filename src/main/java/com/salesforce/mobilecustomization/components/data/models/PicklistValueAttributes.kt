package com.salesforce.mobilecustomization.components.data.models

import kotlinx.serialization.Serializable

/**
 * Sealed class representing the different types of attributes for picklist values
 * based on the object and field they belong to.
 */
sealed class PicklistValueAttributes {
    
    /**
     * Probability and forecast category are nullable, so a stage may arrive without them; closed
     * and won are always required.
     */
    @Serializable
    data class OpportunityStageAttributes(
        val closed: Boolean,
        val defaultProbability: Double?,
        val forecastCategoryName: String?,
        val won: Boolean
    ) : PicklistValueAttributes()
    
    @Serializable
    data class CaseStatusAttributes(
        val closed: Boolean
    ) : PicklistValueAttributes()
    
    @Serializable
    data class LeadStatusAttributes(
        val converted: Boolean
    ) : PicklistValueAttributes()

    /**
     * Both fields are required, so a status missing either cannot deserialize.
     */
    @Serializable
    data class WorkStepStatusAttributes(
        val statusCode: String,
        val sortOrder: Int
    ) : PicklistValueAttributes()
    
    /**
     * Singleton with no fields, so every value without object-specific attributes shares this one
     * instance.
     */
    @Serializable
    object GeneralAttributes : PicklistValueAttributes()
}
