package aead;

import java.security.GeneralSecurityException;

/** Authenticated encryption for keysets, handed in by the caller (e.g. a keystore-backed AEAD). */
public interface KeysetCipher {
    byte[] encrypt(byte[] plaintext, byte[] associatedData) throws GeneralSecurityException;

    byte[] decrypt(byte[] ciphertext, byte[] associatedData) throws GeneralSecurityException;
}
