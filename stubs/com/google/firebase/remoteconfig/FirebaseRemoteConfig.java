/** Stand-in for Firebase's FirebaseRemoteConfig: the type only (the app declares an unused field of it). */
package com.google.firebase.remoteconfig;

public final class FirebaseRemoteConfig {

    private FirebaseRemoteConfig() {
    }
}
