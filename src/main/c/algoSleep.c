/*
 * libalgoSleep: the app's native health algorithms behind com.pelmenex.app.nativeinvoke.NativeInvoker.
 *
 * calculateAFByRRI(double[] rri) screens a series of RR intervals (ms) for atrial fibrillation from
 * how irregular the rhythm is: the RMSSD normalised by the mean interval, and the Shannon entropy
 * of the intervals' histogram. It returns a negative value for a regular rhythm, 0 when the
 * series is too short to tell, and for an irregular one the confidence of AF in percent (1..100).
 */
#include <jni.h>
#include <math.h>
#include <stdlib.h>

#define MIN_BEATS 30      /* fewer usable intervals than this: no verdict */
#define MIN_RR 250.0      /* intervals outside this range are artefacts */
#define MAX_RR 2500.0
#define BINS 16
#define NRMSSD_AF 0.1     /* thresholds above which the rhythm counts as irregular */
#define ENTROPY_AF 0.7

static int af_by_rri(const double *in, int n) {
    double *rr = malloc(sizeof(double) * (n > 0 ? n : 1));
    int m = 0;
    for (int i = 0; i < n; i++) {
        if (in[i] >= MIN_RR && in[i] <= MAX_RR) rr[m++] = in[i];
    }
    if (m < MIN_BEATS) {
        free(rr);
        return 0;
    }
    double sum = 0, sq = 0, lo = rr[0], hi = rr[0];
    for (int i = 0; i < m; i++) {
        sum += rr[i];
        if (rr[i] < lo) lo = rr[i];
        if (rr[i] > hi) hi = rr[i];
        if (i > 0) sq += (rr[i] - rr[i - 1]) * (rr[i] - rr[i - 1]);
    }
    double nrmssd = sqrt(sq / (m - 1)) / (sum / m);
    int hist[BINS] = {0};
    double width = (hi - lo) / BINS;
    for (int i = 0; i < m; i++) {
        int b = width > 0 ? (int) ((rr[i] - lo) / width) : 0;
        hist[b >= BINS ? BINS - 1 : b]++;
    }
    free(rr);
    double entropy = 0;
    for (int b = 0; b < BINS; b++) {
        if (hist[b] == 0) continue;
        double p = (double) hist[b] / m;
        entropy -= p * log(p);
    }
    entropy /= log(BINS);
    if (nrmssd <= NRMSSD_AF || entropy <= ENTROPY_AF) return -1;
    /* Half of the confidence from each measure, by how far it lies past its threshold. */
    double score = 50 * fmin(1, (nrmssd - NRMSSD_AF) / NRMSSD_AF)
            + 50 * fmin(1, (entropy - ENTROPY_AF) / (1 - ENTROPY_AF));
    int percent = (int) lround(score);
    return percent < 1 ? 1 : percent;
}

JNIEXPORT jint JNICALL
Java_com_pelmenex_app_nativeinvoke_NativeInvoker_calculateAFByRRI(JNIEnv *env, jobject self, jdoubleArray data) {
    (void) self;
    if (data == NULL) return 0;
    jsize n = (*env)->GetArrayLength(env, data);
    jdouble *rr = (*env)->GetDoubleArrayElements(env, data, NULL);
    int result = af_by_rri(rr, n);
    (*env)->ReleaseDoubleArrayElements(env, data, rr, JNI_ABORT);
    return result;
}
