/*
 * Throwable whose message is decoded from a fixed number using StringKeys.key.
 */
package com.salesforce.security.core.policies.executor

import strings.StringDecoder
import strings.StringKeys

class SfdcNetworKGeneralError : Throwable(StringDecoder.decode(-273802751589702L, StringKeys.key))
