package app.pay;

import android.os.Build;

import java.security.KeyFactory;
import java.security.PrivateKey;
import java.security.PublicKey;
import java.security.Signature;
import java.security.spec.PKCS8EncodedKeySpec;
import java.security.spec.X509EncodedKeySpec;

import codec.StringDecoder;
import app.util6.CrashLogger;

public class RsaSigner
{

    private static final String keyFactoryAlgorithm = StringDecoder.decode(new byte[] {}, new byte[] {});

    private static final String keyFactoryProvider = StringDecoder.decode(new byte[] {}, new byte[] {});

    private static final String signatureAlgorithm = StringDecoder.decode(new byte[] {}, new byte[] {});

    private static final String charsetName = StringDecoder.decode(new byte[] {}, new byte[] {});


    public static boolean verifySignature(String text, String base64Signature, String base64PublicKey)
    {
        try
        {
            KeyFactory keyFactory = KeyFactory.getInstance(keyFactoryAlgorithm,keyFactoryProvider);
            byte[] publicKeyBytes = Base64Codec.decode(base64PublicKey);
            PublicKey publicKey = keyFactory.generatePublic(new X509EncodedKeySpec(publicKeyBytes));
            Signature signature = Signature.getInstance(signatureAlgorithm);
            signature.initVerify(publicKey);
            signature.update(text.getBytes(charsetName));
            boolean result = signature.verify(Base64Codec.decode(base64Signature));
            return result;
        }
        catch(Exception ex)
        {
            ex.printStackTrace();
            return false;
        }
    }


    public static String sign(String text, String base64PrivateKey)
    {
        try
        {
            PKCS8EncodedKeySpec priPKCS8 = new PKCS8EncodedKeySpec(Base64Codec.decode(base64PrivateKey));
            KeyFactory keyFactory;
            if (Build.VERSION.SDK_INT >= 28) {
                keyFactory = KeyFactory.getInstance(keyFactoryAlgorithm);
            } else {
                keyFactory = KeyFactory.getInstance(keyFactoryAlgorithm, keyFactoryProvider);
            }
            PrivateKey privateKey = keyFactory.generatePrivate(priPKCS8);
            Signature signature = Signature.getInstance(signatureAlgorithm);
            signature.initSign(privateKey);
            signature.update(text.getBytes(charsetName));
            byte[] signed = signature.sign();
            return Base64Codec.encode(signed);
        }
        catch(Exception ex)
        {
            CrashLogger.logException(ex);
        }

        return null;
    }
}
