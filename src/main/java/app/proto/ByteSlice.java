/*
 * Pairs a public byte array with a separate public int length.
 */
package app.proto;

public final class ByteSlice {
   public byte[] data;
   public int length;
}
