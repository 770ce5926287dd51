/*
 * Binds a multi-type settings list with three row types: type 1 shows the user's profile and VIP
 * label, type 2 shows last-sync time and a search count, and type 0 shows an icon and a title. For
 * type 0 rows, which views are hidden depends on the title text and on EnvironmentUtil.isVariantB.
 * onBindViewHolder caches the holders at positions 0 and 1 before the base class calls convert, so
 * refreshVipStatus and refreshHistoryRow can later redraw those two rows without a rebind.
 */
package com.altatro.dict.adapter;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.altatro.dict.R;
import com.altatro.dict.activity.dict.HistoryRecordActivity;
import com.altatro.dict.activity.login.LoginActivity;
import com.altatro.dict.NativeBridge;
import com.altatro.dict.util.JniApi;

import java.text.SimpleDateFormat;
import java.util.List;

import decoder.ByteStrings;
import app.strings.WordLookup;

import com.altatro.utils.EuUtil;
import app.util6.AvatarManager;

import app.core.EnvironmentUtil;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import androidx.core.content.ContextCompat;

import adapter.MultiTypeEntry;

import app.util6.ActivityDialogHelper;

public final class AccountSettingAdapter extends BaseMultiItemQuickAdapter<MultiTypeEntry, BaseViewHolder> {
    /**
     * Used as the Context for intents and string lookups; when it is null, navigation is skipped
     * and every title comparison is made against null.
     */
    @Nullable
    private final Activity mActivity;
    @Nullable
    private BaseViewHolder historyHolder;

    @Nullable
    public final Activity getMActivity() {
        return mActivity;
    }

    @Nullable
    public final BaseViewHolder getHistoryHolder() {
        return historyHolder;
    }

    @Nullable
    public final BaseViewHolder getProfileHolder() {
        return profileHolder;
    }

    /**
     * Holds the holder last bound at position 0; refreshVipStatus does nothing while this is null.
     */
    @Nullable
    private BaseViewHolder profileHolder;

    public final void setProfileHolder(@Nullable BaseViewHolder baseViewHolder) {
        profileHolder = baseViewHolder;
    }

    public final void setHistoryHolder(@Nullable BaseViewHolder baseViewHolder) {
        historyHolder = baseViewHolder;
    }

    /**
     * Registers one layout per view type (1, 2 and 0), and BaseMultiItemQuickAdapter picks among
     * them per entry. A null data list fails the parameter check before the activity is stored.
     */
    public AccountSettingAdapter(@NotNull List<MultiTypeEntry> data, @Nullable Activity activity) {
        super(data);

        Intrinsics.checkNotNullParameter(data, ByteStrings.decode(new byte[]{}, new byte[]{}));

        mActivity = activity;
        addItemType(1, R.layout.y);
        addItemType(2, R.layout.ˆʿ);
        addItemType(0, R.layout.ˆʾ);
    }

    /**
     * Click target for the history row when logged in. The View argument is unused, and a null
     * activity makes the click a no-op.
     */
    private static final void openHistoryRecord(AccountSettingAdapter adapter, View view) {
        Activity activity = adapter.mActivity;
        if (activity != null) {
            activity.startActivity(new Intent(adapter.mActivity, HistoryRecordActivity.class));
        }
    }

    /**
     * Same as openHistoryRecord, but opens the login screen; it is wired up while logged out.
     */
    private static final void openLogin(AccountSettingAdapter adapter, View view) {
        Activity activity = adapter.mActivity;
        if (activity != null) {
            activity.startActivity(new Intent(adapter.mActivity, LoginActivity.class));
        }
    }

    /**
     * Holders are cached by adapter position, not by view type, so the data must put the profile
     * entry first and the history entry second. They are stored before super.onBindViewHolder
     * because the base class calls convert from there, and convert's refresh calls read these
     * fields.
     */
    @Override
    public void onBindViewHolder(@NotNull BaseViewHolder holder, int position) {
        Intrinsics.checkNotNullParameter(holder, ByteStrings.decode(new byte[]{}, new byte[]{}));

        if (position == 0) {
            profileHolder = holder;
        }
        if (position == 1) {
            historyHolder = holder;
        }

        super.onBindViewHolder(holder, position);
    }

    @Override
    protected void convert(@NotNull BaseViewHolder helper, @NotNull MultiTypeEntry item) {
        Intrinsics.checkNotNullParameter(helper, ByteStrings.decode(new byte[]{}, new byte[]{}));
        Intrinsics.checkNotNullParameter(item, ByteStrings.decode(new byte[]{}, new byte[]{}));

        switch (helper.getItemViewType()) {
            // Setting row: getOrder() is used as a drawable resource id for the icon.
            case 0:
                helper.setImageDrawable(R.id.N6, ContextCompat.getDrawable(mContext, item.getOrder()));
                helper.setText(R.id.SA, item.getName());

                // In variant B the four title checks are independent ifs, so one title could match
                // several of them, and they only ever hide views.
                if (EnvironmentUtil.isVariantB(mActivity)) {
                    if (Intrinsics.areEqual(item.getName(), mActivity != null ? mActivity.getString(R.string.ab) : null)) {
                        helper.setGone(R.id.OJ, true);
                    }
                    if (Intrinsics.areEqual(item.getName(), mActivity != null ? mActivity.getString(R.string.lm) : null)) {
                        helper.setGone(R.id.MJ, true);
                    }
                    if (Intrinsics.areEqual(item.getName(), mActivity != null ? mActivity.getString(R.string.יᐧ) : null)) {
                        helper.setGone(R.id.MJ, true);
                    }
                    if (Intrinsics.areEqual(item.getName(), mActivity != null ? mActivity.getString(R.string.db) : null)) {
                        helper.setGone(R.id.MJ, true);
                    }
                } else {
                    // When a new version exists, the expected title is the יـ string with the cq
                    // string appended, so only that combined text matches here; otherwise it is
                    // the lw string.
                    String versionTitle;
                    if (ActivityDialogHelper.hasNewVersion()) {
                        versionTitle = (mActivity != null ? mActivity.getString(R.string.יـ) : null) + (mActivity != null ? mActivity.getString(R.string.cq) : null);
                    } else {
                        versionTitle = mActivity != null ? mActivity.getString(R.string.lw) : null;
                    }
                    // The first matching title wins. A row titled exactly with the יـ string keeps
                    // MJ shown and hides NJ, while a title matching nothing shows both.
                    if (Intrinsics.areEqual(item.getName(), mActivity != null ? mActivity.getString(R.string.Ka) : null)) {
                        helper.setGone(R.id.OJ, true);
                    } else if (Intrinsics.areEqual(item.getName(), mActivity != null ? mActivity.getString(R.string.Ua) : null)) {
                        helper.setGone(R.id.MJ, true);
                    } else if (Intrinsics.areEqual(item.getName(), mActivity != null ? mActivity.getString(R.string.Jn) : null)) {
                        helper.setGone(R.id.MJ, true);
                    } else if (Intrinsics.areEqual(item.getName(), versionTitle)) {
                        helper.setGone(R.id.MJ, true);
                    } else if (Intrinsics.areEqual(item.getName(), mActivity != null ? mActivity.getString(R.string.יـ) : null)) {
                        helper.setGone(R.id.MJ, false);
                        helper.setGone(R.id.NJ, true);
                    } else {
                        helper.setGone(R.id.MJ, false);
                        helper.setGone(R.id.NJ, false);
                    }
                }

                // Runs after both branches and always sets NJ, so any NJ choice made above is
                // replaced. With six entries, the row at position 5 hides NJ and every other
                // type-0 row shows it.
                if (helper.getLayoutPosition() == getData().size() - 1) {
                    //list最后一项隐藏NJ
                    helper.setGone(R.id.NJ, true);
                } else {
                    helper.setGone(R.id.NJ, false);
                }

                break;
            // Profile row: refreshVipStatus draws into profileHolder, which is this same holder
            // when the profile sits at position 0.
            case 1:
                try {
                    refreshVipStatus();
                } catch (Exception e) {
                    // errors are ignored
                }

                break;
            // History row: the night-mode background goes on before refreshHistoryRow, and an
            // exception from either leaves the row only partly drawn.
            case 2:
                try {
                    if (EuUtil.isNightMode()) {
                        helper.getView(R.id.Zy).setBackgroundResource(R.drawable.ʼˉ);
                    }
                    refreshHistoryRow();
                } catch (Exception e) {
                    // errors are ignored
                }
                break;
        }

    }

    /**
     * Redraws the cached profile row from NativeBridge. When logged in, it loads the avatar, shows
     * the user name, the VIP label and ˈʼ, and hides uk. When logged out, it shows the default
     * avatar and uk and hides the rest.
     */
    public final void refreshVipStatus() {
        if (profileHolder == null) {
            return;
        }

        BaseViewHolder helper = profileHolder;
        Intrinsics.checkNotNull(helper);
        if (NativeBridge.isLoggedIn()) {
            AvatarManager.loadAvatar((ImageView) helper.getView(R.id.tk), true);
            helper.setVisible(R.id.vk, true);
            helper.setVisible(R.id.sk, true);
            helper.setVisible(R.id.ˈʼ, true);
            helper.setVisible(R.id.uk, false);
            helper.setText(R.id.vk, NativeBridge.getUserName());
            TextView vipTextView = (TextView) helper.getView(R.id.sk);
            String vipType;
            vipType = NativeBridge.getVipName();
            String vipLevel = NativeBridge.getVipLevel();
            vipTextView.setVisibility(View.VISIBLE);
            // vipLevel is compared in order against decoded constants, each mapped to a fixed
            // string. If none matches, a non-empty VIP name is shown instead, and an empty or null
            // name hides the label.
            if (Intrinsics.areEqual(ByteStrings.decode(new byte[]{}, new byte[]{}), vipLevel)) {
                vipTextView.setText(JniApi.getAppContext().getString(R.string.O9));
            } else if (Intrinsics.areEqual(ByteStrings.decode(new byte[]{}, new byte[]{}), vipLevel)) {
                vipTextView.setText(JniApi.getAppContext().getString(R.string.Q9));
            } else if (Intrinsics.areEqual(ByteStrings.decode(new byte[]{}, new byte[]{}), vipLevel)) {
                vipTextView.setText(JniApi.getAppContext().getString(R.string.P9));
            } else if (!TextUtils.isEmpty(vipType)) {
                vipTextView.setText(NativeBridge.getVipName());
            } else {
                vipTextView.setVisibility(View.GONE);
            }

        } else {
            helper.setImageResource(R.id.tk, R.drawable.ᴵʽ);
            helper.setVisible(R.id.uk, true);
            helper.setVisible(R.id.vk, false);
            helper.setVisible(R.id.sk, false);
            helper.setVisible(R.id.ˈʼ, false);
        }
    }

    /**
     * Redraws the cached history row. It returns at once in variant B, and also while no profile
     * row has been bound yet.
     */
    public final void refreshHistoryRow() {
        if (EnvironmentUtil.isVariantB(mActivity)) {
            return;
        }
        if (profileHolder == null) {
            return;
        }
        BaseViewHolder helper = historyHolder;
        Intrinsics.checkNotNull(helper);
        SharedPreferences userPrefs = PreferenceManager.getDefaultSharedPreferences(JniApi.getAppContext());
        // A stored time of 0, which is also the default for a missing key, counts as never synced
        // and shows the placeholder string even when logged in.
        long lastSyncTime = userPrefs.getLong(ByteStrings.decode(new byte[]{}, new byte[]{}), 0L);
        if (NativeBridge.isLoggedIn() && lastSyncTime != 0L) {
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat(ByteStrings.decode(new byte[]{}, new byte[]{}));
            helper.setText(R.id.Wy, simpleDateFormat.format(lastSyncTime));
        } else {
            helper.setText(R.id.Wy, mContext.getString(R.string.יﾞ));
        }
        // The suffix is added only when EuUtil.isSimplifiedLocale holds; elsewhere a count of 12
        // is shown as just 12.
        String daysSuffix = "";
        if (EuUtil.isSimplifiedLocale(mContext)) {
            daysSuffix = mContext.getString(R.string.יﹶ);
        }

        Intrinsics.checkNotNull(daysSuffix);
        // When logged out, the count is always 0 and a tap leads to login instead of history. The
        // listener is replaced on each call, so the latest login state decides the target.
        if (NativeBridge.isLoggedIn()) {
            helper.setText(R.id.vt, WordLookup.getSearchCount() + daysSuffix);
            helper.getView(R.id.wt).setOnClickListener((View v2) -> {
                openHistoryRecord(this, v2);
            });
        } else {
            helper.setText(R.id.vt, "0" + daysSuffix);
            helper.getView(R.id.wt).setOnClickListener((View v2) -> {
                openLogin(this, v2);
            });
        }

    }
}
