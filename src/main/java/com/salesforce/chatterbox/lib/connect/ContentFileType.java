/*
 * Enumerates known file types, each with a lowercase extension, a default drawable and a MIME type
 * (null for LINK and PACK), and resolves a type from an extension, a MIME type or a Connect file
 * type name. The three lookups share lazily built maps: the first call that finds its map null
 * runs buildMaps, which indexes every constant by its name without underscores, by lowercase MIME
 * type and by lowercase extension. Each lookup returns UNKNOWN instead of null for null or
 * unmatched input. Declaration order matters, because where constants share a MIME type the later
 * one ends up in the map.
 */
package com.salesforce.chatterbox.lib.connect;

import com.salesforce.chatter.R;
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
     * UNKNOWN is the fallback of every lookup; its own extension "unknown" is indexed too, so
     * fromExtension("unknown") also returns it, while its MIME type is overwritten in the map by
     * EXE and then WRF.
     */
    UNKNOWN("unknown", R.drawable.content_file_type_unknown, "application/octet-stream"),
    PDF("pdf", R.drawable.content_file_type_pdf, "application/pdf"),
    POWER_POINT("ppt", R.drawable.content_file_type_power_point, "application/vnd.ms-powerpoint"),
    POWER_POINT_X("pptx", R.drawable.content_file_type_power_point, "application/vnd.openxmlformats-officedocument.presentationml.presentation"),
    POWER_POINT_M("pptm", R.drawable.content_file_type_power_point, "application/vnd.ms-powerpoint.presentation.macroEnabled.12"),
    WORD("doc", R.drawable.content_file_type_word, "application/msword"),
    WORD_X("docx", R.drawable.content_file_type_word, "application/vnd.openxmlformats-officedocument.wordprocessingml.document"),
    WORD_M("docm", R.drawable.content_file_type_word, "application/vnd.ms-word.document.macroEnabled.12"),
    PPS("pps", R.drawable.content_file_type_power_point, "application/vnd.ms-powerpoint"),
    PPSX("ppsx", R.drawable.content_file_type_power_point, "application/vnd.openxmlformats-officedocument.presentationml.slideshow"),
    EXCEL("xls", R.drawable.content_file_type_excel, "application/vnd.ms-excel"),
    EXCEL_X("xlsx", R.drawable.content_file_type_excel, "application/vnd.openxmlformats-officedocument.spreadsheetml.sheet"),
    EXCEL_M("xlsm", R.drawable.content_file_type_excel, "application/vnd.ms-excel.sheet.macroEnabled.12"),
    GOOGLE_DOCUMENT("gdoc", R.drawable.content_file_type_google_document, "application/vnd.google-apps.document"),
    GOOGLE_PRESENTATION("gpres", R.drawable.content_file_type_google_presentation, "application/vnd.google-apps.presentation"),
    GOOGLE_SPREADSHEET("gsheet", R.drawable.content_file_type_google_spreadsheet, "application/vnd.google-apps.spreadsheet"),
    LINK("link", R.drawable.content_file_type_link, null),
    PACK("pack", R.drawable.content_file_type_pack, null),
    /**
     * POWER_POINT, PPS and SLIDE share a MIME type, so
     * fromMimeType("application/vnd.ms-powerpoint") returns SLIDE, the last of them.
     */
    SLIDE("slide", R.drawable.content_file_type_slide, "application/vnd.ms-powerpoint"),

    AAC("aac", R.drawable.content_file_type_aac, "audio/x-aac"),
    AI("ai", R.drawable.content_file_type_ai, "application/postscript"),
    AVI("avi", R.drawable.content_file_type_avi, "video/x-msvideo"),
    BMP("bmp", R.drawable.content_file_type_bmp, "image/bmp"),
    CSV("csv", R.drawable.content_file_type_csv, "text/csv"),
    EPS("eps", R.drawable.content_file_type_eps, "application/postscript"),
    EXE("exe", R.drawable.content_file_type_exe, "application/octet-stream"),
    FLASH("swf", R.drawable.content_file_type_flash, "application/x-shockwave-flash"),
    GIF("gif", R.drawable.content_file_type_bmp, "image/gif"),
    HTM("htm", R.drawable.content_file_type_htm, "text/html"),
    HTML("html", R.drawable.content_file_type_htm, "application/html"),
    JPEG("jpeg", R.drawable.content_file_type_bmp, "image/jpeg"),
    /**
     * JPEG and JPG share image/jpeg, so a MIME lookup gives JPG; the extension lookup still tells
     * "jpeg" and "jpg" apart.
     */
    JPG("jpg", R.drawable.content_file_type_bmp, "image/jpeg"),
    JS("js", R.drawable.content_file_type_js, "text/javascript"),
    MP3("mp3", R.drawable.content_file_type_aac, "audio/mpeg"),
    M4A("m4a", R.drawable.content_file_type_aac, "audio/mp4"),
    M4V("m4v", R.drawable.content_file_type_avi, "video/x-m4v"),
    MP4("mp4", R.drawable.content_file_type_mp4, "video/mp4"),
    MPEG("mpeg", R.drawable.content_file_type_avi, "video/mpeg"),
    MPG("mpg", R.drawable.content_file_type_avi, "video/mpeg"),
    MOV("mov", R.drawable.content_file_type_avi, "video/quicktime"),
    PNG("png", R.drawable.content_file_type_bmp, "image/png"),
    PSD("psd", R.drawable.content_file_type_psd, "image/vnd.adobe.photoshop"),
    RTF("rtf", R.drawable.content_file_type_rtf, "text/rtf"),
    TEXT("txt", R.drawable.content_file_type_js, "text/plain"),
    /**
     * THTML's text/html replaces HTM's in the MIME map; HTML is reached through "application/html"
     * instead.
     */
    THTML("thtml", R.drawable.content_file_type_htm, "text/html"),
    VISIO("vsd", R.drawable.content_file_type_visio, "application/vnd.visio"),
    WMV("wmv", R.drawable.content_file_type_avi, "audio/x-ms-wmv"),
    WRF("wrf", R.drawable.content_file_type_wrf, "application/octet-stream"),
    XML("xml", R.drawable.content_file_type_xml, "application/xml"),
    ZIP("zip", R.drawable.content_file_type_zip, "application/zip"),
    XZIP("xzip", R.drawable.content_file_type_zip, "application/x-zip-compressed"),

    TRTF("trtf", R.drawable.content_file_type_js, "application/rtf"),
    TXML("txml", R.drawable.content_file_type_xml, "text/xml"),
    WEBVIEW("htt", R.drawable.content_file_type_htm, "text/webviewhtml"),
    RFC822("mht", R.drawable.content_file_type_js, "message/rfc822"),
    ASF("asf", R.drawable.content_file_type_avi, "video/x-ms-asf"),
    DWG("dwg", R.drawable.content_file_type_bmp, "image/vnd.dwg"),
    JAR("jar", R.drawable.content_file_type_exe, "application/java-archive"),
    XJS("xjs", R.drawable.content_file_type_js, "application/x-javascript"),
    OPX("opx", R.drawable.content_file_type_bmp, "application/opx"),
    XPSD("xpsd", R.drawable.content_file_type_psd, "image/x-photoshop"),
    /**
     * The extension is "tif", so fromExtension("tiff") returns UNKNOWN; fromExtensionOrMimeType
     * can still reach TIFF through image/tiff.
     */
    TIFF("tif", R.drawable.content_file_type_bmp, "image/tiff"),
    WAV("wav", R.drawable.content_file_type_aac, "audio/x-wav"),
    CSS("css", R.drawable.content_file_type_js, "text/css"),

    NOTE("snote", R.drawable.content_file_type_note, "text/snote"),
    QUIP_DOC("quipdoc", R.drawable.content_file_type_quip_doc, "text/vnd.salesforce.quip-doc"),
    QUIP_SHEET("quipsheet", R.drawable.content_file_type_quip_sheet, "text/vnd.salesforce.quip-sheet");

   /**
    * Stored without a leading dot, so ".pdf" matches nothing in fromExtension.
    */
   private final String extension;
   private final String mimeType;
   private final int defaultResourceId;

   /**
    * Arguments come in the same order as the constant declarations: extension, drawable id, MIME
    * type.
    */
   ContentFileType(String extension, int defaultResourceId, String mimeType) {
      this.extension = extension;
      this.defaultResourceId = defaultResourceId;
      this.mimeType = mimeType;
   }

   /**
    * All three stay null until the first lookup that needs them triggers buildMaps.
    */
   private static ConcurrentHashMap<String, ContentFileType> fileTypes;
   private static ConcurrentHashMap<String, ContentFileType> mimeTypes;
   private static ConcurrentHashMap<String, ContentFileType> extensions;

   /**
    * Fills local maps first and assigns the statics only at the end, so a static field goes from
    * null straight to a complete map; overlapping first calls may each build maps, all with the
    * same entries.
    */
   private static void buildMaps() {
       ConcurrentHashMap<String, ContentFileType> fileTypes = new ConcurrentHashMap<String, ContentFileType>();
       ConcurrentHashMap<String, ContentFileType> mimeTypes = new ConcurrentHashMap<String, ContentFileType>();
       ConcurrentHashMap<String, ContentFileType> extensions = new ConcurrentHashMap<String, ContentFileType>();
       // values() runs in declaration order and put replaces an existing key, so for a shared MIME
       // type the last constant declared wins.
       for (ContentFileType f : ContentFileType.values()) {
           String fileType = f.toString();
           // toString() of these constants is their name, e.g. POWER_POINT_X becomes the key
           // "POWERPOINTX".
           fileTypes.put(ContentFileType.makeConnectFileType(fileType.toUpperCase(Locale.US)), f);
           // LINK and PACK have no MIME type and are skipped here, so fromMimeType can never
           // return them.
           if (f.mimeType != null) {
               mimeTypes.put(f.mimeType.toLowerCase(Locale.US), f);
           }
           if (f.extension != null) {
               extensions.put(f.extension.toLowerCase(Locale.US), f);
           }
       }
       ContentFileType.fileTypes = fileTypes;
       ContentFileType.mimeTypes = mimeTypes;
       ContentFileType.extensions = extensions;
   }

   public static ContentFileType fromExtension(String extension) {
       // Null or empty input returns before the maps are built.
       if (extension == null || extension.length() == 0) {
           return UNKNOWN;
       }
       if (extensions == null) {
           buildMaps();
       }
       // Case is ignored: "PDF" and "pdf" both give PDF.
       ContentFileType f = extensions.get(extension.toLowerCase(Locale.US));
       if (f == null) {
           return UNKNOWN;
       }
       return f;
   }

    public static ContentFileType fromExtensionOrMimeType(String extension, String mimeType) {
        ContentFileType f = fromExtension(extension);
        // The MIME type is consulted only when the extension gives UNKNOWN, e.g. ("xyz",
        // "application/pdf") gives PDF while ("pdf", "image/png") stays PDF.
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
       // Parameters are not stripped, so "text/plain; charset=utf-8" finds no key and gives
       // UNKNOWN.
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
        if (extension == null) {
            return UNKNOWN;
        }
        if (fileTypes == null) {
            buildMaps();
        }
        // Only case is normalised, not underscores: "googledocument" gives GOOGLE_DOCUMENT but
        // "GOOGLE_DOCUMENT" gives UNKNOWN.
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
        // t must not be null; only underscores are removed and case is kept.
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
       // Drawables are shared, e.g. GIF, JPEG, PNG and TIFF all return the bmp drawable, so this
       // value does not identify a type.
       return defaultResourceId;
    }
 }
