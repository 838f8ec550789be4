/*
 * Throwable whose message is decoded from a fixed number using StringKeys.key.
 */
package com.salesforce.security.core.policies.executor

import strings.StringDecoder
import strings.StringKeys

class InvalidSignatureException : Throwable(StringDecoder.decode(-274120579169606L, StringKeys.key))
