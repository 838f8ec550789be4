// Stand-in for the vendor security SDK's ChunkNotFoundException, which no registry serves: a failure that
// BinaryArtifact.getChunk declares.
package com.peltara.acquisition;

public class ChunkNotFoundException extends Exception {
}
