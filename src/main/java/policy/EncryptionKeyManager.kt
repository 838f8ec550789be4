package policy

import app.policy.CertPinRepository
import app.policy.DatabaseManager
import app.policy.PolicyRepository
import app.policy.PromonStatusDatabase
import com.salesforce.security.bridge.interfaces.database.DbCertificatePins
import com.salesforce.security.bridge.interfaces.database.DbClean
import com.salesforce.security.bridge.interfaces.database.DbInit
import com.salesforce.security.bridge.interfaces.database.PolicyDatabase
import com.salesforce.security.bridge.interfaces.database.PromonDatabase
import com.salesforce.security.bridge.model.Session
import com.salesforce.security.core.model.ScanTime
import com.salesforce.security.core.model.ScanTimeName

/**
 * The security store as the policies, sessions and screens reach it: the policy store (policies,
 * results and secure status, per session), the device-protection status, the certificate pins
 * and the scan times, behind one object.
 */
object EncryptionKeyManager :
    PolicyDatabase by PolicyRepository,
    DbClean by PolicyRepository,
    DbInit by PolicyRepository,
    PromonDatabase by PromonStatusDatabase {

    val instance: EncryptionKeyManager
        get() = this

    val database: EncryptionKeyManager
        get() = this

    val databaseProvider: EncryptionKeyManager
        get() = this

    /** Answers whether a session is secure. */
    val securityChecker: PolicyDatabase
        get() = PolicyRepository

    val secureHandler: PolicyDatabase
        get() = PolicyRepository

    val promonStatusDatabase: PromonDatabase
        get() = PromonStatusDatabase

    val certPinStore: DbCertificatePins
        get() = CertPinRepository

    /**
     * The stored time of [type] for [session]; with none stored, a time of 0 under the type
     * Unknown. A failure to read the store is not caught.
     */
    fun findTime(session: Session, type: ScanTimeName): ScanTime =
        DatabaseManager.getDatabase().scanTimeQueries.findTime(session.id, type.name).executeAsOneOrNull()
            ?: ScanTime(0, session.id, ScanTimeName.Unknown.name, 0)

    /** Stores [time] as the time of [type] for [session], replacing the one stored before. */
    fun insertTime(session: Session, type: ScanTimeName, time: Long) {
        DatabaseManager.getDatabase().scanTimeQueries.insert(session.id, type.name, time)
    }
}
