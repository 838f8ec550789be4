/*
 * Exception that carries a PluginError code, built either with an empty message or around a
 * causing Throwable.
 */
package app.enablement

class EnablementCheckException : Exception {
    val code: PluginError

    constructor(kind: PluginError) : super("") {

        this.code = kind
    }

    constructor(cause: Throwable, kind: PluginError) : super(cause) {
        this.code = kind
    }
}
