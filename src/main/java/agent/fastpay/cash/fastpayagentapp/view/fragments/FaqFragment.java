/*
 * Shows a vertical list filled by FaqAdapter, and when the adapter reports a position it swaps the
 * content_frame container to a new FaqQuestionFragment. onAttach caches the host activity, and
 * onCreateView then uses it for inflation, the layout manager and the adapter, so the view can
 * only be built once the fragment is attached.
 */
package agent.fastpay.cash.fastpayagentapp.view.fragments;

import agent.fastpay.cash.fastpayagentapp.R;
import agent.fastpay.cash.fastpayagentapp.databinding.FragmentFaqBinding;
import agent.fastpay.cash.fastpayagentapp.view.adapters.recycle.FaqAdapter;
import agent.fastpay.cash.fastpayagentapp.viewmodel.ItemClickListener;

import android.app.Activity;
import android.content.Context;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public class FaqFragment extends Fragment {

    private Activity mActivity;
    private FragmentFaqBinding binding;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // onAttach runs before onCreateView in the fragment lifecycle, so mActivity is set before
        // any view code reads it.
        mActivity = getActivity();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(LayoutInflater.from(mActivity), R.layout.fragment_faq, container, false);

        binding.recyclerView.setLayoutManager(new LinearLayoutManager(mActivity));
        FaqAdapter adapter = new FaqAdapter(mActivity);
        adapter.setOnItemClickListener(new ItemClickListener() {
            @Override
            public void getPosition(int position) {
                // The position is ignored, so every item opens the same FaqQuestionFragment. The
                // back stack entry makes Back return to this list.
                FragmentTransaction  transaction = getFragmentManager().beginTransaction();
                transaction.replace(R.id.content_frame, new FaqQuestionFragment());
                transaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN);
                transaction.addToBackStack(null);
                transaction.commit();
            }
        });
        binding.recyclerView.setAdapter(adapter);

        return binding.getRoot();
    }
}
