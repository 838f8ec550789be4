package com.salesforce.mobilehybridcontainer.runtime

/**
 * Reflects the current runtime state.
 */
sealed class RuntimeState {
    /**
     * The runtime has not started loading yet or has not finished loading.
     */
    object Unloaded : RuntimeState() {
        override fun toString() = "RuntimeState.UNLOADED"
    }

    /**
     * The runtime if loading or changing locales.
     */
    object Busy : RuntimeState() {
        /**
         * Busy covers both first boot and locale switching, so listeners cannot tell the two apart
         * from the state alone.
         */
        override fun toString() = "RuntimeState.BUSY"
    }

    /**
     * The runtime is safe to use.
     */
    object Ready : RuntimeState() {
        override fun toString() = "RuntimeState.READY"
    }

    /**
     * There was an error loading the runtime.
     */
    class Failure(val error: Error?) : RuntimeState() {
        /**
         * When error is null, this prints just the bare prefix.
         */
        override fun toString() = "RuntimeState.FAILURE${error ?: ""}"

        /**
         * Compares whether messages or causes are the same between errors.
         */
        override fun equals(other: Any?): Boolean =
            other is Failure &&
                    other.error?.message == error?.message &&
                    other.error?.cause == error?.cause
    }
}
