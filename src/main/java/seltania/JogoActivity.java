/*
 * Java peer of a managed activity. Every overridden lifecycle, menu, intent, result and state
 * callback forwards to a private native method implemented in managed code, with no Java logic of
 * its own. The static block registers all fifteen native methods with the Mono runtime before any
 * instance exists, and the constructors then activate the managed object that receives these
 * calls.
 */
package seltania;

import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;

import java.util.ArrayList;

import mono.android.IGCUserPeer;
import mono.android.TypeManager;

import mvvmcross.droid.support.v7.appcompat.MvxAppCompatActivity;

public class JogoActivity
	extends MvxAppCompatActivity implements IGCUserPeer
{
	/**
	 * Fifteen newline-separated entries, one per native method below, each giving the method name,
	 * its JNI signature and the handler that binds it.
	 */
	public static final String __md_methods = "n_onCreate:(Landroid/os/Bundle;)V:GetOnCreate_Landroid_os_Bundle_Handler\nn_onCreateOptionsMenu:(Landroid/view/Menu;)Z:GetOnCreateOptionsMenu_Landroid_view_Menu_Handler\nn_onOptionsItemSelected:(Landroid/view/MenuItem;)Z:GetOnOptionsItemSelected_Landroid_view_MenuItem_Handler\nn_onBackPressed:()V:GetOnBackPressedHandler\nn_onResume:()V:GetOnResumeHandler\nn_onRestart:()V:GetOnRestartHandler\nn_onDestroy:()V:GetOnDestroyHandler\nn_onNewIntent:(Landroid/content/Intent;)V:GetOnNewIntent_Landroid_content_Intent_Handler\nn_onPause:()V:GetOnPauseHandler\nn_onStart:()V:GetOnStartHandler\nn_onStop:()V:GetOnStopHandler\nn_startActivityForResult:(Landroid/content/Intent;I)V:GetStartActivityForResult_Landroid_content_Intent_IHandler\nn_onActivityResult:(IILandroid/content/Intent;)V:GetOnActivityResult_IILandroid_content_Intent_Handler\nn_onSaveInstanceState:(Landroid/os/Bundle;)V:GetOnSaveInstanceState_Landroid_os_Bundle_Handler\nn_onRestoreInstanceState:(Landroid/os/Bundle;)V:GetOnRestoreInstanceState_Landroid_os_Bundle_Handler\n";

	@Override
	public void onCreate (Bundle p0)
	{
		n_onCreate (p0);
	}

	private native void n_onCreate (Bundle p0);


	@Override
	public boolean onCreateOptionsMenu (Menu p0)
	{
		// Android uses the boolean returned by the managed side to decide whether the options menu
		// is shown.
		return n_onCreateOptionsMenu (p0);
	}

	private native boolean n_onCreateOptionsMenu (Menu p0);


	@Override
	public boolean onOptionsItemSelected (MenuItem p0)
	{
		// A true result from the managed side marks the item as handled; false lets Android
		// continue its normal handling.
		return n_onOptionsItemSelected (p0);
	}

	private native boolean n_onOptionsItemSelected (MenuItem p0);


	@Override
	public void onBackPressed ()
	{
		n_onBackPressed ();
	}

	private native void n_onBackPressed ();


	@Override
	public void onResume ()
	{
		n_onResume ();
	}

	private native void n_onResume ();


	@Override
	public void onRestart ()
	{
		n_onRestart ();
	}

	private native void n_onRestart ();


	@Override
	public void onDestroy ()
	{
		n_onDestroy ();
	}

	private native void n_onDestroy ();


	@Override
	public void onNewIntent (Intent p0)
	{
		n_onNewIntent (p0);
	}

	private native void n_onNewIntent (Intent p0);


	@Override
	public void onPause ()
	{
		n_onPause ();
	}

	private native void n_onPause ();


	@Override
	public void onStart ()
	{
		n_onStart ();
	}

	private native void n_onStart ();


	@Override
	public void onStop ()
	{
		n_onStop ();
	}

	private native void n_onStop ();


	@Override
	public void startActivityForResult (Intent p0, int p1)
	{
		// Any startActivityForResult call made on this activity, including from Java, is routed to
		// managed code together with the request code p1.
		n_startActivityForResult (p0, p1);
	}

	private native void n_startActivityForResult (Intent p0, int p1);


	@Override
	public void onActivityResult (int p0, int p1, Intent p2)
	{
		// p0 is the request code, p1 the result code and p2 the returned data intent, which may be
		// null.
		n_onActivityResult (p0, p1, p2);
	}

	private native void n_onActivityResult (int p0, int p1, Intent p2);


	@Override
	public void onSaveInstanceState (Bundle p0)
	{
		// Android supplies the bundle that the managed side writes state into; the saved state is
		// later delivered to onRestoreInstanceState.
		n_onSaveInstanceState (p0);
	}

	private native void n_onSaveInstanceState (Bundle p0);


	@Override
	public void onRestoreInstanceState (Bundle p0)
	{
		n_onRestoreInstanceState (p0);
	}

	private native void n_onRestoreInstanceState (Bundle p0);


	static
	{
		mono.android.Runtime.register ("GalriLor.Droid.Views.JogoActivity, GalriLor.Droid", JogoActivity.class, __md_methods);
	}

	public JogoActivity ()
	{
		if (getClass () == JogoActivity.class)
			TypeManager.Activate ("GalriLor.Droid.Views.JogoActivity, GalriLor.Droid", "", this, new java.lang.Object[] { });
	}

	public JogoActivity (int p0)
	{
		super (p0);
		// Passes the int to the superclass first, then activates the managed constructor declared
		// to take System.Int32.
		if (getClass () == JogoActivity.class)
			TypeManager.Activate ("GalriLor.Droid.Views.JogoActivity, GalriLor.Droid", "System.Int32, mscorlib", this, new java.lang.Object[] { p0 });
	}

	/**
	 * Created on first use; clearing empties the list but keeps it allocated.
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
