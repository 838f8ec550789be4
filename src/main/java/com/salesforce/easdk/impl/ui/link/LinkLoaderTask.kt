package com.salesforce.easdk.impl.ui.link

import android.os.AsyncTask
import com.salesforce.easdk.impl.ui.data.WaveLink

/**
 * Loads each link's title, url and fields off the main thread (a link may run its query), then
 * hands the links, sorted by header, to the listener.
 */
internal class LinkLoaderTask(
    private val links: List<WaveLink>,
    private val listener: LinkLoaderTaskListener
) : AsyncTask<Void, Void, List<WaveLink>>() {

    interface LinkLoaderTaskListener {
        fun onLinksLoaded(waveLinks: List<WaveLink>)
    }

    override fun doInBackground(vararg params: Void?): List<WaveLink> {
        WaveLink.loadLinks(links)
        return WaveLink.sortByHeaderName(links)
    }

    override fun onPostExecute(result: List<WaveLink>) {
        listener.onLinksLoaded(result)
    }
}
