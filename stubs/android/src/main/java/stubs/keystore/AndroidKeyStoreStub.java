// Stand-in for Android's "AndroidKeyStore" JCA provider, which Robolectric (the host this project
// runs the app on) does not have: KeyStore.getInstance("AndroidKeyStore") and
// KeyPairGenerator.getInstance("RSA", "AndroidKeyStore") fail there. Written from the app's caller
// (core KeyStoreWrapper): an in-memory key store and an RSA key pair generator that reads the
// alias, key size and certificate fields from a KeyGenParameterSpec or KeyPairGeneratorSpec.
// Plain JCA: tests and the launcher call install(); the app never does.
package stubs.keystore;

import java.security.Provider;
import java.security.Security;

public final class AndroidKeyStoreStub {

    /** The provider name the app asks for. */
    public static final String NAME = "AndroidKeyStore";

    private AndroidKeyStoreStub() {
    }

    /**
     * Adds the provider, last in the list as on a device, so plain getInstance("RSA") calls keep
     * their usual providers. A second call keeps the provider in place, and the keys with it. A
     * provider left by another class loader (an earlier Robolectric sandbox) is replaced.
     */
    public static synchronized void install() {
        Provider existing = Security.getProvider(NAME);
        if (existing instanceof StubProvider) {
            return;
        }
        if (existing != null) {
            Security.removeProvider(NAME);
        }
        Security.addProvider(new StubProvider());
    }

    /** The provider: one in-memory key store shared by its KeyStore and KeyPairGenerator. */
    static final class StubProvider extends Provider {

        private static final long serialVersionUID = 1L;

        @SuppressWarnings("deprecation")
        StubProvider() {
            super(NAME, 1.0, "In-memory stand-in for Android's AndroidKeyStore (RSA key pairs)");
            // Keys live only in this object and are lost with the provider, whereas a device keeps
            // them across restarts.
            final KeyEntries entries = new KeyEntries();
            putService(new Service(this, "KeyStore", NAME, StubKeyStoreSpi.class.getName(),
                    null, null) {
                @Override
                public Object newInstance(Object parameter) {
                    return new StubKeyStoreSpi(entries);
                }
            });
            // Only RSA pairs are made here; a device's provider also offers EC key pair generators
            // and AES and HMAC key generators.
            putService(new Service(this, "KeyPairGenerator", "RSA",
                    StubRsaKeyPairGeneratorSpi.class.getName(), null, null) {
                @Override
                public Object newInstance(Object parameter) {
                    return new StubRsaKeyPairGeneratorSpi(entries, StubProvider.this);
                }
            });
        }
    }
}
