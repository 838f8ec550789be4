// Stand-in for the vendor security SDK's BasicScannableFile, which no registry serves: a file on
// the device, named by its file URI, whose hash is the SHA-1 of its bytes.
package com.peltara.scan.file;

import com.peltara.androidcommons.util.URIUtils;
import com.peltara.javacommons.util.HashUtils;
import com.peltara.scan.BasicScannableResource;
import com.peltara.scan.ScannerException;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;

public class BasicScannableFile extends BasicScannableResource implements IScannableFile {

    private final String path;
    private byte[] hash;

    /**
     * @throws FileNotFoundException when there is no file at the path
     */
    public BasicScannableFile(String path) throws FileNotFoundException {
        super(URIUtils.getFileUriFromPath(path));
        if (!new File(path).isFile()) {
            throw new FileNotFoundException(path);
        }
        this.path = path;
    }

    public String getPath() {
        return path;
    }

    /**
     * @return the SHA-1 of the file's bytes
     * @throws ScannerException when the file can't be read
     */
    public byte[] getHash() throws ScannerException {
        if (hash == null) {
            try {
                hash = HashUtils.SHA1(path);
            } catch (IOException e) {
                throw new ScannerException("Could not hash " + path, e);
            }
        }
        return hash.clone();
    }
}
