/*
 * Decides whether a national number fits a metadata pattern, compiling patterns through a
 * RegexCache of capacity 100. Instances are created only through create.
 */
package app.phone;

import io.michaelrocks.libphonenumber.android.internal.MatcherApi;
import io.michaelrocks.libphonenumber.android.Phonemetadata;
import io.michaelrocks.libphonenumber.android.internal.RegexCache;

import java.util.regex.Matcher;


public final class NationalNumberMatcher implements MatcherApi {
    public final RegexCache regexCache = new RegexCache(100);

    private NationalNumberMatcher() {
    }

    public static NationalNumberMatcher create() {
        return new NationalNumberMatcher();
    }

    @Override // io.michaelrocks.libphonenumber.android.internal.MatcherApi
    public final boolean matchNationalNumber(CharSequence nationalNumber, Phonemetadata.PhoneNumberDesc numberPattern, boolean allowPrefixMatch) {
        String nationalNumberPattern = numberPattern.getNationalNumberPattern();
        // An empty pattern matches nothing.
        if (nationalNumberPattern.length() == 0) {
            return false;
        }
        Matcher matcher = this.regexCache.getPatternForRegex(nationalNumberPattern).matcher(nationalNumber);
        // lookingAt tests for a match from the start. A full match returns true, and a prefix-only
        // match returns allowPrefixMatch. With pattern \d{3} and 12345, only the first three
        // digits match, so the result is allowPrefixMatch.
        if (matcher.lookingAt()) {
            return matcher.matches() || allowPrefixMatch;
        }
        return false;
    }
}
