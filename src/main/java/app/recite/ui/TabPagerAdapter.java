package app.recite.ui;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import java.util.List;

import pager.SymbolMessage;

public class TabPagerAdapter extends SymbolMessage {

    private List<? extends Fragment> fragments;
    private String titles[];

    public TabPagerAdapter(FragmentManager fm, List<? extends Fragment> fragments, String titles[]) {
        super(fm);
        this.fragments = fragments;
        this.titles = titles;
    }

    @Override
    public int getCount() {
        return fragments.size();
    }

    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return titles[position];
    }
}
