/*
 * Decodes protocol-buffer data from byte array c, reading from position f up to readable end d. C
 * and E decode int and long varints in place when ten bytes remain, and otherwise fall back to the
 * byte-by-byte F. B and D read little-endian fixed 32- and 64-bit values, and the typed readers,
 * the tag reader p and the skipper d(int) build on these. j narrows the limit h and returns the
 * old one, which a can restore. Both first add the hidden count e back to d, then hide whatever
 * lies past the limit, and p stores each tag in g so z can match a group's end tag.
 */
package com.google.android.gms.internal.mlkit_entity_extraction;

import java.util.Arrays;

public final class ma_2 extends oa_2 {
    // bytes of the buffer hidden beyond the current limit
    public int e;
    // last tag read
    public int g;
    // current limit
    public int h = Integer.MAX_VALUE;
    /**
     * Every read indexes this array directly, and only indices from f up to d count as readable.
     */
    public final byte[] c;
    // end of the readable part of the buffer
    public int d;
    // read position
    public int f;

    public ma_2(byte[] buffer) {
        this.c = buffer;
        this.d = 0;
        this.f = 0;
    }

    /**
     * Skips length bytes, moving f only on success, so f=2 and d=10 accept up to 8. A negative
     * length fails with Va_2.e(), and one running past d fails with Va_2.g().
     */
    public final void A(final int length) throws Va_2 {
        if (length >= 0 && length <= this.d - this.f) {
            this.f += length;
        } else if (length < 0) {
            throw Va_2.e();
        } else {
            throw Va_2.g();
        }
    }

    /**
     * Needs four bytes before d, else it throws Va_2.g() and leaves f unchanged.
     */
    public final int B() {
        try {
            final int position = this.f;
            if (this.d - position < 4) {
                throw Va_2.g();
            }
            this.f = position + 4;
            byte[] buffer = this.c;
            // Masking with 255 stops sign extension, so bytes 01 00 00 80 give 0x80000001, which
            // is -2147483647 as an int.
            return (buffer[position] & 255) | ((buffer[position + 1] & 255) << 8) | ((buffer[position + 2] & 255) << 16) | ((buffer[position + 3] & 255) << 24);
        } catch (final Throwable t) {
            throw rethrow(t);
        }
    }

    /**
     * Reads a varint as an int. A single non-negative byte returns at once. With ten bytes
     * available from f the bytes are folded in place; otherwise F decodes byte by byte with bounds
     * checks and only the low 32 bits are kept.
     */
    public final int C() {
        int position = this.f;
        int limit = this.d;
        if (limit != position) {
            int next = position + 1;
            byte[] buffer = this.c;
            byte first = buffer[position];
            if (first >= 0) {
                this.f = next;
                return first;
            }
            // fast path only when a full 10-byte varint fits in the buffer
            if (limit - next >= 9) {
                int end = position + 2;
                // Bytes are signed, so each shifted byte brings its sign extension. The running
                // value's sign is the parity of sign bits folded in, and because every earlier
                // byte continued, it tells whether the newest byte ends the varint. Example: bytes
                // AC 02 give x = 0xFFFFFEAC, which is negative, so result = x ^ 0xffffff80 = 300
                // and f advances by 2.
                int x = buffer[next] << 7 ^ first;
                int result;
                if (x < 0) {
                    result = x ^ 0xffffff80;
                } else {
                    int probe = position + 3;
                    int x14 = buffer[end] << 14 ^ x;
                    if (x14 < 0) {
                        end = position + 4;
                        int x21 = x14 ^ buffer[probe] << 21;
                        if (x21 >= 0) {
                            probe = position + 5;
                            byte fifth = buffer[end];
                            result = x21 ^ fifth << 28 ^ 0xfe03f80;
                            // A negative fifth byte means more bytes follow, but their bits do not
                            // fit in an int, so bytes six to ten are only scanned for the one that
                            // ends the varint.
                            if (fifth < 0) {
                                end = position + 6;
                                if (buffer[probe] < 0) {
                                    probe = position + 7;
                                    if (buffer[end] >= 0) {
                                        end = probe;
                                    } else {
                                        end = position + 8;
                                        if (buffer[probe] < 0) {
                                            probe = position + 9;
                                            if (buffer[end] < 0) {
                                                position += 10;
                                                if (buffer[probe] < 0) {
                                                    // If the tenth byte still continues, f is left as it
                                                    // was and F rereads from the start, failing with
                                                    // Va_2.d().
                                                    return (int) this.F();
                                                }
                                                end = position;
                                            } else {
                                                end = probe;
                                            }
                                        }
                                    }
                                }
                            } else {
                                end = probe;
                            }
                        } else {
                            result = 0xffe03f80 ^ x21;
                        }
                    } else {
                        result = x14 ^ 0x3f80;
                        end = probe;
                    }
                }
                this.f = end;
                return result;
            }
        }
        // Reached at the end of data or with fewer than ten bytes left; F then fails with Va_2.g()
        // if the data ends inside the varint.
        return (int) this.F();
    }

    /**
     * Needs eight bytes before d, else Va_2.g(). Each byte is masked before shifting, so bytes 01
     * 00 00 00 00 00 00 80 give 0x8000000000000001.
     */
    public final long D() {
        try {
            final int position = this.f;
            if (this.d - position < 8) {
                throw Va_2.g();
            }
            this.f = position + 8;
            byte[] buffer = this.c;
            long b0 = (long) buffer[position] & 255L;
            long b1 = (long) buffer[position + 1] & 255L;
            long b2 = (long) buffer[position + 2] & 255L;
            long b3 = (long) buffer[position + 3] & 255L;
            long b4 = (long) buffer[position + 4] & 255L;
            long b5 = (long) buffer[position + 5] & 255L;
            long b6 = (long) buffer[position + 6] & 255L;
            return ((long) buffer[position + 7] & 255L) << 56 | b0 | b1 << 8 | b2 << 16 | b3 << 24 | b4 << 32 | b5 << 40 | b6 << 48;
        } catch (final Throwable t) {
            throw rethrow(t);
        }
    }

    /**
     * Long counterpart of C: the same XOR folding over up to ten bytes, but bits from bytes five
     * to nine are kept in a long accumulator instead of being dropped.
     */
    public final long E() {
        int position = this.f;
        int limit = this.d;
        if (limit != position) {
            int next = position + 1;
            byte[] buffer = this.c;
            byte first = buffer[position];
            if (first >= 0) {
                this.f = next;
                return first;
            }
            // fast path only when a full 10-byte varint fits in the buffer
            if (limit - next >= 9) {
                int end = position + 2;
                int x = buffer[next] << 7 ^ first;
                long result;
                if (x < 0) {
                    result = x ^ 0xffffff80;
                } else {
                    int probe = position + 3;
                    int x14 = buffer[end] << 14 ^ x;
                    if (x14 >= 0) {
                        result = x14 ^ 0x3f80;
                        end = probe;
                    } else {
                        end = position + 4;
                        int x21 = x14 ^ buffer[probe] << 21;
                        if (x21 < 0) {
                            result = 0xffe03f80 ^ x21;
                        } else {
                            probe = position + 5;
                            long acc = (long) buffer[end] << 28 ^ x21;
                            if (acc < 0L) {
                                end = position + 6;
                                long acc2 = acc ^ (long) buffer[probe] << 35;
                                if (acc2 < 0L) {
                                    result = acc2 ^ -34093383808L;
                                } else {
                                    probe = position + 7;
                                    acc = acc2 ^ (long) buffer[end] << 42;
                                    if (acc >= 0L) {
                                        result = acc ^ 4363953127296L;
                                        end = probe;
                                    } else {
                                        end = position + 8;
                                        acc2 = acc ^ (long) buffer[probe] << 49;
                                        if (acc2 >= 0L) {
                                            probe = position + 9;
                                            result = acc2 ^ (long) buffer[end] << 56 ^ 0xfe03f80fe03f80L;
                                            // A negative value here means the ninth byte also
                                            // continues, so only the tenth byte's high bit is
                                            // still checked; if that is set too, F rereads from f
                                            // and fails with Va_2.d().
                                            if (result < 0L) {
                                                position += 10;
                                                if (buffer[probe] < 0L) {
                                                    return this.F();
                                                }
                                                end = position;
                                            } else {
                                                end = probe;
                                            }
                                        } else {
                                            result = acc2 ^ -558586000294016L;
                                        }
                                    }
                                }
                            } else {
                                result = acc ^ 266354560L;
                                end = probe;
                            }
                        }
                    }
                }
                this.f = end;
                return result;
            }
        }
        return this.F();
    }

    /**
     * Takes seven bits per byte, lowest group first, until a byte with a clear high bit, checking
     * d before each byte. Running out throws Va_2.g(), and ten continuing bytes (shift passing 63)
     * throw Va_2.d(). Example: 96 01 gives 0x16 | 1 << 7 = 150 and moves f by 2.
     */
    public final long F() {
        try {
            long result = 0L;

            for (int shift = 0; shift < 64; shift += 7) {
                int position = this.f;
                if (position == this.d) {
                    throw Va_2.g();
                }

                this.f = position + 1;
                byte b = this.c[position];
                result |= (long) (b & 127) << shift;
                if ((b & 128) == 0) {
                    return result;
                }
            }

            throw Va_2.d();
        } catch (final Throwable t) {
            throw rethrow(t);
        }
    }

    /**
     * limit is an absolute index. Hidden bytes go back into d first, then anything past the limit
     * is hidden again. Example: d=100, e=0 and a(60) give d=60, e=40; a later a(100) gives d=100,
     * e=0.
     */
    @Override
    public final void a(int limit) {
        this.h = limit;
        this.d += this.e;
        int end = this.d;
        if (end > limit) {
            int hidden = end - limit;
            this.e = hidden;
            this.d = end - hidden;
        } else {
            this.e = 0;
        }
    }

    /**
     * Because d is cut back to the limit, this also reports the end of a limited region.
     */
    @Override
    public final boolean b() {
        return this.f == this.d;
    }

    /**
     * Any non-zero varint, of any length, counts as true.
     */
    @Override
    public final boolean c() {
        return this.E() != 0L;
    }

    /**
     * Skips one field, choosing by the tag's low three bits: 0 varint, 1 eight bytes, 2
     * length-prefixed, 3 group, 4 end group, 5 four bytes. It returns false only for an end-group
     * tag, and any other type throws Va_2.a().
     */
    @Override
    public final boolean d(int tag) throws Va_2 {
        int wireType = tag & 7;
        if (wireType != 0) {
            if (wireType != 1) {
                if (wireType != 2) {
                    if (wireType != 3) {
                        if (wireType != 4) {
                            if (wireType == 5) {
                                this.A(4);
                                return true;
                            } else {
                                throw Va_2.a();
                            }
                        } else {
                            return false;
                        }
                    } else {
                        // Skips nested fields until the input ends (tag 0) or d returns false on
                        // an end-group tag. z then requires this field's number with wire type 4,
                        // so start tag 0x0B demands end tag 0x0C.
                        int nextTag;
                        do {
                            nextTag = this.p();
                            if (nextTag == 0) {
                                break;
                            }
                        } while (this.d(nextTag));

                        this.z(tag >>> 3 << 3 | 4);
                        return true;
                    }
                } else {
                    // A rejects a negative or overlong length read from the prefix.
                    this.A(this.C());
                    return true;
                }
            } else {
                this.A(8);
                return true;
            }
        } else {
            // Stops after the first byte with a clear high bit, at most ten bytes. With ten or
            // more bytes before d the per-byte end check is skipped; otherwise running out throws
            // Va_2.g(). Ten continuing bytes throw Va_2.d().
            byte[] buffer = this.c;
            if (this.d - this.f >= 10) {
                for (int count = 0; count < 10; ++count) {
                    if (buffer[this.f++] >= 0) {
                        return true;
                    }
                }

                throw Va_2.d();
            }

            for (int count = 0; count < 10; ++count) {
                int position = this.f;
                if (position == this.d) {
                    throw Va_2.g();
                }

                this.f = position + 1;
                if (buffer[position] >= 0) {
                    return true;
                }
            }

            throw Va_2.d();
        }
    }

    @Override
    public final double g() {
        return Double.longBitsToDouble(this.D());
    }

    @Override
    public final float h() {
        return Float.intBitsToFloat(this.B());
    }

    @Override
    public final int i() {
        return this.f;
    }

    /**
     * Sets the limit n bytes past f and returns the previous limit. Negative n throws Va_2.e(), an
     * int overflow of f + n throws Va_2.f(), and a limit beyond the current one throws Va_2.g(),
     * so limits only nest inward. Example: f=10, n=5 and h=MAX_VALUE give h=15 and return
     * MAX_VALUE.
     */
    @Override
    public final int j(final int n) throws Va_2 {
        if (n < 0) {
            throw Va_2.e();
        }
        final int n2 = this.f + n;
        if (n2 < 0) {
            throw Va_2.f();
        }
        final int currentLimit = this.h;
        if (n2 > currentLimit) {
            throw Va_2.g();
        }
        this.h = n2;
        this.d += this.e;
        int end = this.d;
        if (end > n2) {
            this.e = end - n2;
            this.d = end - this.e;
        }
        else {
            this.e = 0;
        }
        return currentLimit;
    }

    /**
     * k, m and q read a plain int varint; l and n read a fixed 32-bit value.
     */
    @Override
    public final int k() {
        return this.C();
    }

    @Override
    public final int l() {
        return this.B();
    }

    @Override
    public final int m() {
        return this.C();
    }

    @Override
    public final int n() {
        return this.B();
    }

    @Override
    public final int o() {
        return e(this.C());
    }

    /**
     * Returns 0 only at the end of readable data. A tag whose field number (the bits above the low
     * three) is zero throws Va_2.b(), even though g has already been set.
     */
    @Override
    public final int p() throws Va_2 {
        if (this.b()) {
            this.g = 0;
            return 0;
        }
        else {
            this.g = this.C();
            if (this.g >>> 3 != 0) {
                return this.g;
            }
            throw Va_2.b();
        }
    }

    @Override
    public final int q() {
        return this.C();
    }

    /**
     * r and t read fixed 64 bits, s and v read a long varint, and u passes a long varint through
     * the inherited f(long).
     */
    @Override
    public final long r() {
        return this.D();
    }

    @Override
    public final long s() {
        return this.E();
    }

    @Override
    public final long t() {
        return this.D();
    }

    @Override
    public final long u() {
        return f(this.E());
    }

    @Override
    public final long v() {
        return this.E();
    }

    /**
     * Zero length yields la_2.b. A positive length that fits before d is taken through la_2.k from
     * f, and f then moves past it. A negative length throws Va_2.e(), and one past d throws
     * Va_2.g().
     */
    @Override
    public final ka_2 w() {
        try {
            final int length = this.C();
            final byte[] buffer = this.c;
            if (length <= 0 || length > this.d - this.f) {
                ka_2 bytes;
                if (length == 0) {
                    bytes = la_2.b;
                }
                else if (length > 0 && length <= this.d - this.f) {
                    final int position = this.f;
                    this.f = position + length;
                    bytes = new ka_2(Arrays.copyOfRange(buffer, position, this.f));
                }
                else {
                    if (length <= 0) {
                        throw Va_2.e();
                    }
                    throw Va_2.g();
                }
                return bytes;
            }
            ka_2 k = la_2.k(this.f, length, buffer);
            this.f += length;
            return k;
        } catch (final Throwable t) {
            throw rethrow(t);
        }
    }

    /**
     * Decodes the bytes at f with charset Ta_2.a. A zero length leaves f alone, a length past d
     * throws Va_2.g(), and a negative length throws Va_2.e().
     */
    @Override
    public final String x() {
        try {
            final int length = this.C();
            String s;
            if (length > 0 && length <= this.d - this.f) {
                s = new String(this.c, this.f, length, Ta_2.a);
                this.f += length;
            }
            else if (length == 0) {
                s = "";
            }
            else {
                if (length >= 0) {
                    throw Va_2.g();
                }
                throw Va_2.e();
            }
            return s;
        } catch (final Throwable t) {
            throw rethrow(t);
        }
    }

    /**
     * Same length checks as x, but Qb_2.d turns the bytes into the string.
     */
    @Override
    public final String y() {
        try {
            final int length = this.C();
            String s;
            if (length > 0 && length <= this.d - this.f) {
                s = Qb_2.d(this.f, length, this.c);
                this.f += length;
            }
            else if (length == 0) {
                s = "";
            }
            else {
                if (length <= 0) {
                    throw Va_2.e();
                }
                throw Va_2.g();
            }
            return s;
        } catch (final Throwable t) {
            throw rethrow(t);
        }
    }

    /**
     * g holds the last tag p read; any mismatch throws Va_2.
     */
    @Override
    public final void z(final int n) throws Va_2 {
        if (this.g != n) {
            throw new Va_2("Protocol message end-group tag did not match expected tag.");
        }
    }

    // throws a checked exception without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so the original throwable is thrown as is; the
        // return type only lets callers write throw rethrow(t).
        throw (T) thrown;
    }
}
