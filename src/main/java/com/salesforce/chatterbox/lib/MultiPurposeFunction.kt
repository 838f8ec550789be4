/*
 * Implements many callback interfaces in one object, so a single constructor serves as Rx
 * function, consumer and predicate, slider label formatter, image setter factory, REST bitmap
 * decoder, insets listener, org-switch listener and JS context hook. Only apply, test, accept and
 * getFormattedValue branch on type; the other callbacks ignore it. A type value that matches no
 * branch falls into each method's else branch, which mostly casts its argument to Throwable, so
 * pairing a type with the wrong callback throws ClassCastException.
 */
package com.salesforce.chatterbox.lib

import android.graphics.BitmapFactory
import android.view.View
import androidx.core.view.OnApplyWindowInsetsListener
import androidx.core.view.WindowInsetsCompat
import com.facebook.cache.common.CacheKey
import com.facebook.common.internal.Predicate
import com.google.android.material.slider.LabelFormatter
import com.google.common.base.Optional
import com.google.common.util.concurrent.ListenableFuture
import com.salesforce.analytics.foundation.JSContextFunction
import com.salesforce.androidsdk.caching.ImageDbCache
import com.salesforce.androidsdk.caching.ImageSetter
import com.salesforce.androidsdk.caching.RestDataProvider
import com.salesforce.androidsdk.rest.RestResponse
import com.salesforce.chatter.orgswitcher.OrgSwitcherTabBarFragment
import com.salesforce.chatterbox.lib.ui.list.FileListFragment
import com.salesforce.easdk.impl.bridge.runtime.runtime2.JSRuntime
import com.salesforce.easdk.impl.ui.widgets.input.SliderInputView
import com.salesforce.easdk.impl.util.NumberFormatUtils
import com.salesforce.nimbus.plugin.barcodescanner.BarcodeScannerActivity
import com.salesforce.nitro.data.model.BaseNavMenuItem
import com.salesforce.nitro.data.model.DraftStatus
import com.salesforce.search.data.TypeAheadDataLoader
import app.runtime.JSContext
import label.AppLabelProvider
import app.log.AppLogger
import io.reactivex.functions.Consumer
import io.reactivex.functions.Function
import java.util.logging.Level

/**
 * Implements many callback interfaces in one class; [type] selects the behaviour of each callback.
 */
class MultiPurposeFunction(@JvmField val type: Int) : Function<Any?, Any?>, Consumer<Any?>, JSContextFunction, OnApplyWindowInsetsListener, ImageSetter.ImageSetterFactory, RestDataProvider.RestDataFactory<Any?>, LabelFormatter, OrgSwitcherTabBarFragment.OrgSwitcherTabBarListener, io.reactivex.functions.Predicate<Any?> {
    /**
     * Type 0 unwraps an Optional into an ImageDbCache; Guava's get throws when the Optional is
     * absent. Types 13, 14 and 15 swallow an error and return null or an empty list. Any other
     * type maps an error to Pair(0, DraftStatus.ERROR).
     */
    override fun apply(obj: Any): Any? {
        return when (this.type) {
            0 -> (obj as Optional<*>).get() as ImageDbCache
            13 -> {
                obj as Throwable
                null
            }
            14 -> {
                obj as Throwable
                ArrayList<Any?>()
            }
            15 -> {
                obj as Throwable
                ArrayList<Any?>()
            }
            else -> {
                obj as Throwable
                Pair(0, DraftStatus.ERROR)
            }
        }
    }

    /**
     * Type 11 keeps only nav items that have an API name. Every other type logs the Throwable and
     * returns true.
     */
    override fun test(obj: Any): Boolean {
        return when (this.type) {
            11 -> TypeAheadDataLoader.hasApiName(obj as BaseNavMenuItem)
            else -> {
                AppLogger.logWarningWithCause("Shutdown was interrupted with:", obj as Throwable)
                true
            }
        }
    }

    /**
     * Type 1 logs a failed trim, type 2 trims the given cache's memory, and every other type logs
     * a file-open error at SEVERE level through the file list's logger.
     */
    override fun accept(obj: Any?) {
        when (this.type) {
            1 -> {
                AppLogger.logWarningWithCause("Could not trim memory", obj as Throwable)
            }
            2 -> (obj as ImageDbCache).trimMemoryUsage()
            else -> {
                obj as Throwable
                FileListFragment.LOGGER
                    .logp(Level.SEVERE, FileListFragment.TAG, "onFileSelected", "Error to open file", obj)
            }
        }
    }

    /**
     * Decodes the whole response body as a bitmap; BitmapFactory returns null for bytes it cannot
     * decode.
     */
    override fun constructData(restResponse: RestResponse): Any? {
        val bytes = restResponse.asBytes()
        return BitmapFactory.decodeByteArray(bytes, 0, bytes.size)
    }

    override fun execute(jsContext: JSContext) {
        JSRuntime.registerServices()
    }

    /**
     * Type 18 passes 0 fraction digits to formatDecimal; every other type passes 2.
     */
    override fun getFormattedValue(value: Float): String {
        return when (this.type) {
            18 -> NumberFormatUtils.formatDecimal(value, 0)
            else -> NumberFormatUtils.formatDecimal(value, 2)
        }
    }

    override fun newInstance(
        imageViewTarget: ImageSetter.ImageViewTarget?,
        listenableFuture: ListenableFuture<android.graphics.Bitmap>?,
        obj: Any?
    ): ImageSetter {
        return ImageSetter(imageViewTarget, listenableFuture, obj)
    }

    override fun onApplyWindowInsets(view: View?, insets: WindowInsetsCompat): WindowInsetsCompat {
        return BarcodeScannerActivity.applyWindowInsets(view, insets)
    }

    override fun onOrgSwitched() {
        AppLabelProvider.setLabel(null)
    }

    /**
     * The Fresco cache-key filter role of this class (built as type 7).
     */
    class CacheKeyPredicate(@JvmField val type: Int) : Predicate<CacheKey> {
        /**
         * Accepts every cache key, whatever type was passed.
         */
        override fun apply(obj: CacheKey): Boolean {
            obj as CacheKey
            return true
        }
    }
}
