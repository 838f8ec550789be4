package records

import actions2.SoqlRecord

/** A record of a search or recent-items response: the same record form as a SOQL result's. */
typealias SearchRecord = SoqlRecord
