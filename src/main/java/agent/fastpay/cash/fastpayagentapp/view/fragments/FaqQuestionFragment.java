/*
 * Displays a vertical list filled by FaqQuestionAdapter, built with the host activity cached in
 * onAttach. It has no click handling and keeps no state beyond its binding.
 */
package agent.fastpay.cash.fastpayagentapp.view.fragments;

import agent.fastpay.cash.fastpayagentapp.R;
import agent.fastpay.cash.fastpayagentapp.databinding.FragmentFaqQuesBinding;
import agent.fastpay.cash.fastpayagentapp.view.adapters.recycle.FaqQuestionAdapter;

import android.app.Activity;
import android.content.Context;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public class FaqQuestionFragment extends Fragment{

    private Activity mActivity;
    private FragmentFaqQuesBinding binding;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // onAttach runs before onCreateView, so mActivity is set before the inflater, layout
        // manager and adapter use it.
        mActivity = getActivity();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(LayoutInflater.from(mActivity), R.layout.fragment_faq_ques, container, false);

        binding.recyclerView.setLayoutManager(new LinearLayoutManager(mActivity));
        binding.recyclerView.setAdapter(new FaqQuestionAdapter(mActivity));

        return binding.getRoot();
    }


}
