/*
 * Contract for per-key storage that pairs an encrypted save and a decrypted load with enabled and
 * setup-skipped flags and a call that clears a key.
 */
package com.galmerex.auth.storage;

import com.galmerex.data.encryption.EncryptionFailedException;

import java.io.IOException;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.NoSuchProviderException;
import java.security.UnrecoverableEntryException;

import javax.crypto.BadPaddingException;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;

public interface SecureTokenStore {

    void setEnabled(String key, boolean enabled);

    boolean isSetupSkipped(String key);

    /**
     * Only saving declares checked exceptions, covering key store, cipher, padding and I/O
     * failures, so callers must handle or rethrow them; loadDecrypted declares none.
     */
    void saveEncrypted(String key, String data) throws EncryptionFailedException, IOException, InvalidAlgorithmParameterException, InvalidKeyException, KeyStoreException, NoSuchAlgorithmException, NoSuchProviderException, UnrecoverableEntryException, BadPaddingException, IllegalBlockSizeException, NoSuchPaddingException;

    void clearKey(String key);

    void markSetupSkipped(String key);

    boolean isEnabled(String key);

    String loadDecrypted(String key);
}
