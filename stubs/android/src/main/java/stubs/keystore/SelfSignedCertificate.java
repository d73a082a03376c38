// Part of the AndroidKeyStore stand-in for Robolectric (see AndroidKeyStoreStub.java): builds the
// self-signed X.509 certificate kept with each generated key pair, as a device does. The DER is
// written here by hand (an X.509 v1 certificate signed with SHA256withRSA) and parsed back with the
// JDK's CertificateFactory, so callers get a real X509Certificate.
package stubs.keystore;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.math.BigInteger;
import java.security.GeneralSecurityException;
import java.security.KeyPair;
import java.security.Signature;
import java.security.cert.Certificate;
import java.security.cert.CertificateFactory;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

import javax.security.auth.x500.X500Principal;

final class SelfSignedCertificate {

    private static final int SEQUENCE = 0x30;
    private static final int INTEGER = 0x02;
    private static final int BIT_STRING = 0x03;
    private static final int NULL = 0x05;
    private static final int OID = 0x06;
    private static final int UTC_TIME = 0x17;
    private static final int GENERALIZED_TIME = 0x18;

    /** 1.2.840.113549.1.1.11 sha256WithRSAEncryption. */
    private static final byte[] SHA256_WITH_RSA = {
        0x2a, (byte) 0x86, 0x48, (byte) 0x86, (byte) 0xf7, 0x0d, 0x01, 0x01, 0x0b
    };

    private SelfSignedCertificate() {
    }

    static Certificate create(KeyPair pair, X500Principal subject, BigInteger serial,
            Date notBefore, Date notAfter) throws GeneralSecurityException {
        byte[] algorithm = tlv(SEQUENCE, concat(tlv(OID, SHA256_WITH_RSA), tlv(NULL, new byte[0])));
        byte[] name = subject.getEncoded();
        byte[] tbs = tlv(SEQUENCE, concat(
                tlv(INTEGER, serial.toByteArray()),
                algorithm,
                name,
                tlv(SEQUENCE, concat(time(notBefore), time(notAfter))),
                name,
                pair.getPublic().getEncoded()));

        // The algorithm is fixed to SHA256withRSA whatever the key, so only an RSA pair can be
        // certified here. A device's AndroidKeyStore also certifies EC key pairs.
        Signature signer = Signature.getInstance("SHA256withRSA");
        signer.initSign(pair.getPrivate());
        signer.update(tbs);
        byte[] signature = signer.sign();

        byte[] der = tlv(SEQUENCE, concat(tbs, algorithm,
                tlv(BIT_STRING, concat(new byte[] {0}, signature))));
        return CertificateFactory.getInstance("X.509")
                .generateCertificate(new ByteArrayInputStream(der));
    }

    /** UTCTime for 1950 to 2049, GeneralizedTime otherwise, as X.509 asks. */
    private static byte[] time(Date date) {
        Calendar utc = Calendar.getInstance(TimeZone.getTimeZone("UTC"), Locale.ROOT);
        utc.setTime(date);
        int year = utc.get(Calendar.YEAR);
        boolean utcTime = year >= 1950 && year < 2050;
        SimpleDateFormat format = new SimpleDateFormat(
                utcTime ? "yyMMddHHmmss'Z'" : "yyyyMMddHHmmss'Z'", Locale.ROOT);
        format.setTimeZone(TimeZone.getTimeZone("UTC"));
        byte[] text = format.format(date).getBytes(java.nio.charset.StandardCharsets.US_ASCII);
        return tlv(utcTime ? UTC_TIME : GENERALIZED_TIME, text);
    }

    private static byte[] tlv(int tag, byte[] value) {
        ByteArrayOutputStream out = new ByteArrayOutputStream(value.length + 6);
        out.write(tag);
        int length = value.length;
        if (length < 0x80) {
            out.write(length);
        } else {
            int bytes = (32 - Integer.numberOfLeadingZeros(length) + 7) / 8;
            out.write(0x80 | bytes);
            for (int i = bytes - 1; i >= 0; i--) {
                out.write((length >>> (8 * i)) & 0xff);
            }
        }
        out.write(value, 0, value.length);
        return out.toByteArray();
    }

    private static byte[] concat(byte[]... parts) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        for (byte[] part : parts) {
            out.write(part, 0, part.length);
        }
        return out.toByteArray();
    }
}
