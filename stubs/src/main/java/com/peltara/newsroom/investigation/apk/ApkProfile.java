// Stand-in for the vendor security SDK's ApkProfile, which no registry serves: an APK's path,
// size and SHA-1 (as hex), held as given.
package com.peltara.newsroom.investigation.apk;

public class ApkProfile {

    private final String path;
    private final long size;
    private final String hexSha1;

    public ApkProfile(String path, long size, String hexSha1) {
        this.path = path;
        this.size = size;
        this.hexSha1 = hexSha1;
    }

    public String getPath() {
        return path;
    }

    public long getSize() {
        return size;
    }

    public String getHexSha1() {
        return hexSha1;
    }
}
