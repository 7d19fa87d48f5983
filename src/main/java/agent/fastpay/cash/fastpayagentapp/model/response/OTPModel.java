/*
 * Serializable, mutable holder pairing an OTP string with the long time at which its SMS was
 * received, in whatever unit the caller supplies.
 */
package agent.fastpay.cash.fastpayagentapp.model.response;

import java.io.Serializable;

public class OTPModel implements Serializable {
  private String otpNumber;
  private long smsReceiveTime;

  public OTPModel(String otpNumber, long smsReceiveTime) {
    this.otpNumber = otpNumber;
    this.smsReceiveTime = smsReceiveTime;
  }

  public String getOtpNumber() {
    return otpNumber;
  }

  public void setOtpNumber(String otpNumber) {
    this.otpNumber = otpNumber;
  }

  public long getSmsReceiveTime() {
    return smsReceiveTime;
  }

  public void setSmsReceiveTime(long smsReceiveTime) {
    this.smsReceiveTime = smsReceiveTime;
  }
}
