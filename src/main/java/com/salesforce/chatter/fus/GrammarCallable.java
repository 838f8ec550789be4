/*
 * Wraps one of four handler calls on a Lightning212Grammar as a Callable, so the call can be
 * deferred and its result handed back unchanged from call(). The selector fixed at construction
 * picks the handler, and whichever handler runs receives the same stored list and args.
 */
package com.salesforce.chatter.fus;

import java.util.List;
import java.util.concurrent.Callable;

public final class GrammarCallable implements Callable
{
    public final int selector;
    public final Lightning212Grammar grammar;
    public final List list;
    public final DeepLinkParser.ParserArgs args;
    
    @Override
    public final Object call() {
        Object invokeObjectPrefix = null;
        // Selectors 0, 1 and 2 pick the object, record and page prefix handlers. Any other value,
        // negative ones included, falls through to handleAura.
        switch (this.selector) {
            case 0: {
                invokeObjectPrefix = this.grammar.handleObjectPrefix(this.list, this.args);
                break;
            }
            case 1: {
                invokeObjectPrefix = this.grammar.handleRecordPrefix(this.list, this.args);
                break;
            }
            case 2: {
                invokeObjectPrefix = this.grammar.handlePagePrefix(this.list, this.args);
                break;
            }
            default: {
                invokeObjectPrefix = this.grammar.handleAura(this.list, this.args);
                break;
            }
        }
        final Object p = invokeObjectPrefix;
        return p;
    }
    
    public GrammarCallable(final Lightning212Grammar grammar, final List list, final DeepLinkParser.ParserArgs args, final int selector) {
        this.selector = selector;
        this.grammar = grammar;
        this.list = list;
        this.args = args;
    }
}
