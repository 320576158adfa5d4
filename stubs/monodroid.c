/* Stand-in for the managed runtime's native part (Mono for Android): binds the natives to mono.android.Runtime.call. */
#include <jni.h>
#include <stdio.h>
#include <string.h>

static jclass runtime;

static void object(JNIEnv *env, jobject activity, jobject arg)
{
	(*env)->CallStaticVoidMethod(env, runtime, (*env)->GetStaticMethodID(env, runtime, "call",
			"(Ljava/lang/Object;Ljava/lang/Object;)V"), activity, arg);
}

static void permissions(JNIEnv *env, jobject activity, jint requestCode, jobject names, jobject results)
{
	(*env)->CallStaticVoidMethod(env, runtime, (*env)->GetStaticMethodID(env, runtime, "call",
			"(Ljava/lang/Object;ILjava/lang/Object;Ljava/lang/Object;)V"), activity, requestCode, names, results);
}

JNIEXPORT void JNICALL Java_mono_android_Runtime_register(JNIEnv *env, jclass type, jstring managedType,
		jclass nativeClass, jstring methods)
{
	const char *table = (*env)->GetStringUTFChars(env, methods, NULL);
	char name[99], signature[99];
	runtime = (*env)->NewGlobalRef(env, type);
	for (const char *line = table; sscanf(line, "%98[^:]:%98[^:]", name, signature) == 2; line = strchr(line, '\n') + 1)
	{
		JNINativeMethod method = {name, signature,
				strcmp(signature, "(I[Ljava/lang/String;[I)V") ? (void *) object : (void *) permissions};
		(*env)->RegisterNatives(env, nativeClass, &method, 1);
	}
	(*env)->ReleaseStringUTFChars(env, methods, table);
}
