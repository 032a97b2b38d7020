/*
 * Bridges a managed fragment to Android. The static block registers the type and its native method
 * table with the Mono runtime, the constructors create the managed counterpart, and view creation
 * is handed to n_onCreateView.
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

public class TimeElencoFragment
	extends MvxFragment implements IGCUserPeer
{
	public static final String __md_methods = "n_onCreateView:(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Landroid/os/Bundle;)Landroid/view/View;:GetOnCreateView_Landroid_view_LayoutInflater_Landroid_view_ViewGroup_Landroid_os_Bundle_Handler\n";

	@Override
	public View onCreateView (LayoutInflater p0, ViewGroup p1, Bundle p2)
	{
		// The view produced on the managed side is returned unchanged as this fragment's root
		// view.
		return n_onCreateView (p0, p1, p2);
	}

	private native View n_onCreateView (LayoutInflater p0, ViewGroup p1, Bundle p2);


	static
	{
		mono.android.Runtime.register ("GalriLor.Droid.Views.Fragments.TimeElencoFragment, GalriLor.Droid", TimeElencoFragment.class, __md_methods);
	}

	public TimeElencoFragment ()
	{
		if (getClass () == TimeElencoFragment.class)
			TypeManager.Activate ("GalriLor.Droid.Views.Fragments.TimeElencoFragment, GalriLor.Droid", "", this, new java.lang.Object[] { });
	}

	public TimeElencoFragment (int p0)
	{
		super (p0);
		// The int goes to the superclass constructor first. It is then passed to activation under
		// the managed signature System.Int32, so the matching managed constructor runs.
		if (getClass () == TimeElencoFragment.class)
			TypeManager.Activate ("GalriLor.Droid.Views.Fragments.TimeElencoFragment, GalriLor.Droid", "System.Int32, mscorlib", this, new java.lang.Object[] { p0 });
	}

	private ArrayList refList;
	public void monodroidAddReference (java.lang.Object obj)
	{
		if (refList == null)
			refList = new ArrayList ();
		refList.add (obj);
	}

	/**
	 * Empties the list without discarding it; a null list means nothing was ever added.
	 */
	public void monodroidClearReferences ()
	{
		if (refList != null)
			refList.clear ();
	}
}
