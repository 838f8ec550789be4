// Stand-in for the vendor security SDK's ChunkIoException, which no registry serves: a failure that
// BinaryArtifact.getChunk declares.
package com.peltara.acquisition;

public class ChunkIoException extends Exception {
}
