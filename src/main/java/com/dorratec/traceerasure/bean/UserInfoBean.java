/*
 * Read-only profile; the balances sit in the nested Member, not on the user itself.
 */
package com.dorratec.traceerasure.bean;

/**
 * The signed-in user with the membership and token balances.
 */
public class UserInfoBean {
    private long id;
    private String nickname;
    private String avatar;
    /**
     * This stays null unless a member object was set, so check it before reading its fields.
     */
    private Member member;

    public long getId() {
        return id;
    }

    public String getNickname() {
        return nickname;
    }

    public String getAvatar() {
        return avatar;
    }

    public Member getMember() {
        return member;
    }

    /**
     * Member is a static nested class, so it holds no reference to its UserInfoBean.
     */
    public static class Member {
        private String memberName;
        /**
         * vip is a plain flag, and vipDate is a separate string.
         */
        private boolean vip;
        private String vipDate;
        /**
         * thailTokens, tokens and dailyTokens are three separate long balances; the class keeps
         * them apart and never adds them together.
         */
        private long thailTokens;
        private long tokens;
        private long dailyTokens;

        public String getMemberName() {
            return memberName;
        }

        public boolean isVip() {
            return vip;
        }

        public String getVipDate() {
            return vipDate;
        }

        public long getThailTokens() {
            return thailTokens;
        }

        public long getTokens() {
            return tokens;
        }

        public long getDailyTokens() {
            return dailyTokens;
        }
    }
}
