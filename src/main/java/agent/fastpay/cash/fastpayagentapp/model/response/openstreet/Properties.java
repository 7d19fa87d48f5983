package agent.fastpay.cash.fastpayagentapp.model.response.openstreet;

/**
 * The properties object of a feature; the app reads none of its keys.
 */
public class Properties {
}
