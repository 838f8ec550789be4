package app.renbevex.list

import java.time.LocalDate

/**
 * Factory returning LocalDate.EPOCH.
 */
val EpochDateFactory: () -> LocalDate = { LocalDate.EPOCH}
