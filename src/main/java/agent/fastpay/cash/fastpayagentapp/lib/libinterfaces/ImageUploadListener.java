/*
 * Callbacks that report an upload's progress as an int percentage, its completion, or its failure.
 */
package agent.fastpay.cash.fastpayagentapp.lib.libinterfaces;

public interface ImageUploadListener {
  void isUploadComplete(String message);
  void getUploadPercentage(int percentage);
  void isFailToUpload(String message);
}
