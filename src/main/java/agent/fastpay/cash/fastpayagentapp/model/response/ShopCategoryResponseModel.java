package agent.fastpay.cash.fastpayagentapp.model.response;

import java.util.ArrayList;
import java.util.List;

/**
 * Envelope of the shop categories and of the merchants of one category.
 */
public class ShopCategoryResponseModel {

    private int code;

    private List<String> messages;

    private ArrayList<ShopListModel> data;

    public int getCode() {
        return code;
    }

    public List<String> getMessages() {
        return messages;
    }

    public ArrayList<ShopListModel> getData() {
        return data;
    }
}
