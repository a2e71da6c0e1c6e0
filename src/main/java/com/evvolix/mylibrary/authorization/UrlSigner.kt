package com.evvolix.mylibrary.authorization

import android.util.Base64
import android.util.Log

import java.io.UnsupportedEncodingException
import java.net.URISyntaxException
import java.security.InvalidKeyException
import java.security.NoSuchAlgorithmException

import javax.crypto.Mac
import javax.crypto.spec.SecretKeySpec

class UrlSigner(cryptoKey: String) {

    private val tag: String
        get() = UrlSigner::class.java.simpleName

    //Note: The key and the generated signature use the URL-safe Base64 alphabet ('-' and '_' instead of '+' and '/'),
    //so they are converted to and from the standard alphabet around decoding and encoding.
    var cryptoKey: String
    private var key: ByteArray

    init {
        // The key is converted from the URL-safe alphabet to standard Base64 before decoding, as
        // the note above describes.
        this.cryptoKey = cryptoKey.replace('-','+').replace('_','/')
        this.key = Base64.decode(this.cryptoKey, 0)
    }

    @Throws(NoSuchAlgorithmException::class, InvalidKeyException::class, UnsupportedEncodingException::class, URISyntaxException::class)
    fun signUrl(urlString: String): String {
        // Only the path and query are signed, so the scheme and host prefix are cut down to a
        // leading "/". URLs on any other host are signed in full.
        val strippedUrlString = urlString.replace("https://maps.googleapis.com/", "/")

        Log.v(tag, "URL Portion to Sign: $strippedUrlString")

        val sha1Key = SecretKeySpec(key, "HmacSHA1")

        val mac = Mac.getInstance("HmacSHA1")
        mac.init(sha1Key)

        // toByteArray() uses UTF-8, so the bytes signed are the UTF-8 encoding of the stripped
        // URL.
        val sigBytes = mac.doFinal(strippedUrlString.toByteArray())
        // NO_WRAP keeps the output on one line, with no newline in the URL. The result is mapped
        // back to the URL-safe alphabet.
        val signature = Base64.encodeToString(sigBytes, Base64.NO_WRAP).replace('+', '-').replace('/', '_')
        return "&signature=$signature"
    }

}
