/*
 * Chooses which app update notice, if any, to show. It skips notices whose uuid is in a stored set
 * of clicked ids, and stops if a stored last-shown time falls today. Otherwise it returns the
 * first remaining notice, also broadcasting it locally when the app is not the primary variant.
 */
package app.util2;

import android.content.Context;
import android.content.Intent;

import com.altatro.dict.model.AppUpdateNoticeModel;

import java.util.Date;
import java.util.HashSet;

import broadcast.LocalBroadcaster;
import app.core.DictApplication;
import app.core.EnvironmentUtil;
import app.strings.StringDecryptorHolder;
import app.util6.DateUtil;

public class UpdateNoticeHelper {

    /**
     * 查找待展示的公告（包含UUID校验、同日不重复逻辑）
     * @param context 上下文
     * @param noticeModels 公告列表
     * @return 需要展示的公告对象，为 null 表示无需展示；isPrimaryVariant 为 false 时会同时发送本地广播
     */
    public static AppUpdateNoticeModel showUpdateNotice(Context context, AppUpdateNoticeModel[] noticeModels) {
        if (noticeModels == null || noticeModels.length <= 0) {
            return null;
        }

        HashSet<String> clickedUUIDs = (HashSet<String>) DictApplication.prefs.getStringSet(
                StringDecryptorHolder.decrypt(new byte[]{},
                        new byte[]{}),
                new HashSet<String>()
        );

        // Array order decides priority: the first notice whose uuid is not in the clicked set is
        // chosen.
        AppUpdateNoticeModel finalModel = null;
        for (AppUpdateNoticeModel model : noticeModels) {
            if (!clickedUUIDs.contains(model.uuid)) {
                finalModel = model;
                break;
            }
        }

        if (finalModel == null) {
            return null;
        }
        // 检查缓存（同日内不重复展示）
        long lastShownTime = DictApplication.prefs.getLong(
                StringDecryptorHolder.decrypt(new byte[]{},
                        new byte[]{}),
                0L
        );
        // A missing timestamp reads as 0, which is not today, so a notice can still be shown. The
        // method only reads these preferences and writes neither.
        if (DateUtil.isToday(new Date(lastShownTime))) {
            return null;
        }

        // 返回最终要展示的模型给调用方
        if(EnvironmentUtil.isPrimaryVariant(context)){
            return finalModel;
        }

        // Non-primary variants receive the notice through a local broadcast that carries the model
        // as an extra, and the model is still returned to the caller.
        Intent updateNoticeIntent = new Intent(
                StringDecryptorHolder.decrypt(new byte[]{},
                        new byte[]{})
        );
        updateNoticeIntent.putExtra(
                StringDecryptorHolder.decrypt(new byte[]{},
                        new byte[]{}),
                finalModel
        );
        LocalBroadcaster.getInstance(context).sendBroadcast(updateNoticeIntent);

        return finalModel;
    }
}
