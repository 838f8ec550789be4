/*
 * Appends n comma-separated question marks, so n=3 gives ?,?,?, and zero or a negative n adds
 * nothing.
 */
package app.encoders

fun appendPlaceholders(n: Int, builder: StringBuilder) {
    for (i in 0 until n) {
        builder.append("?")
        if (i < n - 1) builder.append(",")
    }
}
