// Library code R8 merged into this class; the served jars run their own copy; kept out of the build.
package app.galrinex

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Matrix
import android.graphics.RectF
import android.graphics.drawable.BitmapDrawable
import androidx.compose.ui.text.style.TextForegroundStyle
import app.brush.BrushSpan
import app.buffer.PeekableSource
import app.buffer.SourceInputStream
import app.collection.SlotMap
import app.compose.lambdas2.EmptyListState
import app.compose.lambdas2.MultiValueMap
import androidx.compose.runtime.Recomposer.State as RecomposerState
import app.compose.lambdas2.ScatterKey
import app.compose.lambdas2.SearchResultComposables
import coil.request.ImageRequest
import app.encoders.toBufferedSource
import app.exif.ExifReader
import app.fetch.DecodeConstants
import app.fetch.DecodeRequest
import app.fetch.DecodeResult
import app.fetch.ExceptionCatchingSource
import app.fetch.ExifInfo
import app.fetch.ExifStream
import app.fetch.OrientationPolicy
import app.fetch.ResourceImageSource
import app.fetch.SupportedMimeTypes
import app.geometry.PackedSize
import app.handlers.LoadStateEvent
import app.handlers.LoadType
import app.handlers.PagingCollectorState
import app.handlers.PagingEventSource
import coil.compose.AsyncImagePainter as ImagePainter
import app.size.ImageSize
import app.size.Scale
import app.sqlite.SizeUtils
import kotlin.math.roundToInt

/**
 * Runs one of several unrelated actions on target, chosen by caseId; each case casts target to the
 * type it needs, so a target of the wrong type throws ClassCastException.
 */
class VelveVexCallback(
    private val target: Any?,
    private val caseId: Int,
) : Function0<Any?> {
    override fun invoke(): Any? {
        when (caseId) {
            1 -> {
                return (target as androidx.compose.ui.node.c_2.a).invoke()
            }
            2 -> {
                return ((target as ImagePainter).request as ImageRequest)
            }
            6 -> {
                // Groups the pending key infos by key: a key seen once maps to its key info, and a
                // key seen more often maps to a list of them in order. Keys A, B, A give A a list
                // of the first and third infos and B the second info.
                val pending = target as SearchResultComposables
                // One slot per key info is enough, since there can be at most that many distinct
                // keys.
                val map = SlotMap(pending.keyInfos.size)
                val keyInfos = pending.keyInfos
                val size = keyInfos.size
                for (i in 0 until size) {
                    val keyInfo = keyInfos[i]
                    var value: Any = keyInfo
                    val objectKey = keyInfo.objectKey
                    val joinedKey: Any = if (objectKey != null) {
                        ScatterKey(keyInfo.key, keyInfo.objectKey)
                    } else {
                        keyInfo.key
                    }
                    // A negative index encodes the free slot the key has to be inserted at.
                    val index = map.findInsertIndex(joinedKey)
                    val inserting = index < 0
                    val existing = if (inserting) null else map.values[index]
                    // A second hit wraps the stored info and the new one in a list; later hits
                    // append to that list in place.
                    if (existing != null) {
                        value = if (existing is MutableList<*>) {
                            @Suppress("UNCHECKED_CAST")
                            val list = existing as MutableList<Any?>
                            list.add(value)
                            list
                        } else {
                            mutableListOf(existing, value)
                        }
                    }
                    if (inserting) {
                        // inv recovers the free slot from the negative index, for example -3
                        // becomes 2.
                        val slot = index.inv()
                        map.keys[slot] = joinedKey
                        map.values[slot] = value
                    } else {
                        map.values[index] = value
                    }
                }
                return MultiValueMap(map)
            }
            7 -> {
                val recomposer = target as EmptyListState
                val continuation = synchronized(recomposer.stateLock) {
                    val continuation = recomposer.takeContinuationLocked()
                    // Enum comparison follows declaration order, so this matches ShuttingDown and
                    // any state declared before it. The continuation just taken is then not
                    // resumed, and the caller gets a cancellation carrying closeCause.
                    if ((recomposer.stateFlow.value as RecomposerState) <= RecomposerState.ShuttingDown) {
                        throw CoroutineLauncher.cancellationException(
                            "Recomposer shutdown; frame clock awaiter will never resume",
                            recomposer.closeCause
                        )
                    }
                    continuation
                }
                // Resuming after the synchronized block keeps the resumed code from running with
                // stateLock held; a null continuation is skipped.
                continuation?.resumeWith(Result.success(Unit))
                return Unit
            }
            8 -> {
                return decodeBitmap(target as DecodeRequest)
            }
            13 -> {
                val span = target as BrushSpan
                // Skip the packed value of an unspecified size.
                if ((span.size.value as PackedSize).packedValue != 9205357640488583168L) {
                    val state = span.size
                    // Sizes that PackedSize.isEmpty accepts are skipped too; null is returned
                    // whenever no shader is made.
                    if (!PackedSize.isEmpty((state.value as PackedSize).packedValue)) {
                        val packed = (state.value as PackedSize).packedValue
                        return span.brush.createShader(packed)
                    }
                }
                return null
            }
            14 -> {
                // Only the first event of a snapshot is examined; an empty snapshot, an event that
                // is not a LoadStateEvent, or a load type other than REFRESH all yield null.
                val event = (target as PagingEventSource).holder.store.events.snapshot().firstOrNull()
                if (event is LoadStateEvent) {
                    if (event.loadType == LoadType.REFRESH) {
                        return event
                    }
                }
                return null
            }
            16 -> {
                val queue = target as PagingCollectorState

                // The result of tryEmit is not checked; Unit is returned either way.
                queue.refreshSignal.tryEmit(Unit)
                return Unit
            }
            18 -> {
                return (target as TextForegroundStyle)
            }
        }
    }

    /**
     * Reads one buffered stream three times. A bounds pass and an optional EXIF pass run on peeked
     * copies that leave the bytes in place, then the real decode consumes and closes the stream.
     * The bounds decide config, sample size and density scaling, and EXIF orientation is applied
     * afterwards by redrawing through a Matrix.
     */
    private fun decodeBitmap(decoder: DecodeRequest): DecodeResult {
        val options = BitmapFactory.Options()
        val imageSource = decoder.source
        // The wrapper's exception field is checked after each of the three reads, so a failure it
        // recorded is rethrown rather than left behind a null or partial result.
        val safeSource = ExceptionCatchingSource(imageSource.source(), 0)
        val bufferedSource = safeSource.toBufferedSource()

        // First pass only reads the bounds and the mime type.
        options.inJustDecodeBounds = true
        BitmapFactory.decodeStream(SourceInputStream(bufferedSource.peek() as PeekableSource, 1), null, options)
        val boundsError = safeSource.exception
        if (boundsError != null) {
            throw boundsError
        }
        options.inJustDecodeBounds = false

        val mimeType = options.outMimeType
        // RESPECT_PERFORMANCE reads EXIF only for mime types in SupportedMimeTypes, so an unknown
        // or null mime type skips it; IGNORE never reads it and RESPECT_ALL always does.
        val readExif = when (decoder.orientationPolicy) {
            OrientationPolicy.RESPECT_PERFORMANCE -> mimeType != null && SupportedMimeTypes.mimeTypes.contains(mimeType)
            OrientationPolicy.IGNORE -> false
            OrientationPolicy.RESPECT_ALL -> true
        }
        val exifInfo = if (readExif) {
            val exif = ExifReader(ExifStream(SourceInputStream(bufferedSource.peek() as PeekableSource, 1), 0))
            val orientation = exif.getIntAttribute(1, "Orientation")
            // Per the EXIF Orientation values, 2, 4, 5 and 7 are the mirrored ones; with the
            // rotation below, 7 gives a flip plus 90 degrees and 3 gives no flip and 180.
            val flipped = orientation == 2 || orientation == 7 || orientation == 4 || orientation == 5
            val degrees = when (exif.getIntAttribute(1, "Orientation")) {
                3, 4 -> 180
                5, 8 -> 270
                6, 7 -> 90
                else -> 0
            }
            ExifInfo(flipped, degrees)
        } else {
            ExifInfo.NONE
        }
        val exifError = safeSource.exception
        if (exifError != null) {
            throw exifError
        }

        options.inMutable = false
        val imageOptions = decoder.options
        options.inPremultiplied = imageOptions.premultipliedAlpha
        val isFlipped = exifInfo.isFlipped
        val rotationDegrees = exifInfo.rotationDegrees
        var config = imageOptions.config
        // A flip or rotation is later redrawn into a new bitmap created with the decoded config,
        // so a null or HARDWARE config is replaced by ARGB_8888 before decoding.
        if ((isFlipped || rotationDegrees > 0) && (config == null || config == Bitmap.Config.HARDWARE)) {
            config = Bitmap.Config.ARGB_8888
        }
        // JPEG carries no alpha, so when allowed, an ARGB_8888 request is narrowed to RGB_565,
        // which stores 2 bytes per pixel instead of 4.
        if (imageOptions.allowRgb565 && config == Bitmap.Config.ARGB_8888 && options.outMimeType == "image/jpeg") {
            config = Bitmap.Config.RGB_565
        }
        val outConfig = options.outConfig
        // A source the bounds pass reported as RGBA_F16 keeps that config unless HARDWARE was
        // asked for, so its 16-bit float channels are not narrowed.
        options.inPreferredConfig = if (outConfig == Bitmap.Config.RGBA_F16 && config != Bitmap.Config.HARDWARE) {
            Bitmap.Config.RGBA_F16
        } else {
            config
        }

        val metadata = imageSource.metadata()
        val context = imageOptions.context
        val size = imageOptions.size
        // A resource at original size is left to BitmapFactory's density scaling, from the
        // resource's density to the display's; a 160 dpi resource on a 480 dpi display comes out
        // three times larger.
        if (metadata is ResourceImageSource && size == ImageSize.ORIGINAL) {
            options.inSampleSize = 1
            options.inScaled = true
            options.inDensity = metadata.density
            options.inTargetDensity = context.resources.displayMetrics.densityDpi
        } else if (options.outWidth > 0 && options.outHeight > 0) {
            // For a 90 or 270 degree turn, the source sides are swapped to match how the image
            // will finally stand; a 4000x3000 photo counts as 3000x4000.
            val rotated = rotationDegrees == 90 || rotationDegrees == 270
            val srcWidth = if (rotated) options.outHeight else options.outWidth
            val srcHeight = if (rotated) options.outWidth else options.outHeight
            val scale = imageOptions.scale
            val dstWidth = if (size == ImageSize.ORIGINAL) srcWidth else SizeUtils.toPx(size.width, scale)
            val dstHeight = if (size == ImageSize.ORIGINAL) srcHeight else SizeUtils.toPx(size.height, scale)
            // highestOneBit rounds each integer ratio down to a power of two: 4000 over 1000 gives
            // 4, while 3000 over 1000 gives 3 and then 2. A source smaller than the target gives
            // 0.
            val widthSampleSize = Integer.highestOneBit(srcWidth / dstWidth)
            val heightSampleSize = Integer.highestOneBit(srcHeight / dstHeight)
            // FILL takes the smaller sample size so both sides stay at least target size, and FIT
            // takes the larger. For 4000x3000 into 1000x1000 that is 2 or 4; the floor of 1 covers
            // the 0 case.
            options.inSampleSize = when (scale) {
                Scale.FILL -> Math.min(widthSampleSize, heightSampleSize)
                Scale.FIT -> Math.max(widthSampleSize, heightSampleSize)
            }.coerceAtLeast(1)
            val sampleSize = options.inSampleSize.toDouble()
            // With FILL and sample 2, the 2000x1500 bitmap gets scales 0.5 and 0.667, and the
            // larger yields 1333x1000, covering the target. With FIT and sample 4, 1000x750 gets
            // 1.0.
            val widthScale = dstWidth / (srcWidth / sampleSize)
            val heightScale = dstHeight / (srcHeight / sampleSize)
            var scaleFactor = when (scale) {
                Scale.FILL -> Math.max(widthScale, heightScale)
                Scale.FIT -> Math.min(widthScale, heightScale)
            }
            if (imageOptions.allowInexactSize) {
                scaleFactor = scaleFactor.coerceAtMost(1.0)
            }
            options.inScaled = scaleFactor != 1.0
            if (options.inScaled) {
                // The scale is expressed as a ratio of two densities.
                if (scaleFactor > 1.0) {
                    // Int.MAX_VALUE is kept as the larger density for the most precision; above
                    // 1.0 the factor divides it, since multiplying would overflow Int.
                    options.inDensity = (Int.MAX_VALUE / scaleFactor).roundToInt()
                    options.inTargetDensity = Int.MAX_VALUE
                } else {
                    options.inDensity = Int.MAX_VALUE
                    // A factor of 0.5 sets the target density to about half of Int.MAX_VALUE.
                    options.inTargetDensity = (Int.MAX_VALUE * scaleFactor).roundToInt()
                }
            }
        } else {
            options.inSampleSize = 1
            options.inScaled = false
        }

        val decoded = bufferedSource.use {
            BitmapFactory.decodeStream(SourceInputStream(bufferedSource, 1), null, options)
        }
        val decodeError = safeSource.exception
        if (decodeError != null) {
            throw decodeError
        }
        // A null bitmap with no recorded source error means the data itself could not be decoded.
        if (decoded == null) {
            throw IllegalStateException("BitmapFactory returned a null bitmap. Often this means BitmapFactory could not decode the image data read from the input source (e.g. network, disk, or memory) as it's not encoded as a valid image format.")
        }
        var bitmap: Bitmap = decoded
        // The bitmap carries the display density that the drawable is built for, so the drawable
        // does not rescale it for density again.
        bitmap.density = context.resources.displayMetrics.densityDpi

        if (isFlipped || rotationDegrees > 0) {
            val matrix = Matrix()
            val centerX = bitmap.width / 2.0f
            val centerY = bitmap.height / 2.0f
            if (isFlipped) {
                matrix.postScale(-1.0f, 1.0f, centerX, centerY)
            }
            if (rotationDegrees > 0) {
                matrix.postRotate(rotationDegrees.toFloat(), centerX, centerY)
            }
            // The turn can move the bounds off the origin, so they are shifted back. For example,
            // 400x300 turned 90 degrees about (200, 150) spans 50 to 350 across and -50 to 350
            // down, so it is moved by (-50, 50).
            val rect = RectF(0.0f, 0.0f, bitmap.width.toFloat(), bitmap.height.toFloat())
            matrix.mapRect(rect)
            if (rect.left != 0.0f || rect.top != 0.0f) {
                matrix.postTranslate(-rect.left, -rect.top)
            }
            val transformed = if (rotationDegrees == 90 || rotationDegrees == 270) {
                Bitmap.createBitmap(bitmap.height, bitmap.width, bitmap.config ?: Bitmap.Config.ARGB_8888)
            } else {
                Bitmap.createBitmap(bitmap.width, bitmap.height, bitmap.config ?: Bitmap.Config.ARGB_8888)
            }
            Canvas(transformed).drawBitmap(bitmap, matrix, DecodeConstants.paint)
            // The source bitmap is recycled once redrawn; only the transformed one is kept.
            bitmap.recycle()
            bitmap = transformed
        }

        val resources = context.resources
        val drawable = BitmapDrawable(resources, bitmap)
        // The flag is true when the bitmap was subsampled or density scaled, so it is not at the
        // source's full resolution.
        return DecodeResult(drawable, options.inSampleSize > 1 || options.inScaled)
    }
}

// Kinds of another version that nothing in this tree builds; kept out of the build.
import navigation2.FragmentArgsProvider

class VelveVexCallback(
    private val target: Any?,
    private val caseId: Int,
) : Function0<Any?> {
    override fun invoke(): Any? {
        when (caseId) {
            17 -> {
                return (target as FragmentArgsProvider).value
            }
        }
    }
}
