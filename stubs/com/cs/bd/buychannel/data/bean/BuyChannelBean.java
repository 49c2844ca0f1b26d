/*
 * Stand-in for the install-attribution service's result (outside code, not served by any registry).
 */
package com.cs.bd.buychannel.data.bean;

public class BuyChannelBean {
    public String channelType;
    public String userType;
}
