// Stand-in for the managed runtime's Runtime (Mono for Android): binds natives (monodroid.c), keeps each call as {name, activity, args}.
package mono.android;

import java.util.ArrayList;
import java.util.List;

public class Runtime
{
	public static final List<Object[]> calls = new ArrayList<>();

	static
	{
		System.load(System.getProperty("monodroid"));
	}

	public static native void register(String managedType, Class nativeClass, String methods);

	static void call(Object activity, Object arg)
	{
		keep(activity, arg);
	}

	static void call(Object activity, int requestCode, Object permissions, Object grantResults)
	{
		keep(activity, requestCode, permissions, grantResults);
	}

	private static void keep(Object activity, Object... args)
	{
		// Frame 2 names the method that called call; the real Runtime keeps no such record of
		// calls.
		calls.add(new Object[]{new Throwable().getStackTrace()[2].getMethodName(), activity, args});
	}
}
