/*
 * Drives JogoActivity through its whole lifecycle with a managed type that overrides three
 * callbacks and records their arguments in order, while every other callback runs its base
 * implementation. The test checks that the options, activity-result and new-intent callbacks reach
 * the managed side. It also checks that the base calls keep start-for-result, saved state, back
 * press and destroy working.
 */
package seltania;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;

import java.util.ArrayList;
import java.util.List;

import mono.android.TypeManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.fakes.RoboMenu;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowActivity.IntentForResult;

@RunWith(RobolectricTestRunner.class)
public class JogoActivityTest {
    /** The managed JogoActivity's overrides; the rest of its callbacks make the base call. */
    public static class ManagedJogo {
        /**
         * Filled in call order: the selected item, then the result triple as a list, then the new
         * intent.
         */
        final List<Object> calls = new ArrayList<>();

        public boolean onOptionsItemSelected(MenuItem item) {
            calls.add(item);
            return true;
        }

        public void onNewIntent(Intent intent) {
            calls.add(intent);
        }

        public void onActivityResult(int requestCode, int resultCode, Intent data) {
            calls.add(List.of(requestCode, resultCode, data));
        }
    }

    @Test
    public void everyCallbackReachesTheManagedSide() {
        ManagedJogo managed = new ManagedJogo();
        TypeManager.load("GalriLor.Droid.Views.JogoActivity, GalriLor.Droid", (signature, args) -> managed);
        // A base call left out throws SuperNotCalledException from the lifecycle.
        ActivityController<JogoActivity> controller = Robolectric.buildActivity(JogoActivity.class).setup();
        JogoActivity activity = controller.get();

        // ManagedJogo has no onCreateOptionsMenu, so the base call answers this one.
        assertTrue(activity.onCreateOptionsMenu(new RoboMenu()));
        MenuItem item = new RoboMenuItem(7);
        assertTrue(activity.onOptionsItemSelected(item));

        Intent detalhes = new Intent("detalhes");
        // Under Robolectric this only records the intent and request code on the shadow, which the
        // next line reads back.
        activity.startActivityForResult(detalhes, 3);
        IntentForResult started = shadowOf(activity).getNextStartedActivityForResult();
        assertSame(detalhes, started.intent);
        assertEquals(3, started.requestCode);
        Intent data = new Intent("resultado");
        // Called directly, because the recorded start delivers no result by itself.
        activity.onActivityResult(3, Activity.RESULT_OK, data);
        Intent novo = new Intent("novo");
        // newIntent delivers the intent through onNewIntent, which the managed side records.
        controller.newIntent(novo);
        assertEquals(List.of(item, List.of(3, Activity.RESULT_OK, data), novo), managed.calls);

        Bundle state = new Bundle();
        controller.pause().saveInstanceState(state).stop();
        // A non-empty Bundle shows the base onSaveInstanceState ran and wrote state.
        assertFalse(state.isEmpty());
        controller.restart().restoreInstanceState(state).resume();
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
        controller.pause().stop().destroy();
        assertTrue(activity.isDestroyed());
    }
}
