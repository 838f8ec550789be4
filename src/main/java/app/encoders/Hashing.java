/*
 * Scrambles an object's hash code by multiplying, rotating left 15 bits and multiplying again;
 * null hashes as 0.
 */
package app.encoders;

public abstract class Hashing {
    public static int smearHash(Object obj) {
        int i = 0;
        if (obj != null) {
            i = obj.hashCode();
        }
        int rotateLeft = Integer.rotateLeft((int) (i * (-862048943)), 15);
        return (int) (461845907 * rotateLeft);
    }
}
