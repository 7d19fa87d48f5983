/*
 * Produces a fingerprint of the app's signing certificate: it reads the first package signature,
 * parses it as an X.509 certificate, takes the SHA-1 digest of its encoded form, formats that as
 * colon-separated uppercase hex and appends "_v5".
 */
package agent.fastpay.cash.fastpayagentapp.model.staticmodel;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;

import java.io.ByteArrayInputStream;
import java.io.InputStream;
import java.security.MessageDigest;
import java.security.cert.CertificateException;
import java.security.cert.CertificateFactory;
import java.security.cert.X509Certificate;

public class SystemData {

    public static String getCertificateSHA1Fingerprint(Context _context) {

        PackageManager pm = _context.getPackageManager();
        String packageName = _context.getPackageName();
        int flags = PackageManager.GET_SIGNATURES;
        PackageInfo packageInfo = null;
        try {
            packageInfo = pm.getPackageInfo(packageName, flags);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        // Only the first signature is used, even if the package lists several.
        Signature[] signatures = packageInfo.signatures;
        byte[] cert = signatures[0].toByteArray();
        InputStream input = new ByteArrayInputStream(cert);
        CertificateFactory cf = null;
        try {
            cf = CertificateFactory.getInstance("X509");
        } catch (CertificateException e) {
            e.printStackTrace();
        }
        X509Certificate c = null;
        try {
            c = (X509Certificate) cf.generateCertificate(input);
        } catch (CertificateException e) {
            e.printStackTrace();
        }
        // If the digest step throws, hexString stays null and the result becomes "null_v5", since
        // string concatenation renders null as "null".
        String hexString = null;
        try {
            MessageDigest md = MessageDigest.getInstance("SHA1");
            // The digest covers the whole encoded certificate, not just its key.
            byte[] publicKey = md.digest(c.getEncoded());
            hexString = byte2HexFormatted(publicKey);

        } catch (Exception _e) {
            _e.printStackTrace();
        }

        hexString+="_v5";

        return hexString;
    }

    /**
     * Integer.toHexString sign-extends negative bytes, so -100 gives "ffffff9c" and only the last
     * two digits, "9C", are kept; 5 gives "5" and is padded to "05". Pairs are joined by colons,
     * e.g. "05:9C".
     */
    private static String byte2HexFormatted(byte[] arr) {
        StringBuilder str = new StringBuilder(arr.length * 2);
        for (int i = 0; i < arr.length; i++) {
            String h = Integer.toHexString(arr[i]);
            int l = h.length();
            if (l == 1) h = "0" + h;
            if (l > 2) h = h.substring(l - 2, l);
            str.append(h.toUpperCase());
            if (i < (arr.length - 1)) str.append(':');
        }
        return str.toString();
    }
}
