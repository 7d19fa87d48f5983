/*
 * Shows a settings screen with a toolbar and an empty title. The nested fragment builds its
 * preference list from R.xml.preferences and reads and writes the values in the named
 * shared-preferences file instead of the default one.
 */
package agent.fastpay.cash.fastpayagentapp.view.activities.settings;

import agent.fastpay.cash.fastpayagentapp.R;
import agent.fastpay.cash.fastpayagentapp.databinding.ActivitySettingsBinding;
import agent.fastpay.cash.fastpayagentapp.lib.libactivities.BaseAuthActivity;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.preference.PreferenceFragment;
import android.view.LayoutInflater;
import android.view.View;

public class SettingsActivity extends BaseAuthActivity {
    private ActivitySettingsBinding binding;
    @Override
    protected void onCreate(Bundle bundle) {

        super.onCreate(bundle);
        binding = DataBindingUtil.inflate(LayoutInflater.from(this),R.layout.activity_settings,null,false);

    }

    @Override
    public View getMainView() {
        return binding.getRoot();
    }

    @Override
    protected void viewRelatedTask() {
        setToolbar("",true);
    }
    public static class SettingsFragment extends PreferenceFragment{
        @Override
        public void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            // Preferences are stored in the same file as the user model
            getPreferenceManager().setSharedPreferencesName("UserModel");
            addPreferencesFromResource(R.xml.preferences);
        }
    }
}
