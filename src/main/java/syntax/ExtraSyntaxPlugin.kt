/*
 * Adds ~~ strikethrough to Markwon in two stages: the parser's delimiter processor wraps the nodes
 * between matching tilde runs in a Strikethrough node, and the visitor renders that node by
 * visiting its children and spanning the text they wrote.
 */
package syntax

import android.text.style.StrikethroughSpan
import io.noties.markwon.AbstractMarkwonPlugin
import io.noties.markwon.MarkwonVisitor
import org.commonmark.node.CustomNode
import org.commonmark.node.Text
import org.commonmark.parser.Parser
import org.commonmark.parser.delimiter.DelimiterProcessor
import org.commonmark.parser.delimiter.DelimiterRun

/**
 * The syntax that responses use beyond CommonMark and tables: ~~strikethrough~~.
 */
class ExtraSyntaxPlugin : AbstractMarkwonPlugin() {

    /** Text between a pair of double tildes. */
    class Strikethrough : CustomNode()

    override fun configureParser(builder: Parser.Builder) {
        builder.customDelimiterProcessor(StrikethroughDelimiter())
    }

    override fun configureVisitor(builder: MarkwonVisitor.Builder) {
        builder.on(Strikethrough::class.java) { visitor, node ->
            val start = visitor.length()
            visitor.visitChildren(node)
            visitor.setSpans(start, StrikethroughSpan())
        }
    }

    private class StrikethroughDelimiter : DelimiterProcessor {
        override fun getOpeningCharacter(): Char = '~'
        override fun getClosingCharacter(): Char = '~'
        override fun getMinLength(): Int = 2

        /**
         * A run shorter than two tildes uses none and stays as text; otherwise two are taken from
         * each side, so ~~~a~~~ keeps one literal tilde on each side.
         */
        override fun getDelimiterUse(opener: DelimiterRun, closer: DelimiterRun): Int =
            if (opener.length() >= 2 && closer.length() >= 2) 2 else 0

        override fun process(opener: Text, closer: Text, delimiterUse: Int) {
            // The nodes between the two delimiters move under the new node.
            val strikethrough = Strikethrough()
            // next is read before appendChild, which unlinks the node from its old siblings.
            var node = opener.next
            while (node != null && node !== closer) {
                val next = node.next
                strikethrough.appendChild(node)
                node = next
            }
            opener.insertAfter(strikethrough)
        }
    }
}
