/*
 * Support screen: inflates the activity_support binding, hands its root to the base class through
 * getMainView and shows SupportAdapter pages in a view pager with a tab strip that follows it.
 */
package agent.fastpay.cash.fastpayagentapp.view.activities;

import agent.fastpay.cash.fastpayagentapp.R;
import agent.fastpay.cash.fastpayagentapp.databinding.ActivitySupportBinding;
import agent.fastpay.cash.fastpayagentapp.lib.libactivities.BaseAuthActivity;
import agent.fastpay.cash.fastpayagentapp.view.adapters.viewpager.SupportAdapter;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

public class SupportActivity extends BaseAuthActivity {

    ActivitySupportBinding binding;
    @Override
    public View getMainView() {
        return binding.getRoot();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Inflated with no parent; the root is exposed only through getMainView.
        binding = DataBindingUtil.inflate(LayoutInflater.from(this),R.layout.activity_support,null,false);

    }

    @Override
    protected void viewRelatedTask() {
        setToolbar("",true);
        SupportAdapter customFragmentAdapter =new SupportAdapter(getSupportFragmentManager(),this);
        binding.viewPager.setAdapter(customFragmentAdapter);
        binding.tabLayout.setupWithViewPager(binding.viewPager);
        // Keeps two pages on each side of the current one alive, so switching tabs does not
        // rebuild them.
        binding.viewPager.setOffscreenPageLimit(2);
    }
}
