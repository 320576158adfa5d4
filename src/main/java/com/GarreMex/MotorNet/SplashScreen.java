/*
 * Java side of a splash activity that forwards onCreate and onNewIntent to native methods
 * registered with the Mono runtime in the static block. It activates its managed peer when
 * constructed and keeps runtime-supplied references in a list that is created on first use.
 */
package com.GarreMex.MotorNet;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import java.util.ArrayList;

import mono.android.IGCUserPeer;
import mono.android.TypeManager;

public class SplashScreen extends Activity implements IGCUserPeer
{
	public static final String __md_methods = "n_onNewIntent:(Landroid/content/Intent;)V:GetOnNewIntent_Landroid_content_Intent_Handler\nn_onCreate:(Landroid/os/Bundle;)V:GetOnCreate_Landroid_os_Bundle_Handler\n";
	private ArrayList refList;

	// Binds the native overrides to the managed SplashScreen type
	static
	{
		mono.android.Runtime.register("MotorNet6.Droid.SplashScreen, MotorNet6.Android", SplashScreen.class, __md_methods);
	}

	public SplashScreen()
	{
		// A subclass instance skips activation, so only an exact SplashScreen creates the managed
		// peer, with no arguments.
		if (getClass() == SplashScreen.class)
		{
			TypeManager.Activate("MotorNet6.Droid.SplashScreen, MotorNet6.Android", "", this, new Object[0]);
		}
	}

	@Override
	public void onNewIntent(Intent intent)
	{
		n_onNewIntent(intent);
	}

	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		n_onCreate(savedInstanceState);
	}

	@Override
	public void monodroidAddReference(Object reference)
	{
		// The list stays null until the runtime adds its first reference.
		if (refList == null)
		{
			refList = new ArrayList<>();
		}
		refList.add(reference);
	}

	@Override
	public void monodroidClearReferences()
	{
		if (refList != null)
		{
			refList.clear();
		}
	}

	private native void n_onCreate(Bundle savedInstanceState);

	private native void n_onNewIntent(Intent intent);
}
