/*
 * Stand-in for MvvmCross's Java peer MvxFragment (generated from a .NET library, served for no
 * Java build): a framework Fragment whose view is the layout given to its constructor.
 */
package mvvmcross.droid.support.v4;

import android.app.Fragment;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * Extends the framework Fragment here; MvvmCross's derives from the support library Fragment.
 */
public class MvxFragment extends Fragment {
    private int layoutId;

    public MvxFragment() {
    }

    public MvxFragment(int layoutId) {
        this.layoutId = layoutId;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return layoutId == 0 ? super.onCreateView(inflater, container, savedInstanceState)
                : inflater.inflate(layoutId, container, false);
    }
}
