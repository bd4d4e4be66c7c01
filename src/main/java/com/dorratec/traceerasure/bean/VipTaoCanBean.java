/*
 * Read-only package description: prices are BigDecimal and the amounts granted are plain numbers.
 */
package com.dorratec.traceerasure.bean;

import java.math.BigDecimal;

/**
 * A purchasable package: a membership or a pack of reduction characters.
 */
public class VipTaoCanBean {
    private long id;
    private String name;
    private String typeName;
    private String description;
    private String rights;
    private String tag;
    /**
     * price and originalCost are both exact amounts. Compare them with compareTo, because
     * BigDecimal.equals also compares scale, so 10.0 and 10.00 are not equal.
     */
    private BigDecimal price;
    private BigDecimal originalCost;
    /**
     * reduceTokens is a long, while reduceDay is an int.
     */
    private long reduceTokens;
    private int reduceDay;

    public long getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getTypeName() {
        return typeName;
    }

    public String getDescription() {
        return description;
    }

    public String getRights() {
        return rights;
    }

    public String getTag() {
        return tag;
    }

    public BigDecimal getPrice() {
        return price;
    }

    public BigDecimal getOriginalCost() {
        return originalCost;
    }

    public long getReduceTokens() {
        return reduceTokens;
    }

    public int getReduceDay() {
        return reduceDay;
    }
}
