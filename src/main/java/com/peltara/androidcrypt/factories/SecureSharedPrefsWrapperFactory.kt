/*
 * Lets callers obtain a SecureSharedPrefsWrapper without naming the concrete class.
 */
package com.peltara.androidcrypt.factories

import android.content.Context
import com.peltara.androidcommons.wrappers.BuildWrapper
import com.peltara.androidcrypt.SecureSharedPrefsWrapper
import com.peltara.androidcrypt.secureprefs.SecureSharedPrefsImpl

class SecureSharedPrefsWrapperFactory {

    companion object {
        /**
         * Returns a new SecureSharedPrefsImpl on every call, built from the given context, file
         * name and build wrapper, and nothing is cached.
         */
        fun getSecureSharedPrefsWrapper(context: Context, sharedPrefsFileName: String, buildWrapper: BuildWrapper): SecureSharedPrefsWrapper {
            return SecureSharedPrefsImpl(context, sharedPrefsFileName, buildWrapper)
        }
    }
}
