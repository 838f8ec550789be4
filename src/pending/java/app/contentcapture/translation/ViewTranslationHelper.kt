package app.contentcapture.translation

import android.os.Build
import android.os.Looper
import android.util.LongSparseArray
import android.view.translation.TranslationRequestValue
import android.view.translation.ViewTranslationRequest
import android.view.translation.ViewTranslationResponse
import androidx.annotation.DoNotInline
import androidx.annotation.RequiresApi
import androidx.compose.ui.contentcapture.a_2
import androidx.compose.ui.platform.N1_2
import androidx.compose.ui.text.AnnotatedString
import androidx.core.util.keyIterator
import androidx.core.view.f_2
import app.semantics.FilterGroupClickAction
import app.semantics.SemanticsProperties
import app.util.TextJoiner
import com.google.android.gms.internal.mlkit_vision_barcode.E6_2
import java.util.function.Consumer

/**
 * Helper for creating view translation requests and applying translation responses to
 * semantics nodes.
 */
internal object ViewTranslationHelper {

    /**
     * Apply translations on main thread. Returns immediately if API version is less than 31.
     */
    @DoNotInline
    @RequiresApi(31)
    fun applyTranslationsOnMainThread(
        owner: a_2,
        response: LongSparseArray<ViewTranslationResponse>
    ) {
        // The RequiresApi annotation does not stop calls at runtime, so the version is checked
        // here too.
        if (Build.VERSION.SDK_INT < 31) return
        // Applies directly when already on the main thread. Otherwise the work is posted through
        // owner.a, so this returns before translations are applied.
        if (Looper.getMainLooper().thread == Thread.currentThread()) {
            applyTranslations(owner, response)
            return
        }
        owner.a.post { applyTranslations(owner, response) }
    }

    fun applyTranslations(
        owner: a_2,
        response: LongSparseArray<ViewTranslationResponse>
    ) {
            // Any entry without a response, text, node, info or translate action is skipped, and
            // the remaining entries are still processed.
            response.keyIterator().forEach { id ->
                val translatedResponse = response[id] ?: return@forEach
                val text =
                    f_2.i(translatedResponse)?.text
                        ?: return@forEach

                // Keys are Long but the node lookup takes Int, so ids outside the Int range are
                // narrowed.
                val viewId: Int = id.toInt()
                val node = owner.b().c(viewId) as N1_2? ?: return@forEach

                val info = node.a ?: return@forEach
                val translate =
                    E6_2.a(info.config, FilterGroupClickAction.SetTranslatedText)?.b ?: return@forEach
                val updateTranslatedText = translate(AnnotatedString(text.toString()))

            }
    }

    /**
     * Creates [ViewTranslationRequest]s from the given set of semantics ids.
     *
     * @param virtualIds the set of accessibility node ids associated with views that need
     * translation
     * @param supportedTypes the array of supported formats to provide data for translation
     * @param onRequestCreated consumer for newly created [ViewTranslationRequest]s
     */
    @DoNotInline
    @RequiresApi(31)
    internal fun createTranslationRequests(
        owner: a_2,
        virtualIds: LongArray,
        supportedTypes: IntArray,
        onRequestCreated: Consumer<ViewTranslationRequest?>
    ) {

        // Ids with no node or info produce no request.
        for (id in virtualIds) {
            val viewId = id.toInt()
            val node = owner.b().c(viewId) as N1_2? ?: continue
            val info = node.a ?: continue
            f_2.n()
            val builder: ViewTranslationRequest.Builder =
                f_2.j(
                    owner.a.autofillId,
                    info.virtualId
                )
            val textToTranslate = E6_2.a(info.config, SemanticsProperties.TextForTranslation)
            // A request is passed to onRequestCreated only when the node has text for translation
            // and the join returns non-null.
            if (textToTranslate != null) {
                // flatten the list of strings into a single one
                val joined = TextJoiner.join("\n", textToTranslate) ?: continue
                f_2.p(
                    builder,
                    TranslationRequestValue.forText(AnnotatedString(joined))
                )
                onRequestCreated.accept(builder.build())
            }
        }
    }
}
