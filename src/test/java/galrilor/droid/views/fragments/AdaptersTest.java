/*
 * Checks the two list-adapter peers against managed types loaded through TypeManager. The news
 * adapter must take its rows, items and ids from the ArrayAdapter that its managed type returns.
 * The statistics adapter must be activated with its Context and must get its view types from its
 * managed peer.
 */
package galrilor.droid.views.fragments;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.os.Looper;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

import java.util.List;

import mono.android.TypeManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AdaptersTest {
    /** The managed statistics adapter: even rows are headers, odd rows are figures. */
    public static class ManagedEstatisticas {
        /**
         * The signature and argument list of the activation that created this object, kept for the
         * second test to compare.
         */
        final List<Object> activation;

        ManagedEstatisticas(String signature, Object[] args) {
            activation = List.of(signature, List.of(args));
        }

        /**
         * Public, with the exact parameter type, because dispatch finds managed overrides with
         * Class.getMethod; position 3 gives 1 and position 4 gives 0.
         */
        public int getItemViewType(int position) {
            return position % 2;
        }
    }

    @Test
    public void theNewsListShowsTheManagedAdaptersRows() {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        // Loaded before the adapter is constructed, since a peer is activated only from a type
        // that is already loaded.
        TypeManager.load("GalriLor.Droid.Views.Fragments.NoticiasFragment+CustomAdapter, GalriLor.Droid",
                (signature, args) -> new ArrayAdapter<>(host, android.R.layout.simple_list_item_1,
                        List.of("Gol no fim", "Novo tecnico", "Tabela atualizada")));
        ListView list = new ListView(host);
        list.setAdapter(new NoticiasFragment_CustomAdapter());
        host.setContentView(list);
        // Idling lets the list lay out, so its child rows exist for the assertions.
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(3, list.getChildCount());
        assertEquals("Novo tecnico", list.getItemAtPosition(1));
        // Row 2 has id 2 because ArrayAdapter uses the position as the id.
        assertEquals(2L, list.getItemIdAtPosition(2));
        assertEquals("Tabela atualizada", ((TextView) list.getChildAt(2)).getText().toString());
    }

    @Test
    public void theStatisticsAdapterActivatesWithItsContextAndAsksTheManagedSideForViewTypes() {
        // A one-element array lets the lambda store the object it creates, since a lambda can only
        // capture effectively final locals.
        ManagedEstatisticas[] managed = new ManagedEstatisticas[1];
        TypeManager.load("GalriLor.Droid.Views.Fragments.EstatisticasFragment+CustomAdapter, GalriLor.Droid",
                (signature, args) -> managed[0] = new ManagedEstatisticas(signature, args));
        Context context = RuntimeEnvironment.getApplication();

        EstatisticasFragment_CustomAdapter adapter = new EstatisticasFragment_CustomAdapter(context);
        assertEquals(List.of("Android.Content.Context, Mono.Android", List.of(context)), managed[0].activation);
        assertEquals(1, adapter.getItemViewType(3));
        assertEquals(0, adapter.getItemViewType(4));
    }
}
