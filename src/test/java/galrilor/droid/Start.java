/*
 * Walks the app from its launcher activity to the match screen, then hosts every tab fragment, the
 * team-choice dialog and both list adapters in a plain Activity. Each stage builds on an activity
 * that Robolectric created: the launcher, then JogoActivity started from it, then the bare host.
 */
package galrilor.droid;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Fragment;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

import galrilor.droid.views.fragments.ArtilheirosFragment;
import galrilor.droid.views.fragments.ClassificacaoFragment;
import galrilor.droid.views.fragments.EstatisticasFragment;
import galrilor.droid.views.fragments.EstatisticasFragment_CustomAdapter;
import galrilor.droid.views.fragments.JogoComparativoFragment;
import galrilor.droid.views.fragments.JogoEscalacaoFragment;
import galrilor.droid.views.fragments.JogoEventosFragment;
import galrilor.droid.views.fragments.JogosFragment;
import galrilor.droid.views.fragments.NoticiasFragment;
import galrilor.droid.views.fragments.NoticiasFragment_CustomAdapter;
import galrilor.droid.views.fragments.TimeDetalhesFragment;
import galrilor.droid.views.fragments.TimeElencoFragment;
import galrilor.droid.views.fragments.TimeJogosFragment;

import java.util.ArrayList;
import java.util.List;

import mono.android.TypeManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.fakes.RoboMenu;
import org.robolectric.fakes.RoboMenuItem;

import seltania.DialogEscolhaTime;
import seltania.JogoActivity;

/**
 * The host example, not part of the test run: under Robolectric it starts the app as Android and
 * the managed side would, and prints what each step returned. Run: mvn -q test -Dtest=Start
 */
@RunWith(RobolectricTestRunner.class)
public class Start {
    @Test
    public void start() throws Exception {
        // The launcher component comes from the package's manifest, so the first activity is never
        // named in code; a package with no launcher gives a null intent, which throws on the next
        // line.
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage("galrilor.droid");
        System.out.println("launcher: " + launch.getComponent().getClassName());
        // asSubclass throws ClassCastException at once if the launcher class is not an Activity;
        // setup() takes it through create, start, post-create, resume and visible.
        Activity times = Robolectric.buildActivity(
                Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class), launch).setup().get();
        System.out.println("team list created: " + times);
        // RoboMenuItem(1) is an item with id 1 that is not attached to any menu.
        System.out.println("team list options item selected: " + times.onOptionsItemSelected(new RoboMenuItem(1)));

        // Under Robolectric startActivity only records the intent on the shadow; nothing is
        // launched until the next line builds JogoActivity from that recorded intent.
        times.startActivity(new Intent(times, JogoActivity.class));
        ActivityController<JogoActivity> match = Robolectric.buildActivity(JogoActivity.class,
                shadowOf(times).getNextStartedActivity()).setup();
        JogoActivity jogo = match.get();
        System.out.println("match screen created, started, resumed: " + jogo);
        System.out.println("match options menu created: " + jogo.onCreateOptionsMenu(new RoboMenu()));
        System.out.println("match options item selected: " + jogo.onOptionsItemSelected(new RoboMenuItem(2)));
        Bundle state = new Bundle();
        // Save must follow pause and restore must follow restart, the order Android uses when an
        // activity is stopped and brought back; the one Bundle carries the saved state into
        // restoreInstanceState.
        match.pause().saveInstanceState(state).stop().restart().restoreInstanceState(state).resume();
        System.out.println("match paused, saved, stopped, restarted, restored, resumed; saved state: " + new ArrayList<>(state.keySet()));
        jogo.onBackPressed();
        System.out.println("match back pressed, finishing: " + jogo.isFinishing());
        // The activity was resumed again above, so it must pass through pause and stop before
        // destroy.
        match.pause().stop().destroy();
        System.out.println("match destroyed: " + jogo.isDestroyed());

        // A bare Activity is enough to host fragments and views; the app's own activities are not
        // needed from here on.
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        // Each tab gets a framework list-item layout as its layout id, so it inflates without the
        // app's resources; the three groups use three different layouts.
        for (Fragment tab : List.of(new ArtilheirosFragment(android.R.layout.simple_list_item_1),
                new ClassificacaoFragment(android.R.layout.simple_list_item_1),
                new EstatisticasFragment(android.R.layout.simple_list_item_1),
                new JogosFragment(android.R.layout.simple_list_item_1),
                new NoticiasFragment(android.R.layout.simple_list_item_1),
                new JogoComparativoFragment(android.R.layout.simple_list_item_2),
                new JogoEscalacaoFragment(android.R.layout.simple_list_item_2),
                new JogoEventosFragment(android.R.layout.simple_list_item_2),
                new TimeDetalhesFragment(android.R.layout.simple_list_item_checked),
                new TimeElencoFragment(android.R.layout.simple_list_item_checked),
                new TimeJogosFragment(android.R.layout.simple_list_item_checked))) {
            // commitNow runs the transaction synchronously, so getView on the next line already
            // returns the inflated view; every tab goes into the same content container.
            host.getFragmentManager().beginTransaction().add(android.R.id.content, tab).commitNow();
            System.out.println(tab.getClass().getSimpleName() + " view: " + tab.getView());
        }

        DialogEscolhaTime dialog = new DialogEscolhaTime();
        // show commits its transaction asynchronously; executePendingTransactions runs it so that
        // getDialog and getView have values on the next line.
        dialog.show(host.getFragmentManager(), "time");
        host.getFragmentManager().executePendingTransactions();
        System.out.println("team-choice dialog showing: " + dialog.getDialog().isShowing() + ", view: " + dialog.getView());

        // Must run before the news adapter below is constructed, because activation happens at
        // construction and only a type already loaded yields a peer.
        TypeManager.load("GalriLor.Droid.Views.Fragments.NoticiasFragment+CustomAdapter, GalriLor.Droid",
                (signature, args) -> new ArrayAdapter<>(host, android.R.layout.simple_list_item_1,
                        List.of("Gol no fim", "Novo tecnico", "Tabela atualizada")));
        ListView news = new ListView(host);
        news.setAdapter(new NoticiasFragment_CustomAdapter());
        EstatisticasFragment_CustomAdapter statistics = new EstatisticasFragment_CustomAdapter(host);
        // The statistics adapter gets its rows on the Java side from setItemsSource; no managed
        // type is loaded for it in this method.
        statistics.setItemsSource(List.of("Gols: 12", "Vitorias: 5", "Empates: 3"));
        ListView stats = new ListView(host);
        stats.setAdapter(statistics);
        // setContentView replaces the content with the news list, and addContentView then adds the
        // statistics list alongside it rather than replacing it.
        host.setContentView(news);
        host.addContentView(stats, new ListView.LayoutParams(ListView.LayoutParams.MATCH_PARENT, ListView.LayoutParams.MATCH_PARENT));
        // Idling the main looper runs the pending layout passes; until then neither ListView has
        // created any child rows.
        shadowOf(Looper.getMainLooper()).idle();
        for (ListView list : List.of(news, stats)) {
            System.out.print(list == news ? "news list:" : "statistics list:");
            // Only rows that were laid out are children, so a list with more items than fit would
            // print fewer entries than its adapter holds.
            for (int i = 0; i < list.getChildCount(); i++) {
                // getItemIdAtPosition and getItemViewType are answered by each list's adapter, so
                // they show what that adapter returns for the position.
                System.out.print(" [" + ((TextView) list.getChildAt(i)).getText() + ", id "
                        + list.getItemIdAtPosition(i) + ", type " + list.getAdapter().getItemViewType(i) + "]");
            }
            System.out.println();
        }
    }
}
