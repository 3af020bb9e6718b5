/*
 * Holds one page of device events from the socket, together with the total page count, so the
 * caller knows how many pages a PageBean may ask for.
 */
package com.norvelio.managecloud.model;

import java.io.Serializable;
import java.util.List;

/**
 * One page of device events as the socket sends it ("user_events").
 */
public class DevicePushModel extends BaseModel {
    /**
     * Stays 0 if the payload did not set it.
     */
    private int total_page;
    /**
     * Is null, not an empty list, if the payload did not carry it, so check it before iterating.
     */
    private List<PageEventsBean> page_events;

    public int getTotal_page() {
        return total_page;
    }

    public List<PageEventsBean> getPage_events() {
        return page_events;
    }

    /**
     * One event; every value is text as the list shows it.
     */
    public static class PageEventsBean implements Serializable {
        private String device_name;
        private String event_topic;
        private String 设备编号;
        private String 发生时间;
        /**
         * The remote-signal values 遥信id and 当前遥信值 and the two telemetry values are kept as text,
         * like every other field here.
         */
        private String 遥信id;
        private String 当前遥信值;
        private String 变位前遥测值;
        private String 当前遥测值;

        public String getDevice_name() {
            return device_name;
        }

        public String getEvent_topic() {
            return event_topic;
        }

        public String get设备编号() {
            return 设备编号;
        }

        public String get发生时间() {
            return 发生时间;
        }

        public String get遥信id() {
            return 遥信id;
        }

        public String get当前遥信值() {
            return 当前遥信值;
        }

        public String get变位前遥测值() {
            return 变位前遥测值;
        }

        public String get当前遥测值() {
            return 当前遥测值;
        }
    }
}
