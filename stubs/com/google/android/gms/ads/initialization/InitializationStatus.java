// Stand-in for Google Mobile Ads' InitializationStatus, an ad service that is not rebuilt here: the
// status handed to the completion listener; it holds nothing.
package com.google.android.gms.ads.initialization;

public interface InitializationStatus {
}
