// Part of the AndroidKeyStore stand-in for Robolectric (see AndroidKeyStoreStub.java): the RSA
// KeyPairGenerator. It takes Android's KeyGenParameterSpec or the older KeyPairGeneratorSpec,
// reads alias, key size and certificate fields from it, generates the pair with the JDK's own RSA
// generator, makes a self-signed certificate for it and keeps both under the alias.
// The specs are read through their public getters by name, not by type: a provider left in the
// JVM by one Robolectric sandbox still works when another sandbox's spec classes call it.
package stubs.keystore;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.math.BigInteger;
import java.security.GeneralSecurityException;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidParameterException;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.KeyPairGeneratorSpi;
import java.security.NoSuchAlgorithmException;
import java.security.Provider;
import java.security.ProviderException;
import java.security.SecureRandom;
import java.security.Security;
import java.security.cert.Certificate;
import java.security.spec.AlgorithmParameterSpec;
import java.security.spec.RSAKeyGenParameterSpec;
import java.util.Date;

import javax.security.auth.x500.X500Principal;

final class StubRsaKeyPairGeneratorSpi extends KeyPairGeneratorSpi {

    private static final int DEFAULT_KEY_SIZE = 2048;
    private static final int MIN_KEY_SIZE = 512;
    private static final int MAX_KEY_SIZE = 8192;
    /** Android's defaults for a certificate whose fields the spec leaves unset. */
    private static final String DEFAULT_SUBJECT = "CN=fake";
    private static final long DEFAULT_NOT_BEFORE = 0L; // 1970-01-01
    private static final long DEFAULT_NOT_AFTER = 2461449600000L; // 2048-01-01

    private final KeyEntries entries;
    private final Provider self;

    private String alias;
    private RSAKeyGenParameterSpec rsaSpec;
    private X500Principal subject;
    private BigInteger serial;
    private Date notBefore;
    private Date notAfter;
    private SecureRandom random;

    StubRsaKeyPairGeneratorSpi(KeyEntries entries, Provider self) {
        this.entries = entries;
        this.self = self;
    }

    @Override
    public void initialize(int keysize, SecureRandom random) {
        throw new InvalidParameterException(
                "AndroidKeyStore needs a KeyGenParameterSpec or KeyPairGeneratorSpec");
    }

    @Override
    public void initialize(AlgorithmParameterSpec params, SecureRandom random)
            throws InvalidAlgorithmParameterException {
        if (params == null) {
            throw new InvalidAlgorithmParameterException(
                    "AndroidKeyStore needs a KeyGenParameterSpec or KeyPairGeneratorSpec");
        }
        String newAlias = (String) read(params, "getKeystoreAlias");
        if (newAlias == null || newAlias.isEmpty()) {
            throw new InvalidAlgorithmParameterException("The spec has no key alias");
        }
        Object keyType = readOptional(params, "getKeyType");
        if (keyType != null && !"RSA".equalsIgnoreCase(keyType.toString())) {
            throw new InvalidAlgorithmParameterException(
                    "Key type " + keyType + " asked from the RSA generator");
        }

        // Only alias, key type, size, exponent and certificate fields are read; purposes, digests,
        // paddings, validity and user-authentication settings are ignored, so the key serves any
        // use, while a device key refuses operations its spec did not allow.
        int keySize = toInt(readOptional(params, "getKeySize"));
        BigInteger exponent = RSAKeyGenParameterSpec.F4;
        Object algorithmSpec = readOptional(params, "getAlgorithmParameterSpec");
        if (algorithmSpec instanceof RSAKeyGenParameterSpec) {
            RSAKeyGenParameterSpec given = (RSAKeyGenParameterSpec) algorithmSpec;
            if (keySize <= 0) {
                keySize = given.getKeysize();
            } else if (given.getKeysize() != keySize) {
                throw new InvalidAlgorithmParameterException("Two different key sizes given");
            }
            exponent = given.getPublicExponent();
        }
        if (keySize <= 0) {
            keySize = DEFAULT_KEY_SIZE;
        }
        if (keySize < MIN_KEY_SIZE || keySize > MAX_KEY_SIZE) {
            throw new InvalidAlgorithmParameterException("Unsupported RSA key size: " + keySize);
        }

        Object newSubject = firstOf(params, "getCertificateSubject", "getSubjectDN");
        Object newSerial = firstOf(params, "getCertificateSerialNumber", "getSerialNumber");
        Object newNotBefore = firstOf(params, "getCertificateNotBefore", "getStartDate");
        Object newNotAfter = firstOf(params, "getCertificateNotAfter", "getEndDate");

        this.alias = newAlias;
        this.rsaSpec = new RSAKeyGenParameterSpec(keySize, exponent);
        this.subject = newSubject instanceof X500Principal
                ? (X500Principal) newSubject : new X500Principal(DEFAULT_SUBJECT);
        this.serial = newSerial instanceof BigInteger ? (BigInteger) newSerial : BigInteger.ONE;
        this.notBefore = newNotBefore instanceof Date
                ? (Date) newNotBefore : new Date(DEFAULT_NOT_BEFORE);
        this.notAfter = newNotAfter instanceof Date
                ? (Date) newNotAfter : new Date(DEFAULT_NOT_AFTER);
        if (!this.notAfter.after(this.notBefore)) {
            throw new InvalidAlgorithmParameterException("Certificate end is not after its start");
        }
        this.random = random != null ? random : new SecureRandom();
    }

    @Override
    public KeyPair generateKeyPair() {
        if (alias == null) {
            throw new IllegalStateException("Not initialized: call initialize(spec) first");
        }
        try {
            // The pair comes from a software generator in this JVM, not from secure hardware, so
            // the private key's material is readable, unlike on a device.
            KeyPairGenerator rsa = jdkRsaGenerator();
            rsa.initialize(rsaSpec, random);
            KeyPair pair = rsa.generateKeyPair();
            Certificate certificate = SelfSignedCertificate.create(pair, subject, serial,
                    notBefore, notAfter);
            // The chain is always this one certificate; a device given an attestation challenge
            // returns a longer chain of attestation certificates.
            entries.put(alias, new KeyEntries.Item(pair.getPrivate(),
                    new Certificate[] {certificate}));
            return pair;
        } catch (GeneralSecurityException e) {
            throw new ProviderException("Could not generate the RSA key pair", e);
        }
    }

    /** The first RSA generator of another provider (the JDK's), never this one. */
    private KeyPairGenerator jdkRsaGenerator() throws NoSuchAlgorithmException {
        Provider[] providers = Security.getProviders("KeyPairGenerator.RSA");
        if (providers != null) {
            for (Provider provider : providers) {
                if (provider != self && !AndroidKeyStoreStub.NAME.equals(provider.getName())) {
                    return KeyPairGenerator.getInstance("RSA", provider);
                }
            }
        }
        throw new NoSuchAlgorithmException("No RSA key pair generator besides AndroidKeyStore");
    }

    private static int toInt(Object value) {
        return value instanceof Number ? ((Number) value).intValue() : -1;
    }

    private static Object firstOf(Object spec, String... getters)
            throws InvalidAlgorithmParameterException {
        for (String getter : getters) {
            Object value = readOptional(spec, getter);
            if (value != null) {
                return value;
            }
        }
        return null;
    }

    /** The getter's value, or null when the spec has no such getter. */
    private static Object readOptional(Object spec, String getter)
            throws InvalidAlgorithmParameterException {
        Method method;
        try {
            method = spec.getClass().getMethod(getter);
        } catch (NoSuchMethodException e) {
            return null;
        }
        return invoke(spec, method);
    }

    private static Object read(Object spec, String getter)
            throws InvalidAlgorithmParameterException {
        try {
            return invoke(spec, spec.getClass().getMethod(getter));
        } catch (NoSuchMethodException e) {
            throw new InvalidAlgorithmParameterException("Unsupported spec "
                    + spec.getClass().getName() + ": use KeyGenParameterSpec or KeyPairGeneratorSpec");
        }
    }

    private static Object invoke(Object spec, Method method)
            throws InvalidAlgorithmParameterException {
        try {
            return method.invoke(spec);
        } catch (IllegalAccessException | InvocationTargetException e) {
            throw new InvalidAlgorithmParameterException("Can't read " + method.getName(), e);
        }
    }
}
