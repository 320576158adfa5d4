/*
 * Java side of an activity whose work runs in managed .NET code. The static block registers the
 * native method table in __md_methods with the Mono runtime. Each constructor asks TypeManager to
 * create the matching managed object. The overridden onCreate, onNewIntent and
 * onRequestPermissionsResult hand their arguments straight to native methods. refList holds
 * references given by the runtime so they stay reachable while this activity is alive.
 */
package com.GarreMex.MotorNet;

import android.content.Intent;
import android.os.Bundle;

import crc643f46942d9dd1fff9.FormsAppCompatActivity;

import java.util.ArrayList;

import mono.android.IGCUserPeer;
import mono.android.TypeManager;

public class MainActivity extends FormsAppCompatActivity implements IGCUserPeer
{
	/**
	 * Each newline-terminated entry gives a native method name, its JNI signature and a managed
	 * handler getter. The three entries match the three native methods below.
	 */
	public static final String __md_methods = "n_onNewIntent:(Landroid/content/Intent;)V:GetOnNewIntent_Landroid_content_Intent_Handler\nn_onCreate:(Landroid/os/Bundle;)V:GetOnCreate_Landroid_os_Bundle_Handler\nn_onRequestPermissionsResult:(I[Ljava/lang/String;[I)V:GetOnRequestPermissionsResult_IarrayLjava_lang_String_arrayIHandler\n";
	private ArrayList refList;

	// Binds the native overrides to the managed MainActivity type
	static
	{
		mono.android.Runtime.register("MotorNet6.Droid.MainActivity, MotorNet6.Android", MainActivity.class, __md_methods);
	}

	public MainActivity()
	{
		// Only an exact MainActivity activates the managed peer here; a subclass instance skips
		// this step.
		if (getClass() == MainActivity.class)
		{
			TypeManager.Activate("MotorNet6.Droid.MainActivity, MotorNet6.Android", "", this, new Object[0]);
		}
	}

	public MainActivity(int contentLayoutId)
	{
		super(contentLayoutId);
		if (getClass() == MainActivity.class)
		{
			// The second string names the managed type of the single constructor argument passed
			// in the array.
			TypeManager.Activate("MotorNet6.Droid.MainActivity, MotorNet6.Android", "System.Int32, mscorlib", this,
					new Object[]{contentLayoutId});
		}
	}

	@Override
	public void onNewIntent(Intent intent)
	{
		n_onNewIntent(intent);
	}

	@Override
	public void onCreate(Bundle bundle)
	{
		n_onCreate(bundle);
	}

	@Override
	public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults)
	{
		n_onRequestPermissionsResult(requestCode, permissions, grantResults);
	}

	@Override
	public void monodroidAddReference(Object reference)
	{
		if (refList == null)
		{
			refList = new ArrayList<>();
		}
		refList.add(reference);
	}

	@Override
	public void monodroidClearReferences()
	{
		// Clearing empties the list but keeps it for later additions.
		if (refList != null)
		{
			refList.clear();
		}
	}

	private native void n_onCreate(Bundle bundle);

	private native void n_onNewIntent(Intent intent);

	private native void n_onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults);
}
