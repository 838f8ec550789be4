/*
 * Adapts two static callbacks on Lightning212Grammar to a single RxJava Consumer, binding the
 * grammar and args at construction so only the emitted value arrives through accept.
 */
package com.salesforce.chatter.fus;

import io.reactivex.functions.Consumer;

public final class GrammarConsumer implements Consumer
{
    public final int selector;
    public final Lightning212Grammar grammar;
    public final DeepLinkParser.ParserArgs args;
    
    @Override
    public final void accept(final Object o) {
        // Selector 0 expects a Boolean item and every other selector expects a Throwable, so an
        // item of the wrong kind throws ClassCastException here.
        switch (this.selector) {
            case 0: {
                Lightning212Grammar.invokeDefaultIfFalse(this.grammar, this.args, (Boolean)o);
                break;
            }
            default: {
                Lightning212Grammar.invokeDefaultOnError(this.grammar, this.args, (Throwable)o);
                break;
            }
        }
    }
    
    public GrammarConsumer(final Lightning212Grammar grammar, final DeepLinkParser.ParserArgs args, final int selector) {
        this.selector = selector;
        this.grammar = grammar;
        this.args = args;
    }
}
