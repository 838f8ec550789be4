package app.phone;

import io.michaelrocks.libphonenumber.android.internal.MatcherApi;
import io.michaelrocks.libphonenumber.android.n_2;

import java.util.regex.Matcher;

import org.greenrobot.eventbus.f_2;

public final class NationalNumberMatcher implements MatcherApi {
    public final f_2 regexCache = new f_2();

    private NationalNumberMatcher() {
    }

    public static NationalNumberMatcher create() {
        return new NationalNumberMatcher();
    }

    @Override // io.michaelrocks.libphonenumber.android.internal.MatcherApi
    public final boolean matchNationalNumber(CharSequence nationalNumber, n_2 numberPattern, boolean allowPrefixMatch) {
        String nationalNumberPattern = numberPattern.b;
        // An empty pattern never matches, even when prefix matches are allowed.
        if (nationalNumberPattern.length() == 0) {
            return false;
        }
        Matcher matcher = this.regexCache.d(nationalNumberPattern).matcher(nationalNumber);
        // lookingAt only needs the start of the input to match, while matches needs all of it. A
        // match on a prefix alone counts only when allowPrefixMatch is true.
        if (matcher.lookingAt()) {
            return matcher.matches() || allowPrefixMatch;
        }
        return false;
    }
}
