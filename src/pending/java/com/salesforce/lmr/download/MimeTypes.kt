package com.salesforce.lmr.download

import com.salesforce.nimbus.plugins.lds.network.MimeTypeConstants

object MimeTypes {

    /**
     * The mime type for the extension of the URL's path; a path without a known extension is
     * taken as JavaScript, the kind of resource the bootstrap fetches by URL alone.
     */
    fun getMimeTypeFromUrl(url: String): String {
        val path = url.substringBefore('#').substringBefore('?')
        return when (path.substringAfterLast('/').substringAfterLast('.', "").lowercase()) {
            "html", "htm" -> MimeTypeConstants.HTML
            "css" -> MimeTypeConstants.CSS
            "json" -> MimeTypeConstants.JSON
            "jpg", "jpeg" -> MimeTypeConstants.JPEG
            "png" -> MimeTypeConstants.PNG
            "txt" -> MimeTypeConstants.TEXT
            "pdf" -> MimeTypeConstants.PDF
            "mov" -> MimeTypeConstants.MOV
            "mp4" -> MimeTypeConstants.MP4
            else -> MimeTypeConstants.JS
        }
    }
}
