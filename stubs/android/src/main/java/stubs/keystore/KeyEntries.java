// Part of the AndroidKeyStore stand-in for Robolectric (see AndroidKeyStoreStub.java): the
// in-memory entries, shared by the provider's KeyStore and KeyPairGenerator.
package stubs.keystore;

import java.security.PrivateKey;
import java.security.cert.Certificate;
import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

final class KeyEntries {

    /** A private key with its certificate chain, or (key null) a trusted certificate. */
    static final class Item {
        final PrivateKey key;
        final Certificate[] chain;
        final Date created;

        Item(PrivateKey key, Certificate[] chain) {
            this.key = key;
            this.chain = chain.clone();
            this.created = new Date();
        }
    }

    private final Map<String, Item> items = new LinkedHashMap<>();

    synchronized Item get(String alias) {
        return alias == null ? null : items.get(alias);
    }

    synchronized void put(String alias, Item item) {
        items.put(alias, item);
    }

    synchronized Item remove(String alias) {
        return items.remove(alias);
    }

    synchronized List<String> aliases() {
        return new ArrayList<>(items.keySet());
    }

    synchronized int size() {
        return items.size();
    }
}
