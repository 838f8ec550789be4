package app.home3

import app.layoutinfo.LayoutPresentationInfo
import com.google.mlkit.vision.text.Text
import kotlin.Result
import kotlin.coroutines.Continuation

/**
 * Callback that resumes [continuation]; [mode] selects how the callback value becomes the result.
 */
 class ContinuationResumer<T>(
  private val continuation: Continuation<T>,
  private val mode: Int
) : (Any?) -> Unit {

  /**
   * Each mode assumes a specific runtime type for the value; a mismatch throws ClassCastException
   * when the callback runs.
   */
  override fun invoke(result: Any?) {
    when (mode) {
      // A failed Result resumes with null, not an exception.
      0 -> {
        // Success value, or null on failure
        @Suppress("UNCHECKED_CAST")
        continuation.resumeWith(Result.success((result as Result<*>).getOrNull() as T))
      }

      1 -> {
        // Handle OCR text result
        @Suppress("UNCHECKED_CAST")
        continuation.resumeWith(Result.success(result as Text as T))
      }

      // A failed or null list result resumes with an empty list.
      2 -> {
        // Handle list result, empty on failure
        val list = (result as Result<*>).getOrNull() as List<*>?
        @Suppress("UNCHECKED_CAST")
        continuation.resumeWith(Result.success((list ?: emptyList<Any?>()) as T))
      }

      3 -> {  // For contact names fetch
        @Suppress("UNCHECKED_CAST")
        val recordMap = result as Map<String, List<LayoutPresentationInfo>>
        // Only the first three contacts are used. A name like "Ann (Lee)" becomes "Lee", the text
        // inside the first parentheses.
        val contacts = recordMap["Contact"]?.take(3)?.map { info ->
          if (info.name.contains("(")) {
            // The lazy match takes the shortest parenthesised span; with no closing parenthesis
            // the full name is kept.
            Regex("\\((.*?)\\)").find(info.name)?.value?.let { it.substring(1, it.length - 1) } ?: info.name
          } else {
            info.name
          }
        } ?: emptyList()
        @Suppress("UNCHECKED_CAST")
        continuation.resumeWith(Result.success(contacts as T))
      }

      4 -> {
        // Handle boolean result (success/failure of the call)
        @Suppress("UNCHECKED_CAST")
        continuation.resumeWith(Result.success((result as Result<*>).isSuccess as T))
      }

      // Only this mode resumes the caller with an exception.
      5 -> {
        continuation.resumeWith(Result.failure(result as Throwable))
      }

      else -> {
        // Any error counts as false
        @Suppress("UNCHECKED_CAST")
        continuation.resumeWith(Result.success(false as T))
      }
    }
  }

}
