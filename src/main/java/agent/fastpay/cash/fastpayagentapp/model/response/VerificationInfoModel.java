/*
 * Serializable Gson model of verification information: a redirect URL, a document id and file, an
 * integer status, an icon and a localized Texts block. Fields map to snake_case JSON keys through
 * @SerializedName, so renaming a Java field keeps the JSON format, but editing an annotation
 * changes it. Keys absent from the JSON leave their fields null.
 */
package agent.fastpay.cash.fastpayagentapp.model.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class VerificationInfoModel implements Serializable {

  @SerializedName("redirect_url")
  @Expose
  private String redirectUrl;
  @SerializedName("verification_doc_id")
  @Expose
  private String verification_doc_id;
  @SerializedName("verification_doc_file")
  @Expose
  private String verification_doc_file;
  /**
   * Boxed Integer, so a missing status stays null, and unboxing it without a check throws.
   */
  @SerializedName("status")
  @Expose
  private Integer status;
  @SerializedName("icon")
  @Expose
  private String icon;
  @SerializedName("texts")
  @Expose
  private Texts texts;

  public String getVerification_doc_id() {
    return verification_doc_id;
  }

  public void setVerification_doc_id(String verification_doc_id) {
    this.verification_doc_id = verification_doc_id;
  }

  public String getVerification_doc_file() {
    return verification_doc_file;
  }

  public void setVerification_doc_file(String verification_doc_file) {
    this.verification_doc_file = verification_doc_file;
  }

  public Integer getStatus() {
    return status;
  }

  public void setStatus(Integer status) {
    this.status = status;
  }

  public String getIcon() {
    return icon;
  }

  public void setIcon(String icon) {
    this.icon = icon;
  }

  public Texts getTexts() {
    return texts;
  }

  public void setTexts(Texts texts) {
    this.texts = texts;
  }

  public String getRedirectUrl() {
    return redirectUrl;
  }

  public void setRedirectUrl(String redirectUrl) {
    this.redirectUrl = redirectUrl;
  }

  /**
   * Holds the same text in English, Arabic and Kurdish under the en, ar and ku keys. As a
   * non-static inner class, it carries a hidden reference to an outer instance, which Java
   * serialization also writes, and the outer class is Serializable as well.
   */
  public class Texts implements Serializable {

    @SerializedName("en")
    @Expose
    private String en;
    @SerializedName("ar")
    @Expose
    private String ar;
    @SerializedName("ku")
    @Expose
    private String ku;

    public String getEn() {
      return en;
    }

    public void setEn(String en) {
      this.en = en;
    }

    public String getAr() {
      return ar;
    }

    public void setAr(String ar) {
      this.ar = ar;
    }

    public String getKu() {
      return ku;
    }

    public void setKu(String ku) {
      this.ku = ku;
    }

  }

}
