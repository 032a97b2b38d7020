/*
 * Gives a fragment whose real behaviour sits in a managed .NET type under the mono.android
 * runtime. Class loading registers the native onCreateView method. Constructors create the managed
 * peer, and onCreateView delegates to it. Objects the runtime wants kept alive are held in the
 * reference list until the runtime clears it.
 */
package galrilor.droid.views.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;

import mono.android.IGCUserPeer;
import mono.android.TypeManager;

import mvvmcross.droid.support.v4.MvxFragment;

public class JogoEscalacaoFragment extends MvxFragment implements IGCUserPeer {
    /**
     * Name, JNI signature and handler; must match the native declaration.
     */
    public static final String __md_methods = "n_onCreateView:(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Landroid/os/Bundle;)Landroid/view/View;:GetOnCreateView_Landroid_view_LayoutInflater_Landroid_view_ViewGroup_Landroid_os_Bundle_Handler\n";
    /**
     * Holds the runtime's references for as long as this instance keeps them.
     */
    private ArrayList refList;

    static {
        mono.android.Runtime.register("GalriLor.Droid.Views.Fragments.JogoEscalacaoFragment, GalriLor.Droid",
                JogoEscalacaoFragment.class, __md_methods);
    }

    public JogoEscalacaoFragment(int layoutId) {
        super(layoutId);
        // Only an exact instance of this class activates the peer, passing layoutId as a
        // System.Int32; a subclass instance skips this step.
        if (getClass() == JogoEscalacaoFragment.class) {
            TypeManager.Activate("GalriLor.Droid.Views.Fragments.JogoEscalacaoFragment, GalriLor.Droid",
                    "System.Int32, mscorlib", this, new Object[]{layoutId});
        }
    }

    public JogoEscalacaoFragment() {
        if (getClass() == JogoEscalacaoFragment.class) {
            TypeManager.Activate("GalriLor.Droid.Views.Fragments.JogoEscalacaoFragment, GalriLor.Droid",
                    "", this, new Object[0]);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup group, Bundle bundle) {
        return n_onCreateView(inflater, group, bundle);
    }

    @Override
    public void monodroidAddReference(Object obj) {
        // The list is allocated on the first add, so fragments that never get a reference never
        // create it.
        if (refList == null) {
            refList = new ArrayList<>();
        }
        refList.add(obj);
    }

    @Override
    public void monodroidClearReferences() {
        if (refList != null) {
            refList.clear();
        }
    }

    /**
     * The body is supplied by the managed handler bound in the static initializer.
     */
    private native View n_onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState);
}
