/*
 * Dialog fragment showing the API response string from its "response" argument in an inflated
 * view, under an "API Response" title with a single OK button.
 */
package sample.api

import android.annotation.SuppressLint
import android.app.AlertDialog
import android.app.Dialog
import android.os.Bundle
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import savedview.DialogClickListener

class ApiResponseDialog : DialogFragment() {

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val host = getActivity()
        if (host != null) {
            // A missing arguments bundle or missing key both fall back to an empty string, so the
            // view shows blank text instead of failing.
            val response = arguments?.getString("response", "") ?: ""
            val inflater = requireActivity().layoutInflater
            @SuppressLint("InflateParams") val view = inflater.inflate(R.layout.api_response_dialog, null, false)
            view.findViewById<TextView>(R.id.response).text = response

            return AlertDialog.Builder(host)
                .setTitle("API Response")
                .setView(view)
                .setNegativeButton(android.R.string.ok,
                    DialogClickListener(5))
                .create()
        }

        // Reached only when the fragment has no attached activity.
        throw IllegalStateException("Activity cannot be null")
    }

    companion object {
        const val DEFAULT_VALUE = 0
    }
}
