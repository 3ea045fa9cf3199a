package sync

/**
 * What the splash shows once the startup work is done.
 */
data class SyncResult(
    val newAppInfoEnable: Boolean,
    val needStartUpdateTokenService: Boolean,
)
