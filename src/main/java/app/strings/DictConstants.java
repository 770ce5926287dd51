package app.strings;

import java.util.regex.Pattern;

/**
 * 项目常量配置类
 * 包含应用设置、主题、广播、动作等常量值的集中管理
 */
@annotations.KeepApi
public class DictConstants {
    /**
     * Holds the same value as apiHostUrl, but the two are separate constants, so editing one
     * leaves the other unchanged, along with any class compiled against the old literal.
     */
    public static final String apiBaseUrl = "https://api.dictservice.example";

    /**
     * Web 内容缩放程度
     */
    public static final String transWebFontZoomKey = "trans_web_font_zoom";

    /**
     * 显示单词解释或翻译次数设置
     */
    public static final String showCountKey = "tool_general_showcount";

    /**
     * 手机端标题段落设置
     */
    public static final String headSectionKey = "tool_general_headsection";

    /**
     * WiFi 翻译自动启动设置
     */
    public static final String wifiTransAutostartKey = "wifi_trans_autostart";

    /**
     * 音频播放路由：听筒
     */
    public static String audioRouteEarpiece = "earpiece";

    /**
     * 阅读器与其他应用同时播放设置
     */
    public static final String readerPlayTogetherKey = "reader_setting_play_together_with_other_app";

    /**
     * 蓝牙设备控制播放设置
     */
    public static final String bluetoothControlKey = "play_control_by_bluetooth_control_device";

    /**
     * 隐私政策是否已同意的配置
     */
    public static final String agreePrivacyKey = "pref_agree_privacy_ting";

    /**
     * 本地书籍学习日志广播 Action
     */
    public static final String localBookLogAction = "com.altatro.reader.local_book_log";

    /**
     * 上次系统深色模式状态
     */
    public static final String lastSystemDarkModeKey = "key_theme_last_system_dark_mode_open";

    /**
     * 跟随系统设置
     * 指示是否跟随系统的深色模式设置
     */
    public static final String followSystemThemeKey = "key_theme_follow_system";

    /**
     * 偏好设置变更广播 Action
     * 用于通知各组件偏好设置已更改
     */
    public static final String prefChangedBroadcastAction = "com.altatro.pref_changed_broadcast";

    /**
     * 设置更新广播 Action
     * 用于通知设置信息已更新
     */
    public static final String settingUpdateAction = "com.altatro.setting_update";

    /**
     * 登录成功广播 Action
     * 用于广播用户登录成功事件
     */
    public static final String loginSuccessAction = "com.altatro.login_success";

    /**
     * 登录类型更新广播 Action
     * 用于通知登录类型已变更
     */
    public static final String loginTypeUpdateAction = "com.altatro.login_type_update";

    /**
     * 同步完成广播 Action
     * 用于通知同步操作已完成
     */
    public static final String syncCompleteAction = "com.altatro.sync_complete";

    /**
     * 软件注册完成广播 Action
     * 用于通知软件已完成注册
     */
    public static final String softwareRegedAction = "com.altatro.software_reged";

    /**
     * 注册成功广播 Action
     * 用于广播用户注册成功事件
     */
    public static final String registerSuccessAction = "com.altatro.register_success";

    /**
     * 检查成功广播 Action
     * 用于广播检查操作成功事件
     */
    public static final String checkSuccessAction = "com.altatro.check_success";

    /**
     * 选择书籍广播 Action
     * 用于通知用户已选择书籍
     */
    public static final String selectBookAction = "com.altatro.select_book";

    /**
     * 课程同学刷新广播 Action
     * 用于通知课程同学列表需要刷新
     */
    public static final String classMateRefreshAction = "com.altatro.class_mate_refresh";

    /**
     * 背诵时长上报广播 Action
     */
    public static final String emitReciteDurationAction = "com.altatro.ting.emit.recite_duration";

    /**
     * 分享动作广播 Action
     */
    public static final String emitShareAction = "com.altatro.ting.emit.share";

    /**
     * 背单词每日记录变更广播 Action
     * 用于通知单词学习的每日记录已更新
     */
    public static final String reciteDailyCountChangeAction = "com.altatro.recite_word_daily_count_change";

    /**
     * The field name and the stored string differ in wording. Lookups match on the string, so
     * renaming the field changes nothing at run time, while editing the string changes the key
     * itself.
     */
    public static final String notifRalsaVelChangeKey = "key_notif_recite_wordlist_change_mature";

    /**
     * Same host as apiBaseUrl but with the http scheme. Neither value ends in a slash, so a path
     * appended to either must begin with '/'.
     */
    public static final String apiBaseUrlHttp = "http://api.dictservice.example";

    /**
     * 学习重新同步广播 Action
     */
    public static final String reciteResyncAction = "com.altatro.recite_re_sync";

    /**
     * 取消购买最后时间戳配置
     * 记录用户最后一次取消购买操作的时间戳
     */
    public static final String cancelPurchaseLastStampKey = "pref_app_cancel_purchase_last_stamp";

    /**
     * 单词视频学习时长配置
     */
    public static final String dorvaZaVideoDurationKey = "recite_word_video_duration";

    /**
     * 单词列表学习时长配置
     */
    public static final String ralsaVelDurationKey = "recite_word_list_duration";

    /**
     * 本地书籍学习时长配置
     */
    public static final String localBookStudyDurationKey = "local_book_study_duration";

    /**
     * PDF 阅读器学习时长配置
     */
    public static final String pdfReaderDurationKey = "pdf_reader_duration";

    /**
     * 打开听力文章配置
     */
    public static final String openTingArticleKey = "open_ting_article";

    /**
     * 主页书签配置
     */
    public static final String transHomeBookmarkKey = "trans_app_home_bookmark";

    /**
     * 主页翻译引擎配置变更广播 Action
     * 用于通知应用主页的翻译引擎配置已更改
     */
    public static final String transHomeEngineConfigChangedAction = "trans_app_home_engine_config_changed";

    /**
     * 主页书签配置变更广播 Action
     * 用于通知应用主页的书签配置已更改
     */
    public static final String transHomeBookmarkConfigChangedAction = "trans_app_home_bookmark_config_changed";

    /**
     * 书签配置变更广播 Action
     * 用于通知书签配置已更改
     */
    public static final String transBookmarkConfigChangedAction = "trans_app_bookmark_config_changed";

    /**
     * 分区存储启用设置
     */
    public static String scopedStorageEnabledKey = "dict_key_scoped_storage_enabled";

    /**
     * 主要词典路径配置（版本 2）
     * 存储主要词典的文件路径
     */
    public static String mainDictPathKey = "dict_key_main_path_v2";

    /**
     * 额外词典路径配置
     * 用于配置额外的词典文件位置
     */
    public static String extraDictPathKey = "dict_key_extra_dict_path";

    /**
     * 额外词典路径范围配置
     */
    public static String extraDictPathScopeKey = "dict_key_extra_dict_path_scope";

    /**
     * 额外存储路径配置
     * 用于配置应用的额外存储目录位置
     */
    public static String extraStoragePathKey = "dict_key_extra_storage_path";

    /**
     * 导航菜单变更广播 Action
     * 用于通知应用导航菜单已更改
     */
    public static final String navigationMenuChangeAction = "com.altatro.navigation_menu_change";

    /**
     * 不支持定向广告配置
     */
    public static final String notSupportTargetAdKey = "key_pref_not_support_target_ad";

    /**
     * TTS（文字转语音）配置
     * 用于配置 TTS 相关参数
     */
    public static final String ttsKey = "tts";

    /**
     * 文本颜色类型配置
     */
    public static final String textColorTypeKey = "key_text_color_type";

    /**
     * 词典语音评测口音配置
     * 用于配置词典语音评测时的口音类型
     */
    public static final String dictVoiceEvalAccentKey = "key_dict_voice_eval_accent";

    /**
     * 显示视频配置
     * 指示是否显示学习视频
     */
    public static final String showVideoKey = "key_show_video";

    /**
     * 自动评分录制设置
     * 指示是否在录制后自动进行评分
     */
    public static final String autoScoreAfterRecordKey = "key_auto_score_after_record";

    /**
     * 自动语音学习设置
     * 指示是否启用自动语音学习功能
     */
    public static final String autoVoiceLearningKey = "key_auto_voice_learning";

    /**
     * 自动播放录制设置
     * 指示是否自动播放录制的语音
     */
    public static final String autoPlayRecordKey = "key_auto_play_record";

    /**
     * 备用 API 基础 URL
     */
    public static final String altApiBaseUrl = "https://api.altdict.example";

    /**
     * 自动下一句评分限制配置
     * 指示下一句自动评分所需的最低分数
     */
    public static final String autoNextSentenceEvalScoreLimitKey = "key_auto_next_sentence_eval_score_limit";

    /**
     * 自动播放回音持续时间配置
     * 用于配置自动播放回音的时长
     */
    public static final String autoPlayEchoDurationKey = "key_auto_play_echo_duration";

    /**
     * 点击捕获模式配置
     * 用于配置应用中的点击捕获模式
     */
    public static final String tapCaptureModeKey = "key_tapCaptureMode";

    /**
     * 自动播放开始提示音配置
     * 指示是否在自动播放开始时播放提示音
     */
    public static final String autoPlayStartDingKey = "key_auto_play_start_ding";

    /**
     * An int compile-time constant, so the value 3 is copied into each reading class when it is
     * compiled. Unlike most of its neighbours, it is a value and not a preference key name.
     */
    public static final int autoPlayDefaultCount = 3;

    /**
     * 自动录制持续时间扩展因子配置
     * 用于配置自动录制的时长扩展因子
     */
    public static final String autoRecordDurationExtendFactorKey = "key_auto_record_duration_extend_factor";

    /**
     * 录制降噪设置
     * 指示是否启用录制降噪功能
     */
    public static final String recordingDenoiseKey = "key_pref_recording_denoise";

    /**
     * 录制增幅设置
     * 用于配置录制音频的增幅值（分贝）
     */
    public static final String recordingIncreaseDbKey = "key_pref_recording_increase_db_value";

    /**
     * The plain int value 12, placed after the recording gain key. Like the other numeric
     * constants here, it is inlined into callers at compile time.
     */
    public static final int recordingDefaultLevel = 12;

    /**
     * 录制手机类型配置
     * 用于配置录制设备的手机类型信息
     */
    public static final String recordingPhoneTypeKey = "key_recording_phone_type";

    /**
     * 用户词汇表警告配置
     * 指示用户是否已被警告过词汇表相关操作
     */
    public static final String userHasAlertVocabularyKey = "key_user_has_alert_vocabulary";

    /**
     * 用户词汇表入口配置
     * 用于记录用户的词汇表入口信息
     */
    public static final String userVocabularyEntryKey = "key_user_vocabulary_entry";

    /**
     * 最后一次翻译引擎使用配置
     * 用于记录用户最后一次使用的翻译引擎
     */
    public static final String lastTranslationEngineKey = "tool_last_translation_engine3";

    /**
     * 主题变更广播 Action
     * 用于通知应用主题已更改
     */
    public static final String themeChangeAction = "com.altatro.theme_change";

    /**
     * 首页背景变更广播 Action
     * 用于通知首页背景已更改
     */
    public static final String homeSkinBgChangeAction = "home_skin_bg_change";

    /**
     * TTS 流修剪配置
     * 用于控制 TTS 流处理中的修剪行为
     */
    public static final String ttsStreamTrimKey = "tts_stream_trim";

    /**
     * 首页应用更新通知配置
     * 用于显示应用更新通知
     */
    public static final String homeAppUpdateNoticeKey = "home_app_update_notice";

    /**
     * 首页应用更新通知数据配置
     * 用于存储应用更新通知的数据
     */
    public static final String homeAppUpdateNoticeDataKey = "home_app_update_notice_data";

    /**
     * ASR（自动语音识别）下载完成广播 Action
     * 用于通知 ASR 相关资源下载已完成
     */
    public static final String asrDownloadCompleteAction = "asr_download_complete";

    /**
     * ASR（自动语音识别）下载进度广播 Action
     * 用于通知 ASR 相关资源的下载进度
     */
    public static final String asrDownloadProgressAction = "asr_download_progress";

    /**
     * This key and the next two extend the home_app_update_notice group. Each string is distinct,
     * so values stored under them do not overwrite one another.
     */
    public static final String homeAppUpdateNoticeUuidsKey = "home_app_update_notice_uuids";
    /**
     * Distinct from homeAppUpdateNoticeKey only by its trailing "_dialog_stamp", so the whole
     * string must be used when it is looked up.
     */
    public static final String homeAppUpdateDialogStampKey = "home_app_update_notice_dialog_stamp";
    /**
     * Its string drops the "notice" word the previous keys carry, so code that scans for the
     * notice prefix will not find it.
     */
    public static final String homeAppUpdateBottomNavKey = "home_app_update_bottom_navigation";

    /**
     * 单词加载错误的 HTML 模板
     * 用于在单词加载失败时显示错误信息
     */
    public static final String wordLoadErrorHtml = "<!doctype html><html><head>" +
            "\t<title>error</title>" +
            "\t<meta charset=\"utf-8\">" +
            "\t<meta name=\"viewport\" content=\"width=device-width, minimum-scale=1.0, initial-scale=1.0, user-scalable=no\">" +
            "\t<style type=\"text/css\">" +
            "\tbody{text-align: center; padding:170px 20px 0 20px; }" +
            "\tp{color:#484848; }" +
            "\ta{font-size:15px; color:#3c78e7; }" +
            "\t</style>" +
            "</head>" +
            "<body>" +
            "\t<p>获取单词内容失败，可能是网络异常或无法连接服务器。</p>" +
            "\t<a onclick='window.location=\"cmd://dict/refresh\"'>刷新页面</a>" +
            " <br>" +
            "<p>您也可以下载离线词库。</p>" +
            " <a onclick='window.location=\"cmd://install_dict\"'>下载离线词库</a>" +
            "</body>" +
            "</html>";

    /**
     * 备用 API HTTP 基础 URL
     */
    public static final String altApiBaseUrlHttp = "http://api.altdict.example";

    /**
     * APP 主题配置 - 日间模式
     * 用于存储应用日间主题的标识
     */
    public static final String appThemeDayKey = "app_theme_day";

    /**
     * APP 主题配置 - 夜间模式
     * 用于存储应用夜间主题的标识
     */
    public static final String appThemeNightKey = "app_theme_night";

    /**
     * 默认主题值
     */
    public static final String defaultThemeValue = "default";

    /**
     * 签到记录配置
     * 用于存储用户的签到日志信息
     */
    public static final String checkinLogsKey = "pref_checkin_logs";

    /**
     * 夜间模式主题值
     * 选择夜间主题时使用的值
     */
    public static final String nightThemeValue = "night";

    /**
     * 黑色主题值
     * 选择黑色主题时使用的值
     */
    public static final String blackThemeValue = "black";

    /**
     * 棕褐色主题值
     */
    public static final String sepiaThemeValue = "sepia";

    /**
     * 绿色主题值
     */
    public static final String greenThemeValue = "green";

    /**
     * Theme values are lowercase words that are compared as strings, like the values declared
     * above.
     */
    public static final String pinkThemeValue = "pink";

    /**
     * "ink" is a suffix of "pink", so endsWith("ink") would also match pinkThemeValue. Only a full
     * equals comparison tells these two themes apart.
     */
    public static final String inkThemeValue = "ink";

    /**
     * APP 主题配置 - 首页样式
     * 用于存储当前选择的首页背景样式
     */
    public static final String appThemeHomeSkinKey = "app_theme_home_skin";

    /**
     * APP 主题配置 - 用户深色模式设置
     */
    public static final String appThemeHomeSkinUserDarkmodeKey = "app_theme_home_skin_user_darkmode";

    /**
     * 首页背景模糊强度配置
     */
    public static final String homeSkinBlurValueKey = "home_skin_blur_value";

    /**
     * 首页背景暗度强度配置
     */
    public static final String homeSkinDarkValueKey = "home_skin_dark_value";

    /**
     * Upper bound of the home skin alpha range. With homeSkinMinAlpha at 0.4 the span is 0.52, and
     * the midpoint is 0.4 + 0.52 / 2 = 0.66.
     */
    public static final float homeSkinMaxAlpha = 0.92f;

    /**
     * A float literal: 0.4f is not exactly 0.4 in binary, so comparing it for equality with the
     * double 0.4 gives false after widening.
     */
    public static final float homeSkinMinAlpha = 0.4f;

    /**
     * Day mode is the int 0 and night mode, declared below, is 1. These codes are separate from
     * the string theme values such as defaultThemeValue and nightThemeValue.
     */
    public static final int appThemeDayMode = 0;

    /**
     * APP 主题夜间模式标识
     */
    public static final int appThemeNightMode = 1;

    /**
     * 单词解释样式设置
     * 用于配置单词解释页面的显示样式
     */
    public static final String expStyleKey = "tool_exp_style";

    /**
     * 夜间模式单词解释样式设置
     * 用于夜间模式下单词解释页面的显示样式
     */
    public static final String expStyleNightKey = "tool_exp_style_night";

    /**
     * 设置语言页面
     */
    public static final String setLanguagePageKey = "tool_set_language_page";
    /**
     * Shares the "tool_set_language_" prefix with the page key above and the next two keys. Each
     * full string is a separate key.
     */
    public static final String setLanguageTranslateKey = "tool_set_language_translate";
    /**
     * Same prefix as the key before it, ending in "ai".
     */
    public static final String setLanguageAiKey = "tool_set_language_ai";
    /**
     * Same prefix as the key before it, ending in "compact".
     */
    public static final String setLanguageCompactKey = "tool_set_language_compact";
    /**
     * Leaves the "tool_set_language_" prefix and uses "tool_user_target_lang", so prefix-based
     * grouping would not include it.
     */
    public static final String userTargetLangKey = "tool_user_target_lang";

    /**
     * API 测试服务器 URL
     */
    public static final String betaApiBaseUrl = "http://beta.dictservice.example";

    /**
     * 单词解释字体设置
     * 用于配置单词解释的字体类型
     */
    public static final String expFontKey = "tool_exp_font";

    /**
     * 单词解释字体样式设置
     * 用于配置单词解释的字体样式
     */
    public static final String expFontStyleKey = "tool_exp_font_style";

    /**
     * 自定义字体路径配置
     * 用于配置自定义字体文件的路径
     */
    public static final String expCustomFontPathKey = "tool_exp_cus_font_path";

    /**
     * 平板界面设置
     */
    public static final String padInterfaceKey = "tool_general_padinterface";

    /**
     * 服务器 UTC 时间配置
     */
    public static final String serverUtcTimeKey = "pref_server_utc_time";

    /**
     * 平板界面禁用设置
     */
    public static final String padInterfaceDisableKey = "tool_general_padinterface_disable";

    /**
     * 平板即时解释设置
     */
    public static final String padInstantExpKey = "tool_general_pad_instantexp";

    /**
     * 平板垂直分割位置配置
     */
    public static final String padSplitPosVerticalKey = "tool_general_pad_split_pos_vertical";

    /**
     * 平板水平分割位置配置
     */
    public static final String padSplitPosHorizontalKey = "tool_general_pad_split_pos_horizontal";

    /**
     * 仅使用 Wi-Fi 开关
     */
    public static final String useWifiOnlyKey = "tool_general_use_wifi_only";

    /**
     * 自动同步设置
     * 用于启用或禁用自动同步功能
     */
    public static final String syncAutoSyncKey = "tool_sync_autosync";

    /**
     * 同步历史记录数量配置
     */
    public static final String syncHistoryCountKey = "tool_sync_history_count";

    /**
     * 推送通知允许设置
     * 用于配置是否允许接收推送通知
     */
    public static final String allowPushKey = "KEY_ALLOW_PUSH";

    /**
     * 最后推送信息配置
     * 用于存储最后一次接收的推送信息
     */
    public static final String lastPushInfoKey = "KEY_PREF_LAST_PUSH_INFO";

    /**
     * 服务器选择索引配置
     * 用于存储当前选择的服务器索引
     */
    public static final String serverSelectIndexKey = "KEY_SERVER_SELECT_INDEX";

    /**
     * 服务器失败计数配置
     * 用于记录服务器请求失败的次数
     */
    public static final String serverFailedCountKey = "key_server_failed_count";

    /**
     * 在线词典百科设置
     * 用于启用或禁用在线百科功能
     */
    public static final String onlineWikiOpenKey = "tool_dict_onlinewiki_open";

    /**
     * 图片显示配置
     */
    public static final String imagesKey = "IMAGES";

    /**
     * 图片位置配置
     */
    public static final String imagesPositionKey = "IMAGES_POSITION";

    /**
     * 在线图片配置
     */
    public static final String imagesOnlineKey = "IMAGES_ONLINE";

    /**
     * 图片目录配置
     */
    public static final String imagesDirKey = "IMAGES_DIR";

    /**
     * 图片缩放配置
     */
    public static final String imagesZoomKey = "IMAGES_ZOOM";

    /**
     * 头像图片配置
     */
    public static final String imagesAvatarKey = "IMAGES_AVATAR";

    /**
     * 全屏图片配置
     */
    public static final String imagesFullscreenKey = "IMAGES_FULLSCREEN";

    /**
     * 图片索引配置
     */
    public static final String imagesIndexKey = "IMAGES_INDEX";

    /**
     * 正式 API 地址
     */
    public static final String apiHostUrl = "https://api.dictservice.example";

    /**
     * Despite the name, this is a String whose value spells the name in upper snake case. Compare
     * it with equals, because == holds only for the same interned reference.
     */
    public static final String pickStudyCategoryRequestCode = "PICK_STUDY_CATEGORY_REQUEST";

    /**
     * A String like pickStudyCategoryRequestCode, so it cannot stand where an int is expected.
     */
    public static final String pickThumbnailRequestCode = "PICK_THUMBNAIL_REQUEST";

    /**
     * ai解析参数弹框最近tab
     */
    public static final String aiParagraphExplainTabsKey = "ai_paragraph_explain_tabs";

    /**
     * 订阅是否仅在 Wi-Fi 下进行
     */
    public static final String subscribeWifiOnlyKey = "Key_Subscribe_Wifi_Only";

    /**
     * 禁用应用配置
     * 用于标记应用是否被禁用
     */
    public static final String forbidUseAppKey = "key_forbid_use_app";

    /**
     * 截屏次数配置
     * 用于记录用户的截屏操作次数
     */
    public static final String screenShotCountKey = "key_screen_shot_count";

    /**
     * 建议邮箱配置
     * 用于存储用户的建议反馈邮箱
     */
    public static final String suggestionEmailKey = "key_suggestion_email";

    /**
     * 建议详情配置
     * 用于存储用户的建议反馈详情
     */
    public static final String suggestionDetailKey = "key_suggestion_detail";

    /**
     * 单词学习签到配置
     * 用于记录用户的单词学习签到状态
     */
    public static final String reciteCheckInKey = "pref_recite_check_in";

    /**
     * 单词学习签到次数配置
     * 用于记录用户的累积签到次数
     */
    public static final String reciteCheckInCountKey = "pref_recite_check_in_count";

    /**
     * 仅导入已有单词配置
     */
    public static final String importExistingWordOnlyKey = "pref_import_existing_word_only";

    /**
     * 仅导入原形单词配置
     */
    public static final String importOriginWordOnlyKey = "pref_import_origin_word_only";

    /**
     * 分享图片配置
     * 用于存储需要分享的图片
     */
    public static final String shareImagesKey = "share_images";

    /**
     * 分享图片 URL 配置
     * 用于存储分享图片的 URL 地址
     */
    public static final String shareImageUrlsKey = "share_image_urls";

    /**
     * 签到时间配置
     */
    public static final String checkInTimeKey = "pref_check_in_time";

    /**
     * 分享时间配置
     */
    public static final String shareTimeKey = "pref_share_time";

    /**
     * 考试类型配置
     */
    public static final String examTypeKey = "exam_type";

    /**
     * 考试日期配置（后缀）
     */
    public static final String examDateKey = "_exam_date";

    /**
     * 分类进度配置（后缀）
     */
    public static final String categoryProgressKey = "_category_progress";

    /**
     * Host without a trailing slash. For example, cdnBaseUrl + "/a.png" gives the host followed by
     * /a.png, while cdnBaseUrl + "a.png" would merge the name into the host.
     */
    public static final String cdnBaseUrl = "https://c.dictservice.example";

    /**
     * 考试计数配置（后缀）
     */
    public static final String examCountKey = "_exam_count";

    /**
     * 考试题答完后是否提示下一题配置
     */
    public static final String examNotTipsNextQuestionKey = "key_exam_not_tips_next_question";

    /**
     * 通用字符串值（1）
     */
    public static final String stringValueOne = "1";

    /**
     * 通用字符串值（2）
     */
    public static final String stringValueTwo = "2";

    /**
     * 通用字符串值（3）
     */
    public static final String stringValueThree = "3";

    /**
     * 通用字符串值（0）
     */
    public static final String stringValueZero = "0";

    /**
     * 词典搜索总计数配置
     * 用于记录用户搜索词典的总次数
     */
    public static final String dictTotalSearchCountKey = "pref_dict_total_searchcount";

    /**
     * 通用字符串值（1）
     */
    public static final String stringValueOneBis = "1";

    /**
     * 通用结果码（0）
     */
    public static final int resultCodeZero = 0;

    /**
     * 通用结果码（1）
     */
    public static final int resultCodeOne = 1;

    /**
     * 通用结果码（2）
     */
    public static final int resultCodeTwo = 2;

    /**
     * 通用结果码（3）
     */
    public static final int resultCodeThree = 3;

    /**
     * 通用结果码（-1）
     */
    public static final int resultCodeMinusOne = -1;

    /**
     * 通用结果码（-2）
     */
    public static final int resultCodeMinusTwo = -2;

    /**
     * State codes 0 to 4 are consecutive, and 99 is set apart at the end.
     */
    public static final int stateZero = 0;

    /**
     * stateOneAlt below holds the same value.
     */
    public static final int stateOne = 1;

    /**
     * Same value as stateOne, so an int comparison cannot tell the two names apart, and both
     * cannot be case labels in one switch because duplicate labels do not compile.
     */
    public static final int stateOneAlt = 1;

    /**
     * Together with stateThree and stateFour, it continues the run of codes without gaps.
     */
    public static final int stateTwo = 2;

    public static final int stateThree = 3;

    /**
     * Highest of the consecutive codes. A range test such as value <= stateFour covers 0 to 4.
     */
    public static final int stateFour = 4;

    /**
     * 99 lies outside the 0 to 4 run, so a range test against stateFour excludes it.
     */
    public static final int stateNinetyNine = 99;

    // ==================== 背单词相关 ====================

    /**
     * 单词学习是否强制使用英文键盘配置
     */
    public static final String reciteForceEnglishKeyboardKey = "recite_force_english_keyboard";

    /**
     * 单词拼写检查字母配置
     */
    public static final String reciteCheckCharsKey = "recite_check_chars";

    // 列表页单词背诵相关配置项
    public static final String reciteExportContentTypeKey = "recite_list_words_export_content_type";
    /**
     * Last of the recite export keys before the URL field below. The customize_list_words group
     * further down repeats every suffix of this group.
     */
    public static final String reciteExportContentDictIdKey = "recite_list_words_export_content_dict_id";
    /**
     * Non-final, so any code may reassign it at run time. questionListUrl at the end of the class
     * concatenates this field during static initialization and keeps the value present then; a
     * later reassignment does not change it. Moving this declaration below that use would fail to
     * compile as an illegal forward reference.
     */
    public static String dictWebBaseUrl = "https://dict.wordapp.example";
    // 导出   单词列表
    public static final String reciteExportPhonicKey = "recite_list_words_export_phonic";
    /**
     * Differs from the key above only by "uk_", so the two are separate settings.
     */
    public static final String reciteExportUkPhonicKey = "recite_list_words_export_uk_phonic";
    /**
     * Export key in the same recite_list_words_export_ group.
     */
    public static final String reciteExportNoteKey = "recite_list_words_export_note";
    /**
     * Export key in the same group. Its customize counterpart is customizeExportStarKey.
     */
    public static final String reciteExportStarKey = "recite_list_words_export_star";

    /**
     * AI 文章配置
     */
    public static final String wordsAiArticleConfigKey = "words_ai_article_config";

    /**
     * Export key for font size. Declared apart from the other export keys, but it shares their
     * prefix.
     */
    public static final String reciteExportFontSizeKey = "recite_list_words_export_font_size";
    // 背诵
    public static final String reciteExplainShowQuestionKey = "recite_list_words_explain_show_question";
    /**
     * 繁體中文配置标识
     */
    public static final String generalChtKey = "tool_general_cht";
    /**
     * Explain key with the recite_list_words_explain_show_ prefix. The unrelated generalChtKey
     * sits between this group and its first member.
     */
    public static final String reciteExplainShowPhonicKey = "recite_list_words_explain_show_phonic";
    /**
     * Same explain prefix, ending in "order".
     */
    public static final String reciteExplainShowOrderKey = "recite_list_words_explain_show_order";
    /**
     * Same explain prefix, ending in "full", which closes the eleven recite list keys.
     */
    public static final String reciteExplainShowFullKey = "recite_list_words_explain_show_full";


    /**
     * ==================== 自定义列表相关 ====================
     */
    // 导出设置   自定义列表
    public static final String customizeExportContentTypeKey = "customize_list_words_export_content_type";
    /**
     * Each customize_list_words key mirrors a recite_list_words key with the same suffix, eleven
     * pairs in all. Within a pair the strings differ only in that leading word.
     */
    public static final String customizeExportContentDictIdKey = "customize_list_words_export_content_dict_id";
    /**
     * Counterpart of reciteExportPhonicKey.
     */
    public static final String customizeExportPhonicKey = "customize_list_words_export_phonic";
    /**
     * Counterpart of reciteExportUkPhonicKey. It differs from the key above only by "uk_".
     */
    public static final String customizeExportUkPhonicKey = "customize_list_words_export_uk_phonic";
    /**
     * Counterpart of reciteExportNoteKey.
     */
    public static final String customizeExportNoteKey = "customize_list_words_export_note";
    /**
     * Counterpart of reciteExportStarKey.
     */
    public static final String customizeExportStarKey = "customize_list_words_export_star";
    /**
     * Counterpart of reciteExportFontSizeKey.
     */
    public static final String customizeExportFontSizeKey = "customize_list_words_export_font_size";
    /**
     * First customize explain key. It mirrors reciteExplainShowQuestionKey.
     */
    public static final String customizeExplainShowQuestionKey = "customize_list_words_explain_show_question";
    /**
     * Counterpart of reciteExplainShowPhonicKey.
     */
    public static final String customizeExplainShowPhonicKey = "customize_list_words_explain_show_phonic";
    /**
     * Counterpart of reciteExplainShowOrderKey.
     */
    public static final String customizeExplainShowOrderKey = "customize_list_words_explain_show_order";
    /**
     * Counterpart of reciteExplainShowFullKey, closing the customize group.
     */
    public static final String customizeExplainShowFullKey = "customize_list_words_explain_show_full";

    // 导出 开关：关闭
    public static final int exportFlagOff = 0;
    // 导出 开关：打开
    public static final int exportFlagOn = 1;

    /**
     * 背单词列表中积极单词的颜色配置
     */
    public static final String recitePositiveWordColorKey = "recite_positive_word_color";
    /**
     * Non-final and using the http scheme. Reads see whatever value was last assigned, unlike the
     * final URL constants, which are inlined when callers compile.
     */
    public static String betaDictWebBaseUrl = "http://beta_dict.wordapp.example";

    /**
     * Broadcast action string. A receiver gets the broadcast only if it registers for this exact
     * string.
     */
    public static final String editAnnotateAction = "com.altatro.edit_annotate";
    /**
     * Differs from editAnnotateAction only in its last word.
     */
    public static final String editNoteAction = "com.altatro.edit_note";
    // notification
    public static final String dataExtraKey = "data_extra";
    /**
     * dataExtraKey is a prefix of this name and the next, so a prefix test would match all three.
     * Lookups need the full string.
     */
    public static final String dataExtraWordKey = "data_extra_word";
    /**
     * Ends in "likes". It shares the data_extra_ prefix with the word key.
     */
    public static final String dataExtraLikesKey = "data_extra_likes";

    /**
     * 关闭阅读器通知
     */
    public static final String notifCloseReaderKey = "key_notif_close_reader";

    /**
     * 单词解释页显示自定义列表配置
     */
    public static final String showExpCustomListKey = "tool_general_showexp_cuslist";

    // 休眠设置配置
    public static final String sleepStateKey = "key_sleepState";

    /**
     * 休眠自定义时间配置
     */
    public static final String sleepStateCustomTimeKey = "key_sleepState_customTime";

    // 休眠选项常量
    public static final int sleepOptionZero = 0;

    /**
     * Sleep option codes run from 0 to 8 without gaps. sleepOptionFiveAlt further down repeats 5.
     */
    public static final int sleepOptionOne = 1;

    /**
     * Consecutive with its neighbours, so an option index can be checked with a range test from
     * sleepOptionZero to sleepOptionEight.
     */
    public static final int sleepOptionTwo = 2;

    /**
     * Value 3. Like the others, it is inlined into callers at compile time.
     */
    public static final int sleepOptionThree = 3;

    /**
     * Value 4.
     */
    public static final int sleepOptionFour = 4;

    /**
     * Shares the value 5 with sleepOptionFiveAlt, so the two cannot both be case labels in one
     * switch.
     */
    public static final int sleepOptionFive = 5;

    /**
     * Value 6.
     */
    public static final int sleepOptionSix = 6;

    /**
     * Value 7.
     */
    public static final int sleepOptionSeven = 7;

    /**
     * Highest sleep option. Any code above 8 falls outside this set.
     */
    public static final int sleepOptionEight = 8;

    // 休眠选项别名
    public static final int sleepOptionFiveAlt = 5;

    /**
     * 写作者最后编辑内容
     */
    public static final String writerLastContentKey = "writer_last_content";

    /**
     * 写作者助手目标语言配置
     */
    public static final String writerRedigerLangKey = "writer_rediger_lang";

    /**
     * 写作者Token不足提示的日期
     */
    public static final String writerInsufficientTokenToastDateKey = "writer_insuffient_token_toast_date";
    /**
     * Writer setting key. It shares the "writer_" prefix with the three keys above.
     */
    public static final String writerAutoCheckGrammarKey = "writer_auto_check_grammar";
    /**
     * External site root with no trailing slash. A path appended to it must start with '/'.
     */
    public static final String baiduBaseUrl = "https://www.baidu.com";
    /**
     * A plain name with no group prefix. The stored value it keys is whatever number the writer
     * saves.
     */
    public static final String keyboardHeightKey = "keyboard_height";

    // ai
    public static final String aiChatAutoPronKey = "ai_chat_auto_pron";
    /**
     * Shares the "ai_chat_" prefix with the keys around it, and each full string is its own key.
     */
    public static final String aiChatAutoTranslateKey = "ai_chat_auto_translate";
    /**
     * Another ai_chat key, ending in "blur_content".
     */
    public static final String aiChatBlurContentKey = "ai_chat_blur_content";
    /**
     * A prefix, not a full key: the trailing underscore separates it from what is appended. For
     * example, aiChatCountPrefix + "42" gives "ai_chat_count_42", one key for each appended value.
     */
    public static final String aiChatCountPrefix = "ai_chat_count_";

    /**
     * A fixed key in the ai_chat group.
     */
    public static final String aiChatCustomTypeKey = "ai_chat_custom_type";

    /**
     * The field name and the stored string differ in wording. Lookups depend only on the string.
     */
    public static final String garneRoSelectKey = "ai_chat_agent_select";
    /**
     * The string spells "showed" while the field name says Shown. Only the string matters for
     * lookups.
     */
    public static final String aiChatAlertDialogShownKey = "ai_chat_alert_dialog_showed";
    /**
     * The stored string and the field name differ in wording. Code that searches for uses may need
     * to look for either.
     */
    public static final String peldeNiaWindowTopKey = "light_peek_window_is_top";
    /**
     * "tool_general_showexp" is a prefix of showExpCustomListKey's string, so the two must be
     * matched in full.
     */
    public static final String showExpKey = "tool_general_showexp";
    /**
     * A single fixed key. Unlike aiExplainChatHistoryModelSaveFormat below, it takes no formatted
     * argument.
     */
    public static final String aiChatHistoryModelSaveKey = "ai_chat_history_model_save";

    /**
     * Ai讲解-聊天历史格式化
     */
    public static final String aiExplainChatHistoryModelSaveFormat = "ai_explain_chat_history_model_save_%s";
    /**
     * Fixed ai_chat key for the book entry.
     */
    public static final String aiChatBookSaveKey = "ai_chat_book_save";
    /**
     * Fixed ai_chat key. It differs in wording from aiChatUseDirectChatKey's neighbours, but all
     * share the prefix.
     */
    public static final String aiChatUseDirectChatKey = "ai_chat_use_direct_chat";
    /**
     * Fixed ai_chat key for the settings model.
     */
    public static final String aiChatSettingModelKey = "ai_chat_setting_model";
    /**
     * Uses the "key_pref_" prefix, as recordingDenoiseKey does.
     */
    public static final String forceOnlineRecognizeKey = "key_pref_force_online_recognize";
    /**
     * Shares the "reader_setting_" prefix with readerPlayTogetherKey.
     */
    public static final String readerDeskLrcKey = "reader_setting_desk_lrc";
    /**
     * First of three "key_desk_lrc"-style keys. The first of the three spells "lock" before
     * "desk".
     */
    public static final String lockDeskLrcKey = "key_lock_desk_lrc";
    /**
     * Key for a vertical position. The stored number's unit is set by the code that writes it.
     */
    public static final String deskLrcPositionYKey = "key_desk_lrc_position_y";
    /**
     * Last of the desk lrc keys.
     */
    public static final String deskLrcTransShowKey = "key_desk_lrc_trans_show";
    /**
     * 播放器音量调节
     */
    public static final String playerVolumeOpenKey = "key_player_volume_open";
    /**
     * Differs from playerVolumeOpenKey only by the leading "show_", so the two are separate
     * settings.
     */
    public static final String showPlayerVolumeOpenKey = "key_show_player_volume_open";
    /**
     * 单词后台播放
     */
    public static final String wordPlayBackgroundKey = "key_word_play_background";
    /**
     * Shares the "key_word_" prefix with wordPlayBackgroundKey.
     */
    public static final String wordVolumePageKey = "key_word_volume_page";
    /**
     * explain chat engine
     */
    public static final String explainChatEngineKey = "key_explain_chat_engine";

    /**
     * Account cancellation URL template
     */
    public static final String accountCancellationUrlFormat = "https://dict.wordapp.example/account/cancellation?userid={userid}&token={token}";

    /**
     * IELTS topic key format
     */
    public static final String ieltsTopicKeyFormat = "key_ielts_topic_%s";

    /**
     * Learn speaking format
     */
    public static final String speakingTopicKeyFormat = "key_speaking_topic_%s";

    /**
     * learn speaking
     */
    public static final String speakingBlurQuestionKey = "key_speaking_blur_question_content";
    /**
     * Second of the two speaking keys that are not formats. Unlike speakingTopicKeyFormat, it
     * takes no argument.
     */
    public static final String speakingQuestionAutoReadKey = "key_speaking_question_auto_read";

    // 分享相关
    public static final String shareTabIndexKey = "key_share_tab_index";
    /**
     * Singular "url" under a "key_" prefix. It is distinct from shareImageUrlsKey, whose string is
     * "share_image_urls".
     */
    public static final String shareImageUrlKey = "key_share_image_url";
    /**
     * The stored string and the field name differ in wording. Lookups use the string.
     */
    public static final String ixtaViaSplitKey = "key_study_import_split";

    // ai听写
    public static final String aiTranscribeFreeDurationKey = "key_ai_transcribe_free_duration";
    /**
     * Extends aiTranscribeFreeDurationKey with "_post_comment", so the two keys are separate.
     */
    public static final String aiTranscribeFreeDurationPostCommentKey = "key_ai_transcribe_free_duration_post_comment";
    /**
     * Third key in the ai transcribe group.
     */
    public static final String aiTranscribeNeedHistoryMigrationKey = "key_ai_transcribe_need_history_migration";
    // 听力例句标签配置key
    public static final String tingLijuTagsKey = "key_ting_liju_tags";
    // AI听写录音模式配置key
    public static final String aiTranscribeRecordModeKey = "key_ai_transcribe_record_mode";

    /**
     * The string repeats "online" twice. Lookups need it exactly as written.
     */
    public static final String onlineSyncUseOnlineResourceKey = "key_online_sync_use_online_resource";

    // notification
    public static final String notifNetworkErrorRefreshKey = "notification_network_error_refresh";
    /**
     * Paired with the hide key below. The two differ only in their last word.
     */
    public static final String notifPeldeNiaShowKey = "notification_peldenia_show";
    /**
     * Hide counterpart of notifPeldeNiaShowKey.
     */
    public static final String notifPeldeNiaHideKey = "notification_peldenia_hide";
    // 线上考试url模版
    public static final String examPageUrlFormat = "%sareas/exam/%s/index.html?userid=%s&token=%s";
    /**
     * 题库基础url
     */
    public static final String questionPoolBaseUrl = "http://static_main.dictservice.example/QuestionPool/";

    // 线上ai网页url模版
    public static final String aiChatReportStatisticsUrlFormat = "%s/ai/AiChatReportStatistics?userid=%s&token=%s";
    /**
     * Unlike examPageUrlFormat above, which takes four %s values and expects the host to end in a
     * slash, this path starts with "/" and takes three values. For example,
     * String.format(examIndexPathFormat, "e", "u", "t") gives
     * "/areas/exam/e/index.html?userid=u&token=t".
     */
    public static final String examIndexPathFormat = "/areas/exam/%s/index.html?userid=%s&token=%s";

    /**
     * Uses {name} placeholders, which String.format leaves untouched. Each of the seven names,
     * from host to theme, must be replaced by text substitution.
     */
    public static final String leaderboardsUrlTemplate = "{host}/ting/leaderboards?appkey={appkey}&userid={userid}&useragent={useragent}&token={token}&timezone={timezone}&theme={theme}";

    /**
     * 优惠券相关URL模板
     */
    public static final String couponIndexUrlTemplate = "{host}/coupon/index?userid={userid}&needlogin=true&token={token}";

    /**
     * Same path and parameters as the next template, except for the final flag "skiptheme=true".
     */
    public static final String statisticsSkipThemeUrlTemplate = "{host}/ting/statistics?timezone={timezone}&userid={userid}&version={version}&token={token}&skiptheme=true";
    /**
     * Identical to statisticsSkipThemeUrlTemplate except that it ends in "sharing=true".
     */
    public static final String statisticsSharingUrlTemplate = "{host}/ting/statistics?timezone={timezone}&userid={userid}&version={version}&token={token}&sharing=true";

    /**
     * 配音分享链接模板
     */
    public static final String dubbingShareUrlFormat = "/dubbing/share/%s";

    /**
     * Includes the leading dot. For example, "a" + htmlSuffix gives "a.html".
     */
    public static final String htmlSuffix = ".html";

    /**
     * 账户金币页面URL模板
     */
    public static final String accountGoldUrlTemplate = "{host}/account/gold?userid={userid}&useragent={useragent}";

    /**
     * 优惠券（设备信息参数版本）
     */
    public static final String couponIndexDeviceUrlTemplate = "{host}/coupon/index?userid={userid}&needlogin=true&token={token}&imei={imei}&productmodel={productmodel}&systemversion={systemversion}";

    /**
     * A fixed absolute address with a trailing slash. It needs no substitution.
     */
    public static final String helpSection1077143Url = "https://support.helpcenter.example/hc/kb/section/1077143/";
    /**
     * The same form as the previous address, differing only in the section number.
     */
    public static final String helpSection1077144Url = "https://support.helpcenter.example/hc/kb/section/1077144/";
    /**
     * A fixed absolute address with no placeholders.
     */
    public static final String joinUsUrl = "https://www.wordapp.example/v4/en/home/joinus";
    /**
     * Two {name} placeholders, host and userid, to be replaced by text substitution.
     */
    public static final String userPrivacyInfoUrlTemplate = "{host}/home/MobileUserPrivacyInfo?userid={userid}";

    /**
     * Only {host} needs replacing. The path takes no query parameters.
     */
    public static final String thirdPartyPrivacyInfoUrlTemplate = "{host}/home/MobileThirdPartyPrivacyInfo";

    /**
     * {lang} sits inside the file name, so "en" would yield "en_abbr.html"; {useragent} fills the
     * agent query value.
     */
    public static final String dictHelpUrlTemplate = "{host}/content/help/dict/{lang}_abbr.html?agent={useragent}";

    /**
     * Starts with "/" and has no {host}, so a host must be prefixed before the result is a full
     * address.
     */
    public static final String vipIntroduceUrlTemplate = "/ting/vipintroduce?agent={useragent}";

    /**
     * 卡片图片URL
     * 单词卡片图片URL前缀
     */
    public static final String searchFlashcardImageUrl = "https://api.dictservice.example/api/v2/dicts/searchflashcardimage?keyword=";

    /**
     * 是否强制使用英文键盘
     */
    public static final String generalEnglishKeyboardKey = "tool_general_english_keyboard";

    /**
     * 单词卡片URL
     */
    public static final String wordCardUrl = "https://api.dictservice.example/api/v2/dicts/wordcard?words=";

    /**
     * 分享配置URL
     */
    public static final String shareConfigUrl = "https://api.dictservice.example/api/v2/appsupport/shareconfig";

    // ==================== QQ登录 ====================
    public static final String qqAuthorizeUrlFormat = "https://graph.qq.com/oauth2.0/authorize?response_type=code&client_id=%s&redirect_uri=%s&scope=get_user_info";
    /**
     * Four %s values, in order: client id, client secret, authorization code and redirect address.
     * Passing them in another order yields a wrong request.
     */
    public static final String qqTokenUrlFormat = "https://graph.qq.com/oauth2.0/token?grant_type=authorization_code&client_id=%s&client_secret=%s&code=%s&state=wordapp&redirect_uri=%s";
    /**
     * A single %s for the access token returned by the token request.
     */
    public static final String qqMeUrlFormat = "https://graph.qq.com/oauth2.0/me?access_token=%s";

    /**
     * Already percent-encoded, so encoding it again would turn each '%' into "%25" and change the
     * address.
     */
    public static final String qqOAuthLoginRedirectEncoded = "https%3a%2f%2fwww.dictservice.example%2faccount%2fOAuthLogin%2ffr%2fqq";

    /**
     * 阅读器书库配置
     * 最新添加所有书籍
     */
    public static final String readerLatestAllBooksKey = "pref_reader_latest_all_books";

    /**
     * 背单词循环听选项
     */
    /** 播放单词 */
    public static final String reciteLearningPlayWordKey = "recite_word_learning_play_word";
    /** 播放释义 */
    public static final String reciteLearningPlayExplainKey = "recite_word_learning_play_explain";
    /** 播放例句 */
    public static final String reciteLearningPlayLijuKey = "recite_word_learning_play_liju";

    /**
     * 词库选词配置
     */
    /** 选词顺序类型 */
    public static final String vocabOrderTypeKey = "pref_vocab_order_type";
    /** 选词顺序是否反转 */
    public static final String vocabOrderTypeReverseKey = "pref_vocab_order_type_reverse";
    /** 短语选词等级 */
    public static final String vocabPhraseSelectedLevelsKey = "pref_vocab_phrase_selected_levels";

    /**
     * Shares the "tool_auth_" prefix with the login and profile keys below.
     */
    public static final String authTelValidateKey = "tool_auth_tel_validate";

    /**
     * 词库选词等级
     */
    public static final String vocabWordLevelSelectedLevelsKey = "pref_vocab_word_level_selected_levels";

    /**
     * 词库短语采集开关
     */
    public static final String vocabCollectionPhraseCollectEnabledKey = "pref_vocab_collection_phrase_collect_enabled";

    /**
     * 词库单词采集开关
     */
    public static final String vocabCollectionWordCollectEnabledKey = "pref_vocab_collection_word_collect_enabled";

    /**
     * Uses the "pref_vocab_collection_" prefix like its neighbours.
     */
    public static final String vocabCollectionOnAddStudyKey = "pref_vocab_collection_on_add_study";
    /**
     * Keys here mix naming styles, such as "MAIN_" capitals and "pref_" lowercase. Lookups are
     * case-sensitive, so each string must be used exactly as written.
     */
    public static final String vocabCollectUserMemoryEnabledKey = "MAIN_VocabCollectUserMemoryEnabledKey";

    /**
     * Another "MAIN_" key. It is distinct from vocabCollectUserMemoryEnabledKey only by its
     * suffix.
     */
    public static final String vocabCollectionManualModeKey = "MAIN_VocabCollectionManualModeKey";

    /**
     * Uses the lowercase "pref_vocab_collection_" style.
     */
    public static final String vocabCollectionReciteBookInfoKey = "pref_vocab_collection_recite_book_info";
    /**
     * "MAIN_" style key.
     */
    public static final String vocabLearningSourceKey ="MAIN_VocabLearningSourceKey";

    /** 例句视频介绍弹框是否已显示 */
    public static final String lijuVideoIntroShowKey = "pref_vocab_liju_video_intro_show";

    /** 例句视频引导弹框是否已显示 */
    public static final String lijuVideoGuideShowKey = "pref_vocab_liju_video_guide_show";

    /** 例句视频点赞计数 */
    public static final String lijuVideoLikeCountKey = "pref_vocab_liju_video_like_count";
    /**
     * Extends lijuVideoLikeCountKey's prefix with "review_accepted", so the two keys are separate.
     */
    public static final String lijuVideoLikeReviewAcceptedKey = "pref_vocab_liju_video_like_review_accepted";

    /**
     * Upper-case "PREF_" prefix, shared with the other Customize keys further down.
     */
    public static final String customizeSelectedTypeKey = "PREF_CustomizeSelectedType";

    /**
     * First of nine keys sharing "pref_vocab_liju_video_". Each controls its own stored value.
     */
    public static final String lijuVideoAutoNextKey = "pref_vocab_liju_video_auto_next";
    /**
     * Liju video key ending in "show_video".
     */
    public static final String lijuVideoShowVideoKey = "pref_vocab_liju_video_show_video";
    /**
     * "show_word" is a prefix of the next two strings, so matches must be exact.
     */
    public static final String lijuVideoShowWordKey = "pref_vocab_liju_video_show_word";
    /**
     * Extends the show_word string with "_phonetic".
     */
    public static final String lijuVideoShowWordPhoneticKey = "pref_vocab_liju_video_show_word_phonetic";
    /**
     * Extends the show_word string with "_exp".
     */
    public static final String lijuVideoShowWordExpKey = "pref_vocab_liju_video_show_word_exp";
    /**
     * Sentence origin key, paired with the translation key below.
     */
    public static final String lijuVideoShowSentenceOriginKey = "pref_vocab_liju_video_show_sentence_origin";
    /**
     * Translation counterpart of the sentence origin key.
     */
    public static final String lijuVideoShowSentenceTranslationKey = "pref_vocab_liju_video_show_sentence_translation";
    /**
     * Liju video word list key. It shares "wordlist_" with the sidebar key below.
     */
    public static final String lijuVideoWordlistShowExplainKey = "pref_vocab_liju_video_wordlist_show_explain";
    /**
     * Last of the liju video group.
     */
    public static final String lijuVideoWordlistSidebarOpenKey = "pref_vocab_liju_video_wordlist_sidebar_open";

    /**
     * 词库短语选词等级
     */
    public static final String vocabCollectionPhraseSelectedLevelsKey = "pref_vocab_collection_phrase_selected_levels";
    /**
     * "types" counterpart of vocabCollectionPhraseSelectedLevelsKey. The two differ only in their
     * last word.
     */
    public static final String vocabCollectionPhraseSelectedTypesKey = "pref_vocab_collection_phrase_selected_types";

    /**
     * 词库单词选词等级
     */
    public static final String vocabCollectionWordLevelSelectedLevelsKey = "pref_vocab_collection_word_level_selected_levels";

    /**
     * 词典最后更新时间
     */
    public static final String dictLastUpdateKey = "pref_dict_last_update";

    /**
     * 词库引导是否已显示
     */
    public static final String vocabLibraryGuideShownKey = "pref_vocab_library_guide_shown";

    /**
     * First of three "tool_auth_profile_" keys.
     */
    public static final String authProfileShowMomentKey = "tool_auth_profile_show_moment";

    /**
     * Shares "tool_auth_profile_push_" with the next key.
     */
    public static final String authProfilePushOfficialKey = "tool_auth_profile_push_official";

    /**
     * Push key ending in "about_me".
     */
    public static final String authProfilePushAboutMeKey = "tool_auth_profile_push_about_me";

    /**
     * 笔记标签相关
     */
    /** 笔记标签缓存 */
    public static final String noteTagsKey = "note_tags";
    /** 用户笔记标签缓存 */
    public static final String userNoteTagsKey = "user_note_tags";
    /** 笔记发布状态 */
    public static final String notePublishStateKey = "note_publish_state";

    /**
     * First of five login method keys, all "tool_auth_login_" plus a method word.
     */
    public static final String authLoginNativeKey = "tool_auth_login_native";

    /**
     * Login method key in the same group.
     */
    public static final String authLoginWechatKey = "tool_auth_login_wechat";

    /**
     * Login method key in the same group.
     */
    public static final String authLoginMobileKey = "tool_auth_login_mobile";

    /**
     * Login method key in the same group.
     */
    public static final String authLoginQqKey = "tool_auth_login_qq";

    /**
     * Last of the five login method keys.
     */
    public static final String authLoginHuaweiKey = "tool_auth_login_huawei";

    /**
     * 同步相关
     * 上次同步时间
     */
    public static final String lastSyncTimeKey = "pref_last_sync_time";

    /**
     * 笔记相关
     * 显示单词上下文
     */
    public static final String noteShowWordContextKey = "PREF_NOTE_ShowWordContext";

    /**
     * Separate from lastSyncTimeKey by the "vocab_" word, so the two sync times are stored apart.
     */
    public static final String lastVocabSyncTimeKey = "pref_last_vocab_sync_time";

    /**
     * First of four actions under the ".ting." namespace.
     */
    public static final String vStatusChangedAction = "com.altatro.ting.v_status_changed";
    /**
     * Action under the same namespace.
     */
    public static final String checkInStatusChangedAction = "com.altatro.ting.check_in_status_changed";
    /**
     * Action under the same namespace.
     */
    public static final String refreshStudyPlanAction = "com.altatro.ting.refresh_study_plan";
    /**
     * Last of the four ".ting." actions.
     */
    public static final String syncLogAction = "com.altatro.ting.sync_log";

    /**
     * Namespace action without the ".ting." segment.
     */
    public static final String customizeChangedAction = "com.altatro.customize_changed";

    /**
     * The action string itself contains "notification_". It is still only an action name that
     * senders and receivers must share.
     */
    public static final String weixinPayCompleteAction = "com.altatro.notification_weixin_pay_complete";
    /**
     * Same "notification_" style as the action above.
     */
    public static final String dictChangedAction = "com.altatro.notification_dict_changed";
    /**
     * Same "notification_" style action.
     */
    public static final String wordInfoCacheUpdatedAction = "com.altatro.notification_wordinfo_cache_updated";
    /**
     * Same "notification_" style action.
     */
    public static final String wordlistTipLastPositionAction = "com.altatro.notification_wordlist_tip_last_position";
    /**
     * 词典自动展开计数
     */
    public static final String dictAutoExpandCountKey = "dict_auto_expand_count";
    /**
     * A short key with no group prefix.
     */
    public static final String aiTabsKey = "ai_tabs";

    /**
     * 翻译引擎控制
     */
    public static final String translateConfigKey = "tool_translate_config";
    /**
     * Upper-case "PREF_Customize" key. It is separate from customizeOrderTypeKey by the "Reverse"
     * suffix.
     */
    public static final String customizeOrderTypeReverseKey = "PREF_CustomizeOrderTypeReverse";

    /**
     * "tool_translate_engine" is a prefix of the disable key and of the zhipu key below, so each
     * is matched in full.
     */
    public static final String translateEngineKey = "tool_translate_engine";
    /**
     * Unlike the "trans_app_" keys above, it has no "app" segment.
     */
    public static final String transBookMarksKey = "trans_book_marks";

    /**
     * Extends translateEngineKey's string with "_disable".
     */
    public static final String translateEngineDisableKey = "tool_translate_engine_disable";

    /**
     * An action name without the dotted namespace most actions here use. Sender and receiver must
     * use this exact string.
     */
    public static final String oblaNoCreateAction= "notification_bookmark_group_create";
    /**
     * Extends "tool_translate_config", the string of translateConfigKey, with "_engines".
     */
    public static final String translateConfigEnginesKey = "tool_translate_config_engines";

    /**
     * Upper-case "PREF_NOTE_" key, like noteShowWordContextKey.
     */
    public static final String noteShowPublicNoteKey = "PREF_NOTE_ShowPublicNote";

    /**
     * A translate config key. The official, user and user collection style keys below extend its
     * "styles" word with their own prefixes.
     */
    public static final String translateConfigStylesKey = "tool_translate_config_styles";

    /**
     * Customize key, distinct from customizeSelectedTypeKey by its suffix.
     */
    public static final String customizeSelectedSubcategoryKey = "PREF_CustomizeSelectedSubcategory";

    /**
     * The style keys are separate strings, so each kind of style is stored under its own key.
     */
    public static final String translateConfigOfficialStylesKey = "tool_translate_config_official_styles";

    /**
     * Another "PREF_NOTE_" key.
     */
    public static final String noteShowHighlightSummaryKey = "PREF_NOTE_ShowHighlightSummary";

    /**
     * User style key. It differs from the user collection key below only by "collection_".
     */
    public static final String translateConfigUserStylesKey = "tool_translate_config_user_styles";

    /**
     * "PREF_NOTE_" key for auto expand.
     */
    public static final String noteAutoExpandKey = "PREF_NOTE_AutoExpand";

    /**
     * Longest of the translate style keys.
     */
    public static final String translateConfigUserCollectionStylesKey = "tool_translate_config_user_collection_styles";

    /**
     * Customize order key. The "Reverse" variant is stored separately.
     */
    public static final String customizeOrderTypeKey = "PREF_CustomizeOrderType";
    /**
     * Speech engine config key. The voice config key below adds "setting_" and "voice" to the same
     * stem.
     */
    public static final String speechEngineTtsConfigKey = "tool_speech_engine_tts_config";

    /**
     * A "pref_" key with no feature group.
     */
    public static final String hideSplashScreenKey = "pref_hide_splash_screen";

    /**
     * Separate from speechEngineTtsConfigKey despite the shared stem.
     */
    public static final String speechEngineTtsVoiceConfigKey = "tool_speech_engine_setting_tts_voice_config";

    /**
     * A preference name. Its value is whatever the writing code stores under it.
     */
    public static final String translateEngineZhipuApiKeyKey = "tool_translate_engine_zhipu_apikey";

    /**
     * Three speeds at indexes 0 to 2. final fixes only the array reference, so element values can
     * be written by any code, and every reader sees the same array.
     */
    public static final float[] speechSpeedOptions = {1.3f, 1.5f, 2.0f};

    /**
     * Non-final, so it is read at run time and can be reassigned by any code.
     */
    public static String dictUpdateShowExpKey = "dict_update_showexp";
    /**
     * Non-final like the field above.
     */
    public static String dictReadWordCompleteKey = "dict_read_word_complete";
    /**
     * 在线优先查词
     */
    public static String onlineSearchKey = "online_search_key";
    /**
     * 语速配置
     */
    public static String speechSpeedKey = "speech_speed_key";
    /**
     * "speech_speed_key" is a prefix of this string, so the two speeds are stored under separate
     * keys.
     */
    public static String speechSpeedChatKey = "speech_speed_key_chat_1";
    /**
     * Non-final key, read at run time.
     */
    public static String ttsInfoKey = "tts_info";

    /**
     *  话题
     *  话题不支持开头为数字
     *  忽略话题内存在中文标点符号
     */
    public static Pattern hashtagPattern = Pattern.compile("#([\\u4e00-\\u9fa5a-zA-Z][\\u4e00-\\u9fa5a-zA-Z0-9]{1,100})");

    /**
     * 听力刷新广播 Action
     */
    public static String tingRefreshAction = "com.altatro.ting.ACTION_REFRESH";
    /**
     * Built once during static initialization from the current dictWebBaseUrl plus a path with
     * four {name} placeholders. Because this field is final and its initializer reads a non-final
     * field, it is not a compile-time constant: callers read it at run time, and a later
     * reassignment of dictWebBaseUrl leaves it unchanged.
     */
    public static final String questionListUrl = dictWebBaseUrl + "/account/questionlist?userid={userid}&useragent={useragent}&token={token}&timezone={timezone}";

}
