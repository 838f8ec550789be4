// Stand-in for the vendor security SDK's InstalledPackage entity, which no registry serves. The
// code names it only as the entity of InstalledPackageDatabase; it keeps the package name as key.
package com.peltara.acquisition.presence;

import androidx.annotation.NonNull;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

@Entity
public class InstalledPackage {

    @PrimaryKey
    @NonNull
    public String packageName = "";
}
