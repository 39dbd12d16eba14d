/*
 * Reads and writes keysets that are stored encrypted under an Aead. readKeyset parses an
 * EncryptedKeyset, decrypts its payload and parses the result into a KeysetBundle. writeKeyset
 * goes the other way and stores the hex text through the writer's editor. The same cipher and
 * associatedData must be used for both calls, or decryption fails on read.
 */
package app.support;

import com.google.crypto.tink.Aead;
import com.google.crypto.tink.proto.EncryptedKeyset;
import com.google.crypto.tink.proto.Keyset;
import com.google.crypto.tink.proto.KeysetInfo;
import com.google.crypto.tink.shaded.protobuf.ByteString;
import com.google.crypto.tink.shaded.protobuf.ExtensionRegistryLite;
import com.google.crypto.tink.shaded.protobuf.InvalidProtocolBufferException;
import com.google.crypto.tink.subtle.Hex;
import crypto.KeysetInfoUtil;
import crypto.TaggedValue;
import keyset.KeysetBundle;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.security.GeneralSecurityException;

public abstract class KeysetStore {
    /**
     * source.value must be a ByteArrayInputStream. Parses an EncryptedKeyset from it,
     * decrypts it with cipher and associatedData, and rejects empty results.
     */
    public static KeysetBundle readKeyset(TaggedValue source, Aead cipher, byte[] associatedData) throws IOException, GeneralSecurityException {
        // The cast fails with ClassCastException for any other source type, before anything is
        // parsed.
        ByteArrayInputStream b = (ByteArrayInputStream) source.value;
        EncryptedKeyset encrypted;
        try {
            encrypted = EncryptedKeyset.parseFrom(b, ExtensionRegistryLite.getEmptyRegistry());
        } finally {
            // The stream is closed even when parsing throws, so a failed read does not leave it
            // open.
            b.close();
        }
        // An empty ciphertext is rejected before decrypt is called.
        if (encrypted.getEncryptedKeyset().size() == 0) {
            throw new GeneralSecurityException("empty keyset");
        }
        Keyset keyset;
        try {
            // Decryption runs before parsing; a wrong key or wrong associatedData makes decrypt
            // throw GeneralSecurityException directly, while garbled plaintext is handled by the
            // catch below.
            keyset = Keyset.parseFrom(cipher.decrypt(encrypted.getEncryptedKeyset().toByteArray(), associatedData), ExtensionRegistryLite.getEmptyRegistry());
            // A keyset that decrypts and parses but contains no keys is treated the same as an
            // empty ciphertext.
            if (keyset == null || keyset.getKeyCount() <= 0) {
                throw new GeneralSecurityException("empty keyset");
            }
        } catch (InvalidProtocolBufferException e) {
            // A parse failure surfaces as GeneralSecurityException, so callers only handle the
            // security exception type.
            throw new GeneralSecurityException("invalid keyset, corrupted key material");
        }
        return KeysetBundle.fromKeyset(keyset);
    }

    /**
     * Encrypts handle's keyset and wraps it with its keyset info in an EncryptedKeyset.
     * Stores the encoded bytes under writer.prefKey.
     */
    public static void writeKeyset(KeysetBundle handle, KeysetBundle writer, Aead cipher, byte[] associatedData) throws IOException, GeneralSecurityException {
        Keyset keyset = handle.getKeyset();
        // The whole serialized keyset is encrypted as one blob, bound to associatedData.
        byte[] ciphertext = cipher.encrypt(keyset.toByteArray(), associatedData);
        EncryptedKeyset.Builder builder = EncryptedKeyset.newBuilder();
        ByteString encryptedBytes = ByteString.copyFrom(ciphertext, 0, ciphertext.length);
        builder.setEncryptedKeyset(encryptedBytes);
        // The keyset info is stored next to the ciphertext in the EncryptedKeyset and is not
        // itself encrypted.
        KeysetInfo info = KeysetInfoUtil.infoOf(keyset);
        builder.setKeysetInfo(info);
        // The proto bytes are hex-encoded so they fit in a string preference; commit() returning
        // false becomes an IOException, so a failed write is never silent.
        if (!writer.editor.putString(writer.prefKey, Hex.encode(builder.build().toByteArray())).commit()) {
            throw new IOException("Failed to write to SharedPreferences");
        }
    }
}
