package com.salesforce.easdk.impl.bridge.js.jsc.j2v8debugger

/**
 * Defines a mapping between J2V8 script IDs to source code for debugging
 */
interface ScriptSourceProvider {
    /**
     * Get a list of all known script IDs provided by this provider
     */
    val allScriptIds: Collection<String>

    /**
     * Get the script source associated with a given script ID
     */
    fun getSource(scriptId: String): String

    /**
     * Get the source mapped coordinates of a script
     *
     * @param scriptId The ID of the script to get source mappings for
     * @param lineNumber The modified JS line number to map back to the original source code
     * @param columnNumber The modified JS column number to map back to the original source code
     *
     * @return The original source line number
     */
    fun getMapping(scriptId: String, lineNumber: Int, columnNumber: Int): Int

    /**
     * Get the modified JS coordinates of a script
     *
     * @param lineNumber The original source line number to map back to the modified JS code
     *
     * @return Triple of The scriptId that the original source number belongs to, modified JS line number,
     * modified JS column number.
     *
     */
    fun reverseMapping(lineNumber: Int): Triple<String, Int, Int>

    /**
     * Script IDs shared by providers; EclairNGScriptProvider only lists the main ID.
     */
    companion object {
        /**
         * Script ID of the main executed script
         */
        const val SCRIPT_ID_EXPORT = "main"

        /**
         * Script ID of the mobile script
         */
        const val SCRIPT_ID_MOBILE = "mobile"
    }
}
