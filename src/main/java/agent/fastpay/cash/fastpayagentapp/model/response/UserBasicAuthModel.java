package agent.fastpay.cash.fastpayagentapp.model.response;

import agent.fastpay.cash.fastpayagentapp.model.basic.UserBasicModel;

/**
 * Envelope of the user request: data is the current profile and balance.
 */
public class UserBasicAuthModel {

    private UserBasicModel data;

    public UserBasicModel getData() {
        return data;
    }
}
