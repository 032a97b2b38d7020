/*
 * Checks three things across the sixteen peer classes in PEERS. First, each native method a peer
 * declares is bound once its class has loaded. Second, TypeManager activates a managed peer only
 * for an instance of the exact peer class. Third, objects handed to monodroidAddReference stay
 * reachable until monodroidClearReferences. Managed behaviour comes only from lambdas given to
 * TypeManager.load, and Robolectric lets the peers be created without a device.
 */
package galrilor.droid;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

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

import java.lang.ref.WeakReference;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.List;

import mono.android.IGCUserPeer;
import mono.android.TypeManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import seltania.DialogEscolhaTime;
import seltania.JogoActivity;
import seltania.ListaTimesActivity;

@RunWith(RobolectricTestRunner.class)
public class PeersTest {
    /**
     * Every class here needs a public no-argument constructor, since the first and third tests
     * create each one by reflection; the third test also casts each instance to IGCUserPeer.
     */
    private static final List<Class<?>> PEERS = List.of(ListaTimesActivity.class, JogoActivity.class,
            DialogEscolhaTime.class, ArtilheirosFragment.class, ClassificacaoFragment.class,
            EstatisticasFragment.class, JogosFragment.class, NoticiasFragment.class,
            JogoComparativoFragment.class, JogoEscalacaoFragment.class, JogoEventosFragment.class,
            TimeDetalhesFragment.class, TimeElencoFragment.class, TimeJogosFragment.class,
            NoticiasFragment_CustomAdapter.class, EstatisticasFragment_CustomAdapter.class);

    @Test
    public void everyNativeMethodIsBoundWhenItsClassLoads() throws Exception {
        for (Class<?> peer : PEERS) {
            // Creating an instance initializes the class, so whatever binding its static
            // initialization performs has run before any native method is invoked below.
            Object instance = peer.getConstructor().newInstance();
            for (Method method : peer.getDeclaredMethods()) {
                if (!Modifier.isNative(method.getModifiers())) {
                    continue;
                }
                // A native method that is not public would otherwise make invoke throw
                // IllegalAccessException instead of reaching the method.
                method.setAccessible(true);
                // Placeholder arguments are 0 for int and null for everything else. The peers'
                // native methods are therefore expected to take no primitive parameter but int; a
                // null for boolean or long makes invoke throw IllegalArgumentException outside the
                // catch below.
                Object[] args = new Object[method.getParameterCount()];
                for (int i = 0; i < args.length; i++) {
                    args[i] = method.getParameterTypes()[i] == int.class ? (Object) 0 : null;
                }
                try {
                    // A normal return passes; only an exception thrown from inside the call is
                    // examined.
                    method.invoke(instance, args);
                } catch (InvocationTargetException e) {
                    // The base call may fail on an object that Android has not set up; an unbound
                    // method fails before it.
                    assertFalse(peer.getSimpleName() + "." + method.getName(),
                            e.getCause() instanceof UnsatisfiedLinkError);
                }
            }
        }
    }

    @Test
    public void onlyTheExactClassActivatesItsManagedType() {
        // Receives, in order, the signature and then each argument of every activation that
        // reaches the loaded type.
        List<Object> activations = new ArrayList<>();
        // The lambda returns null, so each instance gets a null managed peer; only the recorded
        // activations matter here.
        TypeManager.load("GalriLor.Droid.Views.Fragments.TimeJogosFragment, GalriLor.Droid", (signature, args) -> {
            activations.add(signature);
            activations.addAll(List.of(args));
            return null;
        });
        // Expected to record "System.Int32, mscorlib" followed by 42.
        new TimeJogosFragment(42);
        // An anonymous subclass must record nothing, so 43 never appears in the list.
        new TimeJogosFragment(43) { };
        // The no-argument constructor records the empty signature with no arguments, giving the
        // final "" and nothing after it.
        new TimeJogosFragment();
        assertEquals(List.of("System.Int32, mscorlib", 42, ""), activations);
    }

    @Test
    public void anAddedObjectStaysReachableUntilTheReferencesAreCleared() throws Exception {
        // Holding the peers keeps them strongly reachable for the whole test, so each added
        // Object's only strong path runs through its peer.
        List<IGCUserPeer> peers = new ArrayList<>();
        List<WeakReference<Object>> added = new ArrayList<>();
        for (Class<?> type : PEERS) {
            IGCUserPeer peer = (IGCUserPeer) type.getConstructor().newInstance();
            // obj is the loop's only direct reference to the object, and it ends with the
            // iteration.
            Object obj = new Object();
            peer.monodroidAddReference(obj);
            peers.add(peer);
            added.add(new WeakReference<>(obj));
        }
        // System.gc only requests a collection, so the non-null checks show the objects survived
        // whatever collection ran, not that one ran.
        System.gc();
        for (WeakReference<Object> reference : added) {
            assertNotNull(reference.get());
        }
        peers.forEach(IGCUserPeer::monodroidClearReferences);
        // Makes up to ten collection requests, stopping early once every weak reference has
        // cleared, because a single request need not collect them all.
        for (int i = 0; i < 10 && added.stream().anyMatch(reference -> reference.get() != null); i++) {
            System.gc();
        }
        for (WeakReference<Object> reference : added) {
            assertNull(reference.get());
        }
    }
}
