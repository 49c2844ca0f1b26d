/*
 * Stand-in for the mediation SDK's module data item (outside code, not served by any registry): the
 * statistics remark a module reports under.
 */
package com.cs.bd.ad.http.bean;

public final class BaseModuleDataItemBean {
    private final String statistics105Remark;

    public BaseModuleDataItemBean(String statistics105Remark) {
        this.statistics105Remark = statistics105Remark;
    }

    public String getStatistics105Remark() {
        return statistics105Remark;
    }
}
