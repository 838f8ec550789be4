package com.salesforce.securitysdk.jni

class Tools {

  external fun checkForRoot(pathArray: Array<Any?>, rmode: String): Int

  external fun exists(filename: Any, rmode: Any): Int

  external fun key(id: String): String

  /**
   * How many of the given path the native check finds on the device (0 when none): [exists] in
   * read mode, the form the device threat policy reads.
   */
  fun count(path: String): Int = exists(path, "r")

  init {
    // Runs when a Tools instance is created, so the native library is loaded before any external
    // function on it is called.
    System.loadLibrary("MobileSecuritySDK")
  }

}
