/*
 * Builds a view with two tab-like text views that switch between a contact-us sub-layout and a
 * contact-details sub-layout. Each click handler gives its own tab the accent button background
 * and the other tab the bordered background. It then shows its sub-layout and sets the other to
 * GONE, so the hidden one takes no space. This code sets no starting selection, so the initial
 * state is whatever the layout declares.
 */
package agent.fastpay.cash.fastpayagentapp.view.fragments;

import agent.fastpay.cash.fastpayagentapp.R;
import agent.fastpay.cash.fastpayagentapp.databinding.FragmentSupportBinding;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public class SupportFragment extends Fragment {

    private FragmentSupportBinding binding;
    private Context context;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The context is taken here rather than in onAttach; the view is only created while the
        // fragment is attached, so getActivity returns the host.
        context = getActivity();
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.fragment_support, container, false);

        // Listeners are wired after inflation because they read views from the binding.
        initialize();

        return binding.getRoot();
    }

    private void initialize()
    {
        // Both handlers read the binding field when clicked, so they act on the views from the
        // most recent inflation.
        binding.tvContactUs.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                binding.tvContactUs.setBackgroundResource(R.drawable.button_accent);
                binding.tvContactDetails.setBackgroundResource(R.drawable.form_field_accent_border);

                binding.contactUsLayout.getRoot().setVisibility(View.VISIBLE);
                binding.contactDetailsLayout.getRoot().setVisibility(View.GONE);
            }
        });

        binding.tvContactDetails.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                binding.tvContactDetails.setBackgroundResource(R.drawable.button_accent);
                binding.tvContactUs.setBackgroundResource(R.drawable.form_field_accent_border);

                binding.contactDetailsLayout.getRoot().setVisibility(View.VISIBLE);
                binding.contactUsLayout.getRoot().setVisibility(View.GONE);
            }
        });
    }
}
