package tables

import android.content.Context
import android.text.Spanned
import android.widget.TextView
import io.noties.markwon.AbstractMarkwonPlugin
import io.noties.markwon.MarkwonVisitor
import io.noties.markwon.ext.tables.TablePlugin
import io.noties.markwon.ext.tables.TableTheme
import org.commonmark.node.Node
import org.commonmark.parser.Parser

/**
 * Markdown table support for the copilot's responses: parses and draws tables with the given theme.
 * The cells draw with the TextView's paint, so they follow the response's text size
 * ([textSizePx], the size createMarkwon is given).
 */
class CopilotTablePlugin(theme: TableTheme, val textSizePx: Int) : AbstractMarkwonPlugin() {
    private val tablePlugin: TablePlugin = TablePlugin.create(theme)

    override fun configureParser(builder: Parser.Builder) {
        tablePlugin.configureParser(builder)
    }

    override fun configureVisitor(builder: MarkwonVisitor.Builder) {
        tablePlugin.configureVisitor(builder)
    }

    override fun beforeRender(node: Node) {
        tablePlugin.beforeRender(node)
    }

    override fun beforeSetText(textView: TextView, markdown: Spanned) {
        tablePlugin.beforeSetText(textView, markdown)
    }

    override fun afterSetText(textView: TextView) {
        tablePlugin.afterSetText(textView)
    }

    companion object {
        /** The table theme with the defaults taken from the context's text color and density. */
        fun createTheme(context: Context): TableTheme = TableTheme.create(context)
    }
}
