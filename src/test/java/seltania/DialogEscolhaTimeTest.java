/*
 * Shows the team-choice dialog with a managed type whose onCreateView builds a TextView, and
 * checks that the shown dialog's view is that very TextView.
 */
package seltania;

import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.FragmentManager;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import mono.android.TypeManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class DialogEscolhaTimeTest {
    /** The managed dialog builds its view. */
    public static class ManagedDialog {
        /**
         * Holds the view this object made, so the test can compare by identity.
         */
        View view;

        public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
            view = new TextView(inflater.getContext());
            return view;
        }
    }

    @Test
    public void theShownDialogGetsItsViewFromTheManagedSide() {
        ManagedDialog managed = new ManagedDialog();
        // The same ManagedDialog is returned for any activation, so the test keeps the object that
        // becomes the peer.
        TypeManager.load("GalriLor.Droid.Views.DialogEscolhaTime, GalriLor.Droid", (signature, args) -> managed);
        FragmentManager fragments = Robolectric.buildActivity(Activity.class).setup().get().getFragmentManager();

        DialogEscolhaTime dialog = new DialogEscolhaTime();
        dialog.show(fragments, "time");
        // show commits asynchronously; running the pending transactions creates the view before
        // the assertions.
        fragments.executePendingTransactions();
        assertSame(managed.view, dialog.getView());
        assertTrue(dialog.getDialog().isShowing());
    }
}
