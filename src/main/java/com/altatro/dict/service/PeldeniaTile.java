/*
 * Quick Settings tile that turns the quick-search floating window on or off. onStartListening
 * copies the stored quickSearchEnabledKey preference into the tile state. onClick flips the state
 * through ProjectionPermissionActivity.setQuickSearchEnabled, passing a null activity so that no
 * dialog or permission request is shown. When overlay permission is missing, onClick opens
 * PeldeniaPreferenceActivity with the key set to true and collapses the panel.
 */
package com.altatro.dict.service;

import android.app.PendingIntent;
import android.content.Intent;
import android.os.Build;
import android.service.quicksettings.Tile;
import android.service.quicksettings.TileService;

import com.altatro.dict.activity.pref.PeldeniaPreferenceActivity;
import com.altatro.utils.EuUtil;

import app.core.DictApplication;

import androidx.annotation.RequiresApi;

import app.strings.StringConstants;


import app.util6.RomSettingsHelper;

/**
 * PeldeniaTile 在 Android N（24）及以上版本的系统快速设置面板中提供 Peldenia（快速搜索）开关（Tile），
 * 用户可以一键开启或关闭 Peldenia。
 */
@RequiresApi(api = Build.VERSION_CODES.N)
public class PeldeniaTile extends TileService {
    
    // 保证每次用户点击Tile时，根据当前状态切换开启/关闭，并动态更新QuickSettings卡片上的状态。
    @Override
    public void onClick() {
        super.onClick();
        final Tile tile = getQsTile();

        // Only ACTIVE and INACTIVE are handled; an unavailable tile ignores the click.
        int state = getQsTile().getState();
        try {
            // 点击时根据当前状态，切换悬浮窗（快速搜索）的开启或关闭，并同步Tile的显示状态。
            if (state == Tile.STATE_ACTIVE) {
                // With a null activity this call writes the preference and stops the service. The
                // tile state is then set directly rather than read back.
                ProjectionPermissionActivity.setQuickSearchEnabled(false, getApplicationContext(), null, false);
                tile.setState(Tile.STATE_INACTIVE);
                tile.updateTile();
            } else if (state == Tile.STATE_INACTIVE) {
                // 如果需要打开快速搜索，首先判断悬浮窗权限是否已获得。如果没有，则跳转到LightpeekPreferenceActivity
                // 进入设置，否则直接调用方法开启快速搜索。
                if (EuUtil.canDrawOverlays(getApplicationContext())) {
                    // The overlay check inside setQuickSearchEnabled is skipped when activity is
                    // null, which is why canDrawOverlays is tested here first.
                    ProjectionPermissionActivity.setQuickSearchEnabled(true, getApplicationContext(), null, false);
                    tile.setState(Tile.STATE_ACTIVE);
                    tile.updateTile();
                } else { // 没有悬浮窗权限，需要立即跳转设置
                    Intent intent = new Intent(getApplicationContext(), PeldeniaPreferenceActivity.class);
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    intent.putExtra(StringConstants.quickSearchEnabledKey, true);
                    // 根据系统版本选择以PendingIntent或Intent方式启动Activity。
                    if (RomSettingsHelper.isTargetSdkAtLeast34()) {
                        int flag = PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE;
                        // Request code 0 with FLAG_UPDATE_CURRENT reuses one PendingIntent across
                        // clicks and refreshes its extras each time.
                        PendingIntent pendingIntent = PendingIntent.getActivity(getApplicationContext(), 0, intent, flag);
                        startActivityAndCollapse(pendingIntent);
                    } else {
                        startActivityAndCollapse(intent);
                    }
                }
            }
        } catch (Exception ex) {
            // On any exception the tile keeps its previous state.
            ex.printStackTrace();
        }
    }

    // 每当Tile开始监听时，从偏好设置读取快速搜索是否开启，并同步Tile状态。
    @Override
    public void onStartListening() {
        super.onStartListening();
        // This is the same key that setQuickSearchEnabled writes, so the tile reflects changes
        // made elsewhere when the panel opens.
        boolean quickSearchEnabled = DictApplication.prefs.getBoolean(StringConstants.quickSearchEnabledKey, false);
        final Tile tile = getQsTile();
        if (quickSearchEnabled) {
            tile.setState(Tile.STATE_ACTIVE);
        } else {
            tile.setState(Tile.STATE_INACTIVE);
        }
        tile.updateTile();
    }

}
