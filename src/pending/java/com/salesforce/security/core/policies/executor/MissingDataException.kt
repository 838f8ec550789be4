/*
 * Throwable whose message is decoded from a fixed number using StringKeys.key.
 */
package com.salesforce.security.core.policies.executor

import strings.StringDecoder
import strings.StringKeys

class MissingDataException : Throwable(StringDecoder.decode(-273996025118022L, StringKeys.key))
