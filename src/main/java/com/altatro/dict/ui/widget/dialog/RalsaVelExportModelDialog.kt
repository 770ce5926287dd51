/*
 * Bottom dialog that collects export options for a list: a content type, a dictionary, and
 * phonetic and note switches. The choices saved earlier are read from DictApplication.prefs when
 * the dialog is built, picked by listType; values other than 0 or 1 use fixed defaults and are
 * never saved. onCreate binds the spinners and switches to these fields, and the confirm button
 * writes them back through saveConfig before passing them to mOnExportCallback. Full content is
 * gated: checkNeedActiveVip decides whether it is allowed, and showVipAlert either hands off to
 * mOnExportVIPCallback or offers the purchase page.
 */
package com.altatro.dict.ui.widget.dialog

import app.util2.DialogHelper
import android.os.Bundle
import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.Spinner
import androidx.appcompat.widget.SwitchCompat
import androidx.fragment.app.FragmentActivity
import com.altatro.utils.EuUtil
import codec.StringDecoder
import app.resolver.config.AppUtils
import app.core.DictApplication
import app.util2.ConfirmAction
import app.share.ActivityHelper
import com.altatro.dict.DicInfo
import com.altatro.dict.R
import com.altatro.dict.UserPrefsNative
import com.altatro.dict.activity.pref.PurchaseWebActivity

class RalsaVelExportModelDialog(val mActivity: FragmentActivity, val listType: Int) :
    DictBaseBottomDialog(mActivity) {

    private var phonic: Boolean = getContentPhonic()
    private var note: Boolean = getContentNote()
    private var contentType: Int = getContentType()
    /**
     * Receives the final choices on confirm; if it is null, confirming still saves the settings
     * and closes the dialog but delivers no export.
     */
    var mOnExportCallback: OnExportCallback? = null
    /**
     * Used only by showVipAlert on the flavor C or D path.
     */
    var mOnExportVIPCallback: OnExportVIPCallback? = null
    val exportContentTypeArray: Array<String> by lazy {
        mActivity.resources.getStringArray(R.array.exportContentTypes)
    }
    val localDictList: ArrayList<DicInfo> by lazy {
        createLocalDictList()
    }
    /**
     * Dictionary id to export; it may be replaced in onCreate when the saved id is not in
     * localDictList.
     */
    private var exportDictId: Int = getContentDictId()

    /**
     * Only CONTENT_TYPE_FULL can need VIP. Flavor C or D checks the native session, and other
     * flavors check the VIP status, so every other content type returns false.
     */
    private fun checkNeedActiveVip(contentType: Int) =
        if (contentType == OnExportCallback.CONTENT_TYPE_FULL) {
            if (AppUtils.isFlavorCOrD(context)) !UserPrefsNative.isSessionValid else !ActivityHelper.isVipActive()
        } else false

    private fun getContentDictId() = when (listType) {
        0 -> DictApplication.prefs.getInt(
            StringDecoder.decode(byteArrayOf(), byteArrayOf()), 0
        )
        1 -> DictApplication.prefs.getInt(
            StringDecoder.decode(byteArrayOf(), byteArrayOf()), 0
        )
        else -> 0
    }

    private fun getContentNote() = when (listType) {
        0 -> DictApplication.prefs.getBoolean(
            StringDecoder.decode(byteArrayOf(), byteArrayOf()), false
        )
        1 -> DictApplication.prefs.getBoolean(
            StringDecoder.decode(byteArrayOf(), byteArrayOf()), false
        )
        else -> false
    }

    private fun getContentPhonic() = when (listType) {
        0 -> DictApplication.prefs.getBoolean(
            StringDecoder.decode(byteArrayOf(), byteArrayOf()), true
        )
        1 -> DictApplication.prefs.getBoolean(
            StringDecoder.decode(byteArrayOf(), byteArrayOf()), true
        )
        else -> true
    }

    // A stored full-content choice falls back to simple when VIP is not active
    private fun getContentType() = when (listType) {
        0 -> DictApplication.prefs.getInt(
            StringDecoder.decode(byteArrayOf(), byteArrayOf()), OnExportCallback.CONTENT_TYPE_SIMPLE
        )
        1 -> DictApplication.prefs.getInt(
            StringDecoder.decode(byteArrayOf(), byteArrayOf()), OnExportCallback.CONTENT_TYPE_SIMPLE
        )
        else -> OnExportCallback.CONTENT_TYPE_SIMPLE
    }.let { if (checkNeedActiveVip(it)) OnExportCallback.CONTENT_TYPE_SIMPLE else it }

    /**
     * Writes the four current field values in one editor and applies it. Confirm calls this before
     * the callback, so the next dialog opens with the options just exported.
     */
    private fun saveConfig() = when (listType) {
        0 -> DictApplication.prefs.edit()
            .putInt(StringDecoder.decode(byteArrayOf(), byteArrayOf()), contentType)
            .putInt(StringDecoder.decode(byteArrayOf(), byteArrayOf()), exportDictId)
            .putBoolean(StringDecoder.decode(byteArrayOf(), byteArrayOf()), phonic)
            .putBoolean(StringDecoder.decode(byteArrayOf(), byteArrayOf()), note)
            .apply()
        1 -> DictApplication.prefs.edit()
            .putInt(StringDecoder.decode(byteArrayOf(), byteArrayOf()), contentType)
            .putInt(StringDecoder.decode(byteArrayOf(), byteArrayOf()), exportDictId)
            .putBoolean(StringDecoder.decode(byteArrayOf(), byteArrayOf()), phonic)
            .putBoolean(StringDecoder.decode(byteArrayOf(), byteArrayOf()), note)
            .apply()
        else -> Unit
    }

    /**
     * Dropdown offsets are set inside post so spinner.height is read after layout; read earlier,
     * the height could still be 0 and the list would cover the spinner.
     */
    private fun setSpinnerStyle(spinner: Spinner, spinnerList: Array<String>) {
        val spinnerAdapter = ArrayAdapter<String>(mActivity, R.layout.spinnerItem, spinnerList)
        spinnerAdapter.setDropDownViewResource(R.layout.spinnerDropdownItem)
        spinner.adapter = spinnerAdapter
        spinner.post {
            spinner.dropDownVerticalOffset = spinner.height
            spinner.dropDownHorizontalOffset = EuUtil.dp2px(30.0)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Inflating through a cloned inflater with this theme wrapper makes the layout take the
        // theme from EuUtil.getThemeResId() rather than the activity's own theme.
        val contextThemeWrapper = ContextThemeWrapper(mActivity, EuUtil.getThemeResId())
        setContentView(
            LayoutInflater.from(mActivity).cloneInContext(contextThemeWrapper)
                .inflate(R.layout.reciteExportDialog, null, false)
        )
        updateDialogWidth()
        expand()
        val phonicSwitch = findViewById<SwitchCompat>(R.id.resourceIdPhonicSwitch)
        val noteSwitch = findViewById<SwitchCompat>(R.id.resourceIdNoteSwitch)
        val spinnerType = findViewById<Spinner>(R.id.resourceIdContentSpinner)
        val spinnerDict = findViewById<Spinner>(R.id.resourceIdDictSpinner)
        spinnerType?.let { spinner ->
            setSpinnerStyle(spinner, exportContentTypeArray)
            spinner.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
                override fun onItemSelected(p0: AdapterView<*>?, p1: View?, position: Int, p3: Long) {
                    // The spinner position is stored as the content type itself, so the order of
                    // exportContentTypes must match the CONTENT_TYPE_* values.
                    contentType = position
                    switchDictVisible(contentType == OnExportCallback.CONTENT_TYPE_FULL)
                    // This only alerts; the selection stays, which is why confirm checks VIP
                    // again.
                    if (checkNeedActiveVip(contentType))
                        showVipAlert()
                }

                override fun onNothingSelected(p0: AdapterView<*>?) {

                }
            }
            // contentType has already been downgraded to simple when VIP is missing, so restoring
            // the selection here does not raise the alert on opening.
            spinner.setSelection(contentType)
        }
        // Finds the list index of the saved dictionary; if ids repeat, the last match wins.
        var tmpPos = -1
        localDictList.onEachIndexed { index, dicInfo ->
            if (dicInfo.dictID == exportDictId) tmpPos = index
        }
        spinnerDict?.let { spinner ->
            if (localDictList.isEmpty()) return@let
            val spinnerList = localDictList.map { it.DicName }
            setSpinnerStyle(spinner, spinnerList.toTypedArray())
            spinner.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
                override fun onItemSelected(p0: AdapterView<*>?, p1: View?, position: Int, p3: Long) {
                    exportDictId = localDictList[position].dictID
                }

                override fun onNothingSelected(p0: AdapterView<*>?) {

                }
            }
            // Example: saved id 7 with ids [3, 7, 9] gives tmpPos 1 and selects the second entry;
            // saved id 5 matches nothing, so exportDictId becomes 3, the first listed id.
            if (tmpPos != -1)
                spinner.setSelection(tmpPos)
            else
                exportDictId = localDictList[0].dictID
        }
        phonicSwitch?.setChecked(phonic)
        noteSwitch?.setChecked(note)
        findViewById<View>(R.id.resourceIdCancel)?.setOnClickListener {
            dismiss()
        }
        findViewById<View>(R.id.resourceIdConfirm)?.setOnClickListener {
            // Blocks export while full content is selected without VIP, so nothing is saved or
            // exported until the type changes.
            if (checkNeedActiveVip(contentType)) return@setOnClickListener showVipAlert()
            // The switches are read only on confirm; a missing switch counts as off.
            phonic = phonicSwitch?.isChecked ?: false
            note = noteSwitch?.isChecked ?: false
            saveConfig()
            mOnExportCallback?.onExport(contentType, exportDictId, phonic, note)
            dismiss()
        }
    }

    /**
     * After a rotation the window fills the screen both ways, unlike updateDialogWidth, which uses
     * the screen width.
     */
    override fun onScreenOrientationChanged() {
        expand()
        window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
    }

    fun showVipAlert() {
        // Flavor C or D shows no dialog here and relies on mOnExportVIPCallback; if that is null,
        // nothing happens.
        if (AppUtils.isFlavorCOrD(context)) {
            mOnExportVIPCallback?.needShowVipDialog()
            return
        }
        DialogHelper.showConfirmDialog(
            mActivity,
            context.getString(R.string.stringId2131820861),
            context.getString(R.string.vipAlertMessage),
            context.getString(R.string.cancelText),
            context.getString(R.string.stringId2131820976), object : ConfirmAction {
                // Confirming opens the purchase page; cancelling only closes the alert.
                override fun doConfirmAction(p0: Int) {
                    PurchaseWebActivity.start(mActivity)
                }

                override fun doCancelAction() {
                }

            })
    }

    fun switchDictVisible(visible: Boolean) {
        // With an empty list the dictionary layout stays as inflated, whatever the content type.
        if (localDictList.isEmpty()) return
        findViewById<View>(R.id.resourceIdDictLayout)?.visibility = if (visible) View.VISIBLE else View.GONE
    }

    fun updateDialogWidth() {
        window?.setLayout(EuUtil.getScreenWidth(mActivity), ViewGroup.LayoutParams.MATCH_PARENT)
    }
}
