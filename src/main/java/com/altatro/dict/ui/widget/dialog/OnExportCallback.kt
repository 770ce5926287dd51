/*
 * Content-type flag values, plus a callback that receives the chosen export options.
 */
package com.altatro.dict.ui.widget.dialog

interface OnExportCallback {

    companion object {
        val CONTENT_TYPE_SIMPLE = 0
        val CONTENT_TYPE_FULL = 1
        val CONTENT_TYPE_NONE = 2
    }

    fun onExport(wordContentType: Int, explainContentType: Int, saveToGallery: Boolean, openByOther: Boolean)
}
