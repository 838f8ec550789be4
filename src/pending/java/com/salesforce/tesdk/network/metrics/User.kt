package com.salesforce.tesdk.network.metrics

/**
 * The user record the server nests in follow responses (createdBy, lastModifiedBy); nothing of
 * it is read, so its fields are left to the mapper, which ignores unknown properties.
 */
class User
