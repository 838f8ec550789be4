package contracts

import androidx.activity.result.contract.ActivityResultContracts

/** Starts an activity for its result (the contract whose result RecordNavigationCallback reads as an ActivityResult), under the name its caller uses. */
typealias FileChooserContract = ActivityResultContracts.StartActivityForResult
