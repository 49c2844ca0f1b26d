/*
 * Stand-in for the mediation SDK's TouTiao config (outside code, not served by any registry); the
 * project only passes it on to the params.
 */
package com.cs.bd.ad.sdk;

public class TouTiaoAdCfg {
}
