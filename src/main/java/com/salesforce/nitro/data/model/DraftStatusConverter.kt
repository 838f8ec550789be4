/*
 * Lets requery store a DraftStatus column as the enum's string form.
 */
package com.salesforce.nitro.data.model

import io.requery.converter.EnumStringConverter as BaseConverter

class DraftStatusConverter : BaseConverter<DraftStatus>(DraftStatus::class.java) {
}
