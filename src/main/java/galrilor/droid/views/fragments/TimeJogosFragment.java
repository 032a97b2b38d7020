/*
 * Java-side wrapper for a managed fragment whose only overridden callback, onCreateView, calls a
 * native method bound to managed code. Registration happens once in the static initializer, and
 * construction triggers activation of the managed instance.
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

public class TimeJogosFragment
	extends MvxFragment implements IGCUserPeer
{
	/**
	 * Lists n_onCreateView with its JNI signature and the handler name the runtime uses to bind
	 * it; the entry ends in a newline.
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
		mono.android.Runtime.register ("GalriLor.Droid.Views.Fragments.TimeJogosFragment, GalriLor.Droid", TimeJogosFragment.class, __md_methods);
	}

	public TimeJogosFragment ()
	{
		// Activation runs only when this exact class is being instantiated; the empty signature
		// selects the parameterless managed constructor.
		if (getClass () == TimeJogosFragment.class)
			TypeManager.Activate ("GalriLor.Droid.Views.Fragments.TimeJogosFragment, GalriLor.Droid", "", this, new java.lang.Object[] { });
	}

	public TimeJogosFragment (int p0)
	{
		super (p0);
		if (getClass () == TimeJogosFragment.class)
			TypeManager.Activate ("GalriLor.Droid.Views.Fragments.TimeJogosFragment, GalriLor.Droid", "System.Int32, mscorlib", this, new java.lang.Object[] { p0 });
	}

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
