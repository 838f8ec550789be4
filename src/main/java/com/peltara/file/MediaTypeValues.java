package com.peltara.file;

import org.apache.tika.mime.MediaType;

/**
 * A collection of the {@link org.apache.tika.mime.MediaType} objects for the various
 * MIME types supported by file profile.
 */
public class MediaTypeValues {

    /**
     * That fallback type of the detection mechanism.
     */
    public static final MediaType UNKNOWN = MediaType.parse("application/octet-stream");
    /**
     * Java jar file type.
     */
    public static final MediaType JAR = MediaType.parse("application/java-archive");
    /**
     * BlackBerry code file type.
     */
    public static final MediaType COD = MediaType.parse("application/vnd.rim.cod");
    /**
     * Android package type.
     */
    public static final MediaType APK = MediaType.parse("application/vnd.android.package-archive");

    /**
     * Android Dalvik bytecode.
     */
    public static final MediaType DEX = MediaType.parse("application/dalvik-vm");

    /**
     * ELF Dynamically Linked Shared Object.
     */
    public static final MediaType ELF_DSO = MediaType.parse("application/elf-dynamic-shared-object");

    /**
     * ELF Executable.
     */
    public static final MediaType ELF_EXE = MediaType.parse("application/elf-executable");

    /**
     * Unidentified ELF.
     */
    public static final MediaType ELF_UNKNOWN = MediaType.parse("application/elf-unknown");

    /**
     * A ZIP file type.
     */
    public static final MediaType ZIP = MediaType.parse("application/zip");
    /**
     * Android resource XML type.
     */
    public static final MediaType ANDROID_RESOURCE_XML = MediaType.parse("application/android-resource+xml");
    /**
     * Android resource ARSC type.
     */
    public static final MediaType ANDROID_RESOURCE_ARSC = MediaType.parse("Application/android-resource+arsc");

    /**
     * Test Anti Virus Signature file type
     */
    public static final MediaType EICAR = MediaType.parse("application/eicar");

    /**
     * iOS embedded iPhone App archives.
     */
    public static final MediaType IPA = MediaType.parse("application/x-itunes-ipa");
    /**
    * iOS Mach Object file.
    */
    public static final MediaType MACHO = MediaType.parse("application/x-macho");
    
    /**
     * The 3GPP mobile video format.
     */
    public static final MediaType THREEGPP = MediaType.parse("video/3gpp");
    /**
     * The 3GPP mobile video format (2).
     */
    public static final MediaType THREEGPP2 = MediaType.parse("video/3gpp2");
    /**
     * The MP4 audio/video format.
     */
    public static final MediaType MP4 = MediaType.parse("video/mp4");
    /**
     * The MP3 audio format.
     */
    public static final MediaType MP3 = MediaType.parse("audio/mpeg");
    /**
     * The type for plain text format
     */
    public static final MediaType TEXT_PLAIN = MediaType.TEXT_PLAIN;
    
    /**
     * Packet capture type. Like the constants above, it is built once at class load and shared by
     * every caller.
     */
    public static final MediaType PCAP = MediaType.parse("application/vnd.tcpdump.pcap");
    /**
     * The type the JSON format
     */
    public static final MediaType JSON = MediaType.parse("application/json");
}
