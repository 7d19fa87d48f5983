/*
 * Stand-in for the wallet's API server (its data side): the in-memory state of the stand-in
 * server, read from stubserver/seed.json by Gson (field names are the seed's keys) and changed
 * only by StubApiServer.
 */
package stubserver;

import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

class State {

    static class Account {
        String mobile_no, password, pin, type, name, email, date_of_birth, device_id, photo;
        BigDecimal balance;
        Map<String, Boolean> permissions;
        JsonObject verification_info;
        Double latitude, longitude;
        String address, fcm_key;
        transient String lang;
    }

    static class Plan {
        int id;
        String name, logo;
        BigDecimal price;
    }

    /** A mobile operator, an online card provider or a data-bundle operator with its plans. */
    static class Operator {
        int id, has_direct_api;
        String name, logo;
        JsonObject language;
        List<Plan> plans;
    }

    /** A merchant shop, an agent point or a reseller shop on the map. */
    static class Place {
        int id, shop_category_id, store_type;
        String kind, name, mobile_no, address, store_url;
        double latitude, longitude;
    }

    static class Category {
        int id;
        String name;
    }

    static class City {
        int id;
        String name;
        List<Category> areas;
    }

    static class QrCard {
        String qr_code, mobile_no, email, account_type;
    }

    static class MoneyRequest {
        int id, status_code;
        String dealer, sales_rep, type, remarks, created_at, task_completed_at;
        BigDecimal amount;
        transient Account dealerAcc, srAcc;
    }

    static class CashOut {
        int id, amount;
        String customer, agent, status, updated_at;
        transient Account customerAcc, agentAcc;
    }

    static class Notice {
        int id, is_read;
        String mobile_no, notification, created_at;
        transient Account owner;
    }

    static class Tx {
        int id;
        String owner, transaction_id, type, flow, name, mobile_no, status, created_at, updated_at;
        BigDecimal amount;
        transient Account ownerAcc;
    }

    /** A shop location tagged by a sales rep (upload-shop-location-data). */
    static class ShopTag {
        String reseller_mobile_no, address, photo_name, tagged_by;
        double latitude, longitude;
        int photo_size;
    }

    // seed sections
    List<Account> accounts = new ArrayList<>();
    JsonObject new_account_defaults;
    List<Operator> mobile_operators = new ArrayList<>();
    List<Operator> online_card_providers = new ArrayList<>();
    List<Operator> data_bundle_operators = new ArrayList<>();
    List<Category> shop_categories = new ArrayList<>();
    List<Place> places = new ArrayList<>();
    List<City> cities = new ArrayList<>();
    List<QrCard> qr_cards = new ArrayList<>();
    List<MoneyRequest> money_requests = new ArrayList<>();
    List<CashOut> cash_out_requests = new ArrayList<>();
    List<Notice> notifications = new ArrayList<>();
    List<Tx> transactions = new ArrayList<>();
    List<String> slider = new ArrayList<>();

    // made while running
    transient Map<String, Account> tokens = new HashMap<>();
    transient Map<String, String> signupOtps = new HashMap<>();
    transient List<String> verifiedNumbers = new ArrayList<>();
    transient Map<String, String> emailCodes = new HashMap<>();
    transient Map<Account, String> msisdnOtp1 = new HashMap<>();
    transient Map<Account, String[]> msisdnOtp2 = new LinkedHashMap<>();
    transient List<String> usedCards = new ArrayList<>();
    transient List<ShopTag> shopTags = new ArrayList<>();
    transient int nextId = 1000;

    Account account(String mobileNo) {
        for (Account a : accounts) {
            if (a.mobile_no.equals(mobileNo)) {
                return a;
            }
        }
        return null;
    }

    /** Links the records to their accounts and starts the id counter above every seeded id. */
    void resolve() {
        for (MoneyRequest m : money_requests) {
            m.dealerAcc = account(m.dealer);
            m.srAcc = account(m.sales_rep);
            nextId = Math.max(nextId, m.id + 1);
        }
        for (CashOut c : cash_out_requests) {
            c.customerAcc = account(c.customer);
            c.agentAcc = account(c.agent);
            nextId = Math.max(nextId, c.id + 1);
        }
        for (Notice n : notifications) {
            n.owner = account(n.mobile_no);
            nextId = Math.max(nextId, n.id + 1);
        }
        for (Tx t : transactions) {
            t.ownerAcc = account(t.owner);
            nextId = Math.max(nextId, t.id + 1);
        }
        for (QrCard c : qr_cards) {
            if (account(c.mobile_no) != null) {
                usedCards.add(c.qr_code);
            }
        }
    }
}
