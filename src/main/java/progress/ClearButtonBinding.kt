package progress

import android.os.Bundle
import android.view.View
import android.widget.ProgressBar
import android.widget.Toast
import androidx.fragment.app.FragmentActivity
import sample.api.ApiResponseDialog

/**
 * The sample plugin's request callback: the progress bar shows while a request runs; its answer
 * opens in an [ApiResponseDialog], a failure in a toast.
 */
class ClearButtonBinding(private val progressBar: ProgressBar, private val activity: FragmentActivity?) {

    fun onStart() {
        progressBar.visibility = View.VISIBLE
    }

    fun onSuccess(response: String) {
        progressBar.visibility = View.GONE
        val host = activity ?: return
        val dialog = ApiResponseDialog()
        dialog.arguments = Bundle().apply { putString("response", response) }
        dialog.show(host.supportFragmentManager, "apiResponseDialog")
    }

    fun onError(error: Throwable) {
        progressBar.visibility = View.GONE
        Toast.makeText(activity ?: progressBar.context, "Failed to perform api request: ${error.message}", Toast.LENGTH_SHORT).show()
    }
}
