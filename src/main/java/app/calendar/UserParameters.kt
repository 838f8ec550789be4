package app.calendar

import com.salesforce.nitro.data.parameters.ClientParameters

/**
 * Parameters of [UserDataSource]. The users are the accounts stored on the device, so a request
 * carries no values; the data source only checks whether one was given.
 */
class UserParameters : ClientParameters
