// Stand-in for the vendor identity-protection SDK's BreachDao, which no registry serves. The code
// calls none of its queries, so it declares none.
package com.peltara.identityprotectionhostedcore.internal.breach.db

import androidx.room.Dao

@Dao
internal interface BreachDao
