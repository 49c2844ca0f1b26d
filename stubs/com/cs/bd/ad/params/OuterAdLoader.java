/*
 * Stand-in for the mediation SDK's outer ad loader (outside code, not served by any registry); the
 * project only passes it on to the params.
 */
package com.cs.bd.ad.params;

public class OuterAdLoader {
}
