package app.async

import app.reactive.ListViewRepository
import com.salesforce.listView.data.RecentListView
import io.reactivex.Observable

/** Loads that run when subscribed. */
object AsyncCall {
    /** The repository's recently viewed list views, loaded on subscription. */
    @JvmStatic
    fun create(repository: ListViewRepository): Observable<List<RecentListView>> =
        Observable.create { repository.loadListViews(it) }
}
