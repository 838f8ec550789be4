/*
 * Holds a LensFragment with its text layout binding. binding must be assigned before context or
 * slideIn is used.
 */
package app.lens.controls

import android.animation.ObjectAnimator
import android.content.Context
import android.view.View
import app.databinding.AlphaTextLayoutBinding
import com.salesforce.easdk.impl.ui.lens.LensFragment

class LensFragmentBinder(@JvmField val fragment: LensFragment) {
    lateinit var binding: AlphaTextLayoutBinding

    val context: Context
        get() = binding.root.context

    fun slideIn() {
        // Moves the container up from one container-height below into place over 100 ms.
        val slide = ObjectAnimator.ofFloat(binding.container, View.TRANSLATION_Y, binding.container.height.toFloat(), 0f)
        slide.duration = 100
        slide.start()
    }

    companion object
}
