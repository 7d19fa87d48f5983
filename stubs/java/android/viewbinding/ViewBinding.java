package android.viewbinding;

import android.view.View;

/**
 * Stand-in for com.android.databinding:viewbinding, which android.databinding.ViewDataBinding
 * (com.android.databinding:library 9.5.0) implements but which is not served. Same package,
 * name and single method as the real interface.
 */
public interface ViewBinding {
    View getRoot();
}
