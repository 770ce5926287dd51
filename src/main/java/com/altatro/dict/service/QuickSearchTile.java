/*
 * Quick Settings tile that opens QuickSearchActivity in a new task and collapses the panel. It
 * passes the intent wrapped in an immutable PendingIntent when the SDK 34 check passes, and the
 * plain intent otherwise.
 */
package com.altatro.dict.service;

import android.app.PendingIntent;
import android.content.Intent;
import android.os.Build;
import android.service.quicksettings.TileService;

import com.altatro.dict.activity.dict.QuickSearchActivity;

import androidx.annotation.RequiresApi;


import app.util6.RomSettingsHelper;

/**
 * QuickSearchTile 负责在 Android N（24）及以上版本的系统快速设置面板中，向用户提供“快速搜索”（QuickSearch）按钮（Tile），
 * 用户可以通过该按钮一键启动快速搜索 Activity。
 */
@RequiresApi(api = Build.VERSION_CODES.N)
public class QuickSearchTile extends TileService {
    @Override
    public void onClick() {
        super.onClick();
        // 构建目标 Intent，用于跳转到 QuickSearchActivity
        Intent intent = new Intent(getApplicationContext(), QuickSearchActivity.class);
        // NEW_TASK is needed because the activity is started from a service context.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // 根据系统版本选择以 PendingIntent 方式启动 Activity。
        if (RomSettingsHelper.isTargetSdkAtLeast34()) {
            int flag = PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE;
            // Request code 0 with FLAG_UPDATE_CURRENT reuses a single PendingIntent on repeated
            // taps.
            PendingIntent pendingIntent = PendingIntent.getActivity(getApplicationContext(), 0, intent, flag);
            startActivityAndCollapse(pendingIntent);
        } else {
            // 其他情况下使用 Intent 方式启动 Activity
            startActivityAndCollapse(intent);
        }
    }
}
