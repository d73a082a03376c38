// Part of the AndroidKeyStore stand-in for Robolectric (see AndroidKeyStoreStub.java): the
// KeyStore. It keeps the key pairs generated under their aliases and answers containsAlias,
// getKey, getCertificate and getEntry from them. As on a device, load takes no stream and the
// store cannot be written to a stream.
package stubs.keystore;

import java.io.InputStream;
import java.io.OutputStream;
import java.security.Key;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.KeyStoreSpi;
import java.security.PrivateKey;
import java.security.cert.Certificate;
import java.util.Collections;
import java.util.Date;
import java.util.Enumeration;

final class StubKeyStoreSpi extends KeyStoreSpi {

    private final KeyEntries entries;

    StubKeyStoreSpi(KeyEntries entries) {
        this.entries = entries;
    }

    @Override
    public Key engineGetKey(String alias, char[] password) {
        KeyEntries.Item item = entries.get(alias);
        // Returns the JDK's ordinary private key, whose getEncoded gives its bytes; a device's
        // AndroidKeyStore key returns null there, as its material never leaves the store.
        return item == null ? null : item.key;
    }

    @Override
    public Certificate[] engineGetCertificateChain(String alias) {
        KeyEntries.Item item = entries.get(alias);
        return item == null || item.key == null ? null : item.chain.clone();
    }

    @Override
    public Certificate engineGetCertificate(String alias) {
        KeyEntries.Item item = entries.get(alias);
        return item == null ? null : item.chain[0];
    }

    @Override
    public Date engineGetCreationDate(String alias) {
        KeyEntries.Item item = entries.get(alias);
        return item == null ? null : new Date(item.created.getTime());
    }

    @Override
    public void engineSetKeyEntry(String alias, Key key, char[] password, Certificate[] chain)
            throws KeyStoreException {
        // The password is ignored and only private keys are taken, whereas a device refuses a
        // non-empty password and also stores AES and HMAC secret keys.
        if (!(key instanceof PrivateKey)) {
            throw new KeyStoreException("Only private keys with a certificate chain are supported");
        }
        if (chain == null || chain.length == 0) {
            throw new KeyStoreException("A private key needs a certificate chain");
        }
        entries.put(alias, new KeyEntries.Item((PrivateKey) key, chain));
    }

    @Override
    public void engineSetKeyEntry(String alias, byte[] key, Certificate[] chain)
            throws KeyStoreException {
        throw new KeyStoreException("Encoded keys are not supported");
    }

    @Override
    public void engineSetCertificateEntry(String alias, Certificate cert)
            throws KeyStoreException {
        KeyEntries.Item item = entries.get(alias);
        if (item != null && item.key != null) {
            throw new KeyStoreException("Alias " + alias + " holds a key entry");
        }
        entries.put(alias, new KeyEntries.Item(null, new Certificate[] {cert}));
    }

    @Override
    public void engineDeleteEntry(String alias) {
        entries.remove(alias);
    }

    @Override
    public Enumeration<String> engineAliases() {
        return Collections.enumeration(entries.aliases());
    }

    @Override
    public boolean engineContainsAlias(String alias) {
        return entries.get(alias) != null;
    }

    @Override
    public int engineSize() {
        return entries.size();
    }

    @Override
    public boolean engineIsKeyEntry(String alias) {
        KeyEntries.Item item = entries.get(alias);
        return item != null && item.key != null;
    }

    @Override
    public boolean engineIsCertificateEntry(String alias) {
        KeyEntries.Item item = entries.get(alias);
        return item != null && item.key == null;
    }

    @Override
    public String engineGetCertificateAlias(Certificate cert) {
        for (String alias : entries.aliases()) {
            KeyEntries.Item item = entries.get(alias);
            if (item != null && item.chain[0].equals(cert)) {
                return alias;
            }
        }
        return null;
    }

    /** No password is needed: a key entry comes back as a PrivateKeyEntry. */
    @Override
    public KeyStore.Entry engineGetEntry(String alias, KeyStore.ProtectionParameter protection) {
        KeyEntries.Item item = entries.get(alias);
        if (item == null) {
            return null;
        }
        if (item.key == null) {
            return new KeyStore.TrustedCertificateEntry(item.chain[0]);
        }
        return new KeyStore.PrivateKeyEntry(item.key, item.chain.clone());
    }

    @Override
    public void engineStore(OutputStream stream, char[] password) {
        throw new UnsupportedOperationException("AndroidKeyStore can't be stored to a stream");
    }

    @Override
    public void engineLoad(InputStream stream, char[] password) {
        if (stream != null) {
            throw new IllegalArgumentException("AndroidKeyStore takes no InputStream");
        }
    }

    @Override
    public void engineLoad(KeyStore.LoadStoreParameter param) {
        if (param != null) {
            throw new IllegalArgumentException("AndroidKeyStore takes no LoadStoreParameter");
        }
    }
}
