/*
 * Predicate over regex Patterns that tests each one against a subject fixed at construction: a
 * String for kind 0, otherwise a URI's path. It uses find, so an unanchored pattern matches
 * anywhere; for example, "lightning" matches the path "/one/lightning/r".
 */
package com.salesforce.aura;

import app.bridge.UrlRouter;

import java.net.URI;
import java.util.function.Predicate;
import java.util.logging.Logger;
import java.util.regex.Pattern;

public final class PatternPredicate implements Predicate {
    // 0: match against a string, otherwise against a URI's path
    public final int kind;
    public final Object subject;

    public PatternPredicate(Object obj, int i) {
        this.kind = i;
        this.subject = obj;
    }

    @Override // java.util.function.Predicate
    public final boolean test(Object obj) {
        Object subject = this.subject;
        switch (this.kind) {
            case 0: {
                Logger logger = UrlRouter.logger;
                return ((Pattern) obj).matcher((String) subject).find();
            }
            default: {
                Logger logger = UrlRouter.logger;
                return ((Pattern) obj).matcher(((URI) subject).getPath()).find();
            }
        }
    }
}
