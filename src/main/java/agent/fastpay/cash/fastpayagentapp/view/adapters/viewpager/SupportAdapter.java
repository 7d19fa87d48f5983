/*
 * Backs a two-page pager with an FAQ page and a support page, titled from string resources read
 * once in the constructor. Titles and fragments are kept in the same order, and getCount uses the
 * title array's length, so the two lists must grow together.
 */
package agent.fastpay.cash.fastpayagentapp.view.adapters.viewpager;

import agent.fastpay.cash.fastpayagentapp.R;
import agent.fastpay.cash.fastpayagentapp.view.fragments.FaqFragment;
import agent.fastpay.cash.fastpayagentapp.view.fragments.SupportFragment;

import android.content.Context;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import java.util.ArrayList;

public class SupportAdapter extends FragmentPagerAdapter {

    private String[] title;
    private ArrayList<Fragment> fragment;

    public SupportAdapter(FragmentManager fm, Context context) {
        super(fm);
        title = new String[]{context.getString(R.string.faq), context.getString(R.string.support)};
        fragment = new ArrayList<>();
        // Both fragments are created once here and returned as they are by getItem, in the same
        // order as the titles.
        fragment.add(new FaqFragment());
        fragment.add(new SupportFragment());
    }

    @Override
    public Fragment getItem(int position) {
        return fragment.get(position);
    }

    @Override
    public int getCount() {
        return title.length;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return title[position];
    }
}
