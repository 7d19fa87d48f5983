/*
 * Plain holder for sign-up data. Each registration screen fills in its fields through the setters
 * and passes the whole object on, and later screens read what they need through the getters. Every
 * field starts unset: the strings are null and city is 0 until setCity runs. The class does no
 * validation, so checks on format or on password and confirmation matching must happen on the
 * screens.
 */
package agent.fastpay.cash.fastpayagentapp.model.basic;

import java.io.Serializable;

/**
 * Collects the sign-up answers across the registration screens; Serializable so it travels
 * between them as the "user_model" Intent extra.
 */
public class UserRegisterModel implements Serializable {

    private String mobileNo;
    private String otp;
    private String uId;
    private String accountType;
    private String fullName;
    private String email;
    private String emailValidationCode;
    private String password;
    private String passwordConfirmation;
    private String dateOfBirth;
    private String gender;
    /**
     * City is an int id, not a name, and reads as 0 until set, so 0 cannot be told apart from "not
     * chosen".
     */
    private int city;
    private String area;
    /**
     * Latitude and longitude are kept as strings, so any numeric use needs parsing.
     */
    private String latitude;
    private String longitude;
    private String qrCode;

    public String getMobileNo() {
        return mobileNo;
    }

    public void setMobileNo(String mobileNo) {
        this.mobileNo = mobileNo;
    }

    public void setOtp(String otp) {
        this.otp = otp;
    }

    public String getuId() {
        return uId;
    }

    public void setuId(String uId) {
        this.uId = uId;
    }

    public String getAccountType() {
        return accountType;
    }

    public void setAccountType(String accountType) {
        this.accountType = accountType;
    }

    public String getFullName() {
        return fullName;
    }

    public void setFullName(String fullName) {
        this.fullName = fullName;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getEmailValidationCode() {
        return emailValidationCode;
    }

    public void setEmailValidationCode(String emailValidationCode) {
        this.emailValidationCode = emailValidationCode;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public String getPasswordConfirmation() {
        return passwordConfirmation;
    }

    public void setPasswordConfirmation(String passwordConfirmation) {
        this.passwordConfirmation = passwordConfirmation;
    }

    public String getDateOfBirth() {
        return dateOfBirth;
    }

    public void setDateOfBirth(String dateOfBirth) {
        this.dateOfBirth = dateOfBirth;
    }

    public String getGender() {
        return gender;
    }

    public void setGender(String gender) {
        this.gender = gender;
    }

    public int getCity() {
        return city;
    }

    public void setCity(int city) {
        this.city = city;
    }

    public void setArea(String area) {
        this.area = area;
    }

    public String getLatitude() {
        return latitude;
    }

    public void setLatitude(String latitude) {
        this.latitude = latitude;
    }

    public String getLongitude() {
        return longitude;
    }

    public void setLongitude(String longitude) {
        this.longitude = longitude;
    }

    public void setQrCode(String qrCode) {
        this.qrCode = qrCode;
    }
}
