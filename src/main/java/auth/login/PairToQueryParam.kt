package auth.login

import util.StringUtils

/**
 * Renders a pair as "first=second", for example ("a", "b") gives "a=b".
 */
val PairToQueryParam : (Pair<String, String>.() -> String) = {
    StringUtils.toKeyValue(first, "=", second)
}
