/*
 * Tracks progress through a JPEG across repeated calls: all parser state lives in the fields, so
 * each call resumes where the last one stopped. scanEncodedImage reopens the image, skips the
 * bytes already counted and hands the stream to scanStream, a byte-at-a-time state machine over
 * markers that skips segment payloads by their length field and counts SOS and EOI markers. Once
 * the data does not start with FF D8, or a byte follows EOI, state 6 makes every later call return
 * false.
 */
package image.decode;

import app.errors.StreamUtils;

import com.facebook.common.memory.ByteArrayPool;
import com.facebook.common.memory.Pool;

import encoded.EncodedImageData;

import pooled.PooledBufferedInputStream;

import support.CloseUtils;
import support.ExceptionUtils;
import support.StateChecks;

import java.io.IOException;
import java.io.InputStream;
import java.util.Objects;

/**
 * Walks the JPEG markers of an image and reports when a further scan has been completed.
 */
public final class JpegProgressiveScanner {
    /**
     * Bytes consumed from the start of the image, skipped segment payloads included; the next
     * scanEncodedImage call skips this many.
     */
    public int bytesRead;
    /**
     * Offset of the FF byte of the latest SOS or EOI marker, set from the second such marker on;
     * it stays 0 until then.
     */
    public int firstOffset;
    /**
     * The previous byte read; in state 5 it holds the high byte of the segment length.
     */
    public int lastByte;
    /**
     * Zero-based index of the latest SOS or EOI marker; a change during scanStream is what makes
     * it return true.
     */
    public int lastScanIndex;
    public int markerCount;
    public final ByteArrayPool pool;
    /**
     * 0 expects FF, 1 expects the SOI code D8, 2 reads data until FF, 3 has just read FF, 4 and 5
     * read the two length bytes, 6 stops.
     */
    public int state;

    /**
     * Set when EOI is read; the next byte read then ends scanning.
     */
    public boolean sawEoi;

    public JpegProgressiveScanner(ByteArrayPool pool) {
        pool.getClass();
        this.pool = pool;
        this.bytesRead = 0;
        this.lastByte = 0;
        this.markerCount = 0;
        this.firstOffset = 0;
        this.lastScanIndex = 0;
        this.state = 0;
    }

    public final boolean scanStream(PooledBufferedInputStream stream) {
        int previousScanIndex = this.lastScanIndex;
        try {
            while (this.state != 6) {
                int read = stream.read();
                // At end of stream the state is kept, so a later call with more data picks up
                // mid-marker or mid-segment.
                if (read == -1) {
                    break;
                }
                int offset = this.bytesRead;
                this.bytesRead = offset + 1;
                // Any byte after EOI ends scanning at once with false, whatever markers this call
                // recorded.
                if (sawEoi) {
                    this.state = 6;
                    sawEoi = false;
                    return false;
                }
                int currentState = this.state;
                if (currentState != 0) {
                    if (currentState != 1) {
                        if (currentState != 2) {
                            if (currentState != 3) {
                                if (currentState != 4) {
                                    if (currentState != 5) {
                                        StateChecks.checkState(false);
                                    } else {
                                        // The length counts its own two bytes, so bytes 00 11 give
                                        // 17 - 2 = 15 payload bytes skipped.
                                        int segmentLength = ((this.lastByte << 8) + read) - 2;
                                        StreamUtils.skipFully(stream, segmentLength);
                                        this.bytesRead += segmentLength;
                                        this.state = 2;
                                    }
                                } else {
                                    this.state = 5;
                                }
                            } else if (read == 255) {
                                // Repeated FF bytes are fill bytes; the parser keeps waiting for
                                // the marker code.
                                this.state = 3;
                            } else if (read == 0) {
                                // FF 00 is a stuffed data byte, not a marker.
                                this.state = 2;
                            } else if (read == 217) {
                                this.sawEoi = true;
                                // offset is the marker code's position, so offset - 1 is its FF
                                // byte; FF at 100 and D9 at 101 give 100.
                                int markerOffset = offset - 1;
                                int scanCount = this.markerCount;
                                if (scanCount > 0) {
                                    this.firstOffset = markerOffset;
                                }
                                this.markerCount = scanCount + 1;
                                this.lastScanIndex = scanCount;
                                this.state = 2;
                            } else {
                                if (read == 218) {
                                    int markerOffset = offset - 1;
                                    int scanCount = this.markerCount;
                                    if (scanCount > 0) {
                                        this.firstOffset = markerOffset;
                                    }
                                    this.markerCount = scanCount + 1;
                                    this.lastScanIndex = scanCount;
                                }
                                // Markers without a length field (01, D0 to D7, D9, D8) return to
                                // data reading; every other marker, SOS included, is followed by a
                                // two-byte length read in states 4 and 5.
                                if (read == 1 || (read >= 208 && read <= 215) || read == 217 || read == 216) {
                                    this.state = 2;
                                } else {
                                    this.state = 4;
                                }
                            }
                        } else if (read == 255) {
                            this.state = 3;
                        }
                    } else if (read == 216) {
                        // SOI must follow the first FF; anything else stops scanning for good.
                        this.state = 2;
                    } else {
                        this.state = 6;
                    }
                } else if (read == 255) {
                    this.state = 1;
                } else {
                    this.state = 6;
                }
                // Kept so state 5 can combine it with the low length byte.
                this.lastByte = read;
            }
        } catch (IOException e) {
            ExceptionUtils.propagate(e);
            throw null;
        }
        // The first SOS sets lastScanIndex to 0, its starting value, so a call that finds only
        // that marker returns false; the second makes it 1 and the call returns true.
        if (this.state != 6 && this.lastScanIndex != previousScanIndex) {
            return true;
        }
        return false;
    }

    public final boolean scanEncodedImage(EncodedImageData encodedImage) {
        // Nothing is read once scanning has stopped or when the image holds no bytes past those
        // already counted, e.g. size 500 with 500 bytes read.
        if (this.state == 6 || encodedImage.getSize() <= this.bytesRead) {
            return false;
        }
        InputStream inputStream = encodedImage.getInputStream();
        Pool byteArrayPool = this.pool;
        PooledBufferedInputStream stream = new PooledBufferedInputStream(Objects.requireNonNull(inputStream), (byte[]) byteArrayPool.get(16384), byteArrayPool);
        try {
            // The new stream starts at byte 0, so the counted bytes are skipped before scanning
            // resumes from the saved state.
            StreamUtils.skipFully(stream, this.bytesRead);
            return scanStream(stream);
        } catch (IOException e) {
            ExceptionUtils.propagate(e);
            throw null;
        } finally {
            CloseUtils.closeQuietly(stream);
        }
    }
}
