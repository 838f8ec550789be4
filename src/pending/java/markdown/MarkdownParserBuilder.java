/*
 * Collects the block parser factories, inline parser factories, post-processors and special
 * characters that parser extensions register. applyExtensions hands this builder to each element
 * that is a parser extension and skips any other element. A null iterable throws
 * NullPointerException with the given message. Each builder starts with empty lists and its own
 * copy of the default special characters.
 */
package markdown;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.Objects;

import org.commonmark.Extension;
import org.commonmark.parser.Parser$ParserExtension;

import parsing.Defaults;

public class MarkdownParserBuilder {
    public final ArrayList blockParserFactories;
    public final ArrayList inlineParserFactories;
    public final ArrayList postProcessors;
    public final LinkedHashSet specialCharacters;

    public void applyExtensions(Iterable iterable) {
        Objects.requireNonNull(iterable, "extensions must not be null");
        Iterator it = iterable.iterator();
        while (it.hasNext()) {
            Extension extension = (Extension) it.next();
            // Null elements pass the cast but fail the instanceof test, so they are skipped.
            if (extension instanceof Parser$ParserExtension) {
                ((Parser$ParserExtension) extension).extend(this);
            }
        }
    }

    public MarkdownParserBuilder() {
        // Holds a copy of the shared default set, so changes made through one builder
        // do not affect the defaults.
        LinkedHashSet linkedHashSet = new LinkedHashSet(Defaults.defaultSpecialCharacters);

        this.blockParserFactories = new ArrayList();
        this.inlineParserFactories = new ArrayList();
        this.postProcessors = new ArrayList();
        this.specialCharacters = linkedHashSet;
    }
}
