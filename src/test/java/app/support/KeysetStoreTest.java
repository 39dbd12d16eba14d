/*
 * Round-trips a two-key keyset through KeysetStore: writeKeyset encrypts it with an AES-GCM Aead
 * and associated data and stores an EncryptedKeyset, with plaintext key info, as hex in
 * Robolectric shared preferences; readKeyset decrypts it back. A second test covers wrong
 * associated data, empty input and ciphertext that is not a keyset.
 */
package app.support;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import android.content.Context;
import android.content.SharedPreferences;
import com.google.crypto.tink.Aead;
import com.google.crypto.tink.proto.EncryptedKeyset;
import com.google.crypto.tink.proto.KeyData;
import com.google.crypto.tink.proto.KeyStatusType;
import com.google.crypto.tink.proto.Keyset;
import com.google.crypto.tink.proto.KeysetInfo;
import com.google.crypto.tink.proto.OutputPrefixType;
import com.google.crypto.tink.shaded.protobuf.ByteString;
import com.google.crypto.tink.subtle.AesGcmJce;
import com.google.crypto.tink.subtle.Hex;
import crypto.TaggedValue;
import java.io.ByteArrayInputStream;
import java.security.GeneralSecurityException;
import keyset.KeysetBundle;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class KeysetStoreTest {
    private static final String URL = "type.googleapis.com/google.crypto.tink.AesGcmKey";
    private static final byte[] AD = "ad".getBytes();

    /**
     * One cipher both writes and reads, so stored bytes decrypt only with it and matching
     * associated data.
     */
    private final Aead cipher;

    public KeysetStoreTest() throws GeneralSecurityException {
        cipher = new AesGcmJce(new byte[16]);
    }

    /**
     * Each key's material is its own id as one byte, so keys differ; all share URL and the TINK
     * prefix.
     */
    private static Keyset.Key key(int id) {
        return Keyset.Key.newBuilder().setKeyId(id).setStatus(KeyStatusType.ENABLED).setOutputPrefixType(OutputPrefixType.TINK)
                .setKeyData(KeyData.newBuilder().setTypeUrl(URL).setValue(ByteString.copyFrom(new byte[] {(byte) id}))).build();
    }

    private KeysetBundle read(byte[] stored) throws Exception {
        return KeysetStore.readKeyset(new TaggedValue(0, new ByteArrayInputStream(stored)), cipher, AD);
    }

    @Test
    public void writesEncryptedKeysetWithInfoAndReadsItBack() throws Exception {
        Keyset keyset = Keyset.newBuilder().setPrimaryKeyId(8).addKey(key(7)).addKey(key(8)).build();
        SharedPreferences prefs = RuntimeEnvironment.getApplication().getSharedPreferences("keys", Context.MODE_PRIVATE);
        // The target bundle carries no keyset, just a preferences editor and the name ks under
        // which the result is stored.
        KeysetStore.writeKeyset(KeysetBundle.fromKeyset(keyset), new KeysetBundle(null, prefs.edit(), "ks"), cipher, AD);

        // The stored preference is a hex string of the EncryptedKeyset bytes.
        byte[] stored = Hex.decode(prefs.getString("ks", null));
        EncryptedKeyset encrypted = EncryptedKeyset.parseFrom(stored);
        assertArrayEquals(keyset.toByteArray(), cipher.decrypt(encrypted.getEncryptedKeyset().toByteArray(), AD));
        assertEquals(8, encrypted.getKeysetInfo().getPrimaryKeyId());
        // Key info lists each key's metadata without its material, in keyset order, so entry 0 is
        // key 7.
        assertEquals(KeysetInfo.KeyInfo.newBuilder().setTypeUrl(URL).setStatus(KeyStatusType.ENABLED).setKeyId(7)
                .setOutputPrefixType(OutputPrefixType.TINK).build(), encrypted.getKeysetInfo().getKeyInfo(0));
        assertEquals(2, encrypted.getKeysetInfo().getKeyInfoCount());

        assertEquals(keyset, read(stored).getKeyset());
    }

    @Test
    public void refusesWrongAssociatedDataEmptyAndCorruptKeysets() throws Exception {
        // Real ciphertext under AD whose plaintext is not a keyset.
        byte[] corrupt = EncryptedKeyset.newBuilder().setEncryptedKeyset(ByteString.copyFrom(cipher.encrypt("not a keyset".getBytes(), AD))).build().toByteArray();
        // The same bytes under other associated data fail to decrypt.
        assertThrows(GeneralSecurityException.class, () -> KeysetStore.readKeyset(
                new TaggedValue(0, new ByteArrayInputStream(corrupt)), cipher, "other".getBytes()));
        assertEquals("empty keyset", assertThrows(GeneralSecurityException.class, () -> read(new byte[0])).getMessage());
        // Decryption succeeds here, but the plaintext does not read as a keyset.
        assertEquals("invalid keyset, corrupted key material", assertThrows(GeneralSecurityException.class, () -> read(corrupt)).getMessage());
    }
}
