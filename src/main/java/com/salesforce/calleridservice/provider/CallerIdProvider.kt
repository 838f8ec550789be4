/*
 * Serves caller-ID data to the device's default dialer through the contacts directory protocol.
 * Each query first checks that the default dialer package holds READ_CALL_LOG. A UriMatcher then
 * routes the URI either to a one-row directory description or to a phone-number lookup. The lookup
 * asks CallerIdLookup for records by the raw number and, when nothing matches, retries with the
 * national number that libphonenumber parses for the default locale's country. The matcher is
 * filled in onCreate, so query depends on that having run; insert, delete and update throw, while
 * getType and openAssetFile return null.
 */
package com.salesforce.calleridservice.provider

import android.Manifest
import android.content.ContentProvider
import android.content.ContentValues
import android.content.UriMatcher
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.content.res.AssetFileDescriptor
import android.database.Cursor
import android.database.MatrixCursor
import android.net.Uri
import android.provider.BaseColumns
import android.provider.ContactsContract
import android.telecom.TelecomManager
import app.bridge.AppInitializer
import app.callerid.CallerIdLookup
import com.salesforce.calleridservice.model.CallerIdRecord
import io.michaelrocks.libphonenumber.android.NumberParseException
import io.michaelrocks.libphonenumber.android.PhoneNumberUtil
import java.util.Locale

class CallerIdProvider : ContentProvider() {

    companion object {
        /**
         * Match codes returned by uriMatcher; any other URI yields NO_MATCH, and query then
         * returns null.
         */
        private const val DIRECTORIES = 1
        private const val PHONE_LOOKUP = 2

        /**
         * Runs when the class is loaded, before onCreate or query can touch anything that
         * AppInitializer sets up.
         */
        init {
            AppInitializer.ensureInitialized()
        }
    }

    private val uriMatcher = UriMatcher(UriMatcher.NO_MATCH)

    override fun onCreate(): Boolean {
        context?.let { ctx ->
            val contextPackage = ctx.packageName
            // The authority comes from the running package name, so package com.example gives
            // com.example.services.callerid; both paths below are registered only under it.
            val authority = "$contextPackage.services.callerid"
            Uri.parse("content://$authority")

            uriMatcher.addURI(authority, "directories", DIRECTORIES)
            // The * wildcard matches exactly one segment, so phone_lookup/5551234 matches and
            // query reads the number from pathSegments[1].
            uriMatcher.addURI(authority, "phone_lookup/*", PHONE_LOOKUP)
        }
        return true
    }

    override fun query(
        uri: Uri,
        projection: Array<String>?,
        selection: String?,
        selectionArgs: Array<String>?,
        sortOrder: String?,
    ): Cursor? {
        // A missing context, TelecomManager or default dialer gives the caller no cursor at all.
        val telecomManager = context?.getSystemService(TelecomManager::class.java)
        val defaultDialer = telecomManager?.defaultDialerPackage ?: return null
        val packageInfo =
            context?.packageManager?.getPackageInfo(
                defaultDialer,
                PackageManager.GET_PERMISSIONS,
            ) ?: return null
        // A permission without a known flag counts as granted
        val isGranted =
            packageInfo.requestedPermissions?.withIndex()?.any { (index, permission) ->
                if (((packageInfo.requestedPermissionsFlags?.getOrNull(index)
                        ?: PackageInfo.REQUESTED_PERMISSION_GRANTED) and
                        PackageInfo.REQUESTED_PERMISSION_GRANTED) == 0
                ) {
                    // A permission whose flag lacks the granted bit never counts, whatever its
                    // name.
                    return@any false
                } else {
                    // isGranted ends true only if READ_CALL_LOG is among the dialer's granted
                    // permissions; a null requestedPermissions array gives false.
                    return@any permission == Manifest.permission.READ_CALL_LOG
                }
            } ?: false

        if (!isGranted) return null
        return when (uriMatcher.match(uri)) { // Use the UriMatcher to determine the type of URI
            DIRECTORIES -> {
                // With a null projection no cursor is built, and null is returned.
                val cursor = projection?.let { MatrixCursor(it) }

                if (projection != null) {
                    cursor?.addRow(
                        projection.map { column ->
                            when (column) {
                                // Each requested column is filled by name, so the row follows the
                                // caller's projection order and unknown columns get null;
                                // projection [DISPLAY_NAME, EXPORT_SUPPORT] gives the row
                                // [CallerIdProvider, EXPORT_SUPPORT_SAME_ACCOUNT_ONLY].
                                ContactsContract.Directory.TYPE_RESOURCE_ID,
                                ContactsContract.Directory.ACCOUNT_TYPE,
                                ContactsContract.Directory.ACCOUNT_NAME,
                                ContactsContract.Directory.DISPLAY_NAME,
                                ->
                                    "CallerIdProvider"
                                ContactsContract.Directory.EXPORT_SUPPORT ->
                                    ContactsContract.Directory.EXPORT_SUPPORT_SAME_ACCOUNT_ONLY
                                ContactsContract.Directory.SHORTCUT_SUPPORT ->
                                    ContactsContract.Directory.SHORTCUT_SUPPORT_NONE

                                else -> null
                            }
                        },
                    )
                }

                return cursor
            }

            PHONE_LOOKUP -> {
                // Segment 0 is phone_lookup and segment 1 is the number, already decoded from the
                // URI.
                val phoneNumber = uri.pathSegments[1]
                val cursor = projection?.let { MatrixCursor(it) }
                // Only the first matching record is used; any further matches are ignored.
                var callerIdRecord: CallerIdRecord? = CallerIdLookup.findCallerIdRecords(phoneNumber).firstOrNull()

                if (callerIdRecord == null) {
                    val parsedPhoneNumber =
                        context?.let {
                            try {
                                // The default locale's country is the region for numbers without a
                                // + prefix; a number that cannot be parsed gives null and skips
                                // the retry.
                                PhoneNumberUtil.createInstance(it).parse(phoneNumber, Locale.getDefault().country)
                            } catch (e: NumberParseException) {
                                null
                            }
                        }
                    // nationalNumber drops the country code and all formatting, so +1 650-555-0100
                    // is retried as 6505550100.
                    val formattedPhoneNumber = parsedPhoneNumber?.nationalNumber?.toString()

                    if (formattedPhoneNumber != null) {
                        callerIdRecord = CallerIdLookup.findCallerIdRecords(formattedPhoneNumber).firstOrNull()
                    }
                }
                // When neither lookup finds a record, the cursor comes back empty, or null if
                // there was no projection.
                if (callerIdRecord != null) {
                    // Get rid of nulls and empty strings and join with " | "
                    val label =
                        listOf(callerIdRecord.primaryLabel, callerIdRecord.secondaryLabel)
                            .filter { !it.isNullOrEmpty() }
                            .joinToString(" | ")
                    if (projection != null) {
                        cursor?.addRow(
                            projection.map { column ->
                                when (column) {
                                    // Every lookup row carries _ID -1 rather than a stored row id.
                                    BaseColumns._ID -> -1
                                    ContactsContract.PhoneLookup.LABEL -> label
                                    ContactsContract.PhoneLookup.DISPLAY_NAME ->
                                        callerIdRecord.displayName

                                    else -> null
                                }
                            },
                        )
                    }
                }
                return cursor
            }

            else -> null
        }
    }

    override fun getType(uri: Uri): String? {
        return null
    }

    override fun insert(uri: Uri, values: ContentValues?): Uri? {
        // not implemented
        throw UnsupportedOperationException()
    }

    override fun delete(uri: Uri, selection: String?, selectionArgs: Array<String>?): Int {
        // not implemented
        throw UnsupportedOperationException()
    }

    override fun update(
        uri: Uri,
        values: ContentValues?,
        selection: String?,
        selectionArgs: Array<String>?,
    ): Int {
        // not implemented
        throw UnsupportedOperationException()
    }

    override fun openAssetFile(uri: Uri, mode: String): AssetFileDescriptor? {
        return null
    }
}
