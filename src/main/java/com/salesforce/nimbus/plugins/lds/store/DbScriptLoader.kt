package com.salesforce.nimbus.plugins.lds.store

import android.content.Context
import android.content.res.AssetManager
import java.nio.charset.StandardCharsets

/**
 * Loader that scans the /assets/dbscripts/ folder and returns resources in
 * [UpgradeScript] format, which is an object holding list of db statements needed
 * to upgrade DB to the given version.
 *
 * @param context Android context
 */
class DbScriptLoader(context: Context) {

    /**
     * Splitting on ";" yields a trailing piece after the last statement, often blank, and any
     * semicolon inside a string literal also splits a statement.
     */
    companion object {
        // Folder in assets folder that contains upgrade scripts
        const val DB_SCRIPTS_FOLDER = "dbscripts"

        // Each script is named by its version; this is the file extension for these scripts
        const val SCRIPT_FILE_EXTENTION = ".sql"

        // Separator between the SQL statements of a script
        const val STATEMENT_SEPARATOR = ";"
    }

    // Assets manager used for getting resources
    private val assetManager: AssetManager = context.resources.assets

    /**
     * Return the latest version available in the dbscripts folder.
     */
    val latestDBVersion: Int
        get() = versions.last()

    /**
     * Lazy member returning the sorted db versions available in DB_SCRIPTS_FOLDER
     */
    private val versions: Array<Int> by lazy {
        // Every file in the folder must be named as a plain integer plus ".sql"; any other file
        // makes toInt throw, and a missing folder fails the non-null assertion.
        assetManager.list(DB_SCRIPTS_FOLDER)!!
            .map { f -> f.replace(SCRIPT_FILE_EXTENTION, "").toInt() }
            .toTypedArray()
            .sorted()
            .toTypedArray()
    }

    /**
     * Scan /assets/dbscripts/ and return (in order) the upgrade scripts that need to be applied to
     * arrive at the latest database version.
     *
     * @param afterVersion Version after which scripts should apply
     * @return List of upgrade scripts, each with its version and its SQL statements
     */
    fun getUpgradeScripts(afterVersion: Int): List<UpgradeScript> {
        // Versions are already sorted ascending, so scripts come back in the order they must be
        // applied; an afterVersion at or above the latest yields an empty list.
        return versions.filter { it > afterVersion }.map { version ->
            UpgradeScript(
                version = version,
                scripts = assetManager
                    .open("$DB_SCRIPTS_FOLDER/$version$SCRIPT_FILE_EXTENTION")
                    .bufferedReader(StandardCharsets.UTF_8)
                    .use { r -> r.readText().split(STATEMENT_SEPARATOR).toTypedArray() }
            )
        }
    }
}
