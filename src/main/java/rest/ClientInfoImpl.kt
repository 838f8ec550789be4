package rest

import app.rest.ClientInfo
import java.net.URI

/**
 * The client info updatedClientInfo gives: the values of another client info with a new instance
 * URL, community id and community URL.
 */
class ClientInfoImpl(
    from: ClientInfo,
    instanceUrl: URI,
    communityId: String?,
    communityUrl: URI?
) : ClientInfo(
    instanceUrl,
    from.sdkClientInfo.b,
    from.sdkClientInfo.c,
    from.sdkClientInfo.d,
    from.sdkClientInfo.e,
    from.sdkClientInfo.f,
    from.sdkClientInfo.g,
    communityId,
    communityUrl?.toString(),
    from.sdkClientInfo.j,
    from.sdkClientInfo.k,
    from.sdkClientInfo.l,
    from.sdkClientInfo.m,
    from.sdkClientInfo.n,
    from.sdkClientInfo.o,
    from.sdkClientInfo.w,
    from.sdkClientInfo.p,
    from.sdkClientInfo.q,
    from.sdkClientInfo.r,
    from.sdkClientInfo.s,
    from.sdkClientInfo.t,
    from.sdkClientInfo.u,
    from.sdkClientInfo.v,
    from.sdkClientInfo.clientId
)
