/*
 * Java peer of a managed DialogFragment. Registration in the static block binds n_onCreateView to
 * managed code, so the dialog's content view comes from the managed implementation; only a
 * parameterless constructor exists.
 */
package seltania;

import android.app.DialogFragment;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;

import mono.android.IGCUserPeer;
import mono.android.TypeManager;

public class DialogEscolhaTime
	extends DialogFragment implements IGCUserPeer
{
	public static final String __md_methods = "n_onCreateView:(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Landroid/os/Bundle;)Landroid/view/View;:GetOnCreateView_Landroid_view_LayoutInflater_Landroid_view_ViewGroup_Landroid_os_Bundle_Handler\n";

	@Override
	public View onCreateView (LayoutInflater p0, ViewGroup p1, Bundle p2)
	{
		return n_onCreateView (p0, p1, p2);
	}

	private native View n_onCreateView (LayoutInflater p0, ViewGroup p1, Bundle p2);


	static
	{
		mono.android.Runtime.register ("GalriLor.Droid.Views.DialogEscolhaTime, GalriLor.Droid", DialogEscolhaTime.class, __md_methods);
	}

	public DialogEscolhaTime ()
	{
		// A subclass instance fails this check and is not activated here.
		if (getClass () == DialogEscolhaTime.class)
			TypeManager.Activate ("GalriLor.Droid.Views.DialogEscolhaTime, GalriLor.Droid", "", this, new java.lang.Object[] { });
	}

	private ArrayList refList;
	/**
	 * Keeps each passed object reachable from this dialog until monodroidClearReferences runs; an
	 * object added twice is stored twice.
	 */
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
