/*
 * Java peer for a managed activity that overrides only onCreate and onOptionsItemSelected. Each
 * forwards to a native method registered in the static block, and the constructors activate the
 * managed instance that implements them.
 */
package seltania;

import android.os.Bundle;
import android.view.MenuItem;

import java.util.ArrayList;

import mono.android.IGCUserPeer;
import mono.android.TypeManager;

import mvvmcross.droid.support.v7.appcompat.MvxAppCompatActivity;

public class ListaTimesActivity
	extends MvxAppCompatActivity implements IGCUserPeer
{
	public static final String __md_methods = "n_onCreate:(Landroid/os/Bundle;)V:GetOnCreate_Landroid_os_Bundle_Handler\nn_onOptionsItemSelected:(Landroid/view/MenuItem;)Z:GetOnOptionsItemSelected_Landroid_view_MenuItem_Handler\n";

	@Override
	public void onCreate (Bundle p0)
	{
		n_onCreate (p0);
	}

	private native void n_onCreate (Bundle p0);


	@Override
	public boolean onOptionsItemSelected (MenuItem p0)
	{
		// The managed result decides whether the selected menu item counts as handled.
		return n_onOptionsItemSelected (p0);
	}

	private native boolean n_onOptionsItemSelected (MenuItem p0);


	static
	{
		mono.android.Runtime.register ("GalriLor.Droid.Views.ListaTimesActivity, GalriLor.Droid", ListaTimesActivity.class, __md_methods);
	}

	public ListaTimesActivity ()
	{
		// Only a direct instance is activated here; a subclass instance skips this call.
		if (getClass () == ListaTimesActivity.class)
			TypeManager.Activate ("GalriLor.Droid.Views.ListaTimesActivity, GalriLor.Droid", "", this, new java.lang.Object[] { });
	}

	public ListaTimesActivity (int p0)
	{
		super (p0);
		if (getClass () == ListaTimesActivity.class)
			TypeManager.Activate ("GalriLor.Droid.Views.ListaTimesActivity, GalriLor.Droid", "System.Int32, mscorlib", this, new java.lang.Object[] { p0 });
	}

	private ArrayList refList;
	public void monodroidAddReference (java.lang.Object obj)
	{
		// The list is allocated on first use, so a peer that never receives references never holds
		// one.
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
