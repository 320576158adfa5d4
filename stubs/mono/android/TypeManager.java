// Stand-in for the managed runtime's TypeManager (Mono for Android): keeps each instance's managed peer.
package mono.android;

import java.util.HashMap;
import java.util.Map;

public class TypeManager
{
	public static final Map<Object, Object[]> peers = new HashMap<>();

	public static void Activate(String typeName, String sig, Object instance, Object[] parameterList)
	{
		// Only stores the arguments, where the real TypeManager creates the managed peer.
		peers.put(instance, new Object[]{typeName, sig, parameterList});
	}
}
