/*
 * Stand-in for Firebase's InstanceIdResult (Firebase's AndroidX AARs can't be linked beside the
 * support library here). Only what the app calls.
 */
package com.google.firebase.iid;

public interface InstanceIdResult {
    String getToken();
}
