/*
 * Holds one object type's priming records plus an integer total count.
 */
package app.priming3

import java.util.ArrayList

data class BriefcasePrimingUpdate(val objectType: String, val records: ArrayList<Any>, val totalCount: Int)
