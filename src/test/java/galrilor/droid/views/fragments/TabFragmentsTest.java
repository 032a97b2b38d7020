/*
 * Adds every tab fragment, each built through its int-layout constructor with simple_list_item_1,
 * to one host activity and checks that the fragment's view is that layout's root.
 */
package galrilor.droid.views.fragments;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.app.Fragment;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class TabFragmentsTest {
    @Test
    public void eachTabShowsTheLayoutItWasConstructedWith() throws Exception {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        for (Class<?> tab : List.of(ArtilheirosFragment.class, ClassificacaoFragment.class,
                EstatisticasFragment.class, JogosFragment.class, NoticiasFragment.class,
                JogoComparativoFragment.class, JogoEscalacaoFragment.class, JogoEventosFragment.class,
                TimeDetalhesFragment.class, TimeElencoFragment.class, TimeJogosFragment.class)) {
            // Each tab class must have a public constructor taking one int.
            Fragment fragment = (Fragment) tab.getConstructor(int.class).newInstance(android.R.layout.simple_list_item_1);
            host.getFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
            // simple_list_item_1 is a single TextView with id text1, so that id on the root view
            // shows the given layout was inflated; the class name in the message identifies a
            // failing tab.
            assertEquals(tab.getSimpleName(), android.R.id.text1, fragment.getView().getId());
        }
    }
}
