/*
 * Holds one image as a Bitmap, as JPEG bytes or as both, converting lazily to whichever form is
 * requested and caching the result in volatile fields. Each getter uses double-checked locking on
 * this object, so concurrent callers convert at most once. The lock is reentrant, so one getter
 * can call the other while holding it.
 */
package image.convert;

import frame.FrameState;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.SystemClock;
import android.util.Log;

import com.google.android.gms.internal.firebase_ml.q2_2;

import java.io.ByteArrayOutputStream;
import java.io.IOException;

public final class LazyBitmap {
  public volatile byte[] jpegBytes;
  public volatile Bitmap bitmap;
  public volatile FrameState state;
  public final long createdAt = SystemClock.elapsedRealtime();

  static {
    // Reading the field makes sure q2_2 is initialized.
    int unused = q2_2.a;
  }

  public LazyBitmap(Bitmap bitmap) {
    this.bitmap = bitmap;
  }

  public byte[] getJpegBytes() {
    if (jpegBytes == null) {
      synchronized (this) {
        if (jpegBytes == null) {
          Bitmap bitmap = getBitmap();
          int unused = q2_2.a;
          byte[] jpegBytes = null;
          try (ByteArrayOutputStream outputStream = new ByteArrayOutputStream()) {
            // Quality 100 asks for the highest JPEG quality; the bytes are produced once and
            // reused by later calls.
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, outputStream);
            jpegBytes = outputStream.toByteArray();
          } catch (IOException e) {
            Log.w("ImageConvertUtils", "Error closing ByteArrayOutputStream");
          }
          this.jpegBytes = jpegBytes;
        }
      }
    }
    return jpegBytes;
  }

  public Bitmap getBitmap() {
    if (bitmap == null) {
      synchronized (this) {
        if (bitmap == null) {
          byte[] jpegBytes = getJpegBytes();
          bitmap = BitmapFactory.decodeByteArray(jpegBytes, 0, jpegBytes.length);
        }
      }
    }
    return bitmap;
  }
}
