/*
 * Builds and caches one translation configuration for the reader, holding the selected engine,
 * target language, and the available engines and styles. getInstance returns the cached value;
 * otherwise it rebuilds from the engine JSON saved in preferences, or else from engine 0 in
 * CardDataStore, and caches the result. Both build paths fill the lists and the language through
 * populateConfig. restoreFromJson replaces the cache from JSON and writes the choices back to
 * CardDataStore and preferences, while reset clears the cache so the next getInstance rebuilds it.
 */
package com.altatro.reader.model

import android.text.TextUtils
import app.core.DictApplication
import com.altatro.dict.model.TransEngineModel
import device.info.JsonUtil
import app.util6.Marker
import app.util2.CardDataStore
import codec.StringDecoder

@Marker
data class FoliateTranslationConfig(
    var targetLanguage: String = StringDecoder.decode(byteArrayOf(), byteArrayOf()),
    var selectedEngine: FoliateTranslationEngine = FoliateTranslationEngine(),
    var availableEngineList: ArrayList<FoliateTranslationEngine> = arrayListOf(),
    var availableStyleList: ArrayList<FoliateTranslationStyle> = arrayListOf()
) {

    companion object {
        /**
         * Shared cache for the companion; null means it was never built or reset was called.
         */
        private var config: FoliateTranslationConfig? = null

        fun reset() {
            this.config = null
        }

        fun currentTargetLanguage(): String {
            return getInstance().targetLanguage
        }

        fun getInstance(): FoliateTranslationConfig {
            // The saved configuration is tried before the default, and whichever is built is
            // cached so later calls skip the preference reads.
            val loaded = config ?: loadSavedConfig()
            ?: createDefaultConfig()
            config = loaded
            return loaded
        }

        fun restoreFromJson(data: String) {
            config = JsonUtil.fromJson(data, FoliateTranslationConfig::class.java)
            val selectedEngine = config?.selectedEngine
            if (selectedEngine != null) {
                // The engine's style is updated and saved only when CardDataStore has an engine
                // with this id.
                CardDataStore.findEngine(selectedEngine.engine_id.toInt())?.let {
                    it.style = selectedEngine.style_id
                    CardDataStore.saveEngine(it)
                }
                DictApplication.prefs
                    .edit().putString(StringDecoder.decode(byteArrayOf(), byteArrayOf()), config!!.targetLanguage).apply()
            }
            DictApplication.prefs.edit()
                .putString(StringDecoder.decode(byteArrayOf(), byteArrayOf()), JsonUtil.toJson(selectedEngine))
                .apply()
        }

        private fun engineFromModel(engineModel: TransEngineModel): FoliateTranslationEngine {
            val engine = FoliateTranslationEngine()
            engine.engine_id = engineModel.id.toString()
            engine.name = engineModel.name
            // True only for a non-zero id whose onlineInfo exists with disable_use_styles
            // explicitly false. For example, id 3 with disable_use_styles false gives true, while
            // id 0 or a null onlineInfo gives false.
            engine.can_use_styles =
                engineModel.id != 0 && engineModel.onlineInfo?.disable_use_styles == false
            engine.style_id = engineModel.style
            return engine
        }

        private fun createDefaultConfig(): FoliateTranslationConfig {
            val newConfig = FoliateTranslationConfig()
            // Relies on engine id 0 being present in CardDataStore.
            val defaultEngine = CardDataStore.findEngine(0)!!
            newConfig.selectedEngine = engineFromModel(defaultEngine)
            // No refresh is needed, because the selected engine was just built from the store.
            populateConfig(newConfig, shouldFetchLatest = false)
            return newConfig
        }

        private fun loadSavedConfig(): FoliateTranslationConfig? {
            val savedJson =
                DictApplication.prefs.getString(StringDecoder.decode(byteArrayOf(), byteArrayOf()), "")
            // A missing or empty saved value, or any exception while parsing or populating, yields
            // null so getInstance falls back to the default.
            if (!TextUtils.isEmpty(savedJson)) {
                try {
                    val savedConfig = FoliateTranslationConfig()
                    savedConfig.selectedEngine =
                        JsonUtil.fromJson(savedJson, FoliateTranslationEngine::class.java)
                    populateConfig(savedConfig, shouldFetchLatest = true)
                    return savedConfig
                } catch (e: Exception) {
                    e.printStackTrace()
                    return null
                }
            }
            return null
        }

        private fun populateConfig(
            newConfig: FoliateTranslationConfig,
            shouldFetchLatest: Boolean
        ) {
            // Engine ids are stored as a single delimited string
            val engineDriverListString =
                DictApplication.prefs.getString(StringDecoder.decode(byteArrayOf(), byteArrayOf()), "")!!
            // dropLastWhile removes trailing empty pieces, such as those left by a trailing
            // delimiter. Every remaining piece must parse as an Int.
            val engineDriverIds = engineDriverListString
                .split(StringDecoder.decode(byteArrayOf(), byteArrayOf()).toRegex())
                .dropLastWhile { it.isEmpty() }
            newConfig.targetLanguage =
                DictApplication.prefs.getString(
                    StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                    StringDecoder.decode(byteArrayOf(), byteArrayOf())
                )!!
            newConfig.availableEngineList =
                engineDriverIds.map { driverId -> engineFromModel(CardDataStore.findEngine(driverId.toInt())) }
                    .toCollection(arrayListOf())
            newConfig.availableStyleList =
                CardDataStore.getStyles()
                    .map { FoliateTranslationStyle(it.id, it.name) }
                    .toCollection(arrayListOf())
            // Replaces the engine read from saved JSON with the store's current name, style and
            // can_use_styles. If the store lacks that id, the saved engine is kept.
            if (shouldFetchLatest) {
                CardDataStore.findEngine(newConfig.selectedEngine.engine_id.toInt())?.let { engine ->
                    newConfig.selectedEngine = engineFromModel(engine)
                }
            }
        }
    }
}
