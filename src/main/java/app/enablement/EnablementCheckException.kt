package app.enablement

class EnablementCheckException : Exception {
    val kind: PluginError

    /**
     * Carries an empty message; kind alone describes the failure.
     */
    constructor(kind: PluginError) : super("") {

        this.kind = kind
    }

    constructor(cause: Throwable, kind: PluginError) : super(cause) {
        this.kind = kind
    }
}
