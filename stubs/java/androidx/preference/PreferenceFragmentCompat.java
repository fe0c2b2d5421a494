// Stand-in for AndroidX PreferenceFragmentCompat: hosts a framework PreferenceFragment as a child fragment and hands the preference calls to it.
package androidx.preference;

import android.os.Bundle;
import android.preference.Preference;
import android.preference.PreferenceFragment;
import android.preference.PreferenceScreen;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;

public abstract class PreferenceFragmentCompat extends Fragment {
    private static final int CONTAINER_ID = android.R.id.list_container;

    private PreferenceFragment preferences;

    public abstract void onCreatePreferences(Bundle savedInstanceState, String rootKey);

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        FrameLayout listContainer = new FrameLayout(inflater.getContext());
        listContainer.setId(CONTAINER_ID);
        // After a restore the child fragment manager already holds the list fragment.
        if (getChildFragmentManager().findFragmentById(CONTAINER_ID) == null) {
            getChildFragmentManager().beginTransaction().add(CONTAINER_ID, new PreferenceList()).commit();
        }
        return listContainer;
    }

    public void addPreferencesFromResource(int preferencesResId) {
        preferences.addPreferencesFromResource(preferencesResId);
    }

    public void setPreferencesFromResource(int preferencesResId, String rootKey) {
        preferences.addPreferencesFromResource(preferencesResId);
        if (rootKey != null) {
            preferences.setPreferenceScreen((PreferenceScreen) preferences.findPreference(rootKey));
        }
    }

    @SuppressWarnings("unchecked")
    public <T extends Preference> T findPreference(CharSequence key) {
        return (T) preferences.findPreference(key);
    }

    public PreferenceScreen getPreferenceScreen() {
        return preferences.getPreferenceScreen();
    }

    /** The framework preference list shown inside a PreferenceFragmentCompat. */
    public static class PreferenceList extends PreferenceFragment {

        @Override
        public void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            PreferenceFragmentCompat parent = (PreferenceFragmentCompat) getParentFragment();
            parent.preferences = this;
            // No sub-screen is asked for: the whole resource is shown.
            parent.onCreatePreferences(savedInstanceState, null);
        }
    }
}
