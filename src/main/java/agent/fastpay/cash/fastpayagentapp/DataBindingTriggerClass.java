package agent.fastpay.cash.fastpayagentapp;

/**
 * This class only exists as a general trigger for the Gradle build tool to
 * initiate the data binding annotation processor.
 */
public class DataBindingTriggerClass {}
