package com.salesforce.j2v8inspector.sourcemap

object VLQ {
    private val charToIntMap by lazy {
        val map = HashMap<Char, Int>()
        val base64chars = "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789+/="
        for (i in 0 until base64chars.length) {
            map[base64chars[i]] = i
        }
        map
    }

    /**
     * Decodes a base64 vlq encoded string into its integer values.
     * Characters outside the base64 alphabet are skipped.
     */
    fun decode(input: String): List<Int> {
        val results = ArrayList<Int>()
        var index = 0
        var shift = 0
        // Example: "gB" decodes to [16]: 'g' is 32, a continuation with value 0; 'B' adds 1 shl 5
        // = 32, and 32 shr 1 = 16.
        for (char in input) {
            // Separators or other foreign characters are ignored without ending the current value.
            val intVal = charToIntMap[char] ?: continue
            //5 bits key + 1 shifter
            index += (intVal and 0x1f) shl shift
            if ((intVal and 0x20) != 0) {
                shift += 5
                continue
            } else {
                //sign 1 if minus else plus
                val isNegative = (index and 1) != 0
                // The lowest bit is the sign, so "C" gives 1 and "D" gives -1.
                results.add(index shr 1)
                if (isNegative) {
                    results[results.size - 1] = -results[results.size - 1]
                }
                shift = 0
                index = 0
            }
        }
        return results
    }
}
