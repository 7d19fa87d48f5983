package agent.fastpay.cash.fastpayagentapp.model.response;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * One data-bundle operator. Serializable, with its nested classes, so it travels as the
 * "operator" Intent extra.
 */
public class InternetOperatorModel implements Serializable {

    private int id;

    private String logo;

    /**
     * 1 when the operator tops up an account number directly.
     */
    @SerializedName("has_direct_api")
    private int hasDirectApi;

    private Languages language;

    public int getId() {
        return id;
    }

    public String getLogo() {
        return logo;
    }

    public int getHasDirectApi() {
        return hasDirectApi;
    }

    public Languages getLanguage() {
        return language;
    }

    /**
     * The purchase screen texts in each app language.
     */
    public static class Languages implements Serializable {

        private Language en;

        private Language ar;

        private Language ku;

        public Language getEn() {
            return en;
        }

        public Language getAr() {
            return ar;
        }

        public Language getKu() {
            return ku;
        }
    }

    public static class Language implements Serializable {

        private String title;

        @SerializedName("sub_title")
        private String subTitle;

        public String getTitle() {
            return title;
        }

        public String getSubTitle() {
            return subTitle;
        }
    }
}
