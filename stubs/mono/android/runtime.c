/*
 * Stand-in for the Xamarin.Android runtime's native side (the runtime cannot run here): binds a
 * peer's native method, through JNI RegisterNatives, to a libffi closure that hands each call and
 * its arguments to mono.android.Runtime.dispatch and returns its answer.
 */
#include <jni.h>
#include <ffi.h>
#include <stdlib.h>
#include <string.h>

typedef struct {
    ffi_cif cif;
    ffi_type **types;
    char *kinds; /* the JNI type letter of each parameter, then of the return */
    int count;
    jint id;
} Binding;

static jclass runtime, object;
static jmethodID dispatch, bits;

static ffi_type *ffi_type_of(char kind)
{
    switch (kind) {
    case 'Z': return &ffi_type_uint8;
    case 'I': return &ffi_type_sint32;
    case 'J': return &ffi_type_sint64;
    case 'V': return &ffi_type_void;
    default: return &ffi_type_pointer;
    }
}

static void call(ffi_cif *cif, void *ret, void **args, void *data)
{
    Binding *b = data;
    JNIEnv *env = *(JNIEnv **) args[0];
    jobject self = *(jobject *) args[1];
    jlongArray prims = (*env)->NewLongArray(env, b->count);
    jobjectArray refs = (*env)->NewObjectArray(env, b->count, object, NULL);
    for (int i = 0; i < b->count; i++) {
        void *arg = args[i + 2];
        jlong value = 0;
        switch (b->kinds[i]) {
        case 'Z': value = *(jboolean *) arg; break;
        case 'I': value = *(jint *) arg; break;
        case 'J': value = *(jlong *) arg; break;
        default: (*env)->SetObjectArrayElement(env, refs, i, *(jobject *) arg);
        }
        (*env)->SetLongArrayRegion(env, prims, i, 1, &value);
    }
    jobject result = (*env)->CallStaticObjectMethod(env, runtime, dispatch, b->id, self, prims, refs);
    char kind = b->kinds[b->count];
    if ((*env)->ExceptionCheck(env) || kind == 'V')
        return;
    if (kind == 'L' || kind == '[')
        *(jobject *) ret = result;
    else if (kind == 'J')
        *(jlong *) ret = (*env)->CallStaticLongMethod(env, runtime, bits, result);
    else /* libffi returns narrower integers as a full ffi_arg */
        *(ffi_arg *) ret = (ffi_arg) (*env)->CallStaticLongMethod(env, runtime, bits, result);
}

JNIEXPORT void JNICALL Java_mono_android_Runtime_bind(JNIEnv *env, jclass rt, jclass type, jstring name,
                                                      jstring signature, jint id)
{
    if (runtime == NULL) {
        runtime = (*env)->NewGlobalRef(env, rt);
        object = (*env)->NewGlobalRef(env, (*env)->FindClass(env, "java/lang/Object"));
        dispatch = (*env)->GetStaticMethodID(env, rt, "dispatch",
                                             "(ILjava/lang/Object;[J[Ljava/lang/Object;)Ljava/lang/Object;");
        bits = (*env)->GetStaticMethodID(env, rt, "bits", "(Ljava/lang/Object;)J");
    }
    const char *sig = (*env)->GetStringUTFChars(env, signature, NULL);
    const char *method = (*env)->GetStringUTFChars(env, name, NULL);
    Binding *b = calloc(1, sizeof *b);
    b->id = id;
    b->kinds = malloc(strlen(sig));
    b->types = malloc((strlen(sig) + 2) * sizeof *b->types);
    b->types[0] = b->types[1] = &ffi_type_pointer; /* JNIEnv *, this */
    for (const char *p = sig + 1; *p != ')'; p++) {
        b->kinds[b->count] = *p;
        b->types[2 + b->count++] = ffi_type_of(*p);
        while (*p == '[')
            p++;
        if (*p == 'L')
            p = strchr(p, ';');
    }
    b->kinds[b->count] = strchr(sig, ')')[1];
    ffi_prep_cif(&b->cif, FFI_DEFAULT_ABI, b->count + 2, ffi_type_of(b->kinds[b->count]), b->types);
    void *code;
    ffi_closure *closure = ffi_closure_alloc(sizeof(ffi_closure), &code);
    ffi_prep_closure_loc(closure, &b->cif, call, b, code);
    JNINativeMethod native = { (char *) method, (char *) sig, code };
    (*env)->RegisterNatives(env, type, &native, 1);
    (*env)->ReleaseStringUTFChars(env, name, method);
    (*env)->ReleaseStringUTFChars(env, signature, sig);
}
