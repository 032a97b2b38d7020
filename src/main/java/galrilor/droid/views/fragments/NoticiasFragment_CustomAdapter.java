/*
 * A plain BaseAdapter whose count, items, item ids and row views all come from a managed .NET
 * nested type. Class loading binds four native hooks, and construction activates the managed peer.
 * Each adapter call from the list widget is then forwarded one-to-one to its hook. The reference
 * list keeps runtime-supplied objects reachable from Java until the runtime clears it.
 */
package galrilor.droid.views.fragments;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import java.util.ArrayList;

import mono.android.IGCUserPeer;
import mono.android.TypeManager;

public class NoticiasFragment_CustomAdapter extends BaseAdapter implements IGCUserPeer {
    /**
     * Four newline-separated entries, one per native method; contents must match the declarations
     * below.
     */
    public static final String __md_methods = "n_getCount:()I:GetGetCountHandler\nn_getItemId:(I)J:GetGetItemId_IHandler\nn_getItem:(I)Ljava/lang/Object;:GetGetItem_IHandler\nn_getView:(ILandroid/view/View;Landroid/view/ViewGroup;)Landroid/view/View;:GetGetView_ILandroid_view_View_Landroid_view_ViewGroup_Handler\n";
    /**
     * Created on the first add and emptied, not discarded, by monodroidClearReferences.
     */
    private ArrayList refList;

    static {
        mono.android.Runtime.register("GalriLor.Droid.Views.Fragments.NoticiasFragment+CustomAdapter, GalriLor.Droid",
                NoticiasFragment_CustomAdapter.class, __md_methods);
    }

    public NoticiasFragment_CustomAdapter() {
        // This is the only constructor, so the peer never receives constructor arguments; a
        // subclass instance skips activation.
        if (getClass() == NoticiasFragment_CustomAdapter.class) {
            TypeManager.Activate("GalriLor.Droid.Views.Fragments.NoticiasFragment+CustomAdapter, GalriLor.Droid",
                    "", this, new Object[0]);
        }
    }

    @Override
    public int getCount() {
        // The list widget uses this count to bound the positions it passes to getItem, getItemId
        // and getView, so the handler's count must match its data.
        return n_getCount();
    }

    @Override
    public long getItemId(int position) {
        return n_getItemId(position);
    }

    @Override
    public Object getItem(int position) {
        return n_getItem(position);
    }

    @Override
    public View getView(int position, View view, ViewGroup parent) {
        // view may be a recycled row offered for reuse, or null; the managed handler decides
        // whether to reuse it.
        return n_getView(position, view, parent);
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

    private native int n_getCount();

    private native Object n_getItem(int position);

    private native long n_getItemId(int position);

    private native View n_getView(int position, View convertView, ViewGroup parent);
}
