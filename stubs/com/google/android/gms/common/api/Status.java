// Stand-in for Play services' call status (the device's host program, not served): the type
// LogClient names.
package com.google.android.gms.common.api;

public class Status {
}
