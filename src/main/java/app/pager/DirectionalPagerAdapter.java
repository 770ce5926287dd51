/*
 * Supplies one ReaderPageFragment per BookLink to a pager, giving each page its position, its
 * link, the two labels and the DirectionalViewpager. Pages are cached by position in a list sized
 * once from the item list. getItem fills an empty slot, and instantiateItem overwrites the slot
 * with whatever fragment the superclass returns. destroyItem clears the slot, so the next getItem
 * for that position builds a new page. refreshFragments walks the cache and asks each cached page
 * to refresh.
 */
package app.pager;

import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.o000oOoO;

import com.altatro.epubkit.ui.view.DirectionalViewpager;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

import app.book.BookLink;

import reader.ReaderPageFragment;

public class DirectionalPagerAdapter extends o000oOoO {

    private List<BookLink> items;
    private ArrayList<Fragment> fragments;
    private String firstLabel;
    private String secondLabel;
    private DirectionalViewpager viewPager;

    public DirectionalPagerAdapter(FragmentManager fm, List<BookLink> datas, String firstLabel, String secondLabel, DirectionalViewpager viewPager) {
        super(fm);
        this.items = datas;
        this.firstLabel=firstLabel;
        this.secondLabel=secondLabel;
        this.viewPager=viewPager;
        if (this.items == null) {
            this.fragments = new ArrayList<>();
        } else {
            // Pre-fills one null slot per item, so three links give [null, null, null] and
            // set(position, …) works without growing the list; the size does not follow later
            // changes to items.
            this.fragments = new ArrayList<>(Arrays.asList(new Fragment[this.items.size()]));
        }
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        super.destroyItem(container, position, object);

        // Positions past the slot count are skipped instead of throwing from set.
        if (position >= this.fragments.size()) {
            return;
        }

        this.fragments.set(position, null);
    }

    @Override
    public int getCount() {
        return this.items == null ? 0 : this.items.size();
    }

    @Override
    public Fragment getItem(int position) {
        // Returns null for a null or empty item list and for any position outside 0 to size-1.
        if (this.items != null && !this.items.isEmpty()) {
            if (position >= 0 && position < this.items.size()) {
                Fragment fragment = this.fragments.get(position);
                if (fragment == null) {
                    fragment = ReaderPageFragment.newInstance(position,firstLabel,this.items.get(position),secondLabel,viewPager);
                    this.fragments.set(position, fragment);
                }

                return fragment;
            } else {
                return null;
            }
        } else {
            return null;
        }
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        Fragment fragment = (Fragment) super.instantiateItem(container, position);
        if (position >= this.fragments.size()) {
            return fragment;
        }

        this.fragments.set(position, fragment);
        return fragment;
    }

    /**
     * Returns the live cache, in which pages not yet created or already destroyed appear as null.
     */
    public ArrayList<Fragment> getFragments() {
        return this.fragments;
    }

    public void refreshFragments() {
        if (this.fragments != null) {
            Iterator iterator = this.fragments.iterator();

            while(true) {
                while(iterator.hasNext()) {
                    Fragment fragment = (Fragment)iterator.next();
                    // Null slots fail instanceof and are skipped.
                    if (fragment instanceof ReaderPageFragment) {
                        ((ReaderPageFragment)fragment).refresh();
                    }
                }

                return;
            }
        }

    }
}
