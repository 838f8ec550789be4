package app.assistant

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.Fragment
import androidx.lifecycle.setViewTreeLifecycleOwner
import app.encoders.ComposeViewBinder

class AssistantFragment : Fragment() {
	override fun onCreateView(
		inflater: LayoutInflater,
		container: ViewGroup?,
		savedInstanceState: Bundle?
	): View {
		// requireActivity throws if the fragment is not attached, so this only works once
		// attachment has happened.
		val composeView = ComposeView(requireActivity())
			.apply {
				setViewTreeLifecycleOwner(this@AssistantFragment)
				ComposeViewBinder.bind(this, this@AssistantFragment)
				// The strategy controls when the composition is disposed relative to the fragment
				// and view lifecycle.
				setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
				// setContent comes last, after the view is bound to this fragment. The greeting is
				// the package's Content: inside apply, a bare Content() is the view's own, which
				// calls this content again.
				setContent { app.assistant.Content() }
			}

		return composeView
	}
}
