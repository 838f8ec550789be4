/*
 * Creates every queries object of the security database over a single Android SQLite driver and
 * exposes them through the Database interface; as a TransacterImpl it runs transactions on that
 * same driver. Four implementation classes back seven properties, with GraceTimeQueriesImpl and
 * PoliciesQueriesImpl reused and told apart by a third constructor argument.
 */
package app.security.storage

import com.salesforce.security.core.Database
import com.squareup.sqldelight.TransacterImpl
import com.squareup.sqldelight.android.AndroidSqliteDriver

internal class SecurityDatabase(
  driver: AndroidSqliteDriver,
) : TransacterImpl(driver), Database {
  public override val certPinQueries: CertPinQueriesImpl = CertPinQueriesImpl(this, driver)

  public override val graceTimeQueries: GraceTimeQueriesImpl =
      GraceTimeQueriesImpl(this, driver, 0)

  public override val policiesQueries: PoliciesQueriesImpl =
      PoliciesQueriesImpl(this, driver, 0)

  /**
   * This is a second GraceTimeQueriesImpl, given 1 where graceTimeQueries is given 0.
   */
  public override val policyResultQueries: GraceTimeQueriesImpl =
      GraceTimeQueriesImpl(this, driver, 1)

  public override val promonStatusQueries: PoliciesQueriesImpl =
      PoliciesQueriesImpl(this, driver, 1)

  public override val scanTimeQueries: ScanTimeQueriesImpl = ScanTimeQueriesImpl(this, driver)

  public override val securityStatusQueries: PoliciesQueriesImpl =
      PoliciesQueriesImpl(this, driver, 2)
}
