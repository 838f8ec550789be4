// Stand-in for the vendor security SDK's InstalledPackageDao, which no registry serves. The code
// calls none of its queries, so it declares none.
package com.peltara.acquisition.presence.db;

import androidx.room.Dao;

@Dao
public interface InstalledPackageDao {
}
