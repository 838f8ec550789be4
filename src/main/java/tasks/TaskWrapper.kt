package tasks

/**
 * Wraps a task for the caller; [kind] selects the wrapping.
 *
 * Kind 2 (CallbackDispatcher returns a file list's UploadFileTask in it) has no behaviour here:
 * nothing in the tree shows what the caller does with it.
 */
class TaskWrapper(@JvmField val task: Any?, @JvmField val kind: Int)
