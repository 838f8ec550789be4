// Stand-in for the vendor security SDK's BinaryArtifact, which no registry serves: a binary on the
// device known by its SHA-1, size and path, whose bytes can be read in chunks.
package com.peltara.acquisition;

import java.io.IOException;
import java.io.RandomAccessFile;

public abstract class BinaryArtifact {

    private final String sha1;
    private final long size;
    private final String path;

    public BinaryArtifact(String sha1, long size, String path) {
        this.sha1 = sha1;
        this.size = size;
        this.path = path;
    }

    public abstract byte[] getChunk(int startOffset, int endOffset)
            throws ChunkNotFoundException, ChunkIoException, IOException;

    public abstract boolean isReplaceable();

    public abstract String getInstalledPath();

    public String getSha1() {
        return sha1;
    }

    public long getSize() {
        return size;
    }

    public String getPath() {
        return path;
    }

    /**
     * Reads the bytes from startOffset up to (not including) endOffset of the file at the path.
     */
    protected byte[] readChunk(int startOffset, int endOffset) throws IOException {
        if (startOffset < 0 || endOffset < startOffset) {
            throw new IOException("Bad chunk range " + startOffset + "-" + endOffset);
        }
        byte[] chunk = new byte[endOffset - startOffset];
        try (RandomAccessFile file = new RandomAccessFile(path, "r")) {
            file.seek(startOffset);
            file.readFully(chunk);
        }
        return chunk;
    }
}
