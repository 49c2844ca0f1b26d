/*
 * Stand-in for the lottery service (outside code, not served by any registry): the mid value, the
 * points a dollar is worth.
 */
package com.cs.bd.luckydog.core.data.bean;

public final class MidValue {
    public final int dollar_currency_rate;

    public MidValue(int dollarCurrencyRate) {
        this.dollar_currency_rate = dollarCurrencyRate;
    }
}
