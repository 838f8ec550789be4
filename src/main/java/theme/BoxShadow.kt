package theme

import androidx.compose.ui.util.packFloats

/**
 * A single box shadow.
 */
class BoxShadow(
	/**
	 * Width and height, packed together into [size].
	 */
	width: Float,
	height: Float,
	val offsetX: Float,
	val offsetY: Float,
	/**
	 * Shadow color, packed into a [Long].
	 */
	val color: Long) {

	/**
	 * Width and height packed into one [Long].
	 */
	val size: Long

	init {
			size = packFloats(width, height)
	}

	/**
	 * Floats compare with compareTo, so NaN equals NaN and 0.0f differs from -0.0f.
	 */
	override fun equals(other: Any?): Boolean{
		if (this === other) return true
		if (other == null || this::class != other::class) return false
		other as BoxShadow
		if (offsetX.compareTo(other.offsetX) != 0) return false
		if (offsetY.compareTo(other.offsetY) != 0) return false
		if (color != other.color) return false
		return size == other.size
	}
	/**
	 * Hashes the same fields equals() compares, so equal shadows always share a hash code.
	 */
	override fun hashCode(): Int{
		var result = offsetX.hashCode()
		result = 31 * result + offsetY.hashCode()
		result = 31 * result + color.hashCode()
		// Constant term that equals() does not look at.
		result = 31 * result + true.hashCode()
		result = 31 * result + size.hashCode()
		return result
	}
}
