/*
 * Hosts a tabbed pager screen on top of ToolbarFragment: a TabLayout paired with a ViewPager2
 * whose pages come from the inner AiPagerAdapter. Two holders, fed by an AiFragmentFunction and a
 * DelegateInvoker that both keep this fragment, supply the values behind the tabs and pages. The
 * selected tab index is state shared with helper classes, which read and write it through the
 * static access methods. The lifecycle, menu, tab and view-lookup methods are implemented
 * natively, and static bridge methods let package classes reach the private native helpers.
 */
package app.dict.callbacks;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.app.NativeUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager2.adapter.FragmentStateAdapter;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

import java.util.List;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import kotlin.collections.CollectionsKt;
import app.strings.StringDecryptorHolder;
import kotlin.jvm.internal.Intrinsics;
import runtime.SourceDebugInfo;
import lazy.LazyFactory;
import lazy.LazyValue;
import app.callback.ToolbarFragment;
import viewcache.ViewCache;
import viewcache.ViewFinder;
import viewfinder.ViewFinder2;

@SourceDebugInfo("SMAP\nAiFragment.kt\nKotlin\n*S Kotlin\n*F\n+ 1 AiFragment.kt\ncom/altatro/dict/activity/dict/AiFragment\n+ 2 FragmentAi.kt\nkotlinx/android/synthetic/main/fragment_ai/FragmentAiKt\n*L\n1#1,274:1\n34#2:275\n30#2:276\n34#2:277\n30#2:278\n34#2:279\n30#2:280\n20#2:281\n16#2:282\n20#2:283\n16#2:284\n20#2:285\n16#2:286\n20#2:287\n16#2:288\n20#2:289\n16#2:290\n34#2:291\n30#2:292\n20#2:293\n16#2:294\n34#2:295\n30#2:296\n34#2:297\n30#2:298\n34#2:299\n30#2:300\n*S KotlinDebug\n*F\n+ 1 AiFragment.kt\ncom/altatro/dict/activity/dict/AiFragment\n*L\n101#1:275\n101#1:276\n102#1:277\n102#1:278\n105#1:279\n105#1:280\n107#1:281\n107#1:282\n108#1:283\n108#1:284\n109#1:285\n109#1:286\n112#1:287\n112#1:288\n116#1:289\n116#1:290\n150#1:291\n150#1:292\n179#1:293\n179#1:294\n209#1:295\n209#1:296\n211#1:297\n211#1:298\n214#1:299\n214#1:300\n*E\n")
public final class AiFragment extends ToolbarFragment implements ViewFinder {

	private int initialTab;

	/**
	 * The three tab ids are fixed at 1, 2 and 3 for every instance and are read back through the
	 * native getTabId getters.
	 */
	private final int tabIdFirst = 1;

	private final int tabIdSecond = 2;

	private final int tabIdThird = 3;

	/**
	 * Built from an AiFragmentFunction bound to this fragment, so whatever it yields can depend on
	 * the fragment's own state.
	 */
	@NonNull
	private final LazyValue tabsLazy = LazyFactory.create(new AiFragmentFunction(this));

	/**
	 * Same pattern as tabsLazy, but fed by a DelegateInvoker that receives this fragment.
	 */
	@NonNull
	private final LazyValue pagesLazy = LazyFactory.create(new DelegateInvoker(this));

	/**
	 * Field initializers run in declaration order, so this copies initialTab's value at that
	 * moment, which is the int default 0 unless it was set earlier.
	 */
	private int selectedTab = initialTab;

	/**
	 * Anonymous ViewPager2 callback whose native onPageSelected receives the new page index.
	 */
	@NonNull
	private final ViewPager2.OnPageChangeCallback pageChangeListener = new ViewPager2.OnPageChangeCallback() {
		static {
			NativeUtil.classes3Ini0(357);
		}

		// Public bridge to the private native updatePage, passing the fragment and flag through
		// unchanged.
		public static void lambdaUpdatePage(AiFragment fragment, boolean enabled) {
			updatePage(fragment, enabled);
		}

		private static final native void updatePage(AiFragment fragment, boolean enabled);

		@Override
		public native void onPageSelected(int position);
	};

	/**
	 * Per-fragment cache object; unlike the holders above it is not final, so it can be replaced.
	 */
	@NonNull
	private ViewCache viewCache = new ViewCache();

	static {
		NativeUtil.classes3Ini0(2248);
	}

	public AiFragment(){}

	/**
	 * The static bridges below let callback classes in this package reach private members; each
	 * forwards its arguments unchanged and returns the callee's result.
	 */
	public static boolean lambdaResolveEnabled(AiFragment fragment) {
		return resolveEnabled(fragment);
	}

	public static List lambdaResolveTabs(AiFragment fragment) {
		return resolveTabs(fragment);
	}

	public static void lambdaOnToggleChanged(AiFragment fragment, boolean enabled) {
		onToggleChanged(fragment, enabled);
	}

	/**
	 * Reads selectedTab directly, with no bounds check.
	 */
	public static final int accessSelectedTab(AiFragment fragment) {
		return fragment.selectedTab;
	}

	public static final boolean accessIsPagerEnabled(AiFragment fragment) {
		return fragment.isPagerEnabled();
	}

	/**
	 * Stores any int without a range check, so a value such as 7 is accepted even though only
	 * three tab ids exist.
	 */
	public static final void accessSetSelectedTab(AiFragment fragment, int tab) {
		fragment.selectedTab = tab;
	}

	private final native boolean isFragmentAttached();

	private static final native void onToggleChanged(AiFragment fragment, boolean enabled);

	private final native boolean isPagerEnabled();

	private final native List<String> getFragmentTabTitles();

	private final native void setupTab(View view);

	private static final native boolean resolveEnabled(AiFragment fragment);

	private static final native List resolveTabs(AiFragment fragment);

	/**
	 * ViewFinder lookup that returns a view typed to viewClass, or null.
	 */
	@Override
	@Nullable
	public final native <T extends View> T findViewByIdCached(ViewFinder2 owner, int id, Class<T> viewClass);

	@Override
	public native void onCreateOptionsMenu(Menu menu, MenuInflater inflater);

	@Override
	@Nullable
	public native View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState);

	@Override
	public native void onDestroyView();

	@Override
	public native void onHiddenChanged(boolean hidden);

	@Override
	public native boolean onOptionsItemSelected(MenuItem item);

	@Override
	public native void onPause();

	@Override
	public native void onPrepareOptionsMenu(Menu menu);

	@Override
	public native void onResume();

	@Override
	public native void onViewCreated(View view, Bundle savedInstanceState);

	@Override
	public native boolean isToolbarVisible();

	/**
	 * Builds a TabLayout.Tab from a title and position; the annotation promises a non-null result.
	 */
	@NonNull
	public final native TabLayout.Tab createTab(String title, int position);

	@NonNull
	public final native Fragment getCurrentFragment();

	public final native int getInitialTab();

	public final native int getTabIdFirst();

	public final native int getTabIdSecond();

	public final native int getTabIdThird();

	/**
	 * Inner, non-static class, so each adapter is tied to the AiFragment instance that created it.
	 */
	public final class AiPagerAdapter extends FragmentStateAdapter
	{
		/**
		 * Four slots, all null at first, so a slot must be filled before its fragment is used.
		 */
		@NonNull
		private final List<Fragment> fragmentList = CollectionsKt.listOf(new Fragment[] {null, null, null, null});

		static {
			NativeUtil.classes3Ini0(2230);
		}

		/**
		 * The lifecycle is read from owner before any null check, so a null owner throws from that
		 * call, while a null fragmentManager reaches the check and makes checkNotNullParameter
		 * throw.
		 */
		public AiPagerAdapter(@NonNull FragmentActivity owner, FragmentManager fragmentManager)
		{
			super(fragmentManager, owner.getLifecycle());
			Intrinsics.checkNotNullParameter(owner,
					StringDecryptorHolder.decrypt(new byte[]{},
					new byte[]{}));
			Intrinsics.checkNotNullParameter(fragmentManager,
					StringDecryptorHolder.decrypt(new byte[]{}, new byte[]{}));
		}

		@Override
		public native int getItemCount();

		@Override
		@NonNull
		public native Fragment createFragment(int position);
	}
}
