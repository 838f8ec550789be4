/*
 * Parses URI-like strings and file paths into ImageRequest values. parse scans the input once to
 * find where the scheme, authority, path, query and fragment begin. It then slices each part out
 * and percent-decodes it through one shared scratch buffer. splitPath breaks a request's path on
 * '/', and joinPath rejoins the pieces with the request's separator.
 */
package app.encoders

import filesystem.FilePath
import kotlin.math.max
import kotlin.math.min
import request.ImageRequest

fun fileUrl(path: String?): ImageRequest {
  val segmentSeparator: String = FilePath.separator

  // A null path still yields the "file:" URL, while the request's own path field stays null.
  return ImageRequest("file:" + (path ?: ""), segmentSeparator, "file", null, path)
}

fun ImageRequest.joinPath(): String? {
  val segments = splitPath()
  if (segments.isEmpty()) return null
  // splitPath drops empty segments, so a leading separator is put back only when the stored path
  // began with one.
  val separator =
    if (this.path!!.startsWith(this.separator)) this.separator else ""
  return segments.joinToString(separator = this.separator, prefix = separator)
}

fun ImageRequest.splitPath(): List<String> {
  val path = this.path ?: return listOf()
  val components = mutableListOf<String>()

  // NOTE: Empty segments, e.g. from a leading "/", are skipped
  var offset = 0 - 1
  while (offset < path.length) {
    // For "/a//b", offset starts at -1; the empty piece before index 0 and the one between the two
    // slashes are skipped, which leaves "a" and "b".
    var stop = path.indexOf('/', offset + 1)
    if (stop == -1) {
      stop = path.length
    }
    val comp = path.substring(offset + 1, stop)
    if (comp.isNotEmpty()) components.add(comp)
    offset = stop
  }

  return components
}

fun percentDecode(s: String, destination: ByteArray): String {
  var length = 0

  // NOTE: `destination` holds at least `s.length - 2` bytes
  val maxOffset = max(0, s.length - 2)

  // Stopping two characters early keeps the two-digit slice after any '%' in range; the second
  // loop copies the last characters unchanged.
  var srcOffset = 0
  while (srcOffset < maxOffset) {
    if (s[srcOffset] != '%') {
      destination[length++] = s[srcOffset].code.toByte()
      srcOffset++
      continue
    }

    try {
      // "%41" becomes byte 0x41 and uses up three characters; a non-hex pair such as "%zz" copies
      // only the '%'.
      val decoded = s.substring(srcOffset + 1, srcOffset + 3).toInt(16).toByte()
      destination[length++] = decoded
      srcOffset += 3
    } catch (err: NumberFormatException) {
      destination[length++] = s[srcOffset].code.toByte()
      srcOffset++
    }
  }

  // Nothing was decoded, so the input is returned as is
  if (length == srcOffset) return s

  while (srcOffset < s.length) {
    destination[length++] = s[srcOffset].code.toByte()
    srcOffset++
  }

  return String(destination, 0, length)
}

fun parse(input: String): ImageRequest {
  val separator = FilePath.separator
  val sanitized = when (separator) {
    "/" -> input
    else -> input.replace(separator, "/")
  }

  var queryStart = -1
  var fragmentStart = -1
  var authorityStart = -1
  var schemeEnd = -1
  var pathStart = -1
  var canHaveScheme = true

  var offset = 0
  while (offset < sanitized.length) {
    when (sanitized[offset]) {
      ':' -> {
        // A ':' ends a scheme only if no '/', query or fragment has come before it; canHaveScheme
        // is cleared once an authority or path begins.
        if (canHaveScheme && queryStart == -1 && fragmentStart == -1) {
          if ((offset + 2 < input.length
              && input[offset + 1] == '/'
              && input[offset + 2] == '/')
          ) {
            // "scheme://authority"
            authorityStart = offset + 3
            canHaveScheme = false
            schemeEnd = offset
            // Together with the offset++ at the end of the loop, this moves the scan to
            // authorityStart and past the "//".
            offset += 2
          } else if (sanitized == input) {
            // "scheme:path" without an authority
            pathStart = offset + 1
            schemeEnd = offset
            offset = pathStart
            // For "mailto:x" this gives scheme "mailto", an empty authority and path "x", since
            // the authority and the path start at the same index.
            authorityStart = offset
          }
        }
      }

      '?' -> {
        if (queryStart == -1 && fragmentStart == -1) {
          queryStart = offset + 1
        }
      }

      '#' -> {
        if (fragmentStart == -1) {
          fragmentStart = offset + 1
        }
      }

      '/' -> {
        if (pathStart == -1 && queryStart == -1 && fragmentStart == -1) {
          // Without an authority the path starts at index 0, so "a/b" is kept whole.
          pathStart = if (authorityStart == -1) 0 else offset
          canHaveScheme = false
        }
      }
    }

    offset++
  }

  val fragmentStop = min(if (fragmentStart == -1) Int.MAX_VALUE else fragmentStart - 1, sanitized.length)
  val queryStop = min(if (queryStart == -1) Int.MAX_VALUE else queryStart - 1, fragmentStop)

  var scheme: String? = null
  var authority: String? = null

  if (authorityStart != -1) {
    scheme = sanitized.substring(0, schemeEnd)

    // The authority ends where the path starts, or at the query if there is no path; for the
    // example above it is "h".
    val authorityStop = min(if (pathStart == -1) Int.MAX_VALUE else pathStart, queryStop)
    authority = sanitized.substring(authorityStart, authorityStop)
  }

  val path = if (pathStart != -1) sanitized.substring(pathStart, queryStop) else null
  val query = if (queryStart != -1) sanitized.substring(queryStart, fragmentStop) else null
  val fragment = if (fragmentStart != -1) sanitized.substring(fragmentStart, sanitized.length) else null

  val tmp = ByteArray(
    max(0, arrayOf(scheme?.length ?: 0, authority?.length ?: 0, path?.length ?: 0, query?.length ?: 0, fragment?.length ?: 0).max() - 2)
  )

  val decodedScheme = scheme?.let { percentDecode(it, tmp) }
  val decodedAuthority = authority?.let { percentDecode(it, tmp) }
  val decodedPath = path?.let { percentDecode(it, tmp) }
  val decodedQuery = query?.let { percentDecode(it, tmp) }
  val decodedFragment = fragment?.let { percentDecode(it, tmp) }

  return ImageRequest(sanitized, separator, decodedScheme, decodedAuthority, decodedPath)
}
