/*
 * Stand-in for the mediation SDK's Facebook config (outside code, not served by any registry); the
 * project only passes it on to the params.
 */
package com.cs.bd.ad.sdk;

public class FacebookAdConfig {
}
