/*
 * Declares the operations a PIN configuration screen exposes. It can report whether the PIN is
 * visible, locked or confirmed, validate and save a code, clear the input, show the keyboard and
 * move on to the next step.
 */
package com.galmerex.feature.authentication.configurePin.fragment.content;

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

public interface ConfigurePinView {

  boolean isPinVisible();

  void clearPin();

  boolean validatePin(String code);

  boolean isLocked();

  void showKeyboard();

  /**
   * Callers must handle or declare the full set of checked encryption, keystore, padding and I/O
   * exceptions listed here, since any implementation is allowed to throw them.
   */
  void savePin(String code)
      throws EncryptionFailedException, IOException, InvalidAlgorithmParameterException,
          InvalidKeyException, KeyStoreException, NoSuchAlgorithmException,
          NoSuchProviderException, UnrecoverableEntryException, BadPaddingException,
          IllegalBlockSizeException, NoSuchPaddingException;

  void navigateNext();

  boolean isConfirmed();
}
