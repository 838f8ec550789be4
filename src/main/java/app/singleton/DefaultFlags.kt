package app.singleton

/** The empty defaults mask: no argument takes its default value. */
const val defaultFlags: Int = 0
