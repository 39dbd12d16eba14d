package app.support;

import android.content.SharedPreferences;

import aead.KeysetCipher;
import com.google.crypto.tink.shaded.protobuf.E_2;
import com.google.crypto.tink.shaded.protobuf.h_2;
import com.google.crypto.tink.shaded.protobuf.i;
import com.google.crypto.tink.shaded.protobuf.q_2;
import com.google.crypto.tink.shaded.protobuf.w_2;
import crypto.KeysetInfoUtil;
import crypto.TaggedValue;
import keyset.KeysetBundle;
import proto.EncryptedKeysetProto;
import proto.KeysetInfoProto;
import proto.KeysetProto;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.security.GeneralSecurityException;

public abstract class KeysetStore {
    /**
     * source.value must be a ByteArrayInputStream. Parses an EncryptedKeysetProto from it,
     * decrypts it with cipher and associatedData, and rejects empty results.
     */
    public static KeysetBundle readKeyset(TaggedValue source, KeysetCipher cipher, byte[] associatedData) throws IOException, GeneralSecurityException {
        ByteArrayInputStream b = (ByteArrayInputStream) source.value;
        EncryptedKeysetProto encrypted;
        try {
            encrypted = EncryptedKeysetProto.parseFrom(b, q_2.a());
        } finally {
            // Closed in finally, so the stream is released even when parsing throws.
            b.close();
        }
        // An empty ciphertext is rejected before decrypt is ever called.
        if (encrypted.getEncryptedKeyset().size() == 0) {
            throw new GeneralSecurityException("empty keyset");
        }
        KeysetProto keyset;
        try {
            if (false) {
                throw (E_2) null;
            }
            keyset = KeysetProto.parseFrom(cipher.decrypt(encrypted.getEncryptedKeyset().toByteArray(), associatedData), q_2.a());
            // A keyset with no keys is refused even when decryption succeeds.
            if (keyset == null || keyset.getKeyCount() <= 0) {
                throw new GeneralSecurityException("empty keyset");
            }
        } catch (E_2 e) {
            // An E_2 from parsing surfaces as GeneralSecurityException, so callers only handle the
            // security exception type.
            throw new GeneralSecurityException("invalid keyset, corrupted key material");
        }
        return KeysetBundle.fromKeyset(keyset);
    }

    /**
     * Encrypts handle's keyset and wraps it with its keyset info in an EncryptedKeysetProto.
     * Stores the encoded bytes under writer.prefKey.
     */
    public static void writeKeyset(KeysetBundle handle, KeysetBundle writer, KeysetCipher cipher, byte[] associatedData) throws IOException, GeneralSecurityException {
        KeysetProto keyset = handle.getKeyset();
        byte[] ciphertext = cipher.encrypt(keyset.toByteArray(), associatedData);
        w_2 builder = EncryptedKeysetProto.newBuilder();
        h_2 encryptedBytes = i.f(ciphertext, 0, ciphertext.length);
        builder.e();
        EncryptedKeysetProto.setEncryptedKeyset((EncryptedKeysetProto) builder.c, encryptedBytes);
        // The info is derived from the plaintext keyset and is set outside the ciphertext.
        KeysetInfoProto info = KeysetInfoUtil.infoOf(keyset);
        builder.e();
        EncryptedKeysetProto.setKeysetInfo((EncryptedKeysetProto) builder.c, info);
        // commit() writes synchronously and returns false on failure. That failure becomes an
        // IOException.
        if (!((SharedPreferences.Editor) writer.editor).putString((String) writer.prefKey, ByteEncoding.encode(((EncryptedKeysetProto) builder.b()).toByteArray())).commit()) {
            throw new IOException("Failed to write to SharedPreferences");
        }
    }
}
