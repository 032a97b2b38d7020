/*
 * Resolves the launcher activity from the package manager and checks that it is
 * ListaTimesActivity. The test then creates the activity from the launch intent and checks that
 * its activation and a selected options item both reach the managed type, in that order.
 */
package seltania;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.MenuItem;

import java.util.ArrayList;
import java.util.List;

import mono.android.TypeManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.fakes.RoboMenuItem;

@RunWith(RobolectricTestRunner.class)
public class ListaTimesActivityTest {
    /** The managed ListaTimesActivity: its activations and the options items it is handed. */
    public static class ManagedListaTimes {
        /**
         * Static, because the loader lambda creates the managed object and the test never holds
         * it; the list outlives each test, hence the clear at the start.
         */
        static final List<Object> calls = new ArrayList<>();

        public boolean onOptionsItemSelected(MenuItem item) {
            calls.add(item);
            return true;
        }
    }

    @Test
    public void theLauncherCreatesTheTeamListAndItsOptionsItemReachesTheManagedSide() throws Exception {
        ManagedListaTimes.calls.clear();
        TypeManager.load("GalriLor.Droid.Views.ListaTimesActivity, GalriLor.Droid", (signature, args) -> {
            // Records the signature; "activated()" in the expected list means the empty signature,
            // from the no-argument constructor.
            ManagedListaTimes.calls.add("activated(" + signature + ")");
            return new ManagedListaTimes();
        });
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage("galrilor.droid");
        assertEquals(ListaTimesActivity.class.getName(), launch.getComponent().getClassName());

        ListaTimesActivity activity = Robolectric.buildActivity(ListaTimesActivity.class, launch).setup().get();
        assertSame(launch, activity.getIntent());
        MenuItem item = new RoboMenuItem(1);
        assertTrue(activity.onOptionsItemSelected(item));
        // The activation comes first because it happens when the activity is constructed, before
        // the options item is selected.
        assertEquals(List.of("activated()", item), ManagedListaTimes.calls);
    }
}
