/*
 * Shows a cached module chosen by a specifier passed in the intent. It lays out one locale chip
 * per URL the active module cache holds for that specifier, then fills the detail fields for the
 * default URL. Tapping a chip re-renders the same fields for that locale's URL. Tapping the URL or
 * code fields copies them to the clipboard, and dependencies are listed by specifier through
 * ModuleCacheAdapter.
 */
package com.salesforce.lmr.console

import android.os.Bundle
import android.view.LayoutInflater
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.salesforce.devsupport.LayoutIds
import com.salesforce.devsupport.StringResources
import com.salesforce.devsupport.ViewIds
import com.salesforce.lmr.bootstrap.AppBootstrapManager
import com.salesforce.lmr.module.json.ModuleDef
import com.salesforce.lmr.storage.ModuleCache

class ModuleViewerActivity : AppCompatActivity() {

    companion object {

        /**
         * Intent extra key that onCreate reads to get the module specifier.
         */
        const val ARG_MODULE_SPECIFIER = "module_specifier"
    }

    /**
     * Returns null when any link from the bootstrap manager to the active cache is missing, or
     * when the cache has no module for the URL.
     */
    internal fun getModule(url: String): ModuleDef? {
        return AppBootstrapManager.bootstrapManager
            ?.moduleManager
            ?.activeCache
            ?.getModule(url)
    }

    internal fun getModuleURLBySpecifier(specifier: String): String? {
        return AppBootstrapManager.bootstrapManager
            ?.moduleManager
            ?.activeCache
            ?.getURI(specifier)
    }

    /**
     * Collects the specifier's URL for each locale from getOtherLocales and skips locales without
     * one. Returns null only when the cache chain is missing, and an empty list when no locale
     * matches.
     */
    internal fun getModuleURsLBySpecifierForOtherLocales(specifier: String): List<String>? {
        return AppBootstrapManager.bootstrapManager
            ?.moduleManager
            ?.activeCache
            ?.let { activeCache ->
                val urls = mutableListOf<String>()

                activeCache.getOtherLocales()
                    .forEach { locale ->
                        activeCache.getURI(
                            specifier, locale
                        )?.let { url ->
                            urls.add(url)
                        }
                    }
                urls
            }
    }

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(LayoutIds.module_view)

        // Nothing is rendered unless the specifier, its default URL and the other-locale list all
        // resolve; otherwise the layout stays blank.
        intent.extras?.getString(ARG_MODULE_SPECIFIER)?.let { specifier ->
            getModuleURLBySpecifier(specifier)?.let { url ->
                getModuleURsLBySpecifierForOtherLocales(specifier)?.let { otherUrls ->
                    findViewById<TextView>(ViewIds.specifier).text = specifier
                    val localeWrapper = findViewById<LinearLayout>(ViewIds.locales)
                    // The default URL comes first, so its chip is placed before those of the other
                    // locales.
                    val urls = listOf(url) + otherUrls
                    urls.forEachIndexed { index, url ->
                        ModuleCache.extractLocale(url)?.let { locale ->
                            with(LayoutInflater.from(this)) {
                                // inflate attaches the row to localeWrapper and returns the wrapper
                                val localeRow = this.inflate(LayoutIds.rounded_text, localeWrapper) as LinearLayout
                                // Rows are appended in URL order, so child index is this URL's row
                                // when every earlier URL also yielded a locale.
                                localeRow.getChildAt(index).let { localeValue ->
                                    with(localeValue as TextView) {
                                        this.text = locale.toLanguageTag()
                                        this.setOnClickListener { showModuleDetails(url) }
                                    }
                                }
                            }
                        }
                    }
                    // The default URL's module is shown first; chip taps later overwrite these
                    // same fields.
                    showModuleDetails(url)
                }
            }
        }
    }

    /**
     * Does nothing when the URL has no module in the active cache, leaving any earlier details on
     * screen.
     */
    fun showModuleDetails(url: String) {
        getModule(url)?.let { module ->
            val code = findViewById<TextView>(ViewIds.code)
            findViewById<TextView>(ViewIds.url)
                .apply {
                    text = getString(StringResources.module_url, url)
                    setOnClickListener { view ->
                        ClipboardUtils.copyToClipboard(
                            view.context,
                            getString(StringResources.paste_board_label_module_url),
                            url
                        )
                    }
                }
            findViewById<TextView>(ViewIds.version).text =
                getString(StringResources.module_version, module.version)
            findViewById<TextView>(ViewIds.format).text =
                getString(StringResources.module_format, module.format)
            findViewById<TextView>(ViewIds.minified).text =
                getString(StringResources.module_minified, module.minified.toString())
            findViewById<TextView>(ViewIds.header_dependencies).text =
                getString(StringResources.header_dependencies, module.dependencies.count())
            code.text = module.code
            code.setOnClickListener { view ->
                ClipboardUtils.copyToClipboard(
                    view.context,
                    getString(StringResources.paste_board_label_module_code),
                    module.code
                )
            }
            findViewById<RecyclerView>(ViewIds.list_modules).apply {
                layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
                // A new adapter is set on every call, so switching locale rebuilds the list from
                // that module's dependencies.
                adapter = ModuleCacheAdapter(this@ModuleViewerActivity, module.dependencies.map { it.specifier })
            }
        }
    }
}
