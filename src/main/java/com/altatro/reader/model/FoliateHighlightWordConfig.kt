/*
 * Keeps the reader's word-highlight settings as one lazily created, process-wide instance that is
 * persisted as JSON in the app preferences. getInstance first tries the stored JSON and re-syncs
 * its category list with the native category store. If nothing usable is stored, it builds
 * defaults from native level-word and category data, then writes the result back. The accessors
 * all read through getInstance, while updateFromJson replaces the cached instance and persists it.
 * getLevelWordConfigList turns the enabled level items into name/color pairs.
 */
package com.altatro.reader.model

import android.text.TextUtils
import android.util.Pair
import app.util6.Marker
import com.altatro.dict.CategoryItem
import com.altatro.dict.util.JniApi
import app.core.DictApplication
import device.info.JsonUtil
import codec.StringDecoder

@Marker
data class FoliateHighlightWordConfig(
    var levelWord: FoliateLevelWordConfig? = null,
    var customizeWord: FoliateCustomizeWordConfig? = null,
    var ignoreUserMemory: Boolean = false
) {

    /**
     * Returns an empty list when levelWord is null, otherwise one (name, color) pair per enabled
     * item in stored order.
     */
    fun getLevelWordConfigList(): java.util.ArrayList<Pair<String, String>> {
        val array = java.util.ArrayList<Pair<String, String>>()
        levelWord?.apply {
            for (item in items) {
                if (item.enabled) {
                    array.add(Pair(item.name, item.color))
                }
            }
        }
        return array
    }

    companion object {

        /**
         * Cached instance, null until the first getInstance or updateFromJson call.
         */
        private var config: FoliateHighlightWordConfig? = null

        private fun createDefault(): FoliateHighlightWordConfig {

            val destConfig = FoliateHighlightWordConfig()
            destConfig.levelWord = buildLevelWordConfig()

            val customizeWord = FoliateCustomizeWordConfig()
            // Passing an empty previous list with forceSelect true makes every native category
            // start enabled.
            customizeWord.categoryList = buildCategoryList(java.util.ArrayList(), true)
            destConfig.customizeWord = customizeWord

            return destConfig
        }

        private fun buildLevelWordConfig(): FoliateLevelWordConfig {
            val resultMap: LinkedHashMap<String, LevelWordDBItem> =
                JniApi.getLevelWordsInfo(JniApi.ptr_Customize())

            val destConfig = FoliateLevelWordConfig()

            // Iterating the LinkedHashMap keeps the order returned by the native call; if an
            // entry's value is null, the item falls back to disabled with empty description and
            // level.
            for (item in resultMap) {

                val source = resultMap[item.key]
                val convert = FoliateLevelWordConfigItem()

                convert.color = source?.color ?: StringDecoder.decode(byteArrayOf(), byteArrayOf())
                convert.enabled = source?.enabled ?: false
                convert.desc = source?.desc ?: ""
                convert.name = source?.level ?: ""

                destConfig.items.add(convert)

            }

            return destConfig
        }

        private fun loadConfig(): FoliateHighlightWordConfig? {

            val jsonString = DictApplication.prefs.getString(StringDecoder.decode(byteArrayOf(), byteArrayOf()), "")
            if (TextUtils.isEmpty(jsonString)) {
                return null
            }

            try {
                val destConfig = JsonUtil.fromJson(jsonString, FoliateHighlightWordConfig::class.java)

                // Re-matches the stored selection against the current native categories:
                // categories no longer returned drop out, and new ones appear unselected because
                // forceSelect is false.
                val categoryList = destConfig.customizeWord?.categoryList ?: java.util.ArrayList()
                val list2 = buildCategoryList(categoryList, false)

                destConfig.customizeWord?.apply {
                    this.categoryList = list2
                }

                return destConfig
            } catch (e: Exception) {
                e.printStackTrace()
                return null
            }
        }

        private fun saveConfig() {
            DictApplication.prefs.edit().putString(StringDecoder.decode(byteArrayOf(), byteArrayOf()), JsonUtil.toJson(config)).apply()
        }

        // Rebuilds the category list from the native store, keeping the enabled state of the given items;
        // forceSelect enables every category.
        private fun buildCategoryList(categoryList: java.util.ArrayList<FoliateCustomizeWordConfigItem>, forceSelect: Boolean): java.util.ArrayList<FoliateCustomizeWordConfigItem> {
            val categorySet: MutableSet<String> = HashSet<String>()
            for (item in categoryList) {
                if (item.enabled) {
                    categorySet.add(item.cat_id)
                }
            }

            val destSet = java.util.ArrayList<FoliateCustomizeWordConfigItem>()

            val list34 = java.util.ArrayList<CategoryItem>()
            JniApi.getCusCategoryList(JniApi.ptr_Customize(), list34)
            for (j in list34.indices) {
                val item = list34[j]
                // Matches on the string form of the native id because cat_id is stored as a
                // String, e.g. a stored enabled "7" checks native id 7.
                val checked = categorySet.contains(item.id.toString())
                val categoryItem = FoliateCustomizeWordConfigItem(checked, item.id.toString(), item.name)

                if (forceSelect) {
                    categoryItem.enabled = true
                }
                destSet.add(categoryItem)
            }

            return destSet

        }

        fun getInstance(): FoliateHighlightWordConfig {

            if (config == null) {
                val loadConfig = loadConfig()
                val destConfig = loadConfig ?: createDefault()
                config = destConfig
                // Saves even after a successful load, so the re-synced category list replaces the
                // stored JSON.
                saveConfig()
            }
            return config!!
        }

        fun getEnabledCategoryIds(): String {

            val selectItems = arrayListOf<String>()
            val categoryList = getInstance().customizeWord?.categoryList ?: java.util.ArrayList()
            categoryList.forEach {
                if (it.enabled) {
                    selectItems.add(it.cat_id)
                }
            }
            // Ids come out in native category order; the result is an empty string when none are
            // enabled or customizeWord is null.
            return selectItems.joinToString(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        }

        fun updateFromJson(rawJson: String) {
            // Stores the parsed object as-is; unlike loadConfig, its category list is not
            // re-synced with the native store.
            config = JsonUtil.fromJson(rawJson, FoliateHighlightWordConfig::class.java)
            saveConfig()
        }

        fun isCustomizeWordEnabled(): Boolean {
            val customizeWord = getInstance().customizeWord
            // A null customizeWord counts as disabled.
            return customizeWord?.enabled == true
        }

        fun isLevelWordEnabled(): Boolean {
            val customizeWord = getInstance().levelWord
            return customizeWord?.enabled == true
        }

    }
}
