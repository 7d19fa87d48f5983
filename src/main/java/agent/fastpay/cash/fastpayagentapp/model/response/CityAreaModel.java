package agent.fastpay.cash.fastpayagentapp.model.response;

/**
 * One city of the city list; its id is sent as the sign-up city.
 */
public class CityAreaModel {

    private int id;

    private String name;

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }
}
