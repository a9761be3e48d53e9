/*
 * Holds the two flags of a membership answer: whether the user is a member, and whether the
 * membership is permanent.
 */
package com.lorvaria.cleaner.data;

/** The answer to the membership (VIP) query. */
public class VipBean {
    private boolean member;
    private boolean permanentMember;

    public boolean isMember() {
        return member;
    }

    public void setMember(boolean member) {
        this.member = member;
    }

    public boolean getPermanentMember() {
        return permanentMember;
    }
}
