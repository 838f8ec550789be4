package com.salesforce.security.core.policies.executor

import com.salesforce.androidsdk.app.SalesforceSDKManager
import java.util.Date
import jwt.JwtClaims
import logging.logError

fun JwtClaims.validateAudience():Boolean {
    if (this.audience().isNullOrEmpty()){
        logError("JWT audience is null or empty: ${this.audience()}")
        return false
    }else{

        // Destructuring needs at least three dot-separated parts; fewer throws, extra parts are
        // ignored, and compId is never checked.
        val (userId, orgId, compId) = this.audience().first().split(".")

        val account = SalesforceSDKManager.d().n().g()

        // Only the first 15 characters of the account ids are compared, so the audience carries
        // the 15-character form.
        if (account.userId.take(15) != userId){
            logError("JWT userId does not match: $userId")
            return false
        }

        if (account.orgId.take(15) != orgId){
            logError("JWT orgId does not match: $orgId")
            return false
        }

        return true
    }
}

fun JwtClaims.validateExpiry():Boolean{
    // An expiry equal to or after the current time passes; a missing expiry fails.
    if (this.expiration() == null || this.expiration()!!.before(Date())){
        logError("JWT expiry is null or in the past: ${this.expiration()}")
        return false
    }else{
        return true
    }
}

fun JwtClaims.validatePayload():Boolean{
    // Fails only when both "pol" and "err" are absent; either one alone is enough to pass.
    return if (
        this.payload()["pol"] == null &&
        this.payload()["err"] == null
    ){
        logError("JWT payload is null")
        false
    }else{
        true
    }
}
