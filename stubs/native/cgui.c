/*
 * Stand-in for the device's native panel library "cgui". It draws nothing: each native method of
 * MenuMgrNative, Events and SearchCallback prints one line to stdout naming the call and its
 * arguments. createProxy hands out handles 1, 2, ... and nativeWaitForMessage takes one line of
 * standard input as one panel message.
 */
#include <jni.h>
#include <stdio.h>
#include <string.h>

static int nextHandle = 0;
static int waitedOnce = 0;

/* Writes obj.toString() (or "null") to stdout. */
static void printObject(JNIEnv *env, jobject obj)
{
	jclass cls;
	jmethodID toString;
	jstring str;
	const char *chars;

	if (obj == NULL) {
		fputs("null", stdout);
		return;
	}
	cls = (*env)->GetObjectClass(env, obj);
	toString = (*env)->GetMethodID(env, cls, "toString", "()Ljava/lang/String;");
	str = (jstring) (*env)->CallObjectMethod(env, obj, toString);
	chars = (*env)->GetStringUTFChars(env, str, NULL);
	fputs(chars, stdout);
	(*env)->ReleaseStringUTFChars(env, str, chars);
}

/* The proxy handle of a node, or 0 for null. */
static jint handleOf(JNIEnv *env, jobject node)
{
	jclass cls;
	jmethodID getter;

	if (node == NULL)
		return 0;
	cls = (*env)->GetObjectClass(env, node);
	getter = (*env)->GetMethodID(env, cls, "getProxyHandle", "()I");
	return (*env)->CallIntMethod(env, node, getter);
}

static void endLine(void)
{
	fputc('\n', stdout);
	fflush(stdout);
}

JNIEXPORT void JNICALL Java_hp_laserjet_cgui_MenuMgrNative_registerMenu(JNIEnv *env, jobject self,
	jint type, jint proxyHandle, jobject guid, jobject guid2)
{
	printf("cgui registerMenu type=%d handle=%d id=", type, proxyHandle);
	printObject(env, guid);
	fputs(" button=", stdout);
	printObject(env, guid2);
	endLine();
}

JNIEXPORT void JNICALL Java_hp_laserjet_cgui_MenuMgrNative_unregisterMenu(JNIEnv *env, jobject self,
	jint proxyHandle, jobject guid, jobject guid2)
{
	printf("cgui unregisterMenu handle=%d id=", proxyHandle);
	printObject(env, guid);
	fputs(" button=", stdout);
	printObject(env, guid2);
	endLine();
}

JNIEXPORT void JNICALL Java_hp_laserjet_cgui_MenuMgrNative_createProxy(JNIEnv *env, jobject self,
	jobject menu, jobject guid, jint menuType)
{
	jclass cls = (*env)->GetObjectClass(env, menu);
	jmethodID setter = (*env)->GetMethodID(env, cls, "setProxyHandle", "(I)V");
	jint handle = ++nextHandle;

	(*env)->CallVoidMethod(env, menu, setter, handle);
	printf("cgui createProxy type=%d id=", menuType);
	printObject(env, guid);
	printf(" -> handle=%d", handle);
	endLine();
}

JNIEXPORT void JNICALL Java_hp_laserjet_cgui_MenuMgrNative_deleteProxy(JNIEnv *env, jobject self,
	jint proxyHandle)
{
	printf("cgui deleteProxy handle=%d", proxyHandle);
	endLine();
}

JNIEXPORT void JNICALL Java_hp_laserjet_cgui_MenuMgrNative_addChild(JNIEnv *env, jobject self,
	jint proxyHandle, jint childHandle)
{
	printf("cgui addChild parent=%d child=%d", proxyHandle, childHandle);
	endLine();
}

JNIEXPORT void JNICALL Java_hp_laserjet_cgui_MenuMgrNative_removeChild(JNIEnv *env, jobject self,
	jint proxyHandle, jint childHandle)
{
	printf("cgui removeChild parent=%d child=%d", proxyHandle, childHandle);
	endLine();
}

/* The first call returns 0 at once; later ones read a line: 0 per line, 1 at end of input. */
JNIEXPORT jint JNICALL Java_hp_laserjet_cgui_MenuMgrNative_nativeWaitForMessage(JNIEnv *env,
	jobject self)
{
	char line[1024];
	size_t len;

	if (!waitedOnce) {
		waitedOnce = 1;
		return 0;
	}
	if (fgets(line, sizeof line, stdin) == NULL) {
		fputs("cgui waitForMessage: end of input", stdout);
		endLine();
		return 1;
	}
	len = strlen(line);
	/* a line longer than the buffer is still one message: skip the rest of it */
	if (len > 0 && line[len - 1] != '\n') {
		int c;
		while ((c = getchar()) != EOF && c != '\n')
			;
	}
	line[strcspn(line, "\r\n")] = '\0';
	printf("cgui waitForMessage: %s", line);
	endLine();
	return 0;
}

JNIEXPORT void JNICALL Java_hp_laserjet_cgui_MenuMgrNative_returnToHomeScreen(JNIEnv *env,
	jobject self, jobject b, jint action)
{
	printf("cgui returnToHomeScreen handle=%d action=%d", handleOf(env, b), action);
	endLine();
}

JNIEXPORT void JNICALL Java_hp_laserjet_cgui_MenuMgrNative_returnToParent(JNIEnv *env,
	jobject self, jobject b, jint action)
{
	printf("cgui returnToParent handle=%d action=%d", handleOf(env, b), action);
	endLine();
}

JNIEXPORT void JNICALL Java_hp_laserjet_cgui_MenuMgrNative_requestWindow(JNIEnv *env, jobject self,
	jobject id)
{
	fputs("cgui requestWindow id=", stdout);
	printObject(env, id);
	endLine();
}

JNIEXPORT void JNICALL Java_hp_laserjet_cgui_Events_resetTimer(JNIEnv *env, jclass cls)
{
	fputs("cgui resetTimer", stdout);
	endLine();
}

JNIEXPORT void JNICALL Java_hp_laserjet_cgui_Events_refresh(JNIEnv *env, jclass cls)
{
	fputs("cgui refresh", stdout);
	endLine();
}

JNIEXPORT void JNICALL Java_hp_laserjet_cgui_SearchCallback_SetSearchResult(JNIEnv *env,
	jobject self, jint handle, jint result, jobject indexlist, jint focusindex, jstring focusText)
{
	printf("cgui SetSearchResult handle=%d result=%d indexes=", handle, result);
	if (indexlist == NULL) {
		fputs("null", stdout);
	} else {
		jclass cls = (*env)->GetObjectClass(env, indexlist);
		jmethodID size = (*env)->GetMethodID(env, cls, "size", "()I");
		jmethodID elementAt = (*env)->GetMethodID(env, cls, "elementAt", "(I)Ljava/lang/Object;");
		jint n = (*env)->CallIntMethod(env, indexlist, size);
		jint i;

		fputc('[', stdout);
		for (i = 0; i < n; i++) {
			if (i > 0)
				fputc(',', stdout);
			printObject(env, (*env)->CallObjectMethod(env, indexlist, elementAt, i));
		}
		fputc(']', stdout);
	}
	printf(" focus=%d text=", focusindex);
	printObject(env, focusText);
	endLine();
}
