/*
 * String aliases that name each kind of identifier, plus Percentage as an Int.
 */
package com.salesforce.tesdk.data.model

typealias IDEId = String
typealias MetricId = String
typealias ModelId = String
typealias SpaceId = String
typealias MetricLayoutId = String
typealias AnomalyId = String
typealias JobId = String
typealias Percentage = Int
