package com.salesforce.nitro.data.model

import converter.BaseConverter

/**
 * All conversion behaviour comes from BaseConverter.
 */
class DraftStatusConverter : BaseConverter() {
}
