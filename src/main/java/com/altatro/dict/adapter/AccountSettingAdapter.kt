/*
 * Binds a settings list with three row types: setting rows with an icon, a title and divider
 * views, a user profile row, and a row with the last-record time and search count.
 * onBindViewHolder stores the holders bound at positions 0 and 1, and the two update methods
 * redraw those stored holders. Because of this, the profile and record rows can be refreshed later
 * without rebinding the list.
 */
package com.altatro.dict.adapter

import android.app.Activity
import android.content.Intent
import android.preference.PreferenceManager
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.altatro.dict.R
import com.altatro.dict.UserPrefsNative
import com.altatro.dict.activity.dict.HistoryRecordActivity
import com.altatro.dict.activity.login.LoginActivity
import com.altatro.dict.util.JniApi
import app.common2.AvatarManager
import device.info.DeviceInfo
import codec.StringDecoder
import app.strings.WordLookup
import app.resolver.config.AppUtils
import app.dict.adapter.TypedEntry
import res.ResourceCompat
import state.PartnerState
import java.text.Format
import java.text.SimpleDateFormat

class AccountSettingAdapter(settingList: List<TypedEntry>, mActivity: Activity?) : BaseMultiItemQuickAdapter<TypedEntry, BaseViewHolder>(settingList) {
    val mActivity: Activity?
    var firstHolder: BaseViewHolder? = null
    var secondHolder: BaseViewHolder? = null

    protected override fun convert(holder: BaseViewHolder, o: TypedEntry) {
        // These view types match the layouts registered in init: 0 for setting rows, and 1 and 2
        // for the profile and record rows.
        when (holder.itemViewType) {
            0 -> {
                holder.setImageDrawable(R.id.c5, ResourceCompat.getDrawable(mContext, o.count))
                holder.setText(R.id.Jw, o.text)

                // Rows are matched by their displayed text against string resources, so a row is
                // found only while its text equals the resource text exactly. In flavor B, uE and
                // sE are hidden for three such rows.
                if (AppUtils.isFlavorB(mActivity)) {
                    if (o.text == mActivity?.getString(R.string.d8)) {
                        holder.setGone(R.id.uE, true)
                    }
                    if (o.text == mActivity?.getString(R.string.yi)) {
                        holder.setGone(R.id.sE, true)
                    }
                    if (o.text == mActivity?.getString(R.string.ˎﾞ)) {
                        holder.setGone(R.id.sE, true)
                    }
                } else {
                    // This is the partner row title. When a partner state is active it joins two
                    // strings, otherwise it is a single string, so the row is matched in either
                    // state.
                    val viewTopartner = if (PartnerState.isActive()) mActivity?.getString(R.string.ˎﹳ) + mActivity?.getString(R.string.gm) else mActivity?.getString(R.string.Ur)
                    if (o.text == mActivity?.getString(R.string.N7)) {
                        holder.setGone(R.id.uE, true)
                    } else if (o.text == mActivity?.getString(R.string.X7)) {
                        holder.setGone(R.id.sE, true)
                    } else if (o.text == mActivity?.getString(R.string.Tj)) {
                        holder.setGone(R.id.sE, true)
                    } else if (o.text == viewTopartner) {
                        holder.setGone(R.id.sE, true)
                    } else if (o.text == mActivity?.getString(R.string.ˎﹳ)) {
                        holder.setGone(R.id.sE, false)
                        holder.setGone(R.id.tE, true)
                    } else {
                        holder.setGone(R.id.sE, false)
                        holder.setGone(R.id.tE, false)
                    }
                }
                // This runs after the branches above, so the final tE visibility of a type-0 row
                // depends only on whether it is the last item of data.
                if (holder.layoutPosition == data.size - 1) {
                    holder.setGone(R.id.tE, true)
                } else {
                    holder.setGone(R.id.tE, false)
                }
            }
            1 -> {
                // Exceptions are swallowed, so a failed refresh leaves the row as inflated instead
                // of breaking the bind.
                try {
                    updateUserInfo()
                } catch (e: Exception) {
                    // 忽略异常
                }
            }
            2 -> {
                try {
                    updateLastRecordTime()
                } catch (e: Exception) {
                    // 忽略异常
                }
            }
        }
    }

    /**
     * Fills the row held in secondHolder with the last-record time, a suffixed search count and a
     * click target. It returns early in flavor B or while firstHolder is still null.
     */
    fun updateLastRecordTime() {
        if (AppUtils.isFlavorB(mActivity)) return
        if (firstHolder == null) return
        val holder = secondHolder!!
        val spr = PreferenceManager.getDefaultSharedPreferences(JniApi.getAppContext())
        val time = spr.getLong(StringDecoder.decode(byteArrayOf(), byteArrayOf()), 0)
        // A stored time of 0 is also the default when the key is absent, so it counts as no record
        // and shows the fallback string, the same as being logged out.
        if (UserPrefsNative.isLoggedIn() && time != 0L) {
            val formatter: Format = SimpleDateFormat(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
            val s = formatter.format(time)
            holder.setText(R.id.Qu, s)
        } else {
            holder.setText(R.id.Qu, mContext.getString(R.string.ˏˉ))
        }
        // The suffix is appended to the count on tablets only. On a phone, a count of 12 shows as
        // "12".
        var stringId = ""
        if (DeviceInfo.isTabletDevice(mContext)) {
            stringId = mContext.getString(R.string.ˏˈ)
        }
        if (UserPrefsNative.isLoggedIn()) {
            val count = WordLookup.getSearchCount()
            holder.setText(R.id.Qp, "" + count + stringId)
            holder.getView<View>(R.id.Rp).setOnClickListener { v: View? ->
                if (mActivity != null) mActivity.startActivity(Intent(mActivity, HistoryRecordActivity::class.java))
            }
        } else {
            holder.setText(R.id.Qp, "0" + stringId)
            holder.getView<View>(R.id.Rp).setOnClickListener { v: View? ->
                if (mActivity != null) mActivity.startActivity(Intent(mActivity, LoginActivity::class.java))
            }
        }
    }

    /**
     * Fills the profile row held in firstHolder from the stored user prefs, and does nothing
     * before that holder is bound.
     */
    fun updateUserInfo() {
        if (firstHolder == null) return
        val holder = firstHolder!!
        if (UserPrefsNative.isLoggedIn()) { // 登录了
            AvatarManager.refreshAvatarWithFlag(holder.getView<ImageView>(R.id.Jh), true)
            holder.setVisible(R.id.Lh, true)
            holder.setVisible(R.id.Ih, true)
            holder.setVisible(R.id.ˆﹳ, true)
            holder.setVisible(R.id.Kh, false)
            holder.setText(R.id.Lh, UserPrefsNative.getUserName())
            val jobTitle = holder.getView<View>(R.id.Ih) as TextView
            val level = UserPrefsNative.getLevel()
            val gotJob = UserPrefsNative.getJobStatus()
            jobTitle.visibility = View.VISIBLE

            // Job status is compared with three decoded constants in order, and the first match
            // sets a fixed title. If none match, a non-empty level is shown; otherwise the title
            // view is hidden.
            if (StringDecoder.decode(byteArrayOf(), byteArrayOf()) == gotJob) {
                jobTitle.text = JniApi.getAppContext().getString(R.string.T6)
            } else if (StringDecoder.decode(byteArrayOf(), byteArrayOf()) == gotJob) {
                jobTitle.text = JniApi.getAppContext().getString(R.string.V6)
            } else if (StringDecoder.decode(byteArrayOf(), byteArrayOf()) == gotJob) {
                jobTitle.text = JniApi.getAppContext().getString(R.string.U6)
            } else if (!TextUtils.isEmpty(level)) {
                jobTitle.text = UserPrefsNative.getLevel()
            } else {
                jobTitle.visibility = View.GONE
            }
        } else {
            holder.setImageResource(R.id.Jh, R.drawable.ᐧᵎ)
            holder.setVisible(R.id.Kh, true)
            holder.setVisible(R.id.Lh, false)
            holder.setVisible(R.id.Ih, false)
            holder.setVisible(R.id.ˆﹳ, false)
        }
    }

    init {
        addItemType(1, R.layout.ﹶʾ)
        addItemType(2, R.layout.ʿٴ)
        addItemType(0, R.layout.ʿـ)
        this.mActivity = mActivity
    }

    /**
     * i is the adapter position. updateUserInfo draws into the position-0 holder and
     * updateLastRecordTime into the position-1 holder, so those positions must carry the matching
     * layouts.
     */
    override fun onBindViewHolder(holder: BaseViewHolder, i: Int) {
        if (i == 0) {
            firstHolder = holder
        }
        if (i == 1) {
            secondHolder = holder
        }
        // The holder is stored first because binding types 1 and 2 calls the update methods, which
        // read the stored holders.
        super.onBindViewHolder(holder, i)
    }

}
