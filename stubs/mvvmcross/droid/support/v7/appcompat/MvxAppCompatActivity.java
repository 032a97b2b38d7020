/*
 * Stand-in for MvvmCross's Java peer MvxAppCompatActivity (generated from a .NET library, served
 * for no Java build): a framework Activity whose content view is the layout given to its
 * constructor.
 */
package mvvmcross.droid.support.v7.appcompat;

import android.app.Activity;
import android.os.Bundle;

/**
 * Extends the framework Activity here; MvvmCross's derives from AppCompatActivity.
 */
public class MvxAppCompatActivity extends Activity {
    private int layoutId;

    public MvxAppCompatActivity() {
    }

    public MvxAppCompatActivity(int layoutId) {
        this.layoutId = layoutId;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (layoutId != 0) {
            setContentView(layoutId);
        }
    }
}
