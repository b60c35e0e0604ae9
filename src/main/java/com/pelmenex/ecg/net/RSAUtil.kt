package com.pelmenex.ecg.net

import android.util.Base64
import java.security.KeyFactory
import java.security.Signature
import java.security.spec.PKCS8EncodedKeySpec

/** The signature of the ECG server's requests: SHA1withRSA under the channel's private key. */
object RSAUtil {

    /**
     * The data's signature in Base64, under a PKCS#8 private key given in Base64; empty when the key
     * cannot be read (as the placeholder that stands where the key is kept out of the code).
     */
    fun sign(data: String, privateKeyBase64: String): String = try {
        // Any failure, whether bad Base64, an unreadable key or a missing algorithm, returns "",
        // so callers must treat an empty result as no signature.
        val key = KeyFactory.getInstance("RSA")
            .generatePrivate(PKCS8EncodedKeySpec(Base64.decode(privateKeyBase64, Base64.DEFAULT)))
        val signature = Signature.getInstance("SHA1withRSA")
        signature.initSign(key)
        // Kotlin's toByteArray uses UTF-8, so the verifier must hash the same bytes.
        signature.update(data.toByteArray())
        // NO_WRAP keeps the signature on one line, without line breaks.
        Base64.encodeToString(signature.sign(), Base64.NO_WRAP)
    } catch (e: Exception) {
        ""
    }
}
