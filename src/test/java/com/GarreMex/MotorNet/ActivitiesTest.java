/*
 * Robolectric tests check that the app's activities register a managed peer when constructed and
 * forward lifecycle and permission callbacks to the runtime. The stubbed TypeManager.peers map and
 * Runtime.calls list record those hand-offs, and each test compares them with exact expected
 * arrays. Runtime.calls is static and shared, so it is emptied for each test; peers is never
 * cleared but is keyed by instance, so entries from other tests do not match.
 */
package com.GarreMex.MotorNet;

import static org.junit.Assert.*;

import android.content.Intent;
import android.os.Bundle;

import java.lang.reflect.Field;
import java.util.List;

import mono.android.Runtime;
import mono.android.TypeManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ActivitiesTest
{
	private final Bundle state = new Bundle();
	private final Intent intent = new Intent();

	{
		state.putInt("a", 1);
		state.putInt("b", 2);
		// JUnit builds a fresh instance for each test, so this runs before every test and keeps
		// earlier tests' calls out of the exact array comparisons.
		Runtime.calls.clear();
	}

	@Test
	public void launcherStartsSplashScreen()
	{
		Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
				.getLaunchIntentForPackage("com.GarreMex.MotorNet");
		assertEquals(SplashScreen.class.getName(), launch.getComponent().getClassName());
		// create and then newIntent must be logged in that order to match the expected array
		// below.
		SplashScreen activity = Robolectric.buildActivity(SplashScreen.class, launch).create(state).newIntent(intent).get();
		assertArrayEquals(new Object[]{"MotorNet6.Droid.SplashScreen, MotorNet6.Android", "", new Object[0]},
				TypeManager.peers.get(activity));
		assertArrayEquals(new Object[]{new Object[]{"n_onCreate", activity, new Object[]{state}},
				new Object[]{"n_onNewIntent", activity, new Object[]{intent}}}, Runtime.calls.toArray());
	}

	@Test
	public void mainActivityHandsCallsToManagedPeer()
	{
		String[] permissions = {"a", "b"};
		int[] results = {0, -1};
		// setup also drives start and resume, yet the expected log holds only these forwarded
		// calls, so no other lifecycle hook may reach Runtime.
		MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup(state).newIntent(intent).get();
		activity.onRequestPermissionsResult(7, permissions, results);
		assertArrayEquals(new Object[]{new Object[]{"n_onCreate", activity, new Object[]{state}},
				new Object[]{"n_onNewIntent", activity, new Object[]{intent}},
				new Object[]{"n_onRequestPermissionsResult", activity, new Object[]{7, permissions, results}}},
				Runtime.calls.toArray());
	}

	@Test
	public void activatesOnlyExactMainActivity()
	{
		assertArrayEquals(new Object[]{"MotorNet6.Droid.MainActivity, MotorNet6.Android", "", new Object[0]},
				TypeManager.peers.get(new MainActivity()));
		assertArrayEquals(new Object[]{"MotorNet6.Droid.MainActivity, MotorNet6.Android", "System.Int32, mscorlib",
				new Object[]{42}}, TypeManager.peers.get(new MainActivity(42)));
		// An anonymous subclass has a different runtime class, so no peer may be activated for it.
		assertNull(TypeManager.peers.get(new MainActivity() {}));
		assertNull(TypeManager.peers.get(new MainActivity(42) {}));
	}

	@Test
	public void keepsReferencesUntilCleared() throws Exception
	{
		MainActivity activity = new MainActivity();
		Field refList = MainActivity.class.getDeclaredField("refList");
		refList.setAccessible(true);
		// Clearing before any add leaves refList null; the first add then creates the list.
		activity.monodroidClearReferences();
		assertNull(refList.get(activity));
		activity.monodroidAddReference("a");
		activity.monodroidAddReference("b");
		assertEquals(List.of("a", "b"), refList.get(activity));
		activity.monodroidClearReferences();
		activity.monodroidAddReference("c");
		assertEquals(List.of("c"), refList.get(activity));
	}
}
