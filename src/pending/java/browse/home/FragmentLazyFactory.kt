/*
 * Maps an integer layer to one value, built each time the factory is invoked: a view-model factory
 * from the fragment's arguments, the parent fragment, or a header's child index within
 * progressBar.
 */
package browse.home

import app.assets.query.HomeListVMFactory

class FragmentLazyFactory(
    private val fragment: HomeListFragment,
    private val layer: Int
) : () -> Any? {

    /**
     * Any layer other than 0 to 4, including a negative one, yields a new HomeListScrollListener.
     */
    override fun invoke(): Any? = when (layer) {
        0 -> HomeListVMFactory(fragment.arguments)
        1 -> fragment.requireParentFragment()
        2 -> fragment.binding.progressBar.indexOfChild(fragment.binding.headerAssetCount)
        3 -> fragment.binding.progressBar.indexOfChild(fragment.binding.headerFeatureCallout)
        4 -> fragment.binding.progressBar.indexOfChild(fragment.binding.headerList)
        else -> HomeListScrollListener(fragment)
    }

}
