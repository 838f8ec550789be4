package offline

import offline.module.OfflineSyncModule

/** The module handing the offline sync manager to the briefcase component, under the name the app builds it by. */
typealias OfflineModule = OfflineSyncModule
