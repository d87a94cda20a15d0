/** Stand-in for Google Mobile Ads' InitializationStatus: an opaque status handed to the completion listener. */
package com.google.android.gms.ads.initialization;

public interface InitializationStatus {
}
