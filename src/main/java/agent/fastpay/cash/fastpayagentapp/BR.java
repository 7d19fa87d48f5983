package agent.fastpay.cash.fastpayagentapp;

/**
 * A generated class to help access named constants in layouts.
 */
public class BR {
  /**
   * Reserved id 0 tells listeners that every bound property changed.
   */
  public static final int _all = 0;

  public static final int buyBalance = 1;

  public static final int transHistory = 2;
}
