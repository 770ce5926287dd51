/*
 * Declares a fragment implementing CachedViewProvider. Its state is a host Activity reference, a
 * list of TypedEntry items, a lazily built AccountSettingAdapter, a BroadcastReceiver and a
 * view-cache delegate. Lifecycle callbacks and list handling are external. The companion's
 * @JvmStatic wrappers let outside code pass a fragment plus a list, or an id, into private
 * members. The adapter is built by SettingAdapterProvider on the first read of adapterLazy, and
 * that provider's companion wraps the adapter's setting-change and item-click handling in the same
 * way.
 */
package com.altatro.dict.activity.dict

import android.app.Activity
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.app.NativeUtil
import androidx.fragment.app.Fragment
import com.chad.library.adapter.base.BaseQuickAdapter
import com.altatro.dict.adapter.AccountSettingAdapter
import app.dict.adapter.TypedEntry
import viewcache.CachedViewProvider
import viewcache.ViewCacheDelegate
import viewcache.ViewHost

class AccountFragment : Fragment(), CachedViewProvider {
    private var activity: Activity? = null
    /**
     * A val created empty with the fragment and never reassigned, so any reference handed out
     * stays the same live list.
     */
    private val accountItems = ArrayList<TypedEntry>()
    /**
     * Uses lazy in its default synchronized mode: SettingAdapterProvider.invoke runs at most once,
     * on the first read of value, and every later read returns that same adapter.
     */
    private val adapterLazy: Lazy<AccountSettingAdapter> = lazy(SettingAdapterProvider())
    /**
     * Created together with the fragment and held as a val, so the fragment keeps one receiver
     * object for its whole lifetime.
     */
    private val accountReceiver: BroadcastReceiver = AccountReceiver()
    private var viewCacheDelegate: ViewCacheDelegate = ViewCacheDelegate()

    companion object {
        init {
            NativeUtil.classes2Ini0(673)
        }

        // Static entry points forwarding to the native implementations.
        @JvmStatic
        fun setAccountList(fragment: AccountFragment, list: List<*>) {
            // The three list wrappers take the same arguments but each forwards to a different
            // external function, so callers must pick the one they mean.
            ʼˈ(fragment, list)
        }

        @JvmStatic
        fun refreshAccountList(fragment: AccountFragment, list: List<*>) {
            ʼˆ(fragment, list)
        }

        @JvmStatic
        fun updateAccountList(fragment: AccountFragment, list: List<*>) {
            ʼˉ(fragment, list)
        }

        // Returns whatever the private ʻᵢ yields, giving nested classes and outside code a static
        // route to the adapter.
        @JvmStatic
        fun settingAdapterOf(fragment: AccountFragment): AccountSettingAdapter = fragment.ʻᵢ()

        // Passes the id to the private instance method ʼʿ; companion members are allowed to call
        // private members of the enclosing class.
        @JvmStatic
        fun onAccountSelected(fragment: AccountFragment, id: Long) {
            fragment.ʼʿ(id)
        }

        @JvmStatic
        private external fun ʼˆ(fragment: AccountFragment, list: List<*>)

        @JvmStatic
        private external fun ʼˈ(fragment: AccountFragment, list: List<*>)

        @JvmStatic
        private external fun ʼˉ(fragment: AccountFragment, list: List<*>)
    }

    /**
     * Implements the () -> AccountSettingAdapter function type, so an instance can be given
     * directly to lazy() as its initializer. The value returned by its external invoke becomes the
     * cached adapter.
     */
    private class SettingAdapterProvider : () -> AccountSettingAdapter {
        companion object {
            init {
                NativeUtil.classes2Ini0(683)
            }

            @JvmStatic
            fun onSettingChanged(adapter: AccountSettingAdapter, enabled: Boolean, value: String) {
                ʿ(adapter, enabled, value)
            }

            /**
             * Takes both the AccountSettingAdapter and the BaseQuickAdapter that reported the
             * click, plus the clicked view and position, and passes all five unchanged to ʾ.
             */
            @JvmStatic
            fun onAccountItemClicked(
                adapter: AccountSettingAdapter,
                fragment: AccountFragment,
                adapter2: BaseQuickAdapter<*, *>,
                view: View,
                position: Int
            ) {
                ʾ(adapter, fragment, adapter2, view, position)
            }

            @JvmStatic
            private external fun ʾ(
                adapter: AccountSettingAdapter,
                fragment: AccountFragment,
                adapter2: BaseQuickAdapter<*, *>,
                view: View,
                position: Int
            )

            @JvmStatic
            private external fun ʿ(adapter: AccountSettingAdapter, enabled: Boolean, value: String)
        }

        external override fun invoke(): AccountSettingAdapter
    }

    /**
     * A private nested class, not an inner one, so it holds no implicit fragment reference. The
     * fragment reaches it only as the explicit argument to refreshAccounts.
     */
    private class AccountReceiver : BroadcastReceiver() {
        companion object {
            init {
                NativeUtil.classes2Ini0(1149)
            }

            @JvmStatic
            fun refreshAccounts(fragment: AccountFragment) {
                ʼ(fragment)
            }

            @JvmStatic
            private external fun ʼ(fragment: AccountFragment)
        }

        /**
         * Both context and intent are declared nullable, so this override accepts null for either.
         */
        external override fun onReceive(context: Context?, intent: Intent?)
    }

    private external fun ʻᵢ(): AccountSettingAdapter

    private external fun ʻﹳ()

    private external fun ʼʻ()

    private external fun ʼʽ()

    private external fun ʼʿ(id: Long)

    external override fun <T : View> findViewByIdCached(owner: ViewHost, id: Int, viewClass: Class<T>): T?

    external override fun onActivityCreated(savedInstanceState: Bundle?)

    external override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View?

    external override fun onDestroy()

    external fun ʻᵔ(): ArrayList<TypedEntry>

    external fun ʼʾ()
}
