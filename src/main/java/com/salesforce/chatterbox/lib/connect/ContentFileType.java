package com.salesforce.chatterbox.lib.connect;

import android.annotation.SuppressLint;

import java.util.Locale;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Enum for file types with default resource-id
 *
 */
@SuppressLint("SalesforceStrings")
public enum ContentFileType {

    /**
     * Returned by every lookup when input is null, empty or not found.
     */
    UNKNOWN("unknown", 2131233374, "application/octet-stream"),
    PDF("pdf", 2131231528, "application/pdf"),
    /**
     * Several types share one mime type; in the mime map the last constant listed wins, so
     * "application/vnd.ms-powerpoint" maps to SLIDE.
     */
    POWER_POINT("ppt", 2131231532, "application/vnd.ms-powerpoint"),
    POWER_POINT_X("pptx", 2131231532, "application/vnd.openxmlformats-officedocument.presentationml.presentation"),
    POWER_POINT_M("pptm", 2131231532, "application/vnd.ms-powerpoint.presentation.macroEnabled.12"),
    WORD("doc", 2131233389, "application/msword"),
    WORD_X("docx", 2131233389, "application/vnd.openxmlformats-officedocument.wordprocessingml.document"),
    WORD_M("docm", 2131233389, "application/vnd.ms-word.document.macroEnabled.12"),
    PPS("pps", 2131231532, "application/vnd.ms-powerpoint"),
    PPSX("ppsx", 2131231532, "application/vnd.openxmlformats-officedocument.presentationml.slideshow"),
    EXCEL("xls", 2131231164, "application/vnd.ms-excel"),
    EXCEL_X("xlsx", 2131231164, "application/vnd.openxmlformats-officedocument.spreadsheetml.sheet"),
    EXCEL_M("xlsm", 2131231164, "application/vnd.ms-excel.sheet.macroEnabled.12"),
    GOOGLE_DOCUMENT("gdoc", 2131231236, "application/vnd.google-apps.document"),
    GOOGLE_PRESENTATION("gpres", 2131231248, "application/vnd.google-apps.presentation"),
    GOOGLE_SPREADSHEET("gsheet", 2131231251, "application/vnd.google-apps.spreadsheet"),
    /**
     * A null mime type keeps the constant out of the mime lookup map.
     */
    LINK("link", 2131231352, null),
    PACK("pack", 2131231520, null),
    SLIDE("slide", 2131233103, "application/vnd.ms-powerpoint"),

    AAC("aac", 2131230915, "audio/x-aac"),
    AI("ai", 2131230911, "application/postscript"),
    AVI("avi", 2131233377, "video/x-msvideo"),
    BMP("bmp", 2131231343, "image/bmp"),
    CSV("csv", 2131231133, "text/csv"),
    EPS("eps", 2131231161, "application/postscript"),
    EXE("exe", 2131231165, "application/octet-stream"),
    FLASH("swf", 2131231233, "application/x-shockwave-flash"),
    GIF("gif", 2131231343, "image/gif"),
    HTM("htm", 2131231260, "text/html"),
    HTML("html", 2131231260, "application/html"),
    JPEG("jpeg", 2131231343, "image/jpeg"),
    JPG("jpg", 2131231343, "image/jpeg"),
    JS("js", 2131233371, "text/javascript"),
    MP3("mp3", 2131230915, "audio/mpeg"),
    M4A("m4a", 2131230915, "audio/mp4"),
    M4V("m4v", 2131233377, "video/x-m4v"),
    MP4("mp4", 2131231417, "video/mp4"),
    MPEG("mpeg", 2131233377, "video/mpeg"),
    MPG("mpg", 2131233377, "video/mpeg"),
    MOV("mov", 2131233377, "video/quicktime"),
    PNG("png", 2131231343, "image/png"),
    PSD("psd", 2131231541, "image/vnd.adobe.photoshop"),
    RTF("rtf", 2131231553, "text/rtf"),
    TEXT("txt", 2131233371, "text/plain"),
    THTML("thtml", 2131231260, "text/html"),
    VISIO("vsd", 2131233378, "application/vnd.visio"),
    WMV("wmv", 2131233377, "audio/x-ms-wmv"),
    WRF("wrf", 2131233388, "application/octet-stream"),
    XML("xml", 2131233391, "application/xml"),
    ZIP("zip", 2131233392, "application/zip"),
    XZIP("xzip", 2131233392, "application/x-zip-compressed"),

    TRTF("trtf", 2131233371, "application/rtf"),
    TXML("txml", 2131233391, "text/xml"),
    WEBVIEW("htt", 2131231260, "text/webviewhtml"),
    RFC822("mht", 2131233371, "message/rfc822"),
    ASF("asf", 2131233377, "video/x-ms-asf"),
    DWG("dwg", 2131231343, "image/vnd.dwg"),
    JAR("jar", 2131231165, "application/java-archive"),
    XJS("xjs", 2131233371, "application/x-javascript"),
    OPX("opx", 2131231343, "application/opx"),
    XPSD("xpsd", 2131231541, "image/x-photoshop"),
    TIFF("tif", 2131231343, "image/tiff"),
    WAV("wav", 2131230915, "audio/x-wav"),
    CSS("css", 2131233371, "text/css"),

    NOTE("snote", 2131233112, "text/snote"),
    QUIP_DOC("quipdoc", 2131231542, "text/vnd.salesforce.quip-doc"),
    QUIP_SHEET("quipsheet", 2131231543, "text/vnd.salesforce.quip-sheet");

   private final String extension;
   private final String mimeType;
   private final int defaultResourceId;

   ContentFileType(String extension, int defaultResourceId, String mimeType) {
      this.extension = extension;
      this.defaultResourceId = defaultResourceId;
      this.mimeType = mimeType;
   }

   /**
    * Built lazily by buildMaps on first lookup; null until then.
    */
   private static ConcurrentHashMap<String, ContentFileType> fileTypes;
   private static ConcurrentHashMap<String, ContentFileType> mimeTypes;
   private static ConcurrentHashMap<String, ContentFileType> extensions;

   /**
    * Fills local maps first and publishes them only at the end, so other threads never see a
    * half-built map. Concurrent first calls may each build, which gives equal results.
    */
   private static void buildMaps() {
       ConcurrentHashMap<String, ContentFileType> fileTypes = new ConcurrentHashMap<String, ContentFileType>();
       ConcurrentHashMap<String, ContentFileType> mimeTypes = new ConcurrentHashMap<String, ContentFileType>();
       ConcurrentHashMap<String, ContentFileType> extensions = new ConcurrentHashMap<String, ContentFileType>();
       for (ContentFileType f : ContentFileType.values()) {
           String fileType = f.toString();
           // Keys are upper-case names without underscores, e.g. GOOGLE_DOCUMENT becomes
           // "GOOGLEDOCUMENT".
           fileTypes.put(ContentFileType.makeConnectFileType(fileType.toUpperCase(Locale.US)), f);
           if (f.mimeType != null) {
               // Stored lower-case so lookups can ignore case.
               mimeTypes.put(f.mimeType.toLowerCase(Locale.US), f);
           }
           if (f.extension != null) {
               extensions.put(f.extension.toLowerCase(Locale.US), f);
           }
       }
       // Extensions is assigned last, though lookups test their own map for null.
       ContentFileType.fileTypes = fileTypes;
       ContentFileType.mimeTypes = mimeTypes;
       ContentFileType.extensions = extensions;
   }

   /**
    * Matches case-insensitively, e.g. "PDF" gives PDF; the extension has no leading dot.
    */
   public static ContentFileType fromExtension(String extension) {
       if (extension == null || extension.length() == 0) {
           return UNKNOWN;
       }
       if (extensions == null) {
           buildMaps();
       }
       ContentFileType f = extensions.get(extension.toLowerCase(Locale.US));
       if (f == null) {
           return UNKNOWN;
       }
       return f;
   }

    /**
     * The extension wins; the mime type is consulted only when the extension gives UNKNOWN.
     */
    public static ContentFileType fromExtensionOrMimeType(String extension, String mimeType) {
        ContentFileType f = fromExtension(extension);
        if (f == ContentFileType.UNKNOWN) {
            f = fromMimeType(mimeType);
        }
        return f;
    }

    public static ContentFileType fromMimeType(String mimeType) {
       if (mimeType == null || mimeType.length() == 0) {
           return UNKNOWN;
       }
       if (mimeTypes == null) {
           buildMaps();
       }
       ContentFileType f = mimeTypes.get(mimeType.toLowerCase(Locale.US));
       if (f == null) {
           return UNKNOWN;
       }
       return f;
   }

    /**
     * @param extension - Connect file type, matched case-insensitively
     */
    public static ContentFileType getContentFileType(String extension) {
        // Unlike the other lookups, an empty string is looked up and simply yields UNKNOWN.
        if (extension == null) {
            return UNKNOWN;
        }
        if (fileTypes == null) {
            buildMaps();
        }
        // Only underscore-free names match, e.g. "googledocument" finds GOOGLE_DOCUMENT but
        // "google_document" does not.
        ContentFileType f = fileTypes.get(extension.toUpperCase(Locale.US));
        if (f == null) {
           return UNKNOWN;
        }
        return f;
    }

    /**
     * Removes the underscores from a file type name.
     *
     * @param t - file type name with underscore, e.g. "GOOGLE_DOCUMENT"
     * @return - file type name without underscore, e.g. "GOOGLEDOCUMENT"
     */
    public static String makeConnectFileType(String t) {
        return t.replace("_", "");
    }

    public String getFileExtension() {
       return extension;
    }

    /**
     * @return mime type for known documents (or null)
     */
    public String getMimeType() { return mimeType; }

   /* get the default resource id for the given file type */
    public int getResourceDefault() {
       return defaultResourceId;
    }
 }
