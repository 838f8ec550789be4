// Stand-in for the JOSE library's certificate thumbprint value (x5t) that the vendor security SDK
// uses, which no registry serves under this name. It holds the thumbprint bytes.
package jose;

public class ThumbprintValue {

    private final byte[] bytes;

    public ThumbprintValue(byte[] bytes) {
        this.bytes = bytes;
    }

    public byte[] getBytes() {
        return bytes;
    }
}
