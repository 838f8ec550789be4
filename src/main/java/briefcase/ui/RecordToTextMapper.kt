/*
 * Joins a record's id, title and subtitle into one string with no separator between them; the Int
 * argument is not read.
 */
package briefcase.ui

import com.salesforce.briefcase.data.model.OfflineRecord

class RecordToTextMapper : Function2<Int, OfflineRecord, String> {
    companion object {
        val Default = RecordToTextMapper()
    }

    override fun invoke(p1: Int, p2: OfflineRecord): String {
        val formatted = StringBuilder().append(p2.recordId)
        formatted.append(p2.title)
        formatted.append(p2.subtitle)
        return formatted.toString()
    }
}
