package agent.fastpay.cash.fastpayagentapp.model.response;

/**
 * One data-bundle plan of an operator.
 */
public class BundleDataModel {

    private int id;

    private String logo;

    public int getId() {
        return id;
    }

    public String getLogo() {
        return logo;
    }
}
