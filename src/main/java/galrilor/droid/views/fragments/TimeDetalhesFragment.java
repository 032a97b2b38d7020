/*
 * Java peer of a managed fragment. Loading the class registers it with the Mono runtime, and each
 * constructor activates the matching managed object. onCreateView forwards to a native method that
 * the managed side implements.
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

public class TimeDetalhesFragment
	extends MvxFragment implements IGCUserPeer
{
	/**
	 * Each newline-terminated entry gives a native method name, its JNI signature and the managed
	 * handler that binds it.
	 */
	public static final String __md_methods = "n_onCreateView:(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Landroid/os/Bundle;)Landroid/view/View;:GetOnCreateView_Landroid_view_LayoutInflater_Landroid_view_ViewGroup_Landroid_os_Bundle_Handler\n";

	@Override
	public View onCreateView (LayoutInflater p0, ViewGroup p1, Bundle p2)
	{
		return n_onCreateView (p0, p1, p2);
	}

	private native View n_onCreateView (LayoutInflater p0, ViewGroup p1, Bundle p2);


	static
	{
		mono.android.Runtime.register ("GalriLor.Droid.Views.Fragments.TimeDetalhesFragment, GalriLor.Droid", TimeDetalhesFragment.class, __md_methods);
	}

	public TimeDetalhesFragment ()
	{
		// The exact-class test skips activation for subclass instances, so only a direct instance
		// is activated with this type name.
		if (getClass () == TimeDetalhesFragment.class)
			TypeManager.Activate ("GalriLor.Droid.Views.Fragments.TimeDetalhesFragment, GalriLor.Droid", "", this, new java.lang.Object[] { });
	}

	public TimeDetalhesFragment (int p0)
	{
		super (p0);
		if (getClass () == TimeDetalhesFragment.class)
			TypeManager.Activate ("GalriLor.Droid.Views.Fragments.TimeDetalhesFragment, GalriLor.Droid", "System.Int32, mscorlib", this, new java.lang.Object[] { p0 });
	}

	/**
	 * Created on the first added reference; the objects it holds stay strongly reachable from this
	 * one until the list is cleared.
	 */
	private ArrayList refList;
	public void monodroidAddReference (java.lang.Object obj)
	{
		if (refList == null)
			refList = new ArrayList ();
		refList.add (obj);
	}

	public void monodroidClearReferences ()
	{
		if (refList != null)
			refList.clear ();
	}
}
