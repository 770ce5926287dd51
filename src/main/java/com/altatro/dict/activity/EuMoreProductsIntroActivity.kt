/*
 * Shows a list of EuProductModel items; every behavior body is supplied natively and bound through
 * NativeUtil.classes2Ini0 when each class is initialized. The activity keeps its models in
 * products. ProductLoadCallback receives either a String result or a failure code, for a given
 * activity and RecyclerView. EuMoreAppsAdapter renders one row per model, and item clicks reach
 * the native side through the companion's static onProductItemClick.
 */
package com.altatro.dict.activity

import android.os.Bundle
import android.view.View
import androidx.core.app.NativeUtil
import androidx.recyclerview.widget.RecyclerView
import app.strings.ResultCallback
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.altatro.dict.R
import com.altatro.dict.model.EuProductModel
import java.util.ArrayList
import com.google.gson.reflect.TypeToken as o00000O0

class EuMoreProductsIntroActivity : ThemedActivity(), u756.OooO00o by u756.OooOO0() {

    /**
     * Created empty with each activity instance.
     */
    private val products = ArrayList<EuProductModel>()

    external override fun onCreate(savedInstanceState: Bundle?)

    external fun getProducts(): ArrayList<EuProductModel>

    companion object {
        // Registers the native method bodies of this class.
        init {
            // Runs in the activity class's static initializer, so the binding exists before
            // onCreate can be invoked on any instance.
            NativeUtil.classes2Ini0(594)
        }

        // Forwards to the native implementation.
        @JvmStatic
        fun onProductItemClick(activity: EuMoreProductsIntroActivity, adapter: BaseQuickAdapter<*, *>?, view: View?, position: Int) {
            onProductItemClickImpl(activity, adapter, view, position)
        }

        // Being private, it is reached only through onProductItemClick; @JvmStatic also makes it a
        // static method of the outer class.
        @JvmStatic
        private external fun onProductItemClickImpl(activity: EuMoreProductsIntroActivity, adapter: BaseQuickAdapter<*, *>?, view: View?, position: Int)
    }

    class ProductLoadCallback internal constructor(
            private val target: EuMoreProductsIntroActivity,
            private val recyclerView: RecyclerView) : ResultCallback<String> {
        external override fun onResult(result: String?)

        external override fun onFailure(i: Int, e: Exception?)

        /**
         * Subclassing TypeToken keeps the full ArrayList<EuProductModel> type argument available
         * at runtime, which erasure would otherwise drop.
         */
        class ProductListTypeToken internal constructor() : o00000O0<ArrayList<EuProductModel>>()

        companion object {
            // Registers the native method bodies of this class.
            init {
                NativeUtil.classes2Ini0(636)
            }
        }
    }

    /**
     * Hands appsInfo to BaseQuickAdapter as its backing data along with the row layout; convert
     * binds one model per row, and either of its arguments may be null.
     */
    class EuMoreAppsAdapter(appsInfo: ArrayList<EuProductModel>) : BaseQuickAdapter<EuProductModel, BaseViewHolder>(R.layout.ٴʾ, appsInfo) {
        external override fun convert(helper: BaseViewHolder?, item: EuProductModel?)

        companion object {
            // Registers the native method bodies of this class.
            init {
                NativeUtil.classes2Ini0(279)
            }
        }
    }
}
