/*
 * Declares single-method listener interfaces, each naming one dialog action (delete, agree, delete
 * account, exit, logout, open settings) for an implementer to handle.
 */
package global.cloud.storage.data.listeners

interface AttentionDialogCallback {
    fun onDeleteClick()
}

interface CameraPermissionDialogCallback {
    fun onAgreeClick()
}

interface DeleteAccountDialogCallback {
    fun onDeleteAccountClick()
}

interface ExitDialogCallback {
    fun onExitClick()
}

interface LogoutDialogCallback {
    fun onLogoutClick()
}

interface OpenSettingsDialogCallback {
    fun onOpenSettingsClick()
}
