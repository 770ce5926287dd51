/*
 * Callback asking the host to show a VIP dialog.
 */
package com.altatro.dict.ui.widget.dialog

interface OnExportVIPCallback {
    fun needShowVipDialog()
}
