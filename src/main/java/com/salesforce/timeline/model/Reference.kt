/*
 * Nullable holder for a linked entity's id, type, name, url and label.
 */
package com.salesforce.timeline.model

data class Reference(val id: String?, val type: String?, val name: String?, val url: String?, val entityLabel: EntityLabel?)
