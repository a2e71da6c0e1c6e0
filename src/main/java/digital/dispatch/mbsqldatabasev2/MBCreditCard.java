/*
 * A plain holder for one stored card row; MBCreditCardDBHandling copies each field below into a
 * column of the credit_card table and reads it back the same way.
 */
package digital.dispatch.mbsqldatabasev2;

/**
 * A card the server keeps under a token; only the last digits of its number are stored here.
 */
public class MBCreditCard {
    /**
     * Row id: 0 on a new object until addCreditCard sets it from the insert, and the key
     * updateCreditCard matches on.
     */
    private int id;
    /**
     * Each string starts as "" so a new card has no nulls, but from(Cursor) stores whatever the
     * column holds, which is null for a NULL column.
     */
    private String cardNumber = "";
    private String cardBrand = "";
    private String expiry = "";
    private String zip = "";
    private String email = "";
    private String token = "";
    private String nickname = "";

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getCardNumber() {
        return cardNumber;
    }

    public void setCardNumber(String cardNumber) {
        this.cardNumber = cardNumber;
    }

    public String getCardBrand() {
        return cardBrand;
    }

    public void setCardBrand(String cardBrand) {
        this.cardBrand = cardBrand;
    }

    public String getExpiry() {
        return expiry;
    }

    public void setExpiry(String expiry) {
        this.expiry = expiry;
    }

    public String getZip() {
        return zip;
    }

    public void setZip(String zip) {
        this.zip = zip;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }
}
