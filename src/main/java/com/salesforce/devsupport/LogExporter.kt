/*
 * Renders log messages as text, one line per message: formatted date, tag, then message.
 */
package com.salesforce.devsupport

fun List<LogMessage>.getExported(): String {
    var strng = ""
    this.forEach {
        val date = LogMessage.dateFormat.format(it.date)
        val level = it.computeTag()
        val message = it.message
        // Each line starts with a newline, so output begins with one; an empty list yields "".
        strng += "\n$date $level $message"
    }
    return strng
}
