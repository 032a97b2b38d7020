/*
 * Stand-in for the Xamarin.Android runtime's TypeManager with the app's managed assembly
 * GalriLor.Droid (C#, not in this repository, cannot run here): the host loads a managed type under
 * its assembly-qualified name, and Activate makes an instance's managed peer from it.
 */
package mono.android;

import java.util.Collections;
import java.util.Map;
import java.util.WeakHashMap;
import java.util.concurrent.ConcurrentHashMap;

public final class TypeManager {
    /**
     * A managed type's constructors: makes its object from the constructor signature (the managed
     * parameter types, empty for none) and the arguments.
     */
    public interface ManagedType {
        Object create(String signature, Object[] args);
    }

    private static final Map<String, ManagedType> types = new ConcurrentHashMap<>();
    private static final Map<Object, Object> peers = Collections.synchronizedMap(new WeakHashMap<>());

    private TypeManager() {
    }

    /**
     * Loads a managed type as the host's assembly would; instances activated from then on get its
     * objects as their managed peers.
     */
    public static void load(String typeName, ManagedType type) {
        types.put(typeName, type);
    }

    public static void Activate(String typeName, String signature, Object instance, Object[] args) {
        ManagedType type = types.get(typeName);
        if (type != null) {
            peers.put(instance, type.create(signature, args));
        }
    }

    /** The managed peer of a Java instance, or null where none was activated. */
    static Object peerOf(Object instance) {
        return peers.get(instance);
    }
}
