// Stand-in for the managed runtime's IGCUserPeer (Mono for Android).
package mono.android;

public interface IGCUserPeer
{
	void monodroidAddReference(Object reference);

	void monodroidClearReferences();
}
