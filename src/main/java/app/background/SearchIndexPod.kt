/*
 * Background pod that keeps a stage-left source and an apps source, both with publishing switched
 * off, and runs at priority 1 by wrapping a DelegatingListener built around this pod in a
 * Completable.
 */
package app.background

import app.data.source.AppsSource
import com.salesforce.core.interfaces.BackgroundPod
import orgsettings.DelegatingListener
import reactive.CompletableTask
import app.lex.nav.LexStageLeftSource

class SearchIndexPod : BackgroundPod {
    @JvmField
    val store = LexStageLeftSource().apply { shouldPublish = false }

    @JvmField
    val cache = AppsSource().apply { shouldPublish = false }

    @JvmField
    val podPriority = 1

    override fun action(): CompletableTask {
        return io.reactivex.Completable.fromAction(DelegatingListener(this, 29))
    }

    override fun getPriority() = podPriority
}
