/*
 * Sets up a single-column grid backed by a group adapter and, each time the view is attached to a
 * window, passes an EmptyCardItem to its section and the section to that adapter. The models
 * property reads the card models back out of the section's groups.
 */
package com.salesforce.mobilehome.ui

import android.content.Context
import android.util.AttributeSet
import androidx.annotation.VisibleForTesting
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.dispatch2.EmptyCardItem
import app.dispatch2.MobileHomeCardItem
import com.salesforce.mobile.extension.sdk.api.PlatformAPI
import com.salesforce.mobilehome.model.MobileHomeCardModel
import com.xwray.groupie.Section
import app.di.MobileHomeDiHolder.INSTANCE as MobileHomeDi
import app.mobilehome.MobileHomeInstrumentation
import app.mobilehome.WelcomeCardPrefs
import javax.inject.Inject

/**
 * The recycler view where Data Card plugin views will be added to.
 */
class MobileHomeRecyclerView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : RecyclerView(context, attrs, 0) {

    /**
     * These lateinit fields stay unset when the DI component is null at init, and reading them
     * then throws.
     */
    @Inject
    lateinit var welcome: WelcomeCardPrefs
    @Inject
    lateinit var api: PlatformAPI
    @Inject
    lateinit var ailtn: MobileHomeInstrumentation
    internal val section = Section()
    @VisibleForTesting
    var groupAdapter: com.xwray.groupie.e_2 = com.xwray.groupie.e_2().apply { c = 1 }
    /**
     * Keeps each card type string once, in insertion order.
     */
    internal val cardTypes = LinkedHashSet<String>()

    init {
        MobileHomeDi.component?.inject(this)
        // A span count of 1 puts one card on each row.
        layoutManager = GridLayoutManager(context, 1).apply {
            spanSizeLookup = groupAdapter.f
        }
        adapter = groupAdapter
    }

    /**
     * This list is rebuilt on every read, so editing it does not change the section. For example,
     * groups [EmptyCardItem, card A] give [A's model].
     */
    @get:VisibleForTesting
    internal val models: MutableList<MobileHomeCardModel>
        get() = section.groups.mapNotNull {
                    when (it) {
                        is MobileHomeCardItem -> it.model
                        else -> {
                            null
                        }
                    }
                }.toMutableList()


    /**
     * This runs on every attach, so detaching and reattaching repeats these steps on the same
     * section.
     */
    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        section.n(EmptyCardItem())
        groupAdapter.c()
        groupAdapter.a(section)
    }
}
