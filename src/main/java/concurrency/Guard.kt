package concurrency

/**
 * The security SDK manager's guard object, made once with its companion; callers that must not
 * interleave synchronize on it.
 */
class Guard
