/*
 * Holds standard MIME type strings as companion properties, so callers read them without an
 * instance, such as MimeTypeConstants.JSON.
 */
package com.salesforce.nimbus.plugins.lds.network

public class MimeTypeConstants {
    public companion object {
        public val HTML: String = "text/html"
        public val CSS: String = "text/css"
        public val JS: String = "text/javascript"
        public val JSON: String = "application/json"
        public val JPEG: String = "image/jpeg"
        public val PNG: String = "image/png"
        public val TEXT: String = "text/plain"
        /**
         * Generic type for arbitrary binary data with no more specific type.
         */
        public val OCTET_STREAM: String = "application/octet-stream"
        public val PDF: String = "application/pdf"
        public val MOV: String = "video/quicktime"
        public val MP4: String = "video/mp4"
    }
}
