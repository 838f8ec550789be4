/*
 * Declares the id, name, labels and key prefix that requery-persisted object descriptions must
 * supply.
 */
package com.salesforce.nitro.data.model

import io.requery.Persistable

abstract class BaseObjectDescribe : Persistable {

    abstract val id: Int

    abstract val name: String

    abstract val label: String

    abstract val labelPlural: String

    abstract val keyPrefix: String
}
