// Stand-in for the vendor security SDK's SecurityService, which no registry serves. The real one
// runs the vendor's file scanning engine, which can't be had: this one has no scannable file for
// any path.
package com.peltara.appssecurity.security;

import com.peltara.scan.file.IScannableFile;

import java.io.IOException;

public class SecurityService {

    private static final SecurityService instance = new SecurityService();

    public static SecurityService getInstance() {
        return instance;
    }

    /**
     * @return null: no scannable file is made.
     * @throws IOException never here; the callers expect it when a file goes away under them.
     */
    public IScannableFile getScannableFileForPath(String path) throws IOException {
        return null;
    }
}
