/*
 * Throwable whose message is decoded from a fixed number using StringKeys.key.
 */
package com.salesforce.security.core.policies.executor

import strings.StringDecoder
import strings.StringKeys

class UnsignedException : Throwable(StringDecoder.decode(-273940190543174L, StringKeys.key))
