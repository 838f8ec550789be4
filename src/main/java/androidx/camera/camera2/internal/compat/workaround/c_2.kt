/*
 * Wraps one column name string, exposed as the Java field a.
 */
package androidx.camera.camera2.internal.compat.workaround

class c_2(columnName: String) {

    @JvmField
    val a: String = columnName

    constructor(columnName: String, flag: Boolean) : this(columnName)
}
