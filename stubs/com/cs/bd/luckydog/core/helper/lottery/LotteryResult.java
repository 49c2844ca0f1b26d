/*
 * Stand-in for the lottery service (outside code, not served by any registry): the outcome of a
 * draw; resp holds the prize when it succeeded, msg tells why it did not.
 */
package com.cs.bd.luckydog.core.helper.lottery;

import org.json.JSONObject;

public final class LotteryResult {
    public final LotteryResp resp;
    public final String msg;

    public LotteryResult(LotteryResp resp, String msg) {
        this.resp = resp;
        this.msg = msg;
    }

    public boolean isSuccess() {
        return resp != null;
    }

    public static final class LotteryResp {
        private final JSONObject result;

        public LotteryResp(JSONObject result) {
            this.result = result;
        }

        public JSONObject getResult() {
            return result;
        }
    }
}
