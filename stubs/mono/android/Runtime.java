/*
 * Stand-in for the Xamarin.Android runtime's registration and dispatch (the runtime cannot run
 * here). register binds every native method that a peer's __md_methods table names, through the
 * JNI library runtime.c beside this file; each bound call comes back to dispatch, where the managed
 * peer answers if it has a public method of the Java method's name (without n_) and parameter
 * types, and otherwise the superclass method runs non-virtually, as a managed override's base call.
 */
package mono.android;

import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;
import java.lang.reflect.Method;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.StandardCopyOption;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public final class Runtime {
    private record Binding(Class<?> peerClass, String name, MethodType type) {
    }

    private static final List<Binding> bindings = new CopyOnWriteArrayList<>();

    static {
        // A JNI library binds to one class loader per path: each loader loads its own copy.
        try (InputStream in = Runtime.class.getResourceAsStream("libmonoruntime.so")) {
            Path copy = Files.createTempFile("monoruntime", ".so");
            copy.toFile().deleteOnExit();
            Files.copy(in, copy, StandardCopyOption.REPLACE_EXISTING);
            System.load(copy.toString());
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    private Runtime() {
    }

    /** Binds each "name:JNI signature:handler" line of methods to type's native method of that name. */
    public static synchronized void register(String managedType, Class<?> type, String methods) {
        // managedType and the handler part of each line go unused in this stub; Xamarin.Android
        // resolves the managed type and registers each method through its handler.
        for (String entry : methods.split("\n")) {
            String[] parts = entry.split(":");
            bind(type, parts[0], parts[1], bindings.size());
            bindings.add(new Binding(type, parts[0].substring("n_".length()),
                    MethodType.fromMethodDescriptorString(parts[1], type.getClassLoader())));
        }
    }

    private static native void bind(Class<?> type, String name, String signature, int id);

    /** Called by every bound native method: prims holds its primitive arguments, refs the others. */
    static Object dispatch(int id, Object self, long[] prims, Object[] refs) throws Throwable {
        Binding binding = bindings.get(id);
        Class<?>[] types = binding.type().parameterArray();
        Object[] args = new Object[types.length];
        for (int i = 0; i < args.length; i++) {
            args[i] = types[i] == boolean.class ? (Object) (prims[i] != 0)
                    : types[i] == int.class ? (Object) (int) prims[i]
                    : types[i] == long.class ? (Object) prims[i] : refs[i];
        }
        Object peer = TypeManager.peerOf(self);
        Method managed = null;
        if (peer != null) {
            try {
                managed = peer.getClass().getMethod(binding.name(), types);
                managed.setAccessible(true);
            } catch (NoSuchMethodException e) {
                // The managed type does not override it: the base call answers.
            }
        }
        MethodHandle target = managed != null
                ? MethodHandles.lookup().unreflect(managed).bindTo(peer)
                : MethodHandles.privateLookupIn(binding.peerClass(), MethodHandles.lookup())
                        .findSpecial(binding.peerClass().getSuperclass(), binding.name(), binding.type(),
                                binding.peerClass())
                        .bindTo(self);
        return target.invokeWithArguments(args);
    }

    /** A boolean, int or long answer as the bits that the native method returns. */
    static long bits(Object value) {
        return value instanceof Boolean b ? (b ? 1 : 0) : ((Number) value).longValue();
    }
}
