/*
 * Wraps one Base64 key string for RSA work. It encrypts and decrypts UTF-8 text with
 * RSA/ECB/PKCS1Padding, splitting long inputs into blocks, and it makes or checks SHA1withRSA
 * signatures, with all binary data passed as Base64 text. Each public method builds its Cipher or
 * Signature from the key on first use and caches it in a field for later calls. For ciphering, the
 * key's string length alone decides whether it is parsed as a PKCS#8 private key or an X.509
 * public key. Signing always parses it as private, and verifying always parses it as public.
 */
package com.hd.libs.net.dataconvert;

import java.io.ByteArrayOutputStream;
import java.security.KeyFactory;
import java.security.Signature;
import java.security.interfaces.RSAPrivateKey;
import java.security.interfaces.RSAPublicKey;
import java.security.spec.PKCS8EncodedKeySpec;
import java.security.spec.X509EncodedKeySpec;

import javax.crypto.Cipher;

public class KeyWorkerB {

    /**
     * 245 and 256 fit a 2048-bit key: each ciphertext block is 256 bytes, and PKCS#1 v1.5 padding
     * takes 11 of them, leaving 245 bytes of plaintext per block.
     */
    private static final int MAX_ENCRYPT_BLOCK = 245;
    private static final int MAX_DECRYPT_BLOCK = 256;

    public KeyWorkerB(String Key) {
        _key = Key;
    }

    private String _key;
    private Cipher _encryptProvider;
    private Cipher _decryptProvider;
    private Signature _sigEng;
    private Signature _sigverify;

    /**
     * <p>
     * 加密，超过单块长度时分块加密
     * </p>
     */
    public String encryptBase64(String content) throws Exception {
        int InLen = content.getBytes("UTF-8").length;
        // Input that fits in one block takes the single-shot path. Longer input is cut into
        // 245-byte pieces that are encrypted separately and joined before a single Base64
        // encoding.
        if (InLen <= MAX_ENCRYPT_BLOCK) {
            return encryptBase64_f(content);
        } else {
            _makesureEncryptProvider();

            int OriginOffset = 0;
            int SignOffset = 0;
            ByteArrayOutputStream Dest = new ByteArrayOutputStream();
            // Example: 600 UTF-8 bytes give offsets 0, 245 and 490, and pieces of 245, 245 and 110
            // bytes; with a 2048-bit key this yields 768 bytes of ciphertext. doFinal resets the
            // cipher, so the same instance serves every piece.
            while (InLen - OriginOffset > 0) {
                byte[] block;
                if (InLen - OriginOffset > MAX_ENCRYPT_BLOCK) {
                    block = _encryptProvider.doFinal(content.getBytes("UTF-8"), OriginOffset, MAX_ENCRYPT_BLOCK);
                } else {
                    block = _encryptProvider.doFinal(content.getBytes("UTF-8"), OriginOffset, InLen - OriginOffset);
                }
                Dest.write(block, 0, block.length);
                SignOffset++;
                OriginOffset = SignOffset * MAX_ENCRYPT_BLOCK;
            }
            byte[] DestB = Dest.toByteArray();
            Dest.close();
            return new String(Base64.encode(DestB));
        }
    }

    /**
     * <p>
     * 解密，超过单块长度时分块解密
     * </p>
     */
    public String decryptBase64(String content) throws Exception {
        // The Base64 text is decoded here only to measure it; inputs of up to 256 bytes go to the
        // single-block path, which decodes them again.
        byte[] dataByteArray = Base64.decode(content.getBytes("UTF-8"));
        int InLen = dataByteArray.length;
        if (InLen <= MAX_DECRYPT_BLOCK) {
            return decryptBase64_f(content);
        } else {
            _makesureDecryptProvider();

            int OriginOffset = 0;
            int SignOffset = 0;
            ByteArrayOutputStream Dest = new ByteArrayOutputStream();
            // The ciphertext is read back in 256-byte slices that match the encryption blocks, so
            // 768 bytes decrypt as three blocks whose plaintexts are joined before UTF-8 decoding.
            // A length that is not a multiple of 256 leaves a shorter last slice for doFinal.
            while (InLen - OriginOffset > 0) {
                byte[] block;
                if (InLen - OriginOffset > MAX_DECRYPT_BLOCK) {
                    block = _decryptProvider.doFinal(dataByteArray, OriginOffset, MAX_DECRYPT_BLOCK);
                } else {
                    block = _decryptProvider.doFinal(dataByteArray, OriginOffset, InLen - OriginOffset);
                }
                Dest.write(block, 0, block.length);
                SignOffset++;
                OriginOffset = SignOffset * MAX_DECRYPT_BLOCK;
            }
            byte[] DestB = Dest.toByteArray();
            Dest.close();
            return new String(DestB, "UTF-8");
        }
    }

    private String encryptBase64_f(String content) throws Exception {
        _makesureEncryptProvider();
        byte[] Origin = null;
        byte[] dataByteArray = content.getBytes("UTF-8");

        Origin = _encryptProvider.doFinal(dataByteArray);

        return new String(Base64.encode(Origin));
    }

    private String decryptBase64_f(String content) throws Exception {
        _makesureDecryptProvider();

        byte[] dataByteArray = Base64.decode(content.getBytes("UTF-8"));
        byte[] ret = _decryptProvider.doFinal(dataByteArray);
        return new String(ret, "UTF-8");
    }

    /**
     * <p>
     * 校验数字签名
     * </p>
     *
     * @return 校验成功返回true 失败返回false
     */
    public boolean verifyBase64(String content, String sign)
            throws Exception {
        // The verifier is built once from the key read as an X.509 public key. After verify the
        // engine returns to its initialized state, so later calls reuse it without parsing the key
        // again.
        _EncodSing();
        _sigverify.update(content.getBytes("UTF-8"));

        byte[] dataSign = Base64.decode(sign.getBytes("UTF-8"));
        return _sigverify.verify(dataSign);
    }

    public String signBase64(String content) throws Exception {
        // Signing always reads the key as a PKCS#8 private key, regardless of the length rule the
        // ciphers use. sign() resets the cached engine so the next call can feed fresh content.
        _EncryptSing();
        _sigEng.update(content.getBytes("UTF-8"));
        //生成签名
        byte[] signature = _sigEng.sign();
        return new String(Base64.encode(signature));
    }

    private void _EncodSing() throws Exception {
        // A null field means the engine is not yet built. Once it is set, the key string is never
        // parsed again for verification.
        if (_sigverify != null)
            return;
        Signature sigverify = Signature.getInstance("SHA1withRSA");
        //取得公钥
        byte[] keyBytes = Base64.decode(_key.getBytes("UTF-8"));
        X509EncodedKeySpec keySpec = new X509EncodedKeySpec(keyBytes);
        KeyFactory keyFactory = KeyFactory.getInstance("RSA");
        RSAPublicKey publicKey = (RSAPublicKey) keyFactory.generatePublic(keySpec);
        sigverify.initVerify(publicKey);
        _sigverify = sigverify;
    }

    private void _EncryptSing() throws Exception {
        if (_sigEng != null)
            return;

        Signature sigEng = Signature.getInstance("SHA1withRSA");

        //取得私钥
        byte[] keyBytes = Base64.decode(_key.getBytes("UTF-8"));
        PKCS8EncodedKeySpec pkcs8KeySpec = new PKCS8EncodedKeySpec(keyBytes);
        KeyFactory keyFactory = KeyFactory.getInstance("RSA");
        RSAPrivateKey privateKey = (RSAPrivateKey) keyFactory.generatePrivate(pkcs8KeySpec);
        sigEng.initSign(privateKey);
        _sigEng = sigEng;
    }

    private void _makesureDecryptProvider() throws Exception {
        // Null means the cipher is not yet built. After the first call the cached cipher is
        // reused, so the key choice below runs once per instance.
        if (_decryptProvider != null)
            return;
        Cipher cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding");

        // 较长的密钥按私钥处理
        Boolean isPrivateKey = _key.length() > 500;
        // More than 500 Base64 characters counts as private, because a PKCS#8 RSA private key
        // encodes far more data than an X.509 public key for the same modulus.
        if (isPrivateKey) {
            byte[] keyBytes = Base64.decode(_key.getBytes("UTF-8"));
            PKCS8EncodedKeySpec pkcs8KeySpec = new PKCS8EncodedKeySpec(keyBytes);
            KeyFactory keyFactory = KeyFactory.getInstance("RSA");
            RSAPrivateKey privateKey = (RSAPrivateKey) keyFactory.generatePrivate(pkcs8KeySpec);
            cipher.init(Cipher.DECRYPT_MODE, privateKey);
        } else {
            // 取得公钥
            byte[] keyBytes = Base64.decode(_key.getBytes("UTF-8"));
            X509EncodedKeySpec keySpec = new X509EncodedKeySpec(keyBytes);
            KeyFactory keyFactory = KeyFactory.getInstance("RSA");
            RSAPublicKey publicKey = (RSAPublicKey) keyFactory.generatePublic(keySpec);
            cipher.init(Cipher.DECRYPT_MODE, publicKey);
        }
        _decryptProvider = cipher;
    }

    /**
     * This mirrors the decrypt builder but uses ENCRYPT_MODE. Under the same length rule, a
     * private-key string encrypts and a public-key string decrypts just as readily.
     */
    private void _makesureEncryptProvider() throws Exception {
        if (_encryptProvider != null)
            return;

        Cipher cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding");

        // 较长的密钥按私钥处理
        Boolean isPrivateKey = _key.length() > 500;
        if (isPrivateKey) {
            byte[] keyBytes = Base64.decode(_key.getBytes("UTF-8"));
            PKCS8EncodedKeySpec pkcs8KeySpec = new PKCS8EncodedKeySpec(keyBytes);
            KeyFactory keyFactory = KeyFactory.getInstance("RSA");
            RSAPrivateKey privateKey = (RSAPrivateKey) keyFactory.generatePrivate(pkcs8KeySpec);
            cipher.init(Cipher.ENCRYPT_MODE, privateKey);
        } else {
            // 取得公钥
            byte[] keyBytes = Base64.decode(_key.getBytes("UTF-8"));
            X509EncodedKeySpec keySpec = new X509EncodedKeySpec(keyBytes);
            KeyFactory keyFactory = KeyFactory.getInstance("RSA");
            RSAPublicKey publicKey = (RSAPublicKey) keyFactory.generatePublic(keySpec);
            cipher.init(Cipher.ENCRYPT_MODE, publicKey);
        }
        _encryptProvider = cipher;
    }
}
