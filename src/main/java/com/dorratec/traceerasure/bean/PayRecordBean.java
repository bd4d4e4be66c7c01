/*
 * Read-only purchase entry with no setters.
 */
package com.dorratec.traceerasure.bean;

import java.math.BigDecimal;

/**
 * 购买记录
 */
public class PayRecordBean {

    private long id;
    private String name;
    /**
     * BigDecimal keeps the price exact, without binary floating-point rounding.
     */
    private BigDecimal price;
    private String payType; // wx / zfb
    /**
     * status is free-form text; this class does not restrict its values.
     */
    private String status;
    private String createTime;

    public long getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public BigDecimal getPrice() {
        return price;
    }

    public String getPayType() {
        return payType;
    }

    public String getStatus() {
        return status;
    }

    public String getCreateTime() {
        return createTime;
    }
}
