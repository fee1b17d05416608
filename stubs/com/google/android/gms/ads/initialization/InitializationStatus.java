/* Stand-in for the ad SDK's initialization status (ad services are not rebuilt here). */
package com.google.android.gms.ads.initialization;

public interface InitializationStatus {
}
