// Library code R8 merged into this class; the served jars run their own copy; kept out of the build.
package com.salesforce.chatterbox.lib

import android.content.Context
import android.content.pm.ApplicationInfo
import android.text.Editable
import coil.EventListener
import com.google.android.material.textfield.TextInputLayout
import com.google.firebase.FirebaseCommonRegistrar
import com.google.firebase.components.ComponentContainer
import com.google.firebase.components.ComponentFactory
import com.google.firebase.datatransport.TransportRegistrar
import com.google.firebase.platforminfo.LibraryVersionComponent

/**
 * Implements many single-method interfaces at once. type picks the branch only in methods that
 * have several cases; the image event listener factories and countLength ignore it.
 */
class MultiPurposeFunction(@JvmField val type: Int) : Function<Any?, Any?>, Consumer<Any?>, JSContextFunction, OnApplyWindowInsetsListener, EventListener.Factory, Predicate<Any?>, ImageSetter.ImageSetterFactory, RestDataProvider.RestDataFactory<Any?>, com.annimon.stream.function.Predicate<Any?>, TextInputLayout.LengthCounter, androidx.arch.core.util.Function<Any?, Any?>, coil3.EventListener.Factory, LabelFormatter, OrgSwitcherTabBarFragment.OrgSwitcherTabBarListener, LibraryVersionComponent.VersionExtractor<Any?>, ComponentFactory<Any?>, io.reactivex.functions.Predicate<Any?> {
    /**
     * Every coil3 request gets the NONE listener, so no request events are reported.
     */
    override fun create(request: coil3.request.ImageRequest): coil3.EventListener {
        return coil3.EventListener.NONE
    }

    /**
     * Type 25 uses TransportRegistrar.c, type 26 uses b, and any other type falls through to a.
     */
    override fun create(componentContainer: ComponentContainer): Any? {
        return when (this.type) {
            25 -> TransportRegistrar.c(componentContainer)
            26 -> TransportRegistrar.b(componentContainer)
            else -> TransportRegistrar.a(componentContainer)
        }
    }

    /**
     * Every coil request gets the NONE listener, the same as the coil3 factory above.
     */
    override fun create(request: coil.request.ImageRequest): EventListener {
        return EventListener.NONE
    }

    /**
     * A null editable counts as 0; otherwise the count is the editable's length in chars.
     */
    override fun countLength(editable: Editable?): Int {
        return editable?.length ?: 0
    }

    /**
     * obj must be a Context, or the cast throws. Each branch returns an empty string when its
     * value cannot be read.
     */
    override fun extract(obj: Any?): String {
        val context = obj as Context
        return when (this.type) {
            21 -> {
                val applicationInfo: ApplicationInfo? = context.applicationInfo
                // A missing ApplicationInfo yields "" rather than a number.
                if (applicationInfo != null) applicationInfo.targetSdkVersion.toString() else ""
            }
            22 -> {
                val applicationInfo: ApplicationInfo? = context.applicationInfo
                if (applicationInfo != null) applicationInfo.minSdkVersion.toString() else ""
            }
            23 -> {
                val packageManager = context.packageManager
                // The features are tried in the order tv, watch, auto, embedded, and the first
                // match wins. A device reporting none of them yields "".
                if (packageManager.hasSystemFeature("android.hardware.type.television")) {
                    "tv"
                } else if (packageManager.hasSystemFeature("android.hardware.type.watch")) {
                    "watch"
                } else if (packageManager.hasSystemFeature("android.hardware.type.automotive")) {
                    "auto"
                } else if (packageManager.hasSystemFeature("android.hardware.type.embedded")) {
                    "embedded"
                } else {
                    ""
                }
            }
            else -> {
                // A null installer name yields ""; any other name is passed through
                // FirebaseCommonRegistrar.a.
                val installerPackageName = context.packageManager.getInstallerPackageName(context.packageName)
                if (installerPackageName != null) FirebaseCommonRegistrar.a(installerPackageName) else ""
            }
        }
    }

    /**
     * Type 16 checks that obj is a List or null and then returns null; a non-list obj throws
     * ClassCastException.
     */
    override fun apply(obj: Any?): Any? {
        return when (this.type) {
            16 -> {
                obj as List<*>?
                null
            }
        }
    }
}

// Kinds of another version that nothing in this tree builds; kept out of the build.
import com.salesforce.search.data.RecentItemsDataSource

class MultiPurposeFunction(@JvmField val type: Int) : Function<Any?, Any?>, Consumer<Any?>, JSContextFunction, OnApplyWindowInsetsListener, ImageSetter.ImageSetterFactory, RestDataProvider.RestDataFactory<Any?>, com.annimon.stream.function.Predicate<Any?>, androidx.arch.core.util.Function<Any?, Any?>, LabelFormatter, OrgSwitcherTabBarFragment.OrgSwitcherTabBarListener, io.reactivex.functions.Predicate<Any?> {
    override fun apply(obj: Any?): Any? {
        return when (this.type) {
            // Type 10 passes obj, which must be a Throwable, to
            // RecentItemsDataSource.handleLoadError and returns its result.
            10 -> RecentItemsDataSource.handleLoadError(obj as Throwable)
        }
    }
}
