package compliance;

import dagger.Module;

/**
 * The module that ComplianceComponent names. No Dagger code is generated for that component here,
 * and nothing calls into the module, so it has no members of its own.
 */
@Module
public final class ComplianceModule {
}
