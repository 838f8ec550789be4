// Library code R8 merged into this class; the served jars run their own copy; kept out of the build.
package app.ui.binding

import java.io.EOFException
import java.nio.Buffer
import java.nio.ByteBuffer
import java.nio.ByteOrder
import java.util.ArrayList
import java.util.Collections
import metadata.MetadataEntry
import metadata.MetadataTable

/**
 * Binding with two unrelated constructors that fill first through fourth differently. One parses a
 * TFLite metadata flatbuffer into its root table, input entry list, output entry list and a
 * version string. The other wraps a channel with small little-endian scratch buffers used by
 * readInt, readShort and skip. Those three methods cast first to the channel type, so they only
 * work on instances built by the channel constructor.
 */
class NavigationBinding : ViewBinding, NimbusLogger {

    constructor(buffer: ByteBuffer) {
        org.tensorflow.lite.support.metadata.b_2.a(
            "The identifier of the metadata is invalid. The buffer may not be a valid TFLite metadata flatbuffer.",
            com.google.flatbuffers.a_2.a("M001", buffer)
        )
        val metadata = MetadataTable()
        // The byte order is set before any reads because flatbuffers are little-endian. This also
        // changes the order of the caller's buffer. The root table starts at the current position
        // plus the int stored there; the absolute getInt does not move the position.
        buffer.order(ByteOrder.LITTLE_ENDIAN)
        val rootOffset = buffer.getInt(buffer.position())
        metadata.d(buffer, buffer.position() + rootOffset)
        first = metadata
        // A zero result from c(...) is treated as the field being absent and gives a count of 0.
        val subgraphsOffset = metadata.c(10)
        org.tensorflow.lite.support.metadata.b_2.a(
            "The metadata flatbuffer does not contain any subgraph metadata.",
            (if (subgraphsOffset != 0) metadata.f(subgraphsOffset) else 0) > 0
        )

        // Input entries come from field 8 and output entries from field 10. Each vector element is
        // a 4-byte reference, so index 2 is resolved from 8 bytes past the vector start.
        val inputSubgraph = metadata.subgraph()
        val inputsOffset = inputSubgraph.c(8)
        val inputCount = if (inputsOffset != 0) inputSubgraph.f(inputsOffset) else 0
        val inputs = ArrayList<Any?>(inputCount)
        for (index in 0 until inputCount) {
            val entry = MetadataEntry()
            val vectorOffset = inputSubgraph.c(8)
            if (vectorOffset != 0) {
                val position = inputSubgraph.b(index * 4 + inputSubgraph.e(vectorOffset))
                entry.d(inputSubgraph.b, position)
                inputs.add(entry)
            } else {
                inputs.add(null)
            }
        }
        // Both entry lists are wrapped as unmodifiable, so callers cannot change them.
        second = Collections.unmodifiableList(inputs)

        val outputSubgraph = (first as MetadataTable).subgraph()
        val outputsOffset = outputSubgraph.c(10)
        val outputCount = if (outputsOffset != 0) outputSubgraph.f(outputsOffset) else 0
        val outputs = ArrayList<Any?>(outputCount)
        for (index in 0 until outputCount) {
            val entry = MetadataEntry()
            val vectorOffset = outputSubgraph.c(10)
            if (vectorOffset != 0) {
                val position = outputSubgraph.b(index * 4 + outputSubgraph.e(vectorOffset))
                entry.d(outputSubgraph.b, position)
                outputs.add(entry)
            } else {
                outputs.add(null)
            }
        }
        third = Collections.unmodifiableList(outputs)

        val table = first as MetadataTable
        // The version string comes from field 18. It stays null when that field is absent.
        val versionOffset = table.c(18)
        var minVersion: String? = null
        if (versionOffset != 0) {
            val position = versionOffset + table.a
            val bb = table.b
            // The string lies at the field position plus the relative int stored there, and begins
            // with a 4-byte length. For example, position 100 holding 20 gives start 120, with the
            // length read at 120 and the bytes starting at 124.
            val start = bb.getInt(position) + position
            val length = bb.getInt(start)
            var offset = start + 4
            // Decodes the length-prefixed UTF-8 string that follows the offset
            if (bb.hasArray()) {
                val bytes = bb.array()
                var index = bb.arrayOffset() + offset
                // OR-ing the values is negative if any of them is. For example, size 10, index 8
                // and length 4 give 10 - 8 - 4 = -2, which throws.
                if ((index or length or (bytes.size - index - length)) < 0) {
                    throw ArrayIndexOutOfBoundsException(
                        String.format("buffer length=%d, index=%d, size=%d", bytes.size, index, length)
                    )
                }
                val limit = index + length
                // One UTF-16 unit per byte is always enough, because no UTF-8 sequence produces
                // more chars than it has bytes.
                val chars = CharArray(length)
                var count = 0
                // Fast path: bytes copy straight across until the first one with the high bit set,
                // which reads as negative as a signed byte.
                while (index < limit) {
                    val lead = bytes[index]
                    if (lead < 0) {
                        break
                    }
                    index++
                    chars[count] = lead.toInt().toChar()
                    count++
                }
                while (index < limit) {
                    var next = index + 1
                    val lead = bytes[index]
                    if (lead >= 0) {
                        var out = count + 1
                        chars[count] = lead.toInt().toChar()
                        while (next < limit) {
                            val following = bytes[next]
                            if (following < 0) {
                                break
                            }
                            next++
                            chars[out] = following.toInt().toChar()
                            out++
                        }
                        count = out
                        index = next
                        continue
                    }
                    // Lead bytes below -32 (unsigned 0xE0) take the two-byte path, which needs one
                    // more byte before the limit. For example, é is C3 A9: its lead is -61, so
                    // index advances by 2 and one char is produced.
                    if (lead < -32) {
                        if (next >= limit) {
                            throw IllegalArgumentException("Invalid UTF-8")
                        }
                        index += 2
                        com.google.flatbuffers.b_2.a_2.c(lead, bytes[next], chars, count)
                        count++
                        continue
                    }
                    // Lead bytes from -32 up to -17 take the three-byte path. It needs two more
                    // bytes before the limit and yields one char.
                    if (lead < -16) {
                        if (next >= limit - 1) {
                            throw IllegalArgumentException("Invalid UTF-8")
                        }
                        val thirdIndex = index + 2
                        val byte2 = bytes[next]
                        index += 3
                        com.google.flatbuffers.b_2.a_2.b(lead, byte2, bytes[thirdIndex], chars, count)
                        count++
                        continue
                    }
                    // Any remaining lead byte takes the four-byte path. It needs three more bytes
                    // and yields two chars, which is why count advances by 2.
                    if (next >= limit - 2) {
                        throw IllegalArgumentException("Invalid UTF-8")
                    }
                    val byte2 = bytes[next]
                    val fourthIndex = index + 3
                    val byte3 = bytes[index + 2]
                    index += 4
                    com.google.flatbuffers.b_2.a_2.a(lead, byte2, byte3, bytes[fourthIndex], chars, count)
                    count += 2
                }
                minVersion = String(chars, 0, count)
            } else {
                // The path for buffers without an accessible array repeats the same decoding with
                // absolute get calls. Only its bounds message labels differ.
                if ((offset or length or (bb.limit() - offset - length)) < 0) {
                    throw ArrayIndexOutOfBoundsException(
                        String.format("buffer limit=%d, index=%d, limit=%d", bb.limit(), offset, length)
                    )
                }
                val limit = offset + length
                val chars = CharArray(length)
                var count = 0
                while (offset < limit) {
                    val lead = bb.get(offset)
                    if (lead < 0) {
                        break
                    }
                    offset++
                    chars[count] = lead.toInt().toChar()
                    count++
                }
                while (offset < limit) {
                    var next = offset + 1
                    val lead = bb.get(offset)
                    if (lead >= 0) {
                        var out = count + 1
                        chars[count] = lead.toInt().toChar()
                        while (next < limit) {
                            val following = bb.get(next)
                            if (following < 0) {
                                break
                            }
                            next++
                            chars[out] = following.toInt().toChar()
                            out++
                        }
                        count = out
                        offset = next
                        continue
                    }
                    if (lead < -32) {
                        if (next >= limit) {
                            throw IllegalArgumentException("Invalid UTF-8")
                        }
                        offset += 2
                        com.google.flatbuffers.b_2.a_2.c(lead, bb.get(next), chars, count)
                        count++
                        continue
                    }
                    if (lead < -16) {
                        if (next >= limit - 1) {
                            throw IllegalArgumentException("Invalid UTF-8")
                        }
                        val thirdIndex = offset + 2
                        val byte2 = bb.get(next)
                        offset += 3
                        com.google.flatbuffers.b_2.a_2.b(lead, byte2, bb.get(thirdIndex), chars, count)
                        count++
                        continue
                    }
                    if (next >= limit - 2) {
                        throw IllegalArgumentException("Invalid UTF-8")
                    }
                    val byte2 = bb.get(next)
                    val fourthIndex = offset + 3
                    val byte3 = bb.get(offset + 2)
                    offset += 4
                    com.google.flatbuffers.b_2.a_2.a(lead, byte2, byte3, bb.get(fourthIndex), chars, count)
                    count += 2
                }
                minVersion = String(chars, 0, count)
            }
        }
        // The decoded string is stored, or null when the version field was missing.
        fourth = minVersion
    }

    constructor(channel: org.tensorflow.lite.support.metadata.a_2) {
        val buffer = ByteBuffer.allocate(8)
        val order = ByteOrder.LITTLE_ENDIAN
        // Scratch buffers of 8, 4 and 2 bytes share little-endian order and are reused on every
        // read rather than allocated each time.
        second = buffer.order(order)
        third = ByteBuffer.allocate(4).order(order)
        fourth = ByteBuffer.allocate(2).order(order)
        this.first = channel
    }

    /**
     * The sequence is rewind to position 0, fill from the channel, then flip so the limit marks
     * the bytes read. If fewer than 4 bytes arrive, getInt throws BufferUnderflowException.
     */
    fun readInt(): Int {
        val buffer = third as ByteBuffer
        (buffer as Buffer).rewind()
        (first as org.tensorflow.lite.support.metadata.a_2).read(buffer)
        (buffer as Buffer).flip()
        return buffer.int
    }

    fun readShort(): Int {
        val buffer = fourth as ByteBuffer
        (buffer as Buffer).rewind()
        (first as org.tensorflow.lite.support.metadata.a_2).read(buffer)
        (buffer as Buffer).flip()
        // The short is sign-extended, so the bytes FF FF return -1 rather than 65535.
        return buffer.short.toInt()
    }

    fun skip(count: Int) {
        val channel = first as org.tensorflow.lite.support.metadata.a_2
        val target = channel.position() + count
        // Landing exactly at the channel size is allowed. Only a target beyond the size throws
        // EOFException, and in that case the position is left unchanged.
        if (target > channel.size()) {
            throw EOFException()
        }
        channel.a(target)
    }
}
