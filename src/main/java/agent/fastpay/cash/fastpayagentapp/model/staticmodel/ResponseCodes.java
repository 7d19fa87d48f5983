/*
 * HTTP status codes the app checks server responses against.
 */
package agent.fastpay.cash.fastpayagentapp.model.staticmodel;

public class ResponseCodes {

    public static int VALID_RESPONSE=200;
    public static int DATA_VALIDATION_ERROR=422;
    public static int INVALID_TOKEN=401;
}
