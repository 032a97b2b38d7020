/*
 * Stand-in for the Xamarin.Android runtime's IGCUserPeer (the runtime cannot run here): the two
 * methods through which the managed peer keeps Java objects reachable until it clears them.
 */
package mono.android;

public interface IGCUserPeer {
    void monodroidAddReference(Object obj);

    void monodroidClearReferences();
}
