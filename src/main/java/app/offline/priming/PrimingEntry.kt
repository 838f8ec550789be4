package app.offline.priming

/**
 * Records of one object type to prime.
 *
 * @property objectType object type of the records
 * @property objectName object name of the records
 * @property objectPrefix record prefix of the records
 * @property objectLabel record label of the records
 * @property records records to prime
 */
data class PrimingEntry(val objectType : String,
                        val objectName : String,
                        val objectPrefix : String,
                        val objectLabel : String,
                        val records: ArrayList<*>)
