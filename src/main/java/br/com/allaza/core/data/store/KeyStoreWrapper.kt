/*
 * Encrypts strings with a hybrid scheme. Each encrypt call makes a fresh 128-bit AES key, encrypts
 * the text with it, and wraps that key with an RSA public key held in the Android keystore under a
 * fixed alias. Decrypt reverses both steps with the private key. The constructor loads the
 * keystore and either reuses the stored pair or generates one, choosing the spec builder by API
 * level. Both operations return null without a pair and exchange Base64 strings through
 * EncryptedData.
 */
package br.com.allaza.core.data.store

import android.annotation.SuppressLint
import android.annotation.TargetApi
import android.content.Context
import android.os.Build
import android.security.KeyPairGeneratorSpec
import android.security.keystore.KeyGenParameterSpec
import android.security.keystore.KeyProperties
import android.util.Base64
import android.util.Log

import androidx.annotation.RequiresApi

import br.com.allaza.core.exts.marshmallowOrGreater

import java.math.BigInteger
import java.security.InvalidAlgorithmParameterException
import java.security.InvalidKeyException
import java.security.KeyPair
import java.security.KeyPairGenerator
import java.security.KeyStore
import java.security.NoSuchAlgorithmException
import java.security.PrivateKey
import java.util.Calendar

import javax.crypto.BadPaddingException
import javax.crypto.Cipher
import javax.crypto.IllegalBlockSizeException
import javax.crypto.KeyGenerator
import javax.crypto.NoSuchPaddingException
import javax.crypto.spec.SecretKeySpec
import javax.security.auth.x500.X500Principal

@RequiresApi(Build.VERSION_CODES.JELLY_BEAN_MR2)
@SuppressLint("NewApi")
class KeyStoreWrapper(context: Context) {

    companion object {
        private var instance: KeyStoreWrapper? = null
        internal fun getInstance(): KeyStoreWrapper? {
            return instance
        }

        private const val KEY_ALIAS = "merciKey"
        private const val CRYPT_ALG = "RSA/ECB/PKCS1Padding"
    }

    private var keyPair: KeyPair? = null

    init {
        // AndroidKeyStore must be loaded, with a null parameter, before any entry can be read;
        // otherwise entry lookups throw.
        val ks = KeyStore.getInstance("AndroidKeyStore")
        ks.load(null)
        // Reusing a stored pair keeps earlier wrapped keys decryptable; generating under the same
        // alias would replace that entry.
        keyPair = getAndroidKeyStoreAsymmetricKeyPair(ks) ?: createAndroidKeyStoreAsymmetricKey(
            context
        )
    }

    @Throws(
        InvalidKeyException::class,
        NoSuchAlgorithmException::class,
        BadPaddingException::class,
        IllegalBlockSizeException::class,
        NoSuchPaddingException::class
    )
    fun encrypt(data: String): EncryptedData? {
        keyPair ?: return null

        val kg = KeyGenerator.getInstance("AES")
        kg.init(128)
        val key = kg.generateKey()

        // The bare "AES" transformation relies on provider defaults and stores no IV; decrypt uses
        // the same string, so both sides must stay in step.
        val cipher = Cipher.getInstance("AES")
        cipher.init(Cipher.ENCRYPT_MODE, key)

        // toByteArray and String(bytes) both default to UTF-8, so non-ASCII text round-trips.
        val encrypted = cipher.doFinal(data.toByteArray())

        val asymmetricCipher: Cipher =
            Cipher.getInstance(CRYPT_ALG)
        asymmetricCipher.init(Cipher.ENCRYPT_MODE, keyPair!!.public)

        // key.encoded is 16 bytes for a 128-bit key, small enough for one PKCS#1 RSA block.
        val encryptedKey = asymmetricCipher.doFinal(key.encoded)

        val result = EncryptedData()
        result.encryptedKey = Base64.encodeToString(encryptedKey, Base64.DEFAULT)
        result.encryptedData = Base64.encodeToString(encrypted, Base64.DEFAULT)

        return result
    }

    @Throws(
        InvalidKeyException::class,
        NoSuchAlgorithmException::class,
        BadPaddingException::class,
        IllegalBlockSizeException::class,
        NoSuchPaddingException::class
    )
    /**
     * encryptedKeyStr and encryptedDataStr must come from the same EncryptedData; a mismatched
     * pair fails in doFinal or yields garbage text.
     */
    fun decrypt(encryptedKeyStr: String, encryptedDataStr: String): String? {
        keyPair ?: return null

        val cipher: Cipher = Cipher.getInstance(CRYPT_ALG)
        cipher.init(Cipher.DECRYPT_MODE, keyPair!!.private)

        val encryptedKeyBytes: ByteArray = Base64.decode(encryptedKeyStr, Base64.DEFAULT)
        val key = cipher.doFinal(encryptedKeyBytes)

        val c: Cipher = Cipher.getInstance("AES")
        val secretKey = SecretKeySpec(key, 0, key.size, "AES")
        c.init(Cipher.DECRYPT_MODE, secretKey)

        val encryptedData: ByteArray = Base64.decode(encryptedDataStr, Base64.DEFAULT)
        val decryptedData = c.doFinal(encryptedData)
        return String(decryptedData)
    }

    private fun createAndroidKeyStoreAsymmetricKey(context: Context): KeyPair {
        marshmallowOrGreater()
        // With the AndroidKeyStore provider, generating the pair also stores it under KEY_ALIAS,
        // so the next construction finds it.
        val generator = KeyPairGenerator.getInstance("RSA", "AndroidKeyStore")
        // API 23 and up use KeyGenParameterSpec; older levels fall back to KeyPairGeneratorSpec,
        // which needs a Context.
        if (marshmallowOrGreater()) {
            initGeneratorWithKeyGenParameterSpec(generator)
        } else {
            initGeneratorWithKeyPairGeneratorSpec(context, generator)
        }
        return generator.generateKeyPair()
    }

    @TargetApi(Build.VERSION_CODES.JELLY_BEAN_MR2)
    @SuppressLint("NewApi")
    @Throws(InvalidAlgorithmParameterException::class)
    private fun initGeneratorWithKeyPairGeneratorSpec(
        context: Context,
        generator: KeyPairGenerator
    ) {
        // The legacy spec needs a self-signed certificate, here valid from now for 20 years, with
        // serial 1 and a subject built from the alias.
        val now = Calendar.getInstance()
        val end = Calendar.getInstance()
        end.add(Calendar.YEAR, 20)
        val builder: KeyPairGeneratorSpec.Builder = KeyPairGeneratorSpec.Builder(context)
            .setAlias(KEY_ALIAS)
            .setSerialNumber(BigInteger.ONE)
            .setSubject(X500Principal("CN=" + KEY_ALIAS + " CA Certificate"))
            .setStartDate(now.time)
            .setEndDate(end.time)
        generator.initialize(builder.build())
    }

    @TargetApi(Build.VERSION_CODES.M)
    @SuppressLint("NewApi")
    @Throws(InvalidAlgorithmParameterException::class)
    private fun initGeneratorWithKeyGenParameterSpec(generator: KeyPairGenerator) {
        // Declaring ECB and PKCS1Padding lets the key be used with CRYPT_ALG; the keystore refuses
        // cipher modes or paddings not authorized here.
        val builder: KeyGenParameterSpec.Builder = KeyGenParameterSpec.Builder(
            KEY_ALIAS,
            KeyProperties.PURPOSE_DECRYPT or KeyProperties.PURPOSE_ENCRYPT
        )
            .setBlockModes("ECB")
            .setEncryptionPaddings("PKCS1Padding")
        generator.initialize(builder.build())
    }

    /**
     * Returns a pair only when both the private key and its certificate exist; any exception
     * counts as no key, so the constructor generates one.
     */
    private fun getAndroidKeyStoreAsymmetricKeyPair(keyStore: KeyStore): KeyPair? {
        return try {
            val privateKey = keyStore.getKey(KEY_ALIAS, null) as PrivateKey?
            val publicKey = keyStore.getCertificate(KEY_ALIAS)?.publicKey
            if (privateKey != null && publicKey != null) KeyPair(publicKey, privateKey) else null
        } catch (e: Exception) {
            e.message?.let { Log.d("SLocalRepository.kt", it) }
            null
        }
    }

}
