/*
 * Implements the abstraction ClientManager by delegating to an SDK ClientManager that is fixed at
 * construction. The peek methods return RestClientWrapper instances around SDK clients and turn
 * account lookup failures into AccountNotFound. getRestClient forwards an activity and a callback
 * to the SDK manager.
 */
package app.rest

import android.app.Activity
import android.content.Context
import com.salesforce.androidsdk.accounts.UserAccount
import com.salesforce.androidsdk.auth.HttpAccess
import com.salesforce.androidsdk.rest.ClientManager
import com.salesforce.androidsdk.rest.RestClient
import com.salesforce.msdkabstraction.interfaces.RestClientCallback

open class SalesforceClientManager(private val clientManager: ClientManager) :
    com.salesforce.msdkabstraction.interfaces.ClientManager {

    override fun getClientManager(): ClientManager = clientManager

    /**
     * Creates a new unauthenticated client on every call, with no token and no token provider.
     */
    override fun peekUnauthenticatedRestClient(): RestClientWrapper {
        return RestClientWrapper(
            RestClient(
                RestClient.UnauthenticatedClientInfo(),
                null, HttpAccess.c,
                null
            )
        )
    }

    /**
     * Both caught exceptions become AccountNotFound, carrying the original exception's message and
     * cause.
     */
    override fun peekRestClient(): RestClientWrapper {
        return try {
            RestClientWrapper(clientManager.c(ClientManager.a()))
        } catch (e: ClientManager.AccountInfoNotFoundException) {
            throw AccountNotFound(e.message, e.cause)
        } catch (e: NullPointerException) {
            throw AccountNotFound(e.message, e.cause)
        }
    }

    /**
     * Picks the first account of the manager's type whose name equals user.i. When none matches,
     * null is passed to c, and a resulting AccountInfoNotFoundException or NullPointerException
     * becomes AccountNotFound.
     */
    override fun peekRestClient(user: UserAccount): RestClientWrapper {
        return try {
            // Find the account whose name matches the user's account name
            RestClientWrapper(
                clientManager.c(
                    clientManager.a.getAccountsByType(clientManager.b).firstOrNull {
                        it.name == user.i
                    }
                )
            )
        } catch (e: ClientManager.AccountInfoNotFoundException) {
            throw AccountNotFound(e.message, e.cause)
        } catch (e: NullPointerException) {
            throw AccountNotFound(e.message, e.cause)
        }
    }

    override fun getRestClient(
        activity: Activity?,
        restClientCallback: RestClientCallback
    ) {
        clientManager.b(activity, restClientCallback)
    }

    companion object {
        @JvmField
        var ACCESS_TOKEN_REVOKE_INTENT = "access_token_revoked"

        @JvmField
        val ACCESS_TOKEN_REFRESH_INTENT = "access_token_refeshed"

        @JvmField
        val INSTANCE_URL_UPDATE_INTENT = "instance_url_updated"
    }

    /**
     * Constructs a client manager with the following parameters.
     *
     * @param context Context.
     * @param accountType Account type for the account management system.
     * @param loginOptions Login options.
     */

    constructor(
        context: Context?,
        accountType: String?,
        loginOptions: ClientManager.LoginOptions?,
        shouldLog: Boolean
    ) : this(ClientManager(context, accountType, loginOptions, shouldLog))
}
