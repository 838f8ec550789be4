/*
 * Strips an app marker and developer name from lightning path segments, returning null for any
 * list that is null or does not start with "lightning".
 */
package com.salesforce.chatter.fus

internal class AppNameSegmentHandler(val list: List<String>?) {

    companion object {
        const val DEVNAME_REGEX = "[A-Za-z0-9]+__[A-Za-z0-9_]+"
        const val DEVNAME_SEGMENT = 2
        const val APP_SEGMENT = 1
        const val APP = "app"
    }

    val convertedList: List<String>?
        get() {
            this.list?.let { list ->
                if (list.getOrNull(0) == "lightning") {
                    // Both segments go only when the third matches the regex, e.g.
                    // lightning/app/c__MyApp/o/Account becomes lightning/o/Account, while
                    // lightning/app/Sales/o stays unchanged.
                    if (list.getOrNull(APP_SEGMENT) == APP && list.getOrNull(DEVNAME_SEGMENT)?.matches(DEVNAME_REGEX.toRegex()) == true) {
                        return list.filterIndexed { index, _ ->
                            index != APP_SEGMENT && index != DEVNAME_SEGMENT
                        }
                    }

                    return list
                }
            }
            return null
        }
}
