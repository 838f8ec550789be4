/*
 * Converts Android NDEF messages and records into NFCMessage and NFCMessageRecord values, and maps
 * type name formats both ways between NdefRecord short constants and TypeNameFormat. Each record
 * is converted twice: a parsed form whose payload is decoded by type name format, and a raw form
 * whose type, id and payload are Base64 strings without line breaks.
 */
package com.salesforce.nimbus.plugin.nfcservice

import android.nfc.NdefMessage
import android.nfc.NdefRecord
import android.util.Base64

import kotlin.text.Charsets

fun NdefMessage.toNFCMessage() = NFCMessage(
    totalByteLength = byteArrayLength,
    records = records.map { it.toNFCMessageRecord() }.toTypedArray()
)

/**
 * Type and id are decoded as UTF-8 in the parsed form. The raw form keeps every byte, so it stays
 * usable when the parsed payload is empty.
 */
fun NdefRecord.toNFCMessageRecord() = NFCMessageRecord(
    parsed = NFCRecord(
        typeNameFormat = toTypeNameFormat(tnf),
        type = String(type, Charsets.UTF_8),
        identifier = String(id, Charsets.UTF_8),
        payload = when (tnf) {
            // URI records give the URI string, records whose MIME type starts with "text/" give
            // "language,text", and any other well-known record gives an empty payload.
            NdefRecord.TNF_WELL_KNOWN ->
                when {
                    toUri() != null ->
                        toUri().toString()

                    toMimeType()?.startsWith("text/") == true -> {
                        // Status byte: top bit selects UTF-16, low bits give the language code length
                        val charset =
                            if ((payload[0].toInt() shr 7 and 1) == 1) Charsets.UTF_16 else Charsets.UTF_8

                        // For example, status byte 0x02 means UTF-8 and a two-byte language code
                        // at indices 1..2, such as "en", with the text starting at index 3.
                        val languageCodeLength = payload[0].toInt() and 0x7F
                        val languageCode =
                            String(payload.sliceArray(1..languageCodeLength), Charsets.UTF_8)
                        // Any trailing bytes after the language code form the text.
                        val text = String(payload.sliceArray(languageCodeLength + 1 until payload.size), charset)

                        "${languageCode.lowercase()},${text}"
                    }

                    else ->
                        ""
                }

            // Absolute URI records fall back to an empty payload when toUri returns null.
            NdefRecord.TNF_ABSOLUTE_URI ->
                when {
                    toUri() != null ->
                        toUri().toString()

                    else ->
                        ""
                }

            // External type payloads are decoded whole as UTF-8.
            NdefRecord.TNF_EXTERNAL_TYPE ->
                String(payload, Charsets.UTF_8)

            else ->
                ""
        }
    ),
    raw = NFCRecord(
        typeNameFormat = toTypeNameFormat(tnf),
        type = Base64.encodeToString(type, Base64.NO_WRAP),
        identifier = Base64.encodeToString(id, Base64.NO_WRAP),
        payload = Base64.encodeToString(payload, Base64.NO_WRAP)
    )
)

/**
 * TNF_UNKNOWN and any value not listed here map to UNKNOWN.
 */
fun toTypeNameFormat(tnf: Short) = when (tnf) {
    NdefRecord.TNF_EXTERNAL_TYPE ->
        TypeNameFormat.EXTERNAL

    NdefRecord.TNF_WELL_KNOWN ->
        TypeNameFormat.WELLKNOWN

    NdefRecord.TNF_MIME_MEDIA ->
        TypeNameFormat.MEDIA

    NdefRecord.TNF_ABSOLUTE_URI ->
        TypeNameFormat.ABSOLUTE_URI

    NdefRecord.TNF_EMPTY ->
        TypeNameFormat.EMPTY

    NdefRecord.TNF_UNCHANGED ->
        TypeNameFormat.UNCHANGED

    else ->
        TypeNameFormat.UNKNOWN
}

/**
 * Inverse of toTypeNameFormat; it is called as Short.fromTypeNameFormat, and UNKNOWN maps to
 * TNF_UNKNOWN.
 */
fun Short.Companion.fromTypeNameFormat(tnf: TypeNameFormat) = when (tnf) {
    TypeNameFormat.EXTERNAL ->
        NdefRecord.TNF_EXTERNAL_TYPE

    TypeNameFormat.WELLKNOWN ->
        NdefRecord.TNF_WELL_KNOWN

    TypeNameFormat.MEDIA ->
        NdefRecord.TNF_MIME_MEDIA

    TypeNameFormat.ABSOLUTE_URI ->
        NdefRecord.TNF_ABSOLUTE_URI

    TypeNameFormat.EMPTY ->
        NdefRecord.TNF_EMPTY

    TypeNameFormat.UNCHANGED ->
        NdefRecord.TNF_UNCHANGED

    TypeNameFormat.UNKNOWN ->
        NdefRecord.TNF_UNKNOWN
}
