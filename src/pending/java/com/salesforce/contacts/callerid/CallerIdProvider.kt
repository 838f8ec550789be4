/*
 * Serves a read-only content provider that answers two kinds of query: a directory description and
 * a phone lookup. onCreate registers both paths under the package name plus ".callerid". query
 * then dispatches on the matched code and builds at most one row in a MatrixCursor shaped by the
 * caller's projection. A phone lookup searches ContactRepository with the raw number, then retries
 * with a libphonenumber-parsed form. insert, update and delete throw, while getType and
 * openAssetFile return null.
 */
package com.salesforce.contacts.callerid

import android.content.ContentProvider
import android.content.ContentValues
import android.content.Context
import android.content.UriMatcher
import android.content.res.AssetFileDescriptor
import android.database.Cursor
import android.database.MatrixCursor
import android.net.Uri
import android.provider.ContactsContract
import androidx.compose.runtime.internal.StabilityInferred
import assetloading.AssetResourceLoader
import com.salesforce.chatter.R
import com.salesforce.contacts.model.ContactRecord
import contactstore.ContactRepository
import io.michaelrocks.libphonenumber.android.NumberParseException
import io.michaelrocks.libphonenumber.android.PhoneNumberUtil
import io.michaelrocks.libphonenumber.android.a_2
import io.michaelrocks.libphonenumber.android.c_2
import app.bridge.AppInitializer

@StabilityInferred(parameters = 0)
class CallerIdProvider : ContentProvider() {

    companion object {

        init {
            // Runs once, when the class is initialized, before any provider method runs.
            AppInitializer.ensureInitialized()
        }
    }

    /**
     * Starts with NO_MATCH, so any URI not added in onCreate falls to the else branch of query and
     * gets null.
     */
    private val uriMatcher : UriMatcher = UriMatcher(UriMatcher.NO_MATCH)

    override fun onCreate(): Boolean {
        // With no context, no paths are added but onCreate still returns true, so every query then
        // returns null.
        context?.let { context ->
            val authority = context.packageName + ".callerid"
            Uri.parse("content://$authority")
            uriMatcher.addURI(authority, "directories", 1)
            // The * matches a single path segment, which lookupContact reads as pathSegments[1].
            uriMatcher.addURI(authority, "phone_lookup/*", 2)
        }
        return true
    }

    override fun query(
        uri: Uri,
        projection: Array<out String>?,
        selection: String?,
        selectionArgs: Array<out String>?,
        sortOrder: String?
    ): Cursor? {
        return when (uriMatcher.match(uri)) {
            1 -> {
                val appName = context?.getString(R.string.app_name) ?: return null
                // A null projection gives no cursor, so this case returns null.
                val cursor : MatrixCursor? = projection?.let { MatrixCursor(projection) }
                // Values follow the projection's order, and unknown columns get null; for example
                // [DISPLAY_NAME, TYPE_RESOURCE_ID] yields the row [app name, R.string.app_name].
                val projectValues = projection?.map { field ->
                    when (field) {
                        ContactsContract.Directory.DISPLAY_NAME -> appName
                        ContactsContract.Directory.ACCOUNT_NAME -> appName
                        ContactsContract.Directory.ACCOUNT_TYPE -> appName
                        ContactsContract.Directory.TYPE_RESOURCE_ID -> R.string.app_name
                        ContactsContract.Directory.EXPORT_SUPPORT -> ContactsContract.Directory.EXPORT_SUPPORT_SAME_ACCOUNT_ONLY
                        ContactsContract.Directory.SHORTCUT_SUPPORT -> ContactsContract.Directory.SHORTCUT_SUPPORT_NONE
                        else -> null
                    }
                }
                projectValues?.let { values -> cursor?.addRow(values) }
                cursor
            }
            2 -> lookupContact(uri, projection)
            else -> null
        }
    }

    private fun lookupContact(uri: Uri, projection: Array<out String>?): Cursor? {
        // Extract the phone number from the URI.
        val phoneNumber = uri.pathSegments[1]
        val cursor : MatrixCursor? = projection?.let { MatrixCursor(projection) }
        // Only the first match is used, and an empty result leaves contact null for the retry.
        var contact : ContactRecord? = ContactRepository.findByPhoneNumber(phoneNumber).firstOrNull()
        if (contact == null) {
            // Retry with the number as parsed by libphonenumber.
            val e164 = context?.let { ctx -> phoneNumber.toE164(ctx) }
            if (e164 != null) {
                contact = ContactRepository.findByPhoneNumber(e164).firstOrNull()
            }
        }

        contact?.let {
            // Null or empty labels are dropped, so two labels become "A | B", one stays as it is,
            // and none gives an empty string.
            val subLabel = listOf(
                it.primaryLabel,
                it.secondaryLabel,
            )
                .filter { text ->
                    !text.isNullOrEmpty()
                }
                .joinToString(" | ")

            val projectValues = projection?.map { field ->
                when (field) {
                    // The single row always carries -1 as its id.
                    ContactsContract.PhoneLookup._ID -> -1
                    ContactsContract.PhoneLookup.DISPLAY_NAME -> it.displayName
                    ContactsContract.PhoneLookup.LABEL -> subLabel
                    else -> null
                }
            }
            projectValues?.let { values -> cursor?.addRow(values) }
        }

        // When a projection was given but no contact was found, this is an empty cursor rather
        // than null.
        return cursor
    }

    private fun String.toE164(context: Context): String? {
        val parsed = try {
            PhoneNumberUtil(c_2(AssetResourceLoader(context.assets, 24)), a_2.a()).f(this)
        } catch (e: NumberParseException) {
            // A parse failure yields null, so lookupContact makes no second search.
            null
        }
        return parsed?.let { it.b.toString() }
    }

    override fun getType(uri: Uri): String? {
        return null
    }

    override fun insert(uri: Uri, values: ContentValues?): Uri? {
        // Writes are not supported, and insert, delete and update all throw
        // UnsupportedOperationException.
        throw UnsupportedOperationException()
    }

    override fun openAssetFile(uri: Uri, mode: String): AssetFileDescriptor? {
        return null
    }

    override fun delete(uri: Uri, selection: String?, selectionArgs: Array<out String>?): Int {
        throw UnsupportedOperationException()
    }

    override fun update(
        uri: Uri,
        values: ContentValues?,
        selection: String?,
        selectionArgs: Array<out String>?
    ): Int {
        throw UnsupportedOperationException()
    }
}
