/*
 * Stand-in for the install-attribution service (outside code, not served by any registry): it
 * answers from the "buychannel" preferences kept on the device, an organic install when none.
 */
package com.cs.bd.buychannel;

import android.content.Context;
import android.content.SharedPreferences;

import com.cs.bd.buychannel.data.bean.BuyChannelBean;

public final class BuyChannelApi {

    public static BuyChannelBean getBuyChannelBean(Context context) {
        SharedPreferences preferences = context.getSharedPreferences("buychannel", Context.MODE_PRIVATE);
        BuyChannelBean bean = new BuyChannelBean();
        bean.channelType = preferences.getString("channel_type", "organic");
        bean.userType = preferences.getString("user_type", "organic");
        return bean;
    }
}
