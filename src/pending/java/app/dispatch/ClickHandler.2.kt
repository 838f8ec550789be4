// Kinds of another version that nothing in this tree builds; kept out of the build.
package app.dispatch

import assets.BriefcaseStatus

class ClickHandler(val target: Any, val kind: Int) : View.OnClickListener {
    override fun onClick(view: View) {
        when (kind) {
            16 -> with(target as BriefcaseStatus) {
                val position = bindingAdapterPosition
                // A negative position means the holder is not bound to an adapter item, so no
                // asset is selected.
                if (position >= 0) {
                    assetSelector.selectAsset(position)
                }
            }

        }
    }
}
