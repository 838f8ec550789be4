/*
 * Declares the Dagger component for mobile home, built from MobileHomeModule and bound to
 * MobileHomeScope, so scoped bindings last as long as one component instance. It exposes the
 * platform API and member-injection methods for the listed views, holder, loader and fragments.
 */
package com.salesforce.mobilehome.dagger

import com.salesforce.mobile.extension.sdk.api.PlatformAPI
import com.salesforce.mobilehome.ui.MobileHomeEditRecyclerView
import com.salesforce.mobilehome.ui.MobileHomeRecyclerView
import dagger.Component
import app.dispatch2.CardListHolder
import app.dispatch2.CardModelLoader
import com.salesforce.android.uicommon.mobileHome.MobileHomeCardView
import app.dispatch2.MobileHomeEditFragment
import app.dispatch2.MobileHomeFragment
import mobilehome.di.MobileHomeModule

@MobileHomeScope
@Component(modules = arrayOf(MobileHomeModule::class))
interface MobileHomeComponent {

    fun api(): PlatformAPI

    fun inject(injected: MobileHomeCardView)

    fun inject(injected: CardListHolder)

    fun inject(injected: MobileHomeRecyclerView)

    fun inject(injected: MobileHomeEditRecyclerView)

    fun inject(injected: CardModelLoader)

    fun inject(injected: MobileHomeFragment)

    fun inject(injected: MobileHomeEditFragment)
}
