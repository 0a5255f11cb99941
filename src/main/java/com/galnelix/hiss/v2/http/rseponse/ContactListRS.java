/*
 * Describes one contact entry as four string fields with plain accessors: a contact's name and
 * phone next to a user's name and phone.
 */
package com.galnelix.hiss.v2.http.rseponse;

/**
 * Response data of clientContact/contactList.
 */
public class ContactListRS {

    private String contactName;
    private String contactPhone;
    /**
     * The user pair is stored separately from the contact pair, so the two names or phones may
     * differ; nothing here links them.
     */
    private String userName;
    private String userPhone;

    public String getContactName() {
        return contactName;
    }

    public void setContactName(String contactName) {
        this.contactName = contactName;
    }

    public String getContactPhone() {
        return contactPhone;
    }

    public void setContactPhone(String contactPhone) {
        this.contactPhone = contactPhone;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getUserPhone() {
        return userPhone;
    }

    public void setUserPhone(String userPhone) {
        this.userPhone = userPhone;
    }
}
