/*
 * Java side of an MvxAdapter subclass whose item view type is decided by a managed .NET nested
 * type; the '+' in the registered name marks the nesting. Class loading registers the native
 * getItemViewType hook, and construction activates the managed peer. The adapter's getItemViewType
 * calls are then forwarded to that peer. The reference list keeps runtime-supplied objects
 * reachable until it is cleared.
 */
package galrilor.droid.views.fragments;

import android.content.Context;

import crc6485901dbe4555b529.MvxAdapter;

import java.util.ArrayList;

import mono.android.IGCUserPeer;
import mono.android.TypeManager;

public class EstatisticasFragment_CustomAdapter extends MvxAdapter implements IGCUserPeer {
    /**
     * Must match the n_getItemViewType declaration.
     */
    public static final String __md_methods = "n_getItemViewType:(I)I:GetGetItemViewType_IHandler\n";
    private ArrayList refList;

    static {
        mono.android.Runtime.register("GalriLor.Droid.Views.Fragments.EstatisticasFragment+CustomAdapter, GalriLor.Droid",
                EstatisticasFragment_CustomAdapter.class, __md_methods);
    }

    public EstatisticasFragment_CustomAdapter(Context context) {
        // The context is passed only to the managed peer's constructor, after the superclass's
        // no-argument constructor has run.
        if (getClass() == EstatisticasFragment_CustomAdapter.class) {
            TypeManager.Activate("GalriLor.Droid.Views.Fragments.EstatisticasFragment+CustomAdapter, GalriLor.Droid",
                    "Android.Content.Context, Mono.Android", this, new Object[]{context});
        }
    }

    public EstatisticasFragment_CustomAdapter() {
        if (getClass() == EstatisticasFragment_CustomAdapter.class) {
            TypeManager.Activate("GalriLor.Droid.Views.Fragments.EstatisticasFragment+CustomAdapter, GalriLor.Droid",
                    "", this, new Object[0]);
        }
    }

    @Override
    public int getItemViewType(int position) {
        // The type number the managed handler returns for the position goes straight back to the
        // caller.
        return n_getItemViewType(position);
    }

    @Override
    public void monodroidAddReference(Object obj) {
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

    private native int n_getItemViewType(int position);
}
