/*
 * Abstract requery-persistable base that requires subclasses to supply a mutable name.
 */
package com.salesforce.nitro.data.model

import io.requery.Persistable

abstract class BaseCreatedBy : Persistable {
    abstract var name: String
}
