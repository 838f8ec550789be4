/*
 * Maps each known file type code to a drawable shown as its default icon. Every constant holds its
 * lowercase code string and a drawable id; constants built with only a code get the generic
 * unknown icon, and many codes share one icon, such as the three Word codes.
 */
package com.salesforce.mocha.data;

import com.salesforce.chatter.R;

public enum ContentFileType {

    /**
     * UNKNOWN and EPS use the one-argument constructor, so both resolve to the unknown icon.
     */
    UNKNOWN ("unknown"),

    PDF ("pdf", R.drawable.doctype_pdf_90),

    POWER_POINT ("ppt", R.drawable.doctype_ppt_90),

    POWER_POINT_X ("pptx", R.drawable.doctype_ppt_90),

    POWER_POINT_M ("pptm", R.drawable.doctype_ppt_90),

    WORD ("doc", R.drawable.doctype_word_90),

    WORD_X ("docx", R.drawable.doctype_word_90),

    WORD_M ("docm", R.drawable.doctype_word_90),

    PPS ("pps", R.drawable.doctype_ppt_90),

    PPSX ("ppsx", R.drawable.doctype_ppt_90),

    EXCEL ("xls", R.drawable.doctype_excel_90),

    EXCEL_X ("xlsx", R.drawable.doctype_excel_90),

    EXCEL_M ("xlsm", R.drawable.doctype_excel_90),

    GOOGLE_DOCUMENT ("gdoc", R.drawable.doctype_gdoc_90),

    GOOGLE_PRESENTATION ("gpres", R.drawable.doctype_gpres_90),

    GOOGLE_SPREADSHEET ("gsheet", R.drawable.doctype_gsheet_90),

    LINK ("link", R.drawable.doctype_link_90),

    PACK ("pack", R.drawable.doctype_pack_90),

    SLIDE ("slide", R.drawable.doctype_slide_90),

    AAC ("aac", R.drawable.doctype_audio_90),

    AI ("ai", R.drawable.doctype_ai_90),

    AVI ("avi", R.drawable.doctype_video_90),

    BMP ("bmp", R.drawable.doctype_image_90),

    CSV ("csv", R.drawable.doctype_csv_90),

    EPS ("eps"),

    EXE ("exe", R.drawable.doctype_exe_90),

    FLASH ("swf", R.drawable.doctype_flash_90),

    GIF ("gif", R.drawable.doctype_image_90),

    HTM ("htm", R.drawable.doctype_html_90),

    HTML ("html", R.drawable.doctype_html_90),

    JPEG ("jpeg", R.drawable.doctype_image_90),

    JPG ("jpg", R.drawable.doctype_image_90),

    JS ("js", R.drawable.doctype_txt_90),

    MP3 ("mp3", R.drawable.doctype_video_90),

    M4V ("m4v", R.drawable.doctype_video_90),

    /**
     * MP4 alone among the video codes has its own drawable.
     */
    MP4 ("mp4", R.drawable.doctype_mp4_90),

    MPEG ("mpeg", R.drawable.doctype_video_90),

    MPG ("mpg", R.drawable.doctype_video_90),

    MOV ("mov", R.drawable.doctype_video_90),

    PNG ("png", R.drawable.doctype_image_90),

    PSD ("psd", R.drawable.doctype_image_90),

    RTF ("rtf", R.drawable.doctype_rtf_90),

    TEXT ("txt", R.drawable.doctype_txt_90),

    VISIO ("vsd", R.drawable.doctype_visio_90),

    WMV ("wmv", R.drawable.doctype_video_90),

    WRF ("wrf", R.drawable.doctype_webex_90),

    XML ("xml", R.drawable.doctype_xml_90),

    ZIP ("zip", R.drawable.doctype_zip_90),

    XZIP ("xzip", R.drawable.doctype_zip_90);

    /**
     * The code string given to each constant, returned by getContentFileType; it is the short form
     * such as pdf or xlsx, not the constant name.
     */
    private final String mochaFileType;
    private final int defaultResourceId;

    ContentFileType (String mochaFileType, int defaultResourceId) {
        this.mochaFileType = mochaFileType;
        this.defaultResourceId = defaultResourceId;
    }

    /**
     * Used when no specific icon exists; it sets the unknown drawable so every constant still has
     * an icon id.
     */
    ContentFileType (String mochaFileType) {
        this.mochaFileType = mochaFileType;
        this.defaultResourceId = R.drawable.doctype_unknown_90;
    }

    public String getContentFileType() {
        return mochaFileType;
    }

    /**
     * Returns the drawable id for the type, either its own icon or the shared unknown one.
     */
    public int getResourceDefault() {
        return defaultResourceId;
    }
    }
