/*
 * Stand-in for the app's native key library, whose JNI functions back
 * UserPref.getEncryptionKey() and UserPref.getIVValue() (used by EncryptionController for
 * AES-128/CBC). The real library and its key are not available and are not reproduced: this one
 * makes a random 16-character key and a random 16-character IV once per process, from
 * /dev/urandom, using printable ASCII only so that String.getBytes() gives exactly 16 bytes.
 * Data encrypted in one process can therefore be decrypted only in the same process.
 */
#include <jni.h>
#include <pthread.h>
#include <stdio.h>

#define VALUE_LENGTH 16
/* printable ASCII from '!' (0x21) to '~' (0x7e) */
#define FIRST_CHAR '!'
#define CHAR_COUNT 94

static char encryption_key[VALUE_LENGTH + 1];
static char iv_value[VALUE_LENGTH + 1];
static int values_ready;
static pthread_once_t values_once = PTHREAD_ONCE_INIT;

/* Fills value with VALUE_LENGTH random printable characters; returns 0 when /dev/urandom fails. */
static int fill_random(FILE *urandom, char *value)
{
    int n = 0;
    while (n < VALUE_LENGTH) {
        int c = fgetc(urandom);
        if (c == EOF)
            return 0;
        /* rejection keeps every character equally likely: 188 = 2 * 94 */
        if (c < 2 * CHAR_COUNT)
            value[n++] = (char) (FIRST_CHAR + c % CHAR_COUNT);
    }
    value[VALUE_LENGTH] = '\0';
    return 1;
}

static void make_values(void)
{
    FILE *urandom = fopen("/dev/urandom", "rb");
    if (urandom == NULL)
        return;
    values_ready = fill_random(urandom, encryption_key) && fill_random(urandom, iv_value);
    fclose(urandom);
}

static jstring value_or_throw(JNIEnv *env, const char *value)
{
    pthread_once(&values_once, make_values);
    if (!values_ready) {
        jclass error = (*env)->FindClass(env, "java/lang/IllegalStateException");
        if (error != NULL)
            (*env)->ThrowNew(env, error, "cannot read /dev/urandom");
        return NULL;
    }
    return (*env)->NewStringUTF(env, value);
}

JNIEXPORT jstring JNICALL
Java_agent_fastpay_cash_fastpayagentapp_model_staticmodel_UserPref_getEncryptionKey(JNIEnv *env, jobject thiz)
{
    (void) thiz;
    return value_or_throw(env, encryption_key);
}

JNIEXPORT jstring JNICALL
Java_agent_fastpay_cash_fastpayagentapp_model_staticmodel_UserPref_getIVValue(JNIEnv *env, jobject thiz)
{
    (void) thiz;
    return value_or_throw(env, iv_value);
}
