/*
 * Callback pair for getting an image: success delivers both a File and a Bitmap, and failure
 * delivers a message.
 */
package agent.fastpay.cash.fastpayagentapp.lib.libinterfaces;

import android.graphics.Bitmap;

import java.io.File;
import java.io.FileNotFoundException;

public interface ImageGetListener {
  void successfullyGetImage(File file, Bitmap bitmap) throws FileNotFoundException;
  void failToGetImage(String message);
}
